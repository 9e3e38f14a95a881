// Stand-in for Glide's MultiModelLoaderFactory (obfuscated alias).
package loaders;

public interface LoaderRegistry {
    Object build(Class<?> modelClass, Class<?> dataClass);
}
