// Stand-in for DivKit error collector: called members only.
package ul;

import gn.StorageError;

public class ErrorCollector {
    public void add(StorageError error) {
    }
}
