/*
 * Builds the layout in code: a plan list that takes the height the subscribe button leaves. A
 * background thread fetches the plan rows, parses them into a local list and hands it to the UI
 * thread, which appends it to the list the adapter shows. The adapter's selectedPosition, written
 * by onPlanSelected, is the state the button reads to pick the plan id it passes on.
 */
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

import helpers.AdConfigHelper;
import models.SubscriptionPlan;
import network.HttpClientUtils;
import selection.PlanSelectListener;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Subscription plans, loaded from the backend ("subscription_list"). Picking a plan selects
 * its card; the button hands the selected plan's id to BillingConnectorActivity ("product_id"),
 * which runs the purchase.
 */
public class BillingSubscribeActivity extends AppCompatActivity implements PlanSelectListener {

    /**
     * The adapter is given this same list object, so loaded rows are appended to it in place
     * rather than swapping in a new list.
     */
    public ArrayList<SubscriptionPlan> plans = new ArrayList<>();
    public PlanAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PlanAdapter(this, plans);
        adapter.listener = this;
        recyclerView.setAdapter(adapter);
        // Height 0 with weight 1 lets the list fill whatever vertical space the button below does
        // not use.
        root.addView(recyclerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        Button subscribe = new Button(this);
        subscribe.setText(R.string.premium);
        subscribe.setOnClickListener(v -> {
            // Nothing happens until a plan has been picked; a position of -1 or below counts as no
            // selection.
            if (adapter.selectedPosition > -1) {
                Intent intent = new Intent(this, BillingConnectorActivity.class);
                intent.putExtra("product_id", plans.get(adapter.selectedPosition).id);
                startActivity(intent);
            }
        });
        root.addView(subscribe);
        setContentView(root);

        AdConfigHelper helper = new AdConfigHelper(this);
        new Thread(() -> {
            // Rows are gathered in a local list so the shared list is only changed on the UI
            // thread; if parsing fails partway, the rows read before the failure are still kept.
            ArrayList<SubscriptionPlan> loaded = new ArrayList<>();
            try {
                JSONArray rows = new JSONObject(HttpClientUtils.fetch(helper.getAPIRequest("subscription_list", 0, "", "", "", "",
                        "", "", "", "", "", "", "", "", null))).getJSONArray("LANTEVIK_APP");
                for (int i = 0; i < rows.length(); i++) {
                    JSONObject row = rows.getJSONObject(i);
                    // A status row (no plans) adds nothing.
                    if (row.has("plan_id")) {
                        loaded.add(new SubscriptionPlan(row.getString("plan_id"), row.getString("plan_name"),
                                row.getString("plan_price"), row.getString("currency_code"), row.getString("plan_duration")));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs after an error as well, so an empty or partial result still refreshes the list.
            runOnUiThread(() -> {
                plans.addAll(loaded);
                adapter.notifyDataSetChanged();
            });
        }).start();
    }

    @Override
    public void onPlanSelected(int position) {
        // Every row is rebound, so the previously selected card and the new one both redraw their
        // state.
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
    }
}
