// Stand-in for androidx.media's RatingCompat (not served).
package android.support.v4.media;

public class RatingCompat {
    public final int style;
    public final float value;

    public RatingCompat(int style, float value) {
        this.style = style;
        this.value = value;
    }
}
