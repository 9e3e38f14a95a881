// Stand-in for ExoPlayer's DecoderReuseEvaluation (obfuscated alias).
package decoder;

public class DecoderReuseInfo {
}
