// Stand-in for RxJava 2 internals (obfuscated names): Functions / ObjectHelper (empty callbacks and requireNonNull).
package jo;

public final class b_2 {
    public static final app.state.UnityAdsState c = new app.state.UnityAdsState();
    public static final app.state.CallbackHelper d = new app.state.CallbackHelper();
    public static final mb.e_2 e = new mb.e_2();

    public static Object a(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
