/*
 * Fetches a page of notifications on a background thread. onPreExecute calls the listener's
 * onStart. doInBackground then sorts each row of LANTEVIK_APP into either a status or a
 * NotificationItem, and onPostExecute passes the parse result, status, message and items to onEnd.
 */
package asynctask;

import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import callbacks.RadioListener;
import models.NotificationItem;
import network.HttpClientUtils;
import okhttp3.RequestBody;

/**
 * Loads one page of notifications ("get_notification"). The listener gets "1" when the answer
 * parsed ("0" otherwise), the status and message of a status row (status "-1": unauthorized), and
 * the notifications read.
 */
public final class NotificationLoadTask extends AsyncTask {
    public String status = "0";
    public String message = "";
    public final ArrayList<NotificationItem> items = new ArrayList<>();
    public final RadioListener listener;
    public final RequestBody request;

    public NotificationLoadTask(RadioListener listener, RequestBody request) {
        this.listener = listener;
        this.request = request;
    }

    @Override
    public final void onPreExecute() {
        listener.onStart();
        super.onPreExecute();
    }

    @Override
    public final Object doInBackground(Object[] params) {
        try {
            // HttpClientUtils.fetch returns the body, and the rows are read from its LANTEVIK_APP
            // array.
            JSONArray rows = new JSONObject(HttpClientUtils.fetch(request)).getJSONArray("LANTEVIK_APP");
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                // A row that has "success" is a status row and is not added as a notification. For
                // [{success:"1",MSG:"ok"},{id,...}], status becomes "1" and the list gets one
                // item.
                if (row.has("success")) {
                    status = row.getString("success");
                    message = row.optString("MSG");
                } else {
                    items.add(new NotificationItem(row.getString("id"), row.getString("notification_title"),
                            row.getString("notification_msg"), row.getString("notification_on")));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The items read before the failing row stay in the list and are still handed to onEnd
            // together with "0".
            return "0";
        }
        return "1";
    }

    @Override
    public final void onPostExecute(Object result) {
        // The listener is called on the main thread; the status stays "0" if no status row
        // arrived.
        listener.onEnd((String) result, status, message, items);
        super.onPostExecute(result);
    }
}
