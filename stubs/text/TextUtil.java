// Stand-in for a library string helper.
package text;

public final class TextUtil {
    public static String concat(String a, String b) {
        return a + b;
    }
}
