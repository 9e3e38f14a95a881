/*
 * Handles the profile edit screen's buttons by mode: 0 closes the screen, 1 opens an image picker
 * once the storage permission for the running Android version is granted, and any other mode
 * validates the form and sends an edit_profile request. Validation stops at the first failing
 * field, which gets the error and the focus. A LoadTask starts only after every check passes and
 * the network is up, and its result reaches the activity through TypedDelegate.
 */
package listeners;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import app.online.tanzania.radio1.R;

import androidx.core.content.ContextCompat;

import tasks.LoadTask;

import dispatch.TypedDelegate;

import lantevik.landalia.activity.ProfileEditActivity;

import dialogs.DialogUtil;

public final class ProfileEditClickListener implements View.OnClickListener {

    public final int mode;
    public final ProfileEditActivity activity;

    public ProfileEditClickListener(ProfileEditActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                this.activity.finish();
                return;
            case 1:
                // Each Android version needs a different permission to read images
                int sdkInt = Build.VERSION.SDK_INT;
                boolean isPermitted;
                // API 33 and up asks for READ_MEDIA_IMAGES, 29 to 32 for READ_EXTERNAL_STORAGE,
                // and anything older for WRITE_EXTERNAL_STORAGE; a check result other than 0, the
                // granted value, triggers a request with code 102.
                if (sdkInt >= 33) {
                    if (ContextCompat.checkSelfPermission(this.activity, "android.permission.READ_MEDIA_IMAGES") != 0) {
                        this.activity.requestPermissions(new String[]{"android.permission.READ_MEDIA_IMAGES"}, 102);
                        isPermitted = false;
                    } else {
                        isPermitted = true;
                    }
                } else if (sdkInt >= 29) {
                    if (ContextCompat.checkSelfPermission(this.activity, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                        this.activity.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 102);
                        isPermitted = false;
                    } else {
                        isPermitted = true;
                    }
                } else if (ContextCompat.checkSelfPermission(this.activity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                    this.activity.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 102);
                    isPermitted = false;
                } else {
                    isPermitted = true;
                }
                // When a permission request was just made, this click opens nothing further; what
                // follows a grant depends on the activity's handling of request code 102.
                if (isPermitted) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction("android.intent.action.GET_CONTENT");
                    // The chosen image comes back to the activity's result handling under request
                    // code 1.
                    this.activity.startActivityForResult(Intent.createChooser(intent,
                            this.activity.getResources().getString(R.string.select_image)), 1);
                }
                return;
            default:
                // Errors from an earlier attempt are cleared first, so only the current failure
                // stays marked.
                this.activity.editName.setError(null);
                this.activity.editEmail.setError(null);
                this.activity.editPassword.setError(null);
                this.activity.editConfirmPassword.setError(null);
                if (this.activity.editName.getText().toString().trim().isEmpty()) {
                    this.activity.editName.setError(this.activity.getString(R.string.err_cannot_empty));
                    this.activity.editName.requestFocus();
                } else if (this.activity.editEmail.getText().toString().trim().isEmpty()) {
                    this.activity.editEmail.setError(this.activity.getString(R.string.err_cannot_empty));
                    this.activity.editEmail.requestFocus();
                } else if (this.activity.editPassword.getText().toString().endsWith(" ")) {
                    this.activity.editPassword.setError(this.activity.getString(R.string.err_pass_end_space));
                    this.activity.editPassword.requestFocus();
                } else if (!this.activity.editPassword.getText().toString().trim().equals(this.activity.editConfirmPassword.getText().toString().trim())) {
                    this.activity.editConfirmPassword.setError(this.activity.getString(R.string.err_password));
                    this.activity.editConfirmPassword.requestFocus();
                } else {
                    // The phone number is sent without any check, along with the stored user id,
                    // name, email and password.
                    if (this.activity.helper.isNetworkAvailable()) {
                        LoadTask asyncTaskUtils = new LoadTask(new TypedDelegate(
                                this.activity, 20),
                                this.activity.helper.getAPIRequest("edit_profile", 0, "", "", "", "", this.activity.sharedPref.getUserId(), this.activity.editName.getText().toString(), this.activity.editEmail.getText().toString(), this.activity.editPhone.getText().toString(), "", this.activity.editPassword.getText().toString(), "", "", null));
                        asyncTaskUtils.execute();
                        return;
                    }
                    DialogUtil.showMessage(this.activity, this.activity.getString(R.string.err_internet_not_connected));
                }
        }
    }
}
