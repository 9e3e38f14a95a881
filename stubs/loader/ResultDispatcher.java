// Stand-in for a DivKit image result dispatcher (library internal).
package loader;

public class ResultDispatcher {
    public ResultDispatcher(int kind, Object callback, Object target) {
    }
}
