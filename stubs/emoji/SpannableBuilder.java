// Stand-in for the emoji2 UnprecomputeTextOnModificationSpannable (library internal).
package emoji;

import android.text.Spannable;

public class SpannableBuilder {
    public final Spannable spannable;

    public SpannableBuilder(Spannable spannable) {
        this.spannable = spannable;
    }

    public void setSpan(Object span, int start, int end, int flags) {
        // Writes straight through here, while emoji2 first copies precomputed text.
        spannable.setSpan(span, start, end, flags);
    }
}
