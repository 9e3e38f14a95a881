// Stand-in for the Fyber (Inneractive) ad SDK: type only.
package com.fyber.inneractive.sdk.activities;

public class InneractiveInternalBrowserActivity {
    public interface InternalBrowserListener {
    }
}
