/*
 * Collects a user suggestion made of a title, a description and an optional image picked from the
 * device, shown above a banner ad. Toolbar navigation, the image-pick row and the submit button
 * each go to SuggestionClickListener with indices 0, 1 and 2. A picked image returns through
 * onActivityResult under request code 1: its file path is kept in imagePath and the decoded bitmap
 * is shown as a preview. A denied permission under request code 102 only shows a toast.
 */
package lantevik.landalia.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;

import com.wortise.ads.R;

import helpers.AdConfigHelper;

import java.io.IOException;

import prefs.SharedPref;

import listeners.SuggestionClickListener;

import theme.ThemeHelper;

public class SuggestionActivity extends AppCompatActivity {

    // Initialize variables
    public static final int defaultIndex = 0;

    public TextView descriptionInput, titleInput;
    public ImageView imagePreview;
    public ProgressDialog loadingDialog;
    public SharedPref settings;

    public AdConfigHelper utils;
    /**
     * Stays empty until an image result arrives, so an empty string means no image has been
     * picked.
     */
    public String imagePath = "";

    @Override
    public int setLayoutResourceId() {
        return app.online.tanzania.radio1.R.layout.activity_suggestion;
    }

    @Override
    public int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Added before super.onCreate, so the screen stays awake for as long as this activity's
        // window is shown.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        super.onCreate(savedInstanceState);

        ThemeHelper.applyTheme(this);
        ThemeHelper.applyWindowStyle(this);

        utils = new AdConfigHelper(this);
        settings = new SharedPref(this);

// -- Toolbar ---------------------------------------------------------------------------------------------------------------------- //

        Toolbar toolbar = this.findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            this.getSupportActionBar().setHomeButtonEnabled(true);
            // Attached only when an action bar exists.
            toolbar.setNavigationOnClickListener(new SuggestionClickListener(this, 0));
        }

// -- Loading Dialog --------------------------------------------------------------------------------------------------------------- //

        loadingDialog = new ProgressDialog(this, app.online.tanzania.radio1.R.style.dialogTheme);
        loadingDialog.setMessage(this.getResources().getString(R.string.loading));
        // Not cancelable by the user; code must dismiss it.
        loadingDialog.setCancelable(false);

// -- Page Contents ---------------------------------------------------------------------------------------------------------------- //

        imagePreview = this.findViewById(app.online.tanzania.radio1.R.id.iv_sugg);

// -- Page Contents - Inputs ------------------------------------------------------------------------------------------------------- //

        descriptionInput = this.findViewById(app.online.tanzania.radio1.R.id.et_description);
        titleInput = this.findViewById(app.online.tanzania.radio1.R.id.et_title);

// -- Page Contents - Inputs Btn --------------------------------------------------------------------------------------------------- //

        this.findViewById(app.online.tanzania.radio1.R.id.ll_sugg).setOnClickListener(new SuggestionClickListener(this, 1));

        // Index 2 marks the submit button, index 1 the image-pick row.
        this.findViewById(app.online.tanzania.radio1.R.id.btn_sugg_submit).setOnClickListener(new SuggestionClickListener(this, 2));

// -- Load Banner Ad --------------------------------------------------------------------------------------------------------------- //

        LinearLayout llAdView = this.findViewById(app.online.tanzania.radio1.R.id.ll_adView);
        // The banner is placed in ll_adView with an empty string as the second argument.
        utils.showBannerAd(llAdView, "");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The request counts as denied when grantResults is empty, which happens when the request
        // was interrupted, or when the first result is not granted. Only the first entry is
        // checked: for example, [GRANTED, DENIED] shows no toast.
        if (requestCode == 102 && (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            Toast.makeText(this, getResources().getString(app.online.tanzania.radio1.R.string.err_cannot_use_features), Toast.LENGTH_SHORT).show();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK is -1. A cancelled pick, or a result with no Uri, is ignored, leaving
        // imagePath and the preview unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri mImageUri = data.getData();
            // The path is stored before decoding, so imagePath is updated even if the bitmap below
            // fails to load.
            this.imagePath = utils.getPathFromUri(mImageUri);
            try {
                // Decodes the full image from the content resolver. On IOException the previous
                // preview stays in place.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), mImageUri);
                imagePreview.setImageBitmap(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
