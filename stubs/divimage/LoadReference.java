// Stand-in for a DivKit image load reference (library internal).
package divimage;

public interface LoadReference {
}
