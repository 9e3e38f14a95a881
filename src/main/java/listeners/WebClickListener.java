/*
 * Click handler for WebActivity: index 0 calls navigateBack, and every other index, not only 1,
 * calls refreshContent.
 */
package listeners;

import android.view.View;

import lantevik.landalia.activity.WebActivity;

public final class WebClickListener implements View.OnClickListener {

    public final int index;
    public final WebActivity activity;

    public WebClickListener(WebActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        WebActivity activity = this.activity;
        switch (index) {
            case 0:
                activity.navigateBack();
                break;

            default:
                activity.refreshContent();
                break;

        }
    }
}
