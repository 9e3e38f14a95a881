/*
 * Shows the signed-in user's profile for editing. onCreate fills the name and phone fields from
 * encrypted preferences through stored(), and the email field from SharedPref.getEmail(). The
 * password fields start empty. Every click goes to a ProfileEditClickListener, which is given this
 * activity and a mode number and works on the public fields here. A picture chosen by the user
 * comes back through onActivityResult, which records its file path in imagePath and previews it in
 * profileImage.
 */
package lantevik.landalia.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;

import app.online.tanzania.radio1.R;

import helpers.AdConfigHelper;

import listeners.ProfileEditClickListener;

import prefs.SharedPref;

/**
 * Edits the signed-in user's name, email, phone and password (edit_profile). The fields start
 * with the stored profile; ProfileEditClickListener closes (0), picks an image (1) or saves (2).
 */
public class ProfileEditActivity extends AppCompatActivity {

    public SharedPref sharedPref;
    public AdConfigHelper helper;
    public ProgressDialog progressDialog;
    public EditText editName, editEmail, editPhone, editPassword, editConfirmPassword;
    public ImageView profileImage;
    /**
     * Stays "" until a picked picture has a path that getPathFromUri can resolve.
     */
    public String imagePath = "";

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_profile_edit;
    }

    @Override
    public int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPref = new SharedPref(this);
        helper = new AdConfigHelper(this);
        // Created only once, here. The message is set and cancelling is turned off, so back
        // presses and outside taps cannot close the dialog. Nothing in this class shows or hides
        // it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.setCancelable(false);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toolbar's navigation icon uses mode 0.
        toolbar.setNavigationOnClickListener(new ProfileEditClickListener(this, 0));

        profileImage = findViewById(R.id.iv_edit_profile);
        editName = findViewById(R.id.et_edit_name);
        editEmail = findViewById(R.id.et_edit_email);
        editPhone = findViewById(R.id.et_edit_phone);
        editPassword = findViewById(R.id.et_edit_password);
        editConfirmPassword = findViewById(R.id.et_edit_cpassword);

        // The name and phone are stored encrypted under the keys "name" and "mobile", so they are
        // read through stored(). The email has its own getter on SharedPref.
        editName.setText(stored("name"));
        editEmail.setText(sharedPref.getEmail());
        editPhone.setText(stored("mobile"));

        profileImage.setOnClickListener(new ProfileEditClickListener(this, 1));
        findViewById(R.id.tv_edit_save).setOnClickListener(new ProfileEditClickListener(this, 2));
    }

    // A stored profile field, decrypted ("" when never stored).
    public final String stored(String key) {
        // The default of "" for a missing key lets the next line skip decryption entirely.
        String value = sharedPref.sharedPreferences.getString(key, "");
        // Example: if "mobile" was never written, getString returns "" and stored returns ""
        // without calling decryptWithKey. Any non-empty stored value is passed to decryptWithKey
        // as it is.
        return value.isEmpty() ? "" : sharedPref.encryptor.decryptWithKey(value);
    }

    // Request code 1: the picked picture.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are ignored when the request code is not 1, the pick was cancelled, or no Uri
        // came back. In those cases imagePath and the preview keep their previous state.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            String path = helper.getPathFromUri(uri);
            // A null path leaves both the stored path and the preview unchanged. A failed
            // resolution therefore never shows a picture that has no file behind it.
            if (path != null) {
                imagePath = path;
                profileImage.setImageURI(uri);
            }
        }
    }
}
