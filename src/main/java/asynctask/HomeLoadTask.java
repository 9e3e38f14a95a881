package asynctask;

import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONObject;

import callbacks.StatusListener;
import helpers.AdConfigHelper;
import lantevik.landalia.activity.MainActivity;
import network.HttpClientUtils;
import prefs.SharedPref;

/**
 * Checks the app's status with the backend ("app_details") when the main screen starts. The
 * listener gets "1" when the answer parsed ("0" otherwise), the row's success and its message.
 */
public final class HomeLoadTask extends AsyncTask {
    public String status = "0";
    public String message = "";
    public final MainActivity activity;
    public final StatusListener listener;

    public HomeLoadTask(MainActivity activity, StatusListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void onPreExecute() {
        listener.onStart();
        super.onPreExecute();
    }

    @Override
    public final Object doInBackground(Object[] params) {
        try {
            String userId = new SharedPref(activity).getUserId();
            JSONArray rows = new JSONObject(HttpClientUtils.fetch(new AdConfigHelper(activity).getAPIRequest("app_details", 0, "", "", "", "",
                    userId, "", "", "", "", "", "", "", null))).getJSONArray("LANTEVIK_APP");
            JSONObject row = rows.getJSONObject(0);
            status = row.getString("success");
            message = row.optString("MSG");
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
        return "1";
    }

    @Override
    public final void onPostExecute(Object result) {
        listener.onEnd((String) result, status, message);
        super.onPostExecute(result);
    }
}
