/*
 * Posts a favourite toggle on a background thread and parses the first row of LANTEVIK_APP. The
 * listener's onStart runs before the request and onFavouriteToggled runs after it.
 */
package app.tasks;

import android.os.AsyncTask;

import app.listeners.StationListener;

import network.HttpClientUtils;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Sends favourite_post and reports the server's answer to the listener.
 */
public final class FavouriteTask extends AsyncTask<String, String, String> {

    public final StationListener listener;
    public final RequestBody requestBody;
    public String success = "0";
    public String message = "";

    public FavouriteTask(StationListener listener, RequestBody requestBody) {
        this.listener = listener;
        this.requestBody = requestBody;
    }

    @Override
    protected void onPreExecute() {
        listener.onStart();
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(String... strings) {
        try {
            // Only the first row is read; success and MSG are kept in fields for onPostExecute.
            JSONArray array = new JSONObject(HttpClientUtils.fetchResponse(requestBody)).getJSONArray("LANTEVIK_APP");
            JSONObject item = array.getJSONObject(0);
            success = item.getString("success");
            message = item.getString("MSG");
            // "1" is returned only when both fields were read; any parse or network error gives
            // "0".
            return "1";
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    @Override
    protected void onPostExecute(String result) {
        // The arguments go in this order: parse result, the server's success field, then its MSG
        // text.
        listener.onFavouriteToggled(result, success, message);
        super.onPostExecute(result);
    }
}
