// Stand-in for a Kotlin sequence of DivKit items (library internal).
package sequences;

import java.util.Iterator;

public interface ItemSequence {
    Iterator<Object> iterator();
}
