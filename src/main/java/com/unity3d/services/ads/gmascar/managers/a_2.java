package com.unity3d.services.ads.gmascar.managers;

import android.view.View;

import app.online.tanzania.radio1.R;

import lantevik.landalia.activity.RadioByActivity;
import lantevik.landalia.activity.RecorderActivity;

import tasks.LoadTask;

/**
 * Retry posted from an empty-state row of RadioByActivity (28) or RecorderActivity (29): the row
 * goes back to its icon and the list loads again.
 */
public final class a_2 implements Runnable {

    public final int code;
    public final Object target;
    public final View view;

    public a_2(int code, Object target, View view) {
        this.code = code;
        this.target = target;
        this.view = view;
    }

    @Override
    public void run() {
        view.findViewById(R.id.iv_empty).setVisibility(View.VISIBLE);
        view.findViewById(R.id.pb_empty).setVisibility(View.GONE);
        if (code == 28) {
            ((RadioByActivity) target).loadRadios();
        } else {
            new LoadTask((RecorderActivity) target, 3).execute();
        }
    }
}
