package app.home;

import android.view.View;

/**
 * Passes a tap on a plan row to the adapter's listener along with the row's bind-time index.
 */
public class PlanClickListener implements View.OnClickListener {

    public final int position;
    public final PlanAdapter adapter;
    public final int action;
    public PlanClickListener(PlanAdapter planAdapter, int position, int i) {
        this.action = i;
        this.adapter = planAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The card (action 0) and the radio button (any other action) both call onPlanSelected
        // with the same position.
        switch (action) {
            case 0:
                adapter.listener.onPlanSelected(position);
                break;
            default:
                adapter.listener.onPlanSelected(position);
                break;
        }
    }
}
