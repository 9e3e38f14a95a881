/*
 * Handles taps on rows of several lists: the constructor stores the adapter, the row's holder, the
 * position at bind time and an action code, and onClick picks the path from the action. Action 0
 * asks the server to remove a notification, through a LoadTask that shows a progress dialog. The
 * other actions send radio-station taps to the adapter's listener. Subscription state in AppConfig
 * and each station's isPremium flag decide between a normal click and a premium click. The
 * listener only reads the adapter's lists and listener fields, so the adapter must fill them
 * before any tap.
 */
package app.home;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.online.tanzania.radio1.R;

import java.util.List;

import app.callbacks.InterceptorChain;
import adapters.RadioClickListener;
import config.AppConfig;
import app.holders.ConnectivityCallbackHolder;
import helpers.AdConfigHelper;
import app.home2.RadioViewHolder;
import app.home2.HomeItemListener;
import app.home2.SecondaryListAdapter;
import app.home2.TrendingRadioViewHolder;
import prefs.SharedPref;
import models.NotificationItem;
import models.RadioStation;
import okhttp3.RequestBody;
import tasks.LoadTask;
import utils.ToastHelper;

/**
 * A single click listener shared by several adapters. action selects the cast: 0 is
 * MediaListAdapter, 1 is RadioListAdapter, 2 is RadioListAdapter, and any other value is
 * SecondaryListAdapter. Cases 1 and up catch exceptions, including a ClassCastException; case 0
 * has no catch.
 */
public class ActionClickListener implements View.OnClickListener {

    public final int action;
    public final RecyclerView.Adapter adapter;
    /**
     * Kept so that onClick can read the row's current adapter position, which can differ from the
     * bind-time position once rows are added or removed.
     */
    public final RecyclerView.ViewHolder holder;
    /**
     * The position at bind time. Actions 1 and up use it only for the premium check, while the
     * listener calls use the holder's current position.
     */
    public final int position;

    /**
     * General constructor. The caller chooses the action, so the adapter passed in must be the
     * type that action casts to.
     */
    public ActionClickListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    /**
     * Shortcut for notification rows: it fixes action to 0, so onClick takes the removal path.
     */
    public ActionClickListener(MediaListAdapter mediaListAdapter, int position, RecyclerView.ViewHolder holder) {
        this.action = 0;
        this.adapter = mediaListAdapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                MediaListAdapter adapter = (MediaListAdapter) this.adapter;
                List<NotificationItem> items = adapter.items;

                // The position is read at click time because rows may have shifted since
                // binding. The check admits only a current position inside the list.
                int newPosition = holder.getAbsoluteAdapterPosition();
                if (newPosition >= 0 && newPosition < items.size()) {
                    // The result is a Boolean, and Boolean.TRUE.equals treats null the same as
                    // false, so an unknown network state shows the no-internet toast.
                    if (Boolean.TRUE.equals(((AdConfigHelper) adapter.primaryHelper).isNetworkAvailable())) {

                        final Context context = adapter.context;
                        // The dialog is only built here. It is handed to InterceptorChain together
                        // with the adapter and the row index, and InterceptorChain is the listener
                        // LoadTask reports to.
                        final ProgressDialog pDialog = new ProgressDialog(context, R.style.dialogTheme);
                        pDialog.setMessage(context.getString(R.string.loading));
                        InterceptorChain pLoadListener = new InterceptorChain(adapter,pDialog,newPosition);

                        // The request names the "remove_notification" action and carries the
                        // tapped item's id and the user id from SharedPref. The empty strings, the
                        // 0 and the trailing null fill the helper's other parameters.
                        RequestBody request = ((AdConfigHelper) adapter.primaryHelper).getAPIRequest(
                                "remove_notification",
                                0,
                                items.get(newPosition).id,
                                "",
                                "",
                                "",
                                ((SharedPref) adapter.secondaryHelper).getUserId(),
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",null);
                        // Runs the removal in the background. Nothing in this method changes the
                        // list itself.
                        new LoadTask(pLoadListener, request).execute(new String[0]);

                    } else {
                        // With no network, no request is built and only a toast is shown.
                        ToastHelper.show(adapter.context, R.string.err_internet_not_connected, adapter.context, 0);
                    }
                }
                break;
            case 1:
                RadioListAdapter radioListAdapter = (RadioListAdapter) this.adapter;
                try {
                    if (Boolean.TRUE.equals(AppConfig.isSubscribed)) {
                        RadioClickListener listener = radioListAdapter.listener;
                        List<RadioStation> list = radioListAdapter.originalItems;
                        // i stays 0 if the id is missing from originalItems, so an unmatched row
                        // reports the first station.
                        int i=0;
                        // Reads the tapped station through the holder's current position. If the
                        // holder has no position (-1), get throws and the catch below logs it.
                        String id = ((RadioStation) radioListAdapter.items.get(holder.getAbsoluteAdapterPosition())).id;
                        // Converts the row's place in the shown, possibly filtered list into its
                        // index in originalItems by matching station ids. For example, shown [B]
                        // and original [A, B, C] give i = 1.
                        for (int j=0; j<list.size(); j++){
                            if (id.equals(list.get(j).id)){
                                i=j;
                                break;
                            }
                        }
                        listener.onItemClick(i);
                    } else if (Boolean.TRUE.equals(((RadioStation) radioListAdapter.items.get(position)).isPremium) && Boolean.TRUE.equals(!AppConfig.isSubscribed)) {
                        // Reached only when the user is not subscribed and the station at the
                        // bind-time position is premium. The listener gets that bind-time
                        // position, not a mapped index.
                        RadioClickListener listener = radioListAdapter.listener;
                        listener.onPremiumClick(position);
                    } else {
                        RadioClickListener listener = radioListAdapter.listener;
                        List<RadioStation> list = radioListAdapter.originalItems;
                        int i=0;
                        String id = ((RadioStation) radioListAdapter.items.get(holder.getAbsoluteAdapterPosition())).id;
                        for (int j=0; j<list.size(); j++){
                            if (id.equals(list.get(j).id)){
                                i=j;
                                break;
                            }
                        }
                        listener.onItemClick(i);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // RadioListAdapter passes the holder's current position straight to its listener,
            // with no mapping to another list.
            case 2:
                app.home2.RadioListAdapter radioListAdapter2 = (app.home2.RadioListAdapter) this.adapter;
                try {
                    if (Boolean.TRUE.equals(AppConfig.isSubscribed)) {
                        ConnectivityCallbackHolder oclickListener = radioListAdapter2.clickListener;
                        // The cast expects a RadioViewHolder. Any other holder type throws, and
                        // the catch below logs it.
                        RadioViewHolder viewHolder = (RadioViewHolder) holder;
                        oclickListener.onItemClick(viewHolder.getAbsoluteAdapterPosition());
                    } else if (Boolean.TRUE.equals(((RadioStation) radioListAdapter2.items.get(position)).isPremium) && Boolean.TRUE.equals(!AppConfig.isSubscribed)) {
                        ConnectivityCallbackHolder oclickListener = radioListAdapter2.clickListener;
                        RadioViewHolder viewHolder = (RadioViewHolder) holder;
                        oclickListener.onPremiumClick(viewHolder.getAbsoluteAdapterPosition());
                    } else {
                        ConnectivityCallbackHolder oclickListener = radioListAdapter2.clickListener;
                        RadioViewHolder viewHolder = (RadioViewHolder) holder;
                        oclickListener.onItemClick(viewHolder.getAbsoluteAdapterPosition());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                // Unlike actions 1 and 2, here the normal path calls onItemSelect and the premium
                // path calls onItemClick.
                SecondaryListAdapter trendingAdapter = (SecondaryListAdapter) this.adapter;
                try {
                    if (Boolean.TRUE.equals(AppConfig.isSubscribed)) {
                        HomeItemListener oclickListener = trendingAdapter.listener;
                        TrendingRadioViewHolder trendingRadioViewHolder = (TrendingRadioViewHolder) holder;
                        oclickListener.onItemSelect(trendingRadioViewHolder.getAbsoluteAdapterPosition());
                    } else if (Boolean.TRUE.equals(((RadioStation) trendingAdapter.items.get(position)).isPremium) && Boolean.TRUE.equals(!AppConfig.isSubscribed)) {
                        HomeItemListener oclickListener = trendingAdapter.listener;
                        TrendingRadioViewHolder trendingRadioViewHolder = (TrendingRadioViewHolder) holder;
                        // Premium rows for users who are not subscribed go to onItemClick, using
                        // the holder's current position.
                        oclickListener.onItemClick(trendingRadioViewHolder.getAbsoluteAdapterPosition());
                    } else {
                        HomeItemListener oclickListener = trendingAdapter.listener;
                        TrendingRadioViewHolder trendingRadioViewHolder = (TrendingRadioViewHolder) holder;
                        oclickListener.onItemSelect(trendingRadioViewHolder.getAbsoluteAdapterPosition());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
