// Stand-in for DivKit gradient centre model: called members only.
package vr;

import java.util.Collections;
import java.util.List;

public abstract class CenterBase {
    public Object toDrawableCenter() {
        return this;
    }

    public static <T> List<T> singletonListOf(T value) {
        return Collections.singletonList(value);
    }
}
