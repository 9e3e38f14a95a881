package com.wortise.ads.appopen.modules;

import android.app.Activity;

import app.radio.listeners.PagingScrollListener;
import lantevik.landalia.activity.NSoftsPlayerActivity;
import lantevik.landalia.activity.NotificationActivity;
import lantevik.landalia.activity.PodcastsByActivity;

/**
 * Work posted to a handler; kind selects it: 11 recreates the activity, 27 updates the player's
 * progress, 28 loads the next page of
 * notifications, 29 the next page of podcast episodes (as a scroll load, so the adapter is kept).
 */
public final class c_2 implements Runnable {
    public final Object target;
    public final int kind;

    public c_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 11:
                ((Activity) target).recreate();
                break;
            case 27:
                // The player's once-a-second progress update.
                ((NSoftsPlayerActivity) target).updateProgress();
                break;
            case 28: {
                NotificationActivity activity = (NotificationActivity) ((PagingScrollListener) target).owner;
                activity.isLoading = true;
                activity.loadNotifications();
                break;
            }
            case 29: {
                PodcastsByActivity activity = (PodcastsByActivity) ((PagingScrollListener) target).owner;
                activity.isRefreshing = true;
                activity.loadPodcasts();
                break;
            }
            default:
                break;
        }
    }
}
