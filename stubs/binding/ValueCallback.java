// Stand-in for the Div kit's two-way variable binding callback.
package binding;

public interface ValueCallback {
    void setChangeListener(Object listener);
}
