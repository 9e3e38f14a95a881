// Stand-in for the Div kit's expression-resolver scope factory (obfuscated, merged into Room's package).
package androidx.room;

public class l_2 {
    public Object b(Object data, Object tag) {
        return null;
    }
}
