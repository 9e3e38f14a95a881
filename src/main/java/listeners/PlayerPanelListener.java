package listeners;

import android.view.View;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import lantevik.landalia.activity.NSoftsPlayerActivity;

/**
 * Fades the mini player header out while the player panel slides up, and hides it once the panel
 * is expanded.
 */
public final class PlayerPanelListener implements SlidingUpPanelLayout.PanelSlideListener {

    public final NSoftsPlayerActivity activity;

    public PlayerPanelListener(NSoftsPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPanelSlide(View panel, float slideOffset) {
        activity.minHeader.setAlpha(1.0F - slideOffset);
    }

    @Override
    public final void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
        activity.minHeader.setVisibility(newState == SlidingUpPanelLayout.PanelState.EXPANDED ? View.INVISIBLE : View.VISIBLE);
    }
}
