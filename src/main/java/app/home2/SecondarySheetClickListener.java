/*
 * Runs one action chosen from the options sheet of a SecondaryListAdapter row. It uses the same
 * action codes as RadioSheetClickListener, but reads and updates that adapter's list. The action
 * code picks the branch and the position picks the station. Each branch dismisses the sheet after
 * starting its work, and results come back through a SecondaryActionCallback for the same
 * position.
 */
package app.home2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.online.tanzania.radio1.R;

import app.dispatch2.RatingDialog;
import models.RadioStation;
import okhttp3.RequestBody;
import prefs.SharedPref;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.tasks.FavouriteTask;
import utils.ToastHelper;

import com.adcolony.sdk.n3_2;

public final class SecondarySheetClickListener implements View.OnClickListener {

    public final int action;
    public final SecondaryListAdapter owner;
    public final int position;
    public final BottomSheetDialog sheet;

    public SecondarySheetClickListener(SecondaryListAdapter secondaryListAdapter, int i, BottomSheetDialog sheetHost, int i2) {
        this.action = i2;
        this.owner = secondaryListAdapter;
        this.position = i;
        this.sheet = sheetHost;
    }

    @Override
    public final void onClick(final View v) {
        SecondaryListAdapter adapter = this.owner;
        int position = this.position;
        switch (this.action) {
            case 0:
                // Casting the adapter's context to Activity requires that adapter to have been
                // created with an Activity, or ClassCastException is thrown.
                n3_2 admobAds = new n3_2((Activity) adapter.context);
                admobAds.F(((RadioStation) adapter.items.get(position)).id, ((RadioStation) adapter.items.get(position)).name);
                this.sheet.dismiss();
                return;
            case 1:
                SharedPref userSessionManager = adapter.user;
                // Sending a favourite request needs a logged-in user and a network. If the user is
                // not logged in, login opens. If there is no network, only an error toast appears.
                if (userSessionManager.isLogged()) {
                    if (adapter.session.isNetworkAvailable()) {
                        SecondaryActionCallback callback2 = new SecondaryActionCallback(adapter, position);
                        String id = ((RadioStation) adapter.items.get(position)).id;
                        String userId = userSessionManager.getUserId();
                        // Only the action name, the station id, the user id and "radio" carry
                        // values. The remaining string arguments are empty and the last is null.
                        RequestBody apiKey = adapter.session.getAPIRequest("favourite_post", 0, id, "", "", "", userId, "", "", "", "", "", "", "radio", null);
                        // callback2 is handed to the task, which ties the task to this adapter and
                        // position.
                        new FavouriteTask(callback2, apiKey).execute(new String[0]);
                    } else {
                        Context context = adapter.context;
                        ToastHelper.show(context, R.string.err_internet_not_connected, context, 0);
                    }
                } else {
                    if (!userSessionManager.isLogged()) {
                        adapter.session.openLogin();
                    }
                }
                this.sheet.dismiss();
                return;
            case 2:
                SecondaryActionCallback callback = new SecondaryActionCallback(adapter, position);
                // The rating dialog starts from the station's current userRate and userReview. The
                // callback stores whatever the user submits back into that station.
                new RatingDialog((Activity) adapter.context, callback).showDialog(((RadioStation) adapter.items.get(position)).id, ((RadioStation) adapter.items.get(position)).userRate, ((RadioStation) adapter.items.get(position)).userReview);
                this.sheet.dismiss();
                return;
            default:
                adapter.getClass();
                // Code 3, or any code other than 0, 1 or 2, opens a search for the station name
                // inside the YouTube app package.
                Intent intent = new Intent("android.intent.action.SEARCH");
                intent.setPackage("com.google.android.youtube");
                intent.putExtra("query", ((RadioStation) adapter.items.get(position)).name);
                // FLAG_ACTIVITY_NEW_TASK is needed when starting an activity from a non-Activity
                // context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // If no activity in that package handles the search, ActivityNotFoundException is
                // thrown before the sheet is dismissed.
                adapter.context.startActivity(intent);
                this.sheet.dismiss();
                return;
        }
    }
}
