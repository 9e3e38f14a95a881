// Stand-in for DivKit DivImageLoader: called members only.
package cl;

public interface ImageLoader {
    Object loadImage(String url, Object callback);
}
