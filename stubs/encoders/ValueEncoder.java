// Stand-in for Firebase encoders' value encoder (obfuscated alias).
package encoders;

public interface ValueEncoder extends Encoder {
}
