// Stand-in for a Gson ObjectConstructor (obfuscated alias).
package lists;

public class ListOrDefaultMapFactory implements com.google.gson.internal.l_2 {
    public ListOrDefaultMapFactory(int kind) {
    }

    public Object p() {
        throw new UnsupportedOperationException();
    }
}
