/*
 * Accepts names ending in ".mp3"; the match is case-sensitive, so "A.MP3" fails.
 */
package listeners;

import java.io.File;
import java.io.FilenameFilter;

public final class Mp3FileFilter implements FilenameFilter {

    @Override
    public final boolean accept(File dir, String name) {
        return name.endsWith(".mp3");
    }
}
