// Stand-in for the ExoPlayer ParsingLoadable.Parser (library internal).
package manifest;

import android.net.Uri;

import java.io.IOException;

public interface ManifestParser<T> {
    T parse(Uri uri, ManifestStream stream) throws IOException;
}
