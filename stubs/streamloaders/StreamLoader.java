// Stand-in for Glide's HttpGlideUrlLoader-style wrapper (obfuscated alias).
package streamloaders;

public class StreamLoader implements loaders.ModelLoader {
    public StreamLoader(Object delegate) {
    }
}
