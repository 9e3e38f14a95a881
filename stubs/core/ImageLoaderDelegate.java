// Stand-in for a DivKit image loader delegate (library internal).
package core;

import divimage.ImageCallback;
import divimage.LoadReference;

public interface ImageLoaderDelegate {
    LoadReference loadImage(String imageUrl, ImageCallback callback);

    LoadReference loadImageBytes(String imageUrl, ImageCallback callback);
}
