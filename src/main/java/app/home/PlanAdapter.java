/*
 * Lists subscription plans as cards with a radio button each. It shows name, price, currency and
 * duration, and highlights the row at selectedPosition. Taps on a card or its radio button go
 * through PlanClickListener to the adapter's listener, which must be set before a tap. The adapter
 * does not change selectedPosition when a row is tapped, so the highlight moves only when the new
 * value is set from outside and the rows are bound again.
 */
package app.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.online.tanzania.radio1.R;

import java.util.ArrayList;
import java.util.List;

import models.SubscriptionPlan;
import lantevik.landalia.activity.BillingSubscribeActivity;
import selection.PlanSelectListener;
import views.BundleFactory;

public class PlanAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final List plans;
    /**
     * Index of the highlighted plan. -1, or any negative value, means no plan is selected.
     */
    public int selectedPosition = -1;

    /**
     * Set from outside the adapter. Each tap calls it through PlanClickListener.
     */
    public PlanSelectListener listener;

    public PlanAdapter(BillingSubscribeActivity billingSubscribeActivity, ArrayList plans) {
        this.plans = plans;
        this.context = billingSubscribeActivity;
    }

    @Override
    public int getItemCount() {
        List list = this.plans;
        // A null plan list shows an empty list instead of throwing.
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int index) {
        PlanViewHolder planViewHolder = (PlanViewHolder) holder;
        SubscriptionPlan planModel = (SubscriptionPlan) plans.get(index);
        planViewHolder.packNameText.setText(planModel.packName);
        planViewHolder.priceText.setText(planModel.price);
        planViewHolder.currencyText.setText(planModel.currency);



        // Fills the plan_day_for string with the duration, then appends " Days". For example, a
        // duration of 30 gives the formatted string followed by " Days".
        planViewHolder.dayText.setText(context.getString(R.string.plan_day_for, planModel.duration) + " " + "Days");

        // Both click listeners capture the bind-time index, so a tap reports the row as it was
        // last bound.
        planViewHolder.planLayout.setOnClickListener(new PlanClickListener(this, index, 0));
        planViewHolder.radioButton.setOnClickListener(new PlanClickListener(this, index, 1));
        // Every branch sets both the background and the checked state. Recycled holders therefore
        // never keep a previous row's highlight.
        if (this.selectedPosition > -1) {
            if (this.selectedPosition == index) {
                planViewHolder.planLayout.setBackgroundResource(R.drawable.bg_card_select);
                planViewHolder.radioButton.setChecked(true);
            } else {
                planViewHolder.planLayout.setBackgroundResource(R.drawable.bg_card);
                planViewHolder.radioButton.setChecked(false);
            }
        } else {
            planViewHolder.planLayout.setBackgroundResource(R.drawable.bg_card);
            planViewHolder.radioButton.setChecked(false);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = BundleFactory.inflate(viewGroup, R.layout.row_select_plan, viewGroup, false);
        return new PlanViewHolder(view);
    }
}
