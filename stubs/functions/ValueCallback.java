// Stand-in for a Kotlin Function1 (library internal).
package functions;

public interface ValueCallback {
    void invoke(int value);
}
