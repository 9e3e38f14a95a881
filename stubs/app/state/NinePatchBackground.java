// Stand-in for DivKit DivNinePatchBackground: called members only.
package app.state;

public class NinePatchBackground extends Background {
    public final Value value = new Value();

    public static class Value {
        public Object imageUrl;
        public Object insets;
    }
}
