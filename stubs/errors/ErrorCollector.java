// Stand-in for error collecting listener: called members only.
package errors;

import java.util.ArrayList;
import java.util.List;
import failures.ErrorHandler;

public class ErrorCollector {
    public final List<Object> errors = new ArrayList<>();
    public ErrorHandler delegate;
}
