package com.adcolony.sdk;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * Chrome clients kept under this name. 1: the web screen's progress bar shows while a page loads
 * and hides once it is complete.
 */
public final class l0_2 extends WebChromeClient {

    public final Object target;
    public final int id;

    public l0_2(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        if (id == 1) {
            ProgressBar progressBar = (ProgressBar) target;
            progressBar.setProgress(newProgress);
            progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
        }
        super.onProgressChanged(view, newProgress);
    }
}
