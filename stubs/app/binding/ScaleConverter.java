// Stand-in for a DivKit internal (DivKit is not served): image scale converter.
package app.binding;

public final class ScaleConverter {
    public static Object toImageScale(app.state.ScaleMode mode) {
        return mode;
    }
}
