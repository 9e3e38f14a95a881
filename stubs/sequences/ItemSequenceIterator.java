// Stand-in for a Kotlin sequence iterator (library internal).
package sequences;

import java.util.Iterator;

public class ItemSequenceIterator {
    private final Iterator<Object> iterator;

    public ItemSequenceIterator(ItemSequence sequence) {
        this.iterator = sequence.iterator();
    }

    public boolean hasNext() {
        return iterator.hasNext();
    }

    public Object next() {
        return iterator.next();
    }
}
