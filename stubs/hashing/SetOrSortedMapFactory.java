// Stand-in for a Gson ObjectConstructor (obfuscated alias).
package hashing;

public class SetOrSortedMapFactory implements com.google.gson.internal.l_2 {
    public SetOrSortedMapFactory(int kind) {
    }

    public Object p() {
        throw new UnsupportedOperationException();
    }
}
