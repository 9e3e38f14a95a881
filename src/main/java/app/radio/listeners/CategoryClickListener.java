/*
 * Handles the two click callbacks of the category grid. The one-argument onItemClick only asks the
 * fragment's AdConfigHelper to show an interstitial for that position, passing an empty type. The
 * two-argument form opens RadioByActivity with the categories type string and with the id and name
 * of the CategoryItem at that position in the fragment's items.
 */
package app.radio.listeners;

import android.content.Intent;

import app.home.CategoryListener;
import app.online.tanzania.radio1.R;

import interfaces.RadioByCallback;

import models.CategoryItem;

import lantevik.landalia.activity.RadioByActivity;

public final class CategoryClickListener implements RadioByCallback, CategoryListener {

    public final CategoriesFragment fragment;

    public CategoryClickListener(CategoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        fragment.adapter.showInterAd(position, "");
    }

    @Override
    public void onItemClick(int position, String type) {
        CategoriesFragment host = fragment;
        Intent intent = new Intent(host.getActivity(), RadioByActivity.class);
        intent.putExtra("type", host.requireActivity().getString(R.string.categories ));
        // Position must be a valid index into the fragment's items list. Otherwise get throws
        // before the activity starts.
        intent.putExtra("id", ((CategoryItem) host.items.get(position)).id );
        intent.putExtra("name", ((CategoryItem) host.items.get(position)).name );
        host.requireActivity().startActivity(intent);
    }
}
