// Stand-in for a Glide-like model-loader factory (library internal).
package loading;

public interface LoaderFactory {
    Loader build(LoaderRegistry registry);
}
