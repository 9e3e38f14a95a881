// Stand-in for a DivKit internal (DivKit is not served): loaded image.
package app.image;

public class LoadedImage {
}
