// Stand-in for CardView internals (package-private shadow bounds and content padding, no public API) reached by a merged delegate.
package androidx.cardview.widget;

import android.graphics.Rect;

public final class CardViewAccess {
    public static Rect shadowBounds(CardView cardView) {
        return cardView.mShadowBounds;
    }

    public static Rect contentPadding(CardView cardView) {
        return cardView.mContentPadding;
    }

    // CardView's own setPadding is a no-op; its super call has no public route, so padding is
    // left unchanged here.
    public static void setSuperPadding(CardView cardView, int left, int top, int right, int bottom) {
    }
}
