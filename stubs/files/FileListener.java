// Stand-in for pending file callback: called members only.
package files;

import java.io.File;

public interface FileListener {
    void onPendingFile(File pendingFile, int taskId);
}
