// Stand-in for Glide's ModelLoader (obfuscated alias).
package loaders;

public interface ModelLoader {
}
