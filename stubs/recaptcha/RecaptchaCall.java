// Stand-in for Firebase Auth recaptcha-wrapped call: called members only.
package recaptcha;

public interface RecaptchaCall {
    Object callWithToken(String token);
}
