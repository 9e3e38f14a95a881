// Stand-in for ExoPlayer's Extractor (obfuscated alias).
package extractor;

import java.io.IOException;

public interface ExtractorType {
    void init(OutputSink output);

    boolean sniff(Lookup input) throws IOException;
}
