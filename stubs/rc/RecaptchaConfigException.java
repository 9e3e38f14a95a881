// Stand-in for Firebase Auth recaptcha config exception: called members only.
package rc;

public class RecaptchaConfigException extends Exception {
}
