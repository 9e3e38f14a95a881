package app.home3;

import android.os.AsyncTask;

import network.HttpClientUtils;

import callback.LauncherListener;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Asks the server whether this app may start. The listener gets "1" when the answer was read, with the server's
 * success value ("-1" and "-2" refuse the app) and message, or "0" when the server could not be reached.
 */
public final class LauncherTask extends AsyncTask {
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
			JSONArray mainJson = new JSONObject(HttpClientUtils.fetch(request)).getJSONArray("LANTEVIK_APP");
			JSONObject json_obj = mainJson.getJSONObject(0);
			success = json_obj.getString("success");
			message = json_obj.getString("MSG");
		} catch (Exception e) {
			e.printStackTrace();
			return "0";
		}
		return "1";
	}

	@Override
	public final void onPostExecute(Object object) {
		listener.onLauncherResponse((String) object, success, message);
	}

	@Override
	public final void onPreExecute() {
		listener.onStart();
	}
}
