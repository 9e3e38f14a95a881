package tasks;

import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.home.MediaListAdapter;
import app.radio.bridge.TypedDelegate;
import callback.RecorderCallback;
import callbacks.StatusListener;
import config.AppConfig;
import helpers.AdConfigHelper;
import lantevik.landalia.activity.LauncherActivity;
import lantevik.landalia.activity.RecorderActivity;
import listeners.Mp3FileFilter;
import models.RecordingItem;
import recorder.AudioRecorder;
import network.HttpClientUtils;
import okhttp3.RequestBody;

/**
 * Background tasks of the screens. With a listener and a request it sends a status-only call
 * (favourite, report, rating, profile, password, suggestion, transaction) and hands the reply's
 * success and MSG to the listener. With the launcher it reads the ad settings from the app's
 * details ("app_details") and then opens the main screen. With the recorder
 * screen it lists the saved recordings, newest first.
 */
public class LoadTask extends AsyncTask {

    private static final int STATUS = 0;
    private static final int LAUNCH = 1;
    private static final int RECORDINGS = 2;

    private final int type;
    private StatusListener listener;
    private RequestBody request;
    private LauncherActivity activity;
    private RecorderActivity recorder;
    private final ArrayList recordings = new ArrayList();
    private String status = "0";
    private String message = "";

    public LoadTask(StatusListener listener, RequestBody request) {
        this.type = STATUS;
        this.listener = listener;
        this.request = request;
    }

    /** After the launcher's backend check: moves the launcher on to MainActivity. */
    public LoadTask(LauncherActivity activity, LauncherActivity launcher) {
        this.type = LAUNCH;
        this.activity = launcher;
    }

    public LoadTask(RecorderActivity recorder, int kind) {
        this.type = RECORDINGS;
        this.recorder = recorder;
    }

    @Override
    protected void onPreExecute() {
        if (type == STATUS) {
            listener.onStart();
        }
        super.onPreExecute();
    }

    @Override
    protected Object doInBackground(Object[] params) {
        if (type == RECORDINGS) {
            File[] files = AudioRecorder.getRecordingDir(recorder).listFiles(new Mp3FileFilter());
            if (files != null) {
                Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
                for (File file : files) {
                    recordings.add(new RecordingItem(String.valueOf(file.lastModified()), file.getName(), file.getAbsolutePath()));
                }
            }
            return "1";
        }
        if (type == LAUNCH) {
            // The ad settings come with the app's details; without an answer the ones held stay.
            try {
                JSONObject row = new JSONObject(HttpClientUtils.fetchResponse(new AdConfigHelper(activity).getAPIRequest("app_details",
                        0, "", "", "", "", "", "", "", "", "", "", "", "", null))).getJSONArray("LANTEVIK_APP").getJSONObject(0);
                AppConfig.adNetwork = row.optString("ad_network", AppConfig.adNetwork);
                AppConfig.appOpenAdNetwork = row.optString("app_open_ad_network", AppConfig.appOpenAdNetwork);
                AppConfig.interstitialEnabled = row.optBoolean("interstitial_ad", AppConfig.interstitialEnabled);
                AppConfig.rewardedEnabled = row.optBoolean("rewarded_ad", AppConfig.rewardedEnabled);
                AppConfig.isNativeAd = row.optBoolean("native_ad", AppConfig.isNativeAd);
                AppConfig.nativeAdPos = row.optInt("native_ad_position", AppConfig.nativeAdPos);
                AppConfig.admobBannerId = row.optString("admob_banner_id", AppConfig.admobBannerId);
                AppConfig.admobNativeId = row.optString("admob_native_id", AppConfig.admobNativeId);
                AppConfig.admobInterstitialId = row.optString("admob_interstitial_id", AppConfig.admobInterstitialId);
                AppConfig.admobRewardedId = row.optString("admob_rewarded_id", AppConfig.admobRewardedId);
                AppConfig.admobAppOpenId = row.optString("admob_app_open_id", AppConfig.admobAppOpenId);
                AppConfig.applovinBannerId = row.optString("applovin_banner_id", AppConfig.applovinBannerId);
                AppConfig.applovinNativeId = row.optString("applovin_native_id", AppConfig.applovinNativeId);
                AppConfig.applovinInterstitialId = row.optString("applovin_interstitial_id", AppConfig.applovinInterstitialId);
                AppConfig.applovinRewardedId = row.optString("applovin_rewarded_id", AppConfig.applovinRewardedId);
                AppConfig.applovinAppOpenId = row.optString("applovin_app_open_id", AppConfig.applovinAppOpenId);
                AppConfig.wortiseBannerId = row.optString("wortise_banner_id", AppConfig.wortiseBannerId);
                AppConfig.wortiseNativeId = row.optString("wortise_native_id", AppConfig.wortiseNativeId);
                AppConfig.wortiseInterstitialId = row.optString("wortise_interstitial_id", AppConfig.wortiseInterstitialId);
                AppConfig.wortiseRewardedId = row.optString("wortise_rewarded_id", AppConfig.wortiseRewardedId);
                AppConfig.wortiseAppOpenId = row.optString("wortise_app_open_id", AppConfig.wortiseAppOpenId);
                AppConfig.unityBannerId = row.optString("unity_banner_id", AppConfig.unityBannerId);
                AppConfig.unityInterstitialId = row.optString("unity_interstitial_id", AppConfig.unityInterstitialId);
                AppConfig.unityRewardedId = row.optString("unity_rewarded_id", AppConfig.unityRewardedId);
                AppConfig.yandexBannerId = row.optString("yandex_banner_id", AppConfig.yandexBannerId);
                AppConfig.yandexInterstitialId = row.optString("yandex_interstitial_id", AppConfig.yandexInterstitialId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "1";
        }
        try {
            JSONArray array = new JSONObject(HttpClientUtils.fetchResponse(request)).getJSONArray("LANTEVIK_APP");
            // The last row wins.
            for (int i = 0; i < array.length(); i++) {
                JSONObject row = array.getJSONObject(i);
                status = row.optString("success", "0");
                message = row.optString("MSG", "");
            }
            return "1";
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        if (type == STATUS) {
            listener.onEnd((String) result, status, message);
        } else if (type == RECORDINGS) {
            recorder.items.clear();
            recorder.items.addAll(recordings);
            recorder.adapter = new MediaListAdapter(recorder, recorder.items, new TypedDelegate(new RecorderCallback(recorder), 0));
            recorder.recyclerView.setAdapter(recorder.adapter);
            recorder.showEmptyState();
        } else {
            activity.proceed();
        }
        super.onPostExecute(result);
    }
}
