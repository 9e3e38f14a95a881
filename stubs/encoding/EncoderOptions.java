// Stand-in for Glide's Options (obfuscated alias).
package encoding;

public class EncoderOptions {
}
