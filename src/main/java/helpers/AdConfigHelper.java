package helpers;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import app.callback.RewardCallback;
import config.AppConfig;
import interfaces.RadioByCallback;
import lantevik.landalia.activity.MainActivity;
import lantevik.landalia.activity.SignInActivity;
import prefs.SharedPref;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Builds the backend requests and holds the screen helpers the activities share.
 */
public class AdConfigHelper {

    public final Context context;
    private RadioByCallback listener;

    public AdConfigHelper(Context context) {
        this.context = context;
    }

    public AdConfigHelper(Context context, RadioByCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Whether the native ads of a placement (e.g. "post_native") show: not for subscribers. */
    public static boolean isEnabled(Context context, String placement) {
        return Boolean.TRUE.equals(AppConfig.isNativeAd) && !Boolean.TRUE.equals(AppConfig.isSubscribed);
    }

    /** The banner of a screen: hidden for subscribers; the ad networks answer no fill. */
    public void showBannerAd(LinearLayout container, String page) {
        if (container != null && Boolean.TRUE.equals(AppConfig.isSubscribed)) {
            container.setVisibility(View.GONE);
        }
    }

    /** The interstitial before an item opens; with no ad to show the item opens at once. */
    public void showInterAd(int position, String type) {
        if (listener != null) {
            listener.onItemClick(position, type);
        }
    }

    /** A rewarded ad for the item at position; the ad networks answer no fill, so no reward is earned. */
    public void showRewardedAd(int position, RewardCallback callback) {
        callback.onRewardResult(position, false);
    }

    /**
     * The login item: signed in, it signs the user out (as the profile's logout does) and the drawer shows Login again;
     * signed out, it opens the sign-in screen, which returns to the app after sign-in.
     */
    public void openLogin() {
        SharedPref pref = new SharedPref(context);
        if (pref.isLogged()) {
            pref.setIsLogged(false);
            pref.editor.putBoolean("autologin", false).apply();
            if (context instanceof MainActivity) {
                ((MainActivity) context).updateLoginMenu();
            }
            return;
        }
        Intent intent = new Intent(context, SignInActivity.class);
        intent.putExtra("from", "app");
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** A readable file for a picked content Uri (copied into the cache), or null. */
    public String getPathFromUri(Uri uri) {
        String name = "upload_image";
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0 && cursor.getString(index) != null) {
                    name = cursor.getString(index);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        File file = new File(context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return file.getAbsolutePath();
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The request body of one backend call. With a file it is multipart, the file going in
     * "image_data"; otherwise it is a form.
     */
    public RequestBody getAPIRequest(String method, int page, String id, String catId, String search,
                                     String description, String userId, String name, String email,
                                     String phone, String gender, String password, String authId,
                                     String type, File file) {
        String[][] fields = {
                {"method_name", method}, {"page", String.valueOf(page)}, {"id", id}, {"cat_id", catId},
                {"search_text", search}, {"description", description}, {"user_id", userId}, {"name", name},
                {"email", email}, {"phone", phone}, {"gender", gender}, {"password", password},
                {"auth_id", authId}, {"type", type}};
        if (file != null) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (String[] field : fields) {
                builder.addFormDataPart(field[0], field[1] == null ? "" : field[1]);
            }
            builder.addFormDataPart("image_data", file.getName(),
                    RequestBody.create(MediaType.parse("image/*"), file));
            return builder.build();
        }
        FormBody.Builder builder = new FormBody.Builder();
        for (String[] field : fields) {
            builder.add(field[0], field[1] == null ? "" : field[1]);
        }
        return builder.build();
    }
}
