// Stand-in for Meta Audience Network MediaViewListener: called members only.
package com.facebook.ads;

public interface MediaViewListener {
    void onVolumeChange(MediaView view, float volume);

    void onPause(MediaView view);

    void onPlay(MediaView view);

    void onFullscreenBackground(MediaView view);

    void onFullscreenForeground(MediaView view);

    void onExitFullscreen(MediaView view);

    void onEnterFullscreen(MediaView view);

    void onComplete(MediaView view);
}
