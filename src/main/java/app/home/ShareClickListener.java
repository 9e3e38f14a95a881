/*
 * Shares a radio station as plain text, or, for the default type, hands the click to a
 * RadioContext's listener. The three adapter cases build the same message from the station at
 * position in that adapter's items, read at click time, and open a system chooser titled with the
 * share_radio string.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.online.tanzania.radio1.R;

import app.home2.RadioContext;
import app.home2.SecondaryListAdapter;
import models.RadioStation;

/**
 * type selects the class target is cast to. 0 is RadioListAdapter, 1 is app.home2.RadioListAdapter,
 * 2 is SecondaryListAdapter, and any other value is RadioContext. A type that does not match target
 * throws ClassCastException.
 */
public final class ShareClickListener implements View.OnClickListener {
    /**
     * Index into the target adapter's items, fixed when the listener is created.
     */
    public final int position;
    public final int type;
    public final Object target;

    public ShareClickListener(int position, int type, Object target) {
        this.type = type;
        this.target = target;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0 -> {
                RadioListAdapter adapter = (RadioListAdapter) target;
                // Uses ACTION_SEND with text/plain; the subject is share_radio, and the text joins
                // the listening string, the station name, a blank line, "via" with the app name,
                // and the store details link ending in this app's package name.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                Context context = adapter.context;
                intent.putExtra("android.intent.extra.SUBJECT", context.getResources().getString(R.string.share_radio));
                intent.putExtra("android.intent.extra.TEXT",
                        context.getResources().getString(R.string.listening) + " - " + ((RadioStation) adapter.items.get(position)).name
                        + "\n\nvia " + context.getResources().getString(R.string.app_name)
                        + " - http://play.google.com/store/apps/details?id=" + context.getPackageName());
                // Wrapping the intent in a chooser lets the user pick the app each time rather
                // than use a saved default.
                context.startActivity(Intent.createChooser(intent, context.getResources().getString(R.string.share_radio)));
            }
            case 1 -> {
                // Same message as case 0, built from the app.home2 adapter's context and items.
                app.home2.RadioListAdapter adapter = (app.home2.RadioListAdapter) target;
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                Context context = adapter.context;
                intent.putExtra("android.intent.extra.SUBJECT", context.getResources().getString(R.string.share_radio));
                intent.putExtra("android.intent.extra.TEXT",
                        context.getResources().getString(R.string.listening) + " - " + ((RadioStation) adapter.items.get(position)).name
                        + "\n\nvia " + context.getResources().getString(R.string.app_name)
                        + " - http://play.google.com/store/apps/details?id=" + context.getPackageName());
                context.startActivity(Intent.createChooser(intent, context.getResources().getString(R.string.share_radio)));
            }
            case 2 -> {
                // Same message again, built from SecondaryListAdapter's context and items.
                SecondaryListAdapter adapter = (SecondaryListAdapter) target;
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                Context context = adapter.context;
                intent.putExtra("android.intent.extra.SUBJECT", context.getResources().getString(R.string.share_radio));
                intent.putExtra("android.intent.extra.TEXT",
                        context.getResources().getString(R.string.listening) + " - " + ((RadioStation) adapter.items.get(position)).name
                        + "\n\nvia " + context.getResources().getString(R.string.app_name)
                        + " - http://play.google.com/store/apps/details?id=" + context.getPackageName());
                context.startActivity(Intent.createChooser(intent, context.getResources().getString(R.string.share_radio)));
            }
            // Nothing is shared here; the position goes to listener.showInterAd on the
            // RadioContext, with an empty string as the second argument.
            default -> ((RadioContext) target).listener.showInterAd(position, "");

        }
    }
}
