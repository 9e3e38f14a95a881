/*
 * Click handler for SuggestionActivity. Index 0 closes the screen, and 1 picks an image after a
 * permission check matched to the Android version. Any other index validates the title,
 * description and image, then posts a suggestion through LoadTask with a TypedDelegate of code 22.
 * Posting needs a logged-in user and a network; without a login, utils.openLogin is called
 * instead.
 */
package listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import app.online.tanzania.radio1.R;
import dispatch.TypedDelegate;
import tasks.LoadTask;
import androidx.core.content.ContextCompat;

import java.io.File;

import lantevik.landalia.activity.SuggestionActivity;

public final class SuggestionClickListener implements View.OnClickListener {

    public final int index;
    public final SuggestionActivity activity;

    public SuggestionClickListener(SuggestionActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SuggestionActivity activity = this.activity;
        switch (index) {
            case 0:
                activity.finish();
                break;

            case 1: {
                // Ask for the image permission that matches the Android version before picking an image
                int sdk = Build.VERSION.SDK_INT;
                boolean granted;
                // API 33 and up needs READ_MEDIA_IMAGES, 29 to 32 READ_EXTERNAL_STORAGE, and older
                // versions WRITE_EXTERNAL_STORAGE; a missing grant is requested with code 102, and
                // no picker opens on that click.
                if (sdk >= 33) {
                    if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_IMAGES") != PackageManager.PERMISSION_GRANTED) {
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
                    // The picked image returns under request code 1.
                    activity.startActivityForResult(Intent.createChooser(intent,
                            activity.getResources().getString(R.string.select_image)), 1);
                }
                break;
            }

            default:
                // Title and description are checked without trimming, so a single space counts as
                // filled in; each failure shows a short toast and stops.
                if (activity.titleInput.getText().toString().isEmpty()) {
                    Toast.makeText(activity, activity.getString(R.string.enter_your_title_here_suggestion), Toast.LENGTH_SHORT).show();
                } else if (activity.descriptionInput.getText().toString().isEmpty()) {
                    Toast.makeText(activity, activity.getString(R.string.enter_your_description_here_suggestion), Toast.LENGTH_SHORT).show();
                } else {
                    String imagePath = activity.imagePath;
                    // Only an empty imagePath stops here with the select-image toast. The login
                    // check comes before the network check, so a logged-out user is sent to login
                    // even when offline.
                    if (imagePath != null && imagePath.isEmpty()) {
                        Toast.makeText(activity, activity.getString(R.string.select_image), Toast.LENGTH_SHORT).show();
                    } else if (activity.settings.isLogged()) {
                        if (activity.utils.isNetworkAvailable()) {
                            // The request carries the title, description, logged-in user id and
                            // the image file at imagePath.
                            new LoadTask(new TypedDelegate(activity, 22),
                                    activity.utils.getAPIRequest("post_suggest", 0, "", "", activity.titleInput.getText().toString(),
                                            activity.descriptionInput.getText().toString(), activity.settings.getUserId(),
                                            "", "", "", "", "", "", "", new File(activity.imagePath))).execute(new String[0]);
                        } else {
                            Toast.makeText(activity, activity.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        activity.utils.openLogin();
                    }
                }
                break;
        }
    }
}
