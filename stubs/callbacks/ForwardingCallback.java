// Stand-in for the Retrofit OkHttpCall callback forwarder (library internal).
package callbacks;

public class ForwardingCallback {
    public ForwardingCallback(Object call, Object callback, boolean flag) {
    }
}
