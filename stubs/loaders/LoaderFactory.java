// Stand-in for Glide's ModelLoaderFactory as this build merged it (obfuscated alias): builds the stream loader.
package loaders;

public interface LoaderFactory {
    ModelLoader createStreamEncoder(LoaderRegistry registry);
}
