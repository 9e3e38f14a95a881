package br;

/**
 * Callback of the sign-up request: onStart before it, then the parse result, the status, the message and the user.
 */
public interface AccountListener {
    void onStart();

    void onEnd(String success, String status, String message, String userId, String userName, String email);
}
