/*
 * Makes a single request through HttpClientUtils.fetch on the background thread. It stores the
 * answer's success and MSG in fields and copies the ad settings into AppConfig's static fields.
 * Order matters: onPreExecute calls listener.onStart before the work, and onPostExecute passes the
 * result code with the two fields afterwards. The fields are written in the background, so the
 * listener should read them only from onLauncherResponse.
 */
package app.home3;

import android.os.AsyncTask;

import network.HttpClientUtils;

import callback.LauncherListener;

import config.AppConfig;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Asks the server whether this app may start, and takes the ad settings from its answer. The listener gets "1" when
 * the answer was read, with the server's success value ("-1" and "-2" refuse the app) and message, or "0" when the
 * server could not be reached.
 */
public final class LauncherTask extends AsyncTask {
	/**
	 * Both fields start empty, so a failure before they are read reports "" for each, along with
	 * "0".
	 */
	public String success = "";
	public String message = "";
	public final LauncherListener listener;
	public final RequestBody request;

	public LauncherTask(final LauncherListener callback, final RequestBody source) {
		listener = callback;
		request = source;
	}

	@Override
	public final Object doInBackground(Object[] params) {
		try {
			// Any failure throws into the catch and ends as "0": no connection, unparsable text, a
			// missing LANTEVIK_APP array, an empty array, or a missing success or MSG.
			JSONArray mainJson = new JSONObject(HttpClientUtils.fetch(request)).getJSONArray("LANTEVIK_APP");
			JSONObject json_obj = mainJson.getJSONObject(0);
			success = json_obj.getString("success");
			message = json_obj.getString("MSG");
			// The ad settings come with the app's details; without them the ones held stay.
			AppConfig.adNetwork = json_obj.optString("ad_network", AppConfig.adNetwork);
			// Each opt call uses the current AppConfig value as its fallback, so a key that cannot
			// be read as the wanted type also leaves the setting unchanged. These calls do not
			// throw, so once MSG is read the result is "1".
			AppConfig.appOpenAdNetwork = json_obj.optString("app_open_ad_network", AppConfig.appOpenAdNetwork);
			AppConfig.interstitialEnabled = json_obj.optBoolean("interstitial_ad", AppConfig.interstitialEnabled);
			AppConfig.rewardedEnabled = json_obj.optBoolean("rewarded_ad", AppConfig.rewardedEnabled);
			AppConfig.isNativeAd = json_obj.optBoolean("native_ad", AppConfig.isNativeAd);
			AppConfig.nativeAdPos = json_obj.optInt("native_ad_position", AppConfig.nativeAdPos);
			AppConfig.admobBannerId = json_obj.optString("admob_banner_id", AppConfig.admobBannerId);
			AppConfig.admobNativeId = json_obj.optString("admob_native_id", AppConfig.admobNativeId);
			AppConfig.admobInterstitialId = json_obj.optString("admob_interstitial_id", AppConfig.admobInterstitialId);
			AppConfig.admobRewardedId = json_obj.optString("admob_rewarded_id", AppConfig.admobRewardedId);
			AppConfig.admobAppOpenId = json_obj.optString("admob_app_open_id", AppConfig.admobAppOpenId);
			AppConfig.applovinBannerId = json_obj.optString("applovin_banner_id", AppConfig.applovinBannerId);
			AppConfig.applovinNativeId = json_obj.optString("applovin_native_id", AppConfig.applovinNativeId);
			AppConfig.applovinInterstitialId = json_obj.optString("applovin_interstitial_id", AppConfig.applovinInterstitialId);
			AppConfig.applovinRewardedId = json_obj.optString("applovin_rewarded_id", AppConfig.applovinRewardedId);
			AppConfig.applovinAppOpenId = json_obj.optString("applovin_app_open_id", AppConfig.applovinAppOpenId);
			AppConfig.wortiseBannerId = json_obj.optString("wortise_banner_id", AppConfig.wortiseBannerId);
			AppConfig.wortiseNativeId = json_obj.optString("wortise_native_id", AppConfig.wortiseNativeId);
			AppConfig.wortiseInterstitialId = json_obj.optString("wortise_interstitial_id", AppConfig.wortiseInterstitialId);
			AppConfig.wortiseRewardedId = json_obj.optString("wortise_rewarded_id", AppConfig.wortiseRewardedId);
			AppConfig.wortiseAppOpenId = json_obj.optString("wortise_app_open_id", AppConfig.wortiseAppOpenId);
			AppConfig.unityBannerId = json_obj.optString("unity_banner_id", AppConfig.unityBannerId);
			AppConfig.unityInterstitialId = json_obj.optString("unity_interstitial_id", AppConfig.unityInterstitialId);
			AppConfig.unityRewardedId = json_obj.optString("unity_rewarded_id", AppConfig.unityRewardedId);
			AppConfig.yandexBannerId = json_obj.optString("yandex_banner_id", AppConfig.yandexBannerId);
			AppConfig.yandexInterstitialId = json_obj.optString("yandex_interstitial_id", AppConfig.yandexInterstitialId);
		} catch (Exception e) {
			// The listener still receives whatever was read before the failure: if MSG is missing,
			// success holds the server value and message stays "".
			e.printStackTrace();
			return "0";
		}
		return "1";
	}

	@Override
	public final void onPostExecute(Object object) {
		// The cast holds because doInBackground returns only "0" or "1".
		listener.onLauncherResponse((String) object, success, message);
	}

	@Override
	public final void onPreExecute() {
		// Runs on the main thread before doInBackground starts.
		listener.onStart();
	}
}
