// Stand-in for the Fyber (Inneractive) ad SDK: its layout.
package com.fyber.inneractive.sdk.activities;

public class InneractiveFullscreenAdActivity {
    public android.view.ViewGroup getLayout() {
        return null;
    }
}
