package callback;

/** Callback of the launcher check: onStart before the request, then the fetch status, the server's answer and message. */
public interface LauncherListener {

    void onStart();

    void onLauncherResponse(String status, String col, String message);
}
