package callback;

/**
 * Callback of the email sign-in: onStart before the request, then the parse status, the login status, the server
 * message and the user's fields.
 */
public interface LoginListener {
    void onStart();

    void onSignInComplete(String status, String msg, String success, String id, String name, String type,
                          String img, String email);
}
