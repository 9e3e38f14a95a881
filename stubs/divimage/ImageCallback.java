// Stand-in for a DivKit image download callback (library internal).
package divimage;

public interface ImageCallback {
}
