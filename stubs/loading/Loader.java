// Stand-in for a Glide-like model loader (library internal).
package loading;

public interface Loader {
}
