/*
 * Shows the signed-in user's profile screen, with the name, email and picture views and rows for
 * notifications, policy, terms, trash and logout. onCreate applies the theme and sets up the
 * toolbar and a non-cancelable progress dialog. It then either loads the profile or opens login
 * when no usable user is stored. loadProfile sends a "user_profile" request with the stored user
 * id through ApiRequestTask. onResume reloads whenever the shared AppConfig.isProfileUpdate flag
 * is set. Every click target is a ProfileClickListener told apart by an integer from 0 to 6.
 */
package lantevik.landalia.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;

import tasks.ApiRequestTask;
import app.dispatch4.DispatchWrapper;
import app.online.tanzania.radio1.R;

import theme.ThemeHelper;

import helpers.AdConfigHelper;

import prefs.SharedPref;

import listeners.ProfileClickListener;

import okhttp3.RequestBody;

import config.AppConfig;

import dialogs.DialogUtil;

public class ProfileActivity extends AppCompatActivity {

    public SharedPref userSession;
    public AdConfigHelper api;
    public final static int DEFAULT_VALUE = 0;
    public TextView nameText, emailText;
    public ImageView profileImage;
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ThemeHelper.applyTheme(this);
        ThemeHelper.applyWindowStyle(this);

        Toolbar toolbar = findViewById(com.wortise.ads.R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
        // The toolbar navigation click goes to listener code 0, separately from the home handling
        // in onOptionsItemSelected.
        toolbar.setNavigationOnClickListener(new ProfileClickListener(this, 0));

        api = new AdConfigHelper(this);
        userSession = new SharedPref(this);
        progressDialog = new ProgressDialog(this, R.style.dialogTheme);
        progressDialog.setMessage(getResources().getString(com.wortise.ads.R.string.loading));
        // With setCancelable(false), the back button does not dismiss the dialog once it is shown.
        progressDialog.setCancelable(false);

        nameText = findViewById(R.id.tv_profile_name);
        emailText = findViewById(R.id.tv_profile_email);
        profileImage = findViewById(R.id.iv_profile);

        // Both checks are needed: a logged-in flag with an empty user id would send an empty id,
        // so that case goes to login instead.
        if (userSession.isLogged() && !userSession.getUserId().isEmpty()) {
            loadProfile();
        } else {
            api.openLogin();
        }

        findViewById(R.id.rl_profile).setOnClickListener(new ProfileClickListener(this, 1));
        findViewById(R.id.iv_notifications).setOnClickListener(new ProfileClickListener(this, 2));
        findViewById(R.id.ll_policy).setOnClickListener(new ProfileClickListener(this, 3));
        findViewById(R.id.ll_terms).setOnClickListener(new ProfileClickListener(this, 4));
        findViewById(R.id.ll_trash).setOnClickListener(new ProfileClickListener(this, 5));
        findViewById(R.id.ll_logout).setOnClickListener(new ProfileClickListener(this, 6));

        LinearLayout adView = findViewById(R.id.ll_adView);
        api.showBannerAd(adView, "");
    }

    @Override
    public int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public int setLayoutResourceId() {
        // The base class receives activity_profile through this method, not through a
        // setContentView call in onCreate.
        return R.layout.activity_profile;
    }

    @Override
    public void onResume() {
        // Boolean.TRUE.equals treats a null flag as false. The flag is cleared before reloading,
        // so each time it is set causes only one reload.
        if(Boolean.TRUE.equals(AppConfig.isProfileUpdate)) {
            AppConfig.isProfileUpdate = false;
            loadProfile();
        }
        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void loadProfile() {
        if (api.isNetworkAvailable()) {
            // Only the action name and the stored user id are filled; the page is 0 and the other
            // slots are empty or null.
            RequestBody apiRequestBase = api.getAPIRequest(
                    "user_profile",
                    0,
                    "",
                    "",
                    "",
                    "",
                    userSession.getUserId(),
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    null
            );
            new ApiRequestTask(new DispatchWrapper(this, 17), apiRequestBase, 0).execute();
        } else {
            // When offline, a message dialog is shown and no retry is scheduled; the next reload
            // comes from onResume when the update flag is set.
            DialogUtil.showMessage(this, getString(R.string.err_internet_not_connected));
        }
    }
}
