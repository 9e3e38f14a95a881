// Stand-in for Guava's obfuscated empty ImmutableList.
package bc;

import java.util.Collections;
import java.util.List;

public final class EmptyImmutableList {
    public static final List EMPTY = Collections.emptyList();
}
