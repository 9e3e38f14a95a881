package callbacks;

/**
 * Receives a status-only backend call: onStart before it is sent, onEnd with "1" when the reply
 * was read ("0" otherwise), the reply's success value and its message.
 */
public interface StatusListener {
    void onStart();

    void onEnd(String success, String status, String message);
}
