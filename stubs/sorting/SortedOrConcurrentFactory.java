// Stand-in for a Gson ObjectConstructor (obfuscated alias).
package sorting;

public class SortedOrConcurrentFactory implements com.google.gson.internal.l_2 {
    public SortedOrConcurrentFactory(int kind) {
    }

    public Object p() {
        throw new UnsupportedOperationException();
    }
}
