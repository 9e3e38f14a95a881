// Stand-in for an ad SDK's image-cache configuration (directory and cache sizes; the process-wide default).
package imagerequest;

import java.io.File;

public class ImageRequest {
    public static ImageRequest defaultRequest = new ImageRequest(new File("image"));
    public final File directory;
    public long diskCacheSize = 10485760;
    public int memoryCacheSize = 4194304;

    public ImageRequest(File directory) {
        this.directory = directory;
    }

    public static ImageRequest create(File directory) {
        return new ImageRequest(directory);
    }
}
