// Stand-in for a DivKit internal (DivKit is not served): image scale mode.
package app.state;

public enum ScaleMode {
    FILL, NO_SCALE, FIT, STRETCH
}
