/*
 * Wraps the private "setting_app" preferences with one editor created up front and reused by every
 * set method, each of which applies its own changes. Login fields pass through TemplateManager on
 * the way in and out. The play credit count lives in memory: it is read at construction and by
 * load, changed by addCredit, and written only by saveCredit and updateCredit. createDrmManager is
 * static and uses none of this stored state.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.common.primitives.Ints;

import java.util.Map;

import app.template.TemplateManager;

/**
 * The app's stored settings and signed-in user ("setting_app"), and the play credits.
 * User fields are stored encrypted through TemplateManager (encryptWithKeyStore encrypts,
 * decryptWithKey decrypts).
 */
public class SharedPref {

    private static final String PREF_NAME = "setting_app";

    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor editor;
    public TemplateManager encryptor;
    /**
     * In-memory credit count; it can differ from the stored value until saveCredit runs.
     */
    private int credit;

    public SharedPref(Context context) {
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        encryptor = new TemplateManager(context);
        credit = sharedPreferences.getInt("credit", 0);
    }

    public void setLoginDetails(String id, String name, String mobile, String email, String gender, String image,
                                String authId, Boolean isRemember, String password, String loginType) {
        // The remember flag is stored as a plain boolean, unlike the other login fields.
        editor.putBoolean("rem", Boolean.TRUE.equals(isRemember));
        editor.putString("uid", encryptor.encryptWithKeyStore(id));
        editor.putString("name", encryptor.encryptWithKeyStore(name));
        editor.putString("mobile", encryptor.encryptWithKeyStore(mobile));
        editor.putString("email", encryptor.encryptWithKeyStore(email));
        editor.putString("gender", encryptor.encryptWithKeyStore(gender));
        editor.putString("profile", encryptor.encryptWithKeyStore(image));
        editor.putString("auth_id", encryptor.encryptWithKeyStore(authId));
        // The password is kept only with remember-me on; otherwise an empty string replaces any
        // password stored before.
        editor.putString("pass", Boolean.TRUE.equals(isRemember) ? encryptor.encryptWithKeyStore(password) : "");
        editor.putString("login_type", encryptor.encryptWithKeyStore(loginType));
        editor.apply();
    }

    private String decrypted(String key) {
        String value = sharedPreferences.getString(key, "");
        // A missing or empty value returns "" directly, so decryptWithKey only ever receives a
        // stored value.
        return value.isEmpty() ? "" : encryptor.decryptWithKey(value);
    }

    public String getUserId() {
        return decrypted("uid");
    }

    public String getEmail() {
        return decrypted("email");
    }



    /**
     * islogged is kept apart from the user fields; setLoginDetails doesn't touch it, so it changes
     * only through setIsLogged.
     */
    public Boolean isLogged() {
        return sharedPreferences.getBoolean("islogged", false);
    }

    public void setIsLogged(Boolean isLogged) {
        editor.putBoolean("islogged", isLogged);
        editor.apply();
    }

    public Boolean isVolumeEnabled() {
        // The volume bar counts as enabled until a value is stored.
        return sharedPreferences.getBoolean("switch_volume", true);
    }

    public void setVolumeEnabled(Boolean enabled) {
        editor.putBoolean("switch_volume", enabled);
        editor.apply();
    }

    public String getThemeSetting() {
        // "Normal" is the theme until one is chosen.
        return sharedPreferences.getString("now_playing_theme", "Normal");
    }

    public void setThemeSetting(String theme) {
        editor.putString("now_playing_theme", theme);
        editor.apply();
    }

    // Play credits: a rewarded ad adds credits, playing a premium station spends one.

    public void addCredit(int amount) {
        // Only the in-memory count changes: addCredit(3) from 2 gives 5, which is kept only once
        // saveCredit runs.
        credit += amount;
    }

    public void saveCredit() {
        editor.putInt("credit", credit);
        editor.apply();
    }

    public int getCredit() {
        return credit;
    }

    public void updateCredit() {
        // The count stops at zero: 1 becomes 0, while 0 stays 0 but is still saved.
        if (credit > 0) {
            credit--;
        }
        saveCredit();
    }

    public void load(String text) {
        // Re-reads the stored count, discarding any addCredit not yet saved.
        credit = sharedPreferences.getInt("credit", 0);
    }

    // DRM session manager for a media item's DRM configuration (the player's default setup).
    public static DefaultDrmSessionManager createDrmManager(MediaItem.DrmConfiguration drmConfiguration) {
        // A missing license URI is passed as null rather than the text "null".
        HttpMediaDrmCallback callback = new HttpMediaDrmCallback(
                drmConfiguration.licenseUri == null ? null : drmConfiguration.licenseUri.toString(),
                drmConfiguration.forceDefaultLicenseUri, new DefaultHttpDataSource.Factory());
        // Each configured license header is added to every key request the callback sends.
        for (Map.Entry<String, String> entry : drmConfiguration.licenseRequestHeaders.entrySet()) {
            callback.setKeyRequestProperty(entry.getKey(), entry.getValue());
        }
        DefaultDrmSessionManager manager = new DefaultDrmSessionManager.Builder()
                .setUuidAndExoMediaDrmProvider(drmConfiguration.scheme, FrameworkMediaDrm.DEFAULT_PROVIDER)
                .setMultiSession(drmConfiguration.multiSession)
                .setPlayClearSamplesWithoutKeys(drmConfiguration.playClearContentWithoutKey)
                .setUseDrmSessionsForClearContent(Ints.toArray(drmConfiguration.forcedSessionTrackTypes))
                .build(callback);
        // MODE_PLAYBACK with the item's key set id, which is null when the item has none.
        manager.setMode(DefaultDrmSessionManager.MODE_PLAYBACK, drmConfiguration.getKeySetId());
        return manager;
    }
}
