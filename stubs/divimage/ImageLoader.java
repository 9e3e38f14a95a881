// Stand-in for the DivKit DivImageLoader (library internal).
package divimage;

public interface ImageLoader {
    LoadReference loadImage(String imageUrl, ImageCallback callback);

    LoadReference loadImageBytes(String imageUrl, ImageCallback callback);

    LoadReference loadImage(String imageUrl, ImageCallback callback, int quality);

    LoadReference loadImageBytes(String imageUrl, ImageCallback callback, int quality);

    Boolean hasSvgSupport();
}
