package listeners;

import android.view.View;

import androidx.core.view.GravityCompat;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import lantevik.landalia.activity.NSoftsPlayerActivity;

/**
 * Click listener of the player screen: 0 opens the drawer from the toolbar icon, 1 expands the
 * player panel from the mini player, 2 collapses it again, 3 only consumes the tap.
 */
public final class PlayerClickListener implements View.OnClickListener {

    public final NSoftsPlayerActivity activity;
    public final int mode;

    public PlayerClickListener(NSoftsPlayerActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                activity.drawerLayout.openDrawer(GravityCompat.START);
                break;
            case 1:
                activity.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                break;
            case 2:
                activity.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                break;
            default:
                break;
        }
    }
}
