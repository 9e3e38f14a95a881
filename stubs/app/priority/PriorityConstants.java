// Stand-in for a library priority constant holder (library internal, renamed).
package app.priority;

public final class PriorityConstants {
    public static int base = 0;

    private PriorityConstants() {
    }
}
