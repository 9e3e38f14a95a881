// Stand-in for a DivKit internal (DivKit is not served): raw JSON statement.
package app.storage;

import java.util.List;

public class RawJsonStatement {
    public RawJsonStatement(List<?> jsons, StatementMode mode) {
    }
}
