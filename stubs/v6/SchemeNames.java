// Stand-in for OkHttp/Cronet scheme enum names: called members only.
package v6;

public final class SchemeNames {
    public static String nameOf(Object scheme) {
        return String.valueOf(scheme);
    }
}
