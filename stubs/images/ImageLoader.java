// Stand-in for an image loader internal of a library (renamed; the merged dispatcher only stores it): type only.
package images;

public class ImageLoader {
}
