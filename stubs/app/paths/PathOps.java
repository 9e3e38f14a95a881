// Stand-in for Commons IO PathUtils.delete (library internal, renamed): deletes a file or a directory tree and counts what it removed.
package app.paths;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class PathOps {

    public static final LinkOption[] LINK_OPTIONS = {LinkOption.NOFOLLOW_LINKS};

    private PathOps() {
    }

    /**
     * Only directory and file counts are kept here, while the Commons IO counters also total the
     * bytes of the deleted files.
     */
    public static DeleteCounters delete(Path path, LinkOption[] options, DeleteMode mode) throws IOException {
        DeleteCounters counters = new DeleteCounters();
        if (!Files.exists(path, options)) {
            return counters;
        }
        List<Path> paths;
        try (Stream<Path> walk = Files.walk(path)) {
            paths = walk.sorted(Comparator.reverseOrder()).collect(Collectors.toList());
        }
        for (Path p : paths) {
            boolean directory = Files.isDirectory(p, options);
            if (mode == DeleteMode.OVERRIDE_READ_ONLY) {
                p.toFile().setWritable(true);
            }
            Files.delete(p);
            if (directory) {
                counters.dirCounter.value++;
            } else {
                counters.fileCounter.value++;
            }
        }
        return counters;
    }
}
