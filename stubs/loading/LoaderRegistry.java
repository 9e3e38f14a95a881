// Stand-in for a Glide-like multi-model loader factory (library internal).
package loading;

public interface LoaderRegistry {
    Loader create(Class modelClass, Class dataClass);
}
