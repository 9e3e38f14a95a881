// Stand-in for a DivKit image cache write request (library internal).
package app.imagecache;

import imagerequest.ImageRequest;

public class ImageCacheHolder {
    public Object key;
    public Options options = new Options();

    public static class Options extends ImageRequest {
        public boolean usePrimary;
        public boolean useSecondary;

        public Options() {
            super(new java.io.File("image"));
        }
    }
}
