// Stand-in for a Gson ObjectConstructor (obfuscated alias).
package navigable;

public class NavigableMapFactory implements com.google.gson.internal.l_2 {
    public NavigableMapFactory() {
    }

    public Object p() {
        throw new UnsupportedOperationException();
    }
}
