/*
 * Sends a request on the AsyncTask worker, reads the LANTEVIK_APP array and reports to a
 * LoginListener: onStart runs before the call and onSignInComplete after it, both on the main
 * thread. The parsed values wait in fields between doInBackground and onPostExecute, so each
 * instance serves one execution.
 */
package tasks;

import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONObject;

import callback.LoginListener;
import network.HttpClientUtils;
import okhttp3.RequestBody;

/**
 * Loads an account row ("user_profile") from the LANTEVIK_APP array. The listener gets "1" when
 * the answer parsed, the row's success and MSG, then user_id, user_name, email, user_phone and
 * profile_img (for a profile the sixth value is the email).
 */
public final class ApiRequestTask extends AsyncTask {
    /**
     * These defaults reach the listener unchanged when the call fails before any row is parsed.
     */
    public String status = "0";
    public String message = "";
    public String userId = "";
    public String userName = "";
    public String email = "";
    public String phone = "";
    public String image = "";
    public final LoginListener listener;
    public final RequestBody request;
    public final int mode;

    public ApiRequestTask(LoginListener listener, RequestBody request, int mode) {
        this.listener = listener;
        this.request = request;
        this.mode = mode;
    }

    @Override
    public final void onPreExecute() {
        listener.onStart();
        super.onPreExecute();
    }

    @Override
    public final Object doInBackground(Object[] params) {
        try {
            JSONArray rows = new JSONObject(HttpClientUtils.fetch(request)).getJSONArray("LANTEVIK_APP");
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                // getString throws if "success" is missing, which ends in the "0" result below.
                // Each row overwrites status and message. The user fields keep the values of the
                // last row whose success is "1".
                status = row.getString("success");
                message = row.optString("MSG");
                if (status.equals("1")) {
                    userId = row.optString("user_id");
                    userName = row.optString("user_name");
                    email = row.optString("email");
                    phone = row.optString("user_phone");
                    image = row.optString("profile_img");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // This result reports only whether fetching and parsing worked; the server's own
            // verdict travels in status.
            return "0";
        }
        return "1";
    }

    @Override
    public final void onPostExecute(Object result) {
        listener.onSignInComplete((String) result, status, message, userId, userName, email, phone, image);
        super.onPostExecute(result);
    }
}
