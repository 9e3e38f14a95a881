// Stand-in for an ad SDK response callback (library internal).
package callbacks;

public interface ResponseCallback {
    void onResult(Object result);

    void onFailure(Throwable error);
}
