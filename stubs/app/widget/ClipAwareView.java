// Stand-in for a DivKit internal (DivKit is not served): view that can turn clipping off.
package app.widget;

public interface ClipAwareView {
    void setNeedClipping(boolean needClipping);
}
