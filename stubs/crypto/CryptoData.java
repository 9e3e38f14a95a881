// Stand-in for ExoPlayer's CryptoInfo (obfuscated alias).
package crypto;

import android.media.MediaCodec;

public class CryptoData {
    public MediaCodec.CryptoInfo cryptoInfo;
}
