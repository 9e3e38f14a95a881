// Stand-in for the Pangle security SDK token listener (library internal).
package listener;

public interface TokenListener {
    void onResult(Object result);
}
