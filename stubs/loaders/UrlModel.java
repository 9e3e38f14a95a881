// Stand-in for Glide's GlideUrl (obfuscated alias).
package loaders;

public class UrlModel {
}
