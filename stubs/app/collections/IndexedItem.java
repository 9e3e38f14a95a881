// Stand-in for a DivKit internal (DivKit is not served): indexed item.
package app.collections;

public class IndexedItem<T> {
    public T value;
    public int index;
}
