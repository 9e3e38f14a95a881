// Stand-in for the Fyber (Inneractive) ad SDK: type only.
package com.fyber.inneractive.sdk.ui;

public class IArichMediaVideoView {
    public interface BaseVideoViewListener {
    }
}
