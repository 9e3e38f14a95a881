// Stand-in for Kotlin EmptyList: called members only.
package bp;

import java.util.Collections;
import java.util.List;

public final class EmptyItems {
    public static final List<Object> instance = Collections.emptyList();
}
