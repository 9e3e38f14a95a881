// Stand-in for DivKit storage execution result: called members only.
package storage;

import java.util.List;

public class ExecutionResult {
    public final List<?> errors;

    public ExecutionResult(int kind, List<?> errors) {
        this.errors = errors;
    }
}
