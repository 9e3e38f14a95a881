// Stand-in for a Gson ObjectConstructor (obfuscated alias).
package enumset;

public class EnumSetCreator implements com.google.gson.internal.l_2 {
    public EnumSetCreator(java.lang.reflect.Type type, int kind) {
    }

    public Object p() {
        throw new UnsupportedOperationException();
    }
}
