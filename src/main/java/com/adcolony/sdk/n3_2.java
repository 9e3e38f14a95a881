/*
 * Asks for a free-text report on a station and sends it, with the station id and stored user id,
 * as a post_report request on an AsyncTask. ReportTask reads the first LANTEVIK_APP entry and
 * passes the read flag, success and message to CallbackHub. z() closes whatever g and dialog hold,
 * so g is set before the task starts.
 */
package com.adcolony.sdk;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.imagecache2.CallbackHub;
import app.online.tanzania.radio1.R;

import helpers.AdConfigHelper;
import network.HttpClientUtils;
import prefs.SharedPref;

import okhttp3.RequestBody;

import org.json.JSONObject;

import java.util.Collections;
import java.util.Set;

/**
 * The app's report dialog (an app class under an SDK-looking name): F(id, title) asks what is wrong
 * with a station and sends it as "post_report". f holds the Activity, g the ProgressDialog shown
 * while sending (CallbackHub mode 1 shows it and reports the answer, then calls z()). b, c and d
 * are the slots that the merged library branches read.
 */
public final class n3_2 {

    public Object b;
    public Object c;
    public Object d;
    public Object f;
    public Object g;
    public AlertDialog dialog;

    /**
     * F casts f to Activity, so it needs this constructor or an Activity passed as the context.
     */
    public n3_2(Activity activity) {
        this.f = activity;
    }

    public n3_2(Context context, View anchor, int gravity) {
        this.f = context;
        this.b = anchor;
        this.d = gravity;
    }

    public final void F(String id, String title) {
        Activity activity = (Activity) f;
        EditText input = new EditText(activity);
        input.setHint(R.string.report);
        dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(input)
                .setPositiveButton(R.string.submit, (d, which) -> {
                    String text = input.getText().toString().trim();
                    // A report that is empty or only spaces is not sent; the hint string is shown
                    // as a toast instead.
                    if (text.isEmpty()) {
                        Toast.makeText(activity, R.string.report, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    AdConfigHelper helper = new AdConfigHelper(activity);
                    // Checked before the progress dialog is built, so an offline submit creates
                    // nothing.
                    if (!helper.isNetworkAvailable()) {
                        Toast.makeText(activity, R.string.err_internet_not_connected, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Not cancelable, so it stays up until z() dismisses it.
                    ProgressDialog progressDialog = new ProgressDialog(activity);
                    progressDialog.setMessage(activity.getString(R.string.loading));
                    progressDialog.setCancelable(false);
                    // Stored before the task runs so z() can find and dismiss it when the answer
                    // arrives.
                    g = progressDialog;
                    // The text goes in as the report body and the user id comes from SharedPref;
                    // the fixed "radio" marks the reported item's kind.
                    RequestBody body = helper.getAPIRequest("post_report", 0, id, "", "", text,
                            new SharedPref(activity).getUserId(), "", "", "", "", "", "", "radio", null);
                    new ReportTask(new CallbackHub(this, 1), body).execute();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** Closes the progress and the report dialog. */
    public final void z() {
        // The instanceof test also skips a null g, as when z() runs before any submit.
        if (g instanceof ProgressDialog && ((ProgressDialog) g).isShowing()) {
            ((ProgressDialog) g).dismiss();
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Returns an empty set whatever type is asked for.
     */
    public final Set E(Class type) {
        return Collections.emptySet();
    }

    static final class ReportTask extends AsyncTask<Void, Void, String> {

        final CallbackHub hub;
        final RequestBody body;
        /**
         * The values reported when the request or the parse fails: success "0" and an empty
         * message.
         */
        String success = "0";
        String message = "";

        ReportTask(CallbackHub hub, RequestBody body) {
            this.hub = hub;
            this.body = body;
        }

        @Override
        protected void onPreExecute() {
            hub.onStart();
        }

        @Override
        protected String doInBackground(Void... voids) {
            try {
                // Any network, JSON or missing-key error falls through to the catch and yields
                // "0".
                JSONObject item = new JSONObject(HttpClientUtils.fetchResponse(body)).getJSONArray("LANTEVIK_APP").getJSONObject(0);
                success = item.getString("success");
                message = item.getString("MSG");
                // "1" means only that the reply was read; whether the report was accepted is in
                // success.
                return "1";
            } catch (Exception e) {
                e.printStackTrace();
                return "0";
            }
        }

        @Override
        protected void onPostExecute(String result) {
            // onPostExecute runs on the main thread, so the hub may touch the dialogs.
            hub.onEnd(result, success, message);
        }
    }
}
