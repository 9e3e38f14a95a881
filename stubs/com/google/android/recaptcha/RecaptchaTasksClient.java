// Stand-in for the reCAPTCHA Enterprise SDK tasks client.
package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;

public interface RecaptchaTasksClient {
    Task<String> executeTask(RecaptchaAction action);
}
