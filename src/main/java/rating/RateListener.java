package rating;

import android.widget.Toast;

import app.callbacks.UpdateListener;
import config.AppConfig;
import lantevik.landalia.activity.NSoftsPlayerActivity;
import models.RadioStation;
import utils.ToastHelper;

/**
 * Result of the rating dialog. 18: the player screen stores the new average, count and the
 * user's rate on the station of the current page and shows it in its rating bar.
 */
public final class RateListener implements UpdateListener {

    public final Object target;
    public final int id;

    public RateListener(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public final void onFavouriteUpdated(String status, String success, String msg, int total, String rating, String ratingCount) {
        NSoftsPlayerActivity activity = (NSoftsPlayerActivity) target;
        if ("1".equals(status)) {
            if ("1".equals(success)) {
                try {
                    RadioStation station = AppConfig.playlist.get(activity.songPager.getCurrentItem());
                    station.averageRating = String.valueOf(total);
                    station.totalRate = String.valueOf(Integer.parseInt(station.totalRate) + 1);
                    station.userRate = rating;
                    activity.ratingBar.setRating(total);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        } else {
            ToastHelper.show(activity, app.online.tanzania.radio1.R.string.err_server_not_connected, activity, 0);
        }
    }

    @Override
    public final void setRatingInfo(String count, String rating) {
        NSoftsPlayerActivity activity = (NSoftsPlayerActivity) target;
        RadioStation station = AppConfig.playlist.get(activity.songPager.getCurrentItem());
        station.userRate = count;
        station.userReview = rating;
    }
}
