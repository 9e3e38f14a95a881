// Stand-in for reCAPTCHA Enterprise RecaptchaAction: called members only.
package com.google.android.recaptcha;

public class RecaptchaAction {
}
