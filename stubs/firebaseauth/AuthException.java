// Stand-in for the FirebaseAuthException (library internal).
package firebaseauth;

public class AuthException extends Exception {
    public AuthException(String message) {
        super(message);
    }
}
