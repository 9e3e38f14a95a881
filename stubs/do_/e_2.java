// Stand-in for an obfuscated ExoPlayer display listener interface (library internal): marker only.
package do_;

public interface e_2 {
}
