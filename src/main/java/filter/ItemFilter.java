/*
 * Narrows an adapter's station list to the rows whose name contains the typed text, ignoring case
 * and surrounding spaces. performFiltering reads the adapter's full list and builds a new match
 * list; publishResults then swaps that list into the adapter's items field and redraws, so the
 * full list itself is never changed.
 */
package filter;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

import app.home.PodcastsAdapter;
import app.home.RadioListAdapter;
import models.RadioStation;

/**
 * Filters a station list by name as the user types: kind 1 a PodcastsAdapter (full list in
 * itemList), kind 2 a RadioListAdapter (full list in originalItems). An empty query shows all.
 */
public final class ItemFilter extends Filter {

    public final Object adapter;
    public final int kind;

    public ItemFilter(Object adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    /**
     * Kind 1 reads a PodcastsAdapter's itemList; any other kind is taken as a RadioListAdapter's
     * originalItems.
     */
    private List fullList() {
        return kind == 1 ? ((PodcastsAdapter) adapter).itemList : ((RadioListAdapter) adapter).originalItems;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        List all = fullList();
        FilterResults results = new FilterResults();
        // A null or blank query hands back the full list object itself, so items ends up pointing
        // at it.
        if (constraint == null || constraint.toString().trim().isEmpty()) {
            results.values = all;
            results.count = all.size();
            return results;
        }
        // Example: " Jazz " becomes "jazz" and keeps a station named "Smooth Jazz FM"; rows with a
        // null name are left out.
        String query = constraint.toString().trim().toLowerCase();
        ArrayList<Object> matches = new ArrayList<>();
        for (Object item : all) {
            String name = ((RadioStation) item).name;
            if (name != null && name.toLowerCase().contains(query)) {
                matches.add(item);
            }
        }
        results.values = matches;
        results.count = matches.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        if (kind == 1) {
            PodcastsAdapter podcastsAdapter = (PodcastsAdapter) adapter;
            podcastsAdapter.items = (List) results.values;
            podcastsAdapter.notifyDataSetChanged();
        } else {
            RadioListAdapter radioListAdapter = (RadioListAdapter) adapter;
            radioListAdapter.items = (List) results.values;
            radioListAdapter.notifyDataSetChanged();
        }
    }
}
