// Stand-in for DivKit storage database executor: called members only.
package app.dispatch3;

import storage.ExecutionResult;
import storage.StorageStatement;

public interface Database {
    ExecutionResult execute(int actionOnError, StorageStatement... statements);
}
