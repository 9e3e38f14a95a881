// Stand-in for the Pangle security SDK token state (library internal).
package security;

public class SecurityState {
    public static int statusCode;
    public static String appId = "";
    public static String token;

    public static Object result() {
        return token;
    }
}
