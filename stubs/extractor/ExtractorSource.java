// Stand-in for ExoPlayer's ExtractorsFactory (obfuscated alias).
package extractor;

import android.net.Uri;

import java.util.Map;

public interface ExtractorSource {
    ExtractorType[] createExtractors(Uri uri, Map headers);
}
