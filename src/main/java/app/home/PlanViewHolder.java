/*
 * Holds the views of one plan row: the name, price, day and currency texts, the radio button, and
 * the outer card layout that receives taps and the selection background.
 */
package app.home;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.online.tanzania.radio1.R;

/**
 * PlanAdapter binds the row and sets click listeners only on planLayout and radioButton.
 */
public class PlanViewHolder extends RecyclerView.ViewHolder {

    public final TextView packNameText;
    public final TextView priceText;
    public final TextView dayText;
    public final TextView currencyText;
    public final RadioButton radioButton;
    public final RelativeLayout planLayout;

    public PlanViewHolder(@NonNull View v) {
        super(v);
        this.packNameText = v.findViewById(R.id.textPackName);
        this.priceText = v.findViewById(R.id.textPrice);
        this.dayText = v.findViewById(R.id.textDay);
        this.currencyText = v.findViewById(R.id.textCurrency);
        this.radioButton = v.findViewById(R.id.radioButton);
        this.planLayout = v.findViewById(R.id.lytPlan);
    }
}
