// Stand-in for the ExoPlayer FilterableManifest (library internal).
package offline;

import java.util.List;

public interface FilterableManifest {
    Object copy(List<?> streamKeys);
}
