// Stand-in for OkHttp's obfuscated TaskRunner: the shared instance h.
package pr;

public class c_2 {
    public static final c_2 h = new c_2();
}
