package clicks;

import adapters.RadioClickListener;

import app.radio.listeners.ButtonClickListener;
import app.radio.listeners.SearchRadioFragment;

/**
 * Row clicks of the radio search results: a tap plays the station, a premium row opens the
 * premium dialog.
 */
public final class ClickHandler implements RadioClickListener {
    public final Object target;
    public final int type;

    public ClickHandler(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    public void onItemClick(int position) {
        ((SearchRadioFragment) target).playStation(position);
    }

    public void onPremiumClick(int position) {
        SearchRadioFragment fragment = (SearchRadioFragment) target;
        new ButtonClickListener(fragment.helper, 9).onClick(fragment.getView());
    }
}
