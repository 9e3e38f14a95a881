/*
 * Click handler for SignUpActivity whose index picks one action. Indexes 0 and 1 set gender, 2
 * closes the screen, and 3 and 4 open WebActivity with web_url and page_title extras. Index 5
 * picks a profile image after a permission check matched to the Android version. Any other index
 * validates the form and sends a user_register request through LoginTask. gender and imagePath
 * must be non-null, even if empty, because isEmpty is called on both.
 */
package listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import app.online.tanzania.radio1.R;
import androidx.core.content.ContextCompat;
import app.home3.LoginTask;
import delegate.DelegateHolder;
import dialogs.DialogUtil;

import java.io.File;

import lantevik.landalia.activity.SignUpActivity;
import lantevik.landalia.activity.WebActivity;

public final class SignUpClickListener implements View.OnClickListener {

    public final int index;
    public final SignUpActivity activity;

    public SignUpClickListener(SignUpActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SignUpActivity activity = this.activity;
        switch (index) {
            case 0:
                // Gender holds the literal "Male" or "Female"; validation only checks that it is
                // not empty.
                activity.gender = "Male";
                break;

            case 1:
                activity.gender = "Female";
                break;

            case 2:
                activity.finish();
                break;

            case 3: {
                // Both page actions build the same WebActivity intent and differ only in the
                // address and the title string resource.
                Intent intent = new Intent(activity, WebActivity.class);
                intent.putExtra("web_url", "https://panel.example/radio4/tanzania/terms.php");
                intent.putExtra("page_title", activity.getResources().getString(R.string.terms_and_conditions));
                ContextCompat.startActivity(activity, intent, null);
                break;
            }

            case 4: {
                Intent intent = new Intent(activity, WebActivity.class);
                intent.putExtra("web_url", "https://panel.example/radio4/tanzania/privacy_policy.php");
                intent.putExtra("page_title", activity.getResources().getString(R.string.privacy_policy));
                ContextCompat.startActivity(activity, intent, null);
                break;
            }

            case 5: {
                // Ask for the image permission that matches the Android version before picking an image
                int sdk = Build.VERSION.SDK_INT;
                boolean granted;
                // API 33 and up asks for READ_MEDIA_IMAGES, 29 to 32 for READ_EXTERNAL_STORAGE,
                // and older versions for WRITE_EXTERNAL_STORAGE; for example API 30 without that
                // grant requests it, and the click ends there.
                if (sdk >= 33) {
                    if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_IMAGES") != PackageManager.PERMISSION_GRANTED) {
                        // All three branches use request code 102; whenever a request is made,
                        // this click opens no picker.
                        activity.requestPermissions(new String[]{"android.permission.READ_MEDIA_IMAGES"}, 102);
                        granted = false;
                    } else {
                        granted = true;
                    }
                } else if (sdk >= 29) {
                    if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                        activity.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 102);
                        granted = false;
                    } else {
                        granted = true;
                    }
                } else if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                    activity.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 102);
                    granted = false;
                } else {
                    granted = true;
                }
                if (granted) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    // The chooser offers apps for any image type, and the result comes back under
                    // request code 1.
                    activity.startActivityForResult(Intent.createChooser(intent,
                            activity.getResources().getString(R.string.select_image)), 1);
                }
                break;
            }

            default: {
                boolean valid;
                // Checks run in a fixed order and stop at the first failure, which sets an error
                // on that field and focuses it; gender, having no field, is reported by a dialog
                // instead.
                if (activity.etEmail.getText().toString().trim().isEmpty()) {
                    activity.etEmail.setError(activity.getResources().getString(R.string.err_email));
                    activity.etEmail.requestFocus();
                    valid = false;
                } else {
                    String email = activity.etEmail.getText().toString();
                    if (email.contains("@") && !email.contains(" ")) {
                        if (activity.etName.getText().toString().trim().isEmpty()) {
                            activity.etName.setError(activity.getResources().getString(R.string.err_name));
                            activity.etName.requestFocus();
                            valid = false;
                        } else if (activity.etPhone.getText().toString().trim().isEmpty()) {
                            activity.etPhone.setError(activity.getResources().getString(R.string.err_phone));
                            activity.etPhone.requestFocus();
                            valid = false;
                        } else if (activity.etPassword.getText().toString().isEmpty()) {
                            activity.etPassword.setError(activity.getResources().getString(R.string.err_password));
                            activity.etPassword.requestFocus();
                            valid = false;
                        } else if (activity.etPassword.getText().toString().endsWith(" ")) {
                            activity.etPassword.setError(activity.getResources().getString(R.string.err_pass_end_space));
                            activity.etPassword.requestFocus();
                            valid = false;
                        } else if (activity.etConfirmPassword.getText().toString().isEmpty()) {
                            activity.etConfirmPassword.setError(activity.getResources().getString(R.string.err_cpassword));
                            activity.etConfirmPassword.requestFocus();
                            valid = false;
                        } else if (!activity.etPassword.getText().toString().equals(activity.etConfirmPassword.getText().toString())) {
                            activity.etConfirmPassword.setError(activity.getResources().getString(R.string.err_pass_not_match));
                            activity.etConfirmPassword.requestFocus();
                            valid = false;
                        } else if (activity.gender.isEmpty()) {
                            DialogUtil.showMessage(activity, activity.getResources().getString(R.string.err_gender));
                            valid = false;
                        } else {
                            valid = true;
                        }
                    } else {
                        activity.etEmail.setError(activity.getString(R.string.err_invalid_email));
                        activity.etEmail.requestFocus();
                        valid = false;
                    }
                }
                if (valid) {
                    // Without a network the entered form is kept and only a dialog is shown.
                    if (activity.helper.isNetworkAvailable()) {
                        // The two requests differ only in the last argument: no file when
                        // imagePath is empty, otherwise a File built from that path. Name, email,
                        // phone and password are sent untrimmed.
                        okhttp3.RequestBody requestBody = activity.imagePath.isEmpty()
                                ? activity.helper.getAPIRequest("user_register", 0, "", "", "", "", "", activity.etName.getText().toString(),
                                activity.etEmail.getText().toString(), activity.etPhone.getText().toString(), activity.gender, activity.etPassword.getText().toString(),
                                "", "Normal", null)
                                : activity.helper.getAPIRequest("user_register", 0, "", "", "", "", "", activity.etName.getText().toString(),
                                activity.etEmail.getText().toString(), activity.etPhone.getText().toString(), activity.gender, activity.etPassword.getText().toString(),
                                "", "Normal", new File(activity.imagePath));
                        // The outcome reaches the activity through DelegateHolder built with
                        // index 17.
                        new LoginTask(new DelegateHolder(activity, 17), requestBody).execute(new String[0]);
                    } else {
                        DialogUtil.showMessage(activity, activity.getResources().getString(R.string.err_internet_not_connected));
                    }
                }
                break;
            }
        }
    }
}
