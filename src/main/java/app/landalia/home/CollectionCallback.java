/*
 * Opens a podcast's episode screen once a CollectionFragment item tap has passed the interstitial.
 * It reads the PodcastItem at position from the fragment's items and starts PodcastsByActivity
 * with the podcast's id and name as extras; type is not read.
 */
package app.landalia.home;

import android.content.Intent;

import interfaces.RadioByCallback;
import lantevik.landalia.activity.PodcastsByActivity;
import models.PodcastItem;

/**
 * Item click of CollectionFragment (after the interstitial): opens the podcast's episodes.
 */
public final class CollectionCallback implements RadioByCallback {

    public final CollectionFragment owner;

    public CollectionCallback(CollectionFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(int position, String type) {
        // position must index owner.items, and the item there must be a PodcastItem.
        PodcastItem podcast = (PodcastItem) owner.items.get(position);
        Intent intent = new Intent(owner.requireActivity(), PodcastsByActivity.class);
        intent.putExtra("id", podcast.id);
        intent.putExtra("name", podcast.name);
        owner.startActivity(intent);
    }
}
