/*
 * Sends a login or sign-up request on a background thread, copies the fields of the LANTEVIK_APP
 * reply into public fields, and reports them to whichever listener the constructor was given.
 */
package app.home3;

import android.os.AsyncTask;

import network.HttpClientUtils;

import br.AccountListener;
import callback.LoginListener;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

import config.AppConfig;

/**
 * Logs a user in from the LANTEVIK_APP array and passes the parsed fields to listener.
 */
public final class LoginTask extends AsyncTask {
	/**
	 * These defaults reach the callbacks unchanged when the request or the parse fails.
	 */
	public String status = "0";
	public String message = "";
	public String user_id = "";
	public String user_name = "";
	public String user_gender = "";
	public String profile_image = "";
	public String user_phone = "";
	public String email = "";
	public final LoginListener listener;
	public AccountListener account;
	public final RequestBody request;

	public LoginTask(final LoginListener callback, final RequestBody source) {
		listener = callback;
		request = source;
	}

	/** The sign-up's user_register call: the reply goes to account, with the user's email. */
	public LoginTask(final AccountListener callback, final RequestBody source) {
		listener = null;
		account = callback;
		request = source;
	}

	@Override
	public final Object doInBackground(Object[] arrparams) {
		try {
			Boolean enabled = AppConfig.enabled;
	        String API_RESPONSE = HttpClientUtils.fetchResponse(request);
			JSONObject json = new JSONObject(API_RESPONSE);
			JSONArray mainJson = json.getJSONArray("LANTEVIK_APP");
			// Each element overwrites status and message, so the last element wins; user fields
			// are written only for elements whose success is "1".
			for (int i = 0; i < mainJson.length(); ++i) {
				JSONObject json_obj = mainJson.getJSONObject(i);
				status = json_obj.getString("success");
				if (status.equals("1")) {
					user_id = json_obj.getString("user_id");
					user_name = json_obj.getString("user_name");
					user_phone = json_obj.getString("user_phone");
					user_gender = json_obj.getString("user_gender");
					profile_image = json_obj.getString("profile_img");
					// optString gives an empty string when email is missing, so a reply without it
					// does not fail.
					email = json_obj.optString("email");
				}
				message = json_obj.getString("MSG");
			}
		} catch (Exception e) {
			e.printStackTrace();
			return "0";
		}
		// "1" means only that the reply parsed; whether the login succeeded is carried in status.
		return "1";
	}

	@Override
	public final void onPostExecute(Object object) {
        String s = (String) object;
		// account is set only by the AccountListener constructor, where listener is null, so this
		// check picks the matching callback.
		if (account != null) {
			account.onEnd(s, status, message, user_id, user_name, email);
		} else {
			listener.onSignInComplete(s, status, message, user_id, user_name, user_gender, user_phone, profile_image);
		}
		super.onPostExecute(s);
	}

	@Override
	public final void onPreExecute() {
		if (account != null) {
			account.onStart();
		} else {
			listener.onStart();
		}
		super.onPreExecute();
	}
}
