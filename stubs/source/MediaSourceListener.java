// Stand-in for ExoPlayer's MediaSourceEventListener (obfuscated alias).
package source;

public interface MediaSourceListener {
    void onLoadEvent(int windowIndex, PeriodId periodId, LoadData data);
}
