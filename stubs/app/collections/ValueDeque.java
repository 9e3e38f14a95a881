// Stand-in for a DivKit internal (DivKit is not served): value deque.
package app.collections;

import java.util.ArrayDeque;

public class ValueDeque<T> extends ArrayDeque<T> {
}
