// Stand-in for a library priority interface (library internal, renamed).
package app.priority;

public interface Prioritized {
    int getPriority();
}
