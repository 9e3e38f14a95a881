package lantevik.landalia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.PlanAdapter;
import app.online.tanzania.radio1.R;

import models.SubscriptionPlan;
import selection.PlanSelectListener;

import java.util.ArrayList;

/**
 * Subscription plans (intent extra "plans", a list of SubscriptionPlan). Picking a plan selects
 * its card; the button hands the selected plan's id to BillingConnectorActivity ("product_id"),
 * which runs the purchase.
 */
public class BillingSubscribeActivity extends AppCompatActivity implements PlanSelectListener {

    public ArrayList<SubscriptionPlan> plans = new ArrayList<>();
    public PlanAdapter adapter;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object extra = getIntent().getSerializableExtra("plans");
        if (extra instanceof ArrayList) {
            plans.addAll((ArrayList<SubscriptionPlan>) extra);
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PlanAdapter(this, plans);
        adapter.listener = this;
        recyclerView.setAdapter(adapter);
        root.addView(recyclerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        Button subscribe = new Button(this);
        subscribe.setText(R.string.premium);
        subscribe.setOnClickListener(v -> {
            if (adapter.selectedPosition > -1) {
                Intent intent = new Intent(this, BillingConnectorActivity.class);
                intent.putExtra("product_id", plans.get(adapter.selectedPosition).id);
                startActivity(intent);
            }
        });
        root.addView(subscribe);
        setContentView(root);
    }

    @Override
    public void onPlanSelected(int position) {
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
    }
}
