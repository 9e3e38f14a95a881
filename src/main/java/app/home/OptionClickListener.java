/*
 * Handles one choice from a station's bottom sheet in RadioListAdapter; action picks what happens
 * to the station at position in owner.items. Each branch reads the station at click time, runs its
 * action, then dismisses the dialog.
 */
package app.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.adcolony.sdk.n3_2;

import app.dispatch2.DispatchTask;
import models.RadioStation;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class OptionClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final int position;
    public final RadioListAdapter owner;
    public final int action;

    public OptionClickListener(RadioListAdapter owner, int position, BottomSheetDialog dialog, int action) {
        this.action = action;
        this.owner = owner;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0 -> {
                // Passes the station's id and name to n3_2.F, on an n3_2 built from the owner's
                // context cast to an Activity.
                n3_2 sleepTimerToast = new n3_2((Activity) owner.context);
                sleepTimerToast.F(((RadioStation) owner.items.get(position)).id,
                        ((RadioStation) owner.items.get(position)).name);
                dialog.dismiss();
            }
            case 1 -> {
                owner.onFavouriteClick(position);
                dialog.dismiss();
            }
            case 2 -> {
                // Starts DispatchTask with the station's id, plain url and urlSsl, in that order;
                // StationTaskListener receives the result along with the owner and position.
                DispatchTask radiusList = new DispatchTask((Activity) owner.context,
                        new StationTaskListener(owner, position));
                radiusList.execute(
                        ((RadioStation) owner.items.get(position)).id,
                        ((RadioStation) owner.items.get(position)).url,
                        ((RadioStation) owner.items.get(position)).urlSsl
                );
                dialog.dismiss();
            }
            default -> {
                // Search the station name in the YouTube app
                Intent intent = new Intent("android.intent.action.SEARCH");
                // Limiting the intent to the YouTube package means the search opens only there;
                // the query extra carries the station name.
                intent.setPackage("com.google.android.youtube");
                intent.putExtra("query", ((RadioStation) owner.items.get(position)).name);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                owner.context.startActivity(intent);
                dialog.dismiss();
            }
        }
    }
}
