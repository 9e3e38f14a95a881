// Stand-in for the emoji2 TextView helper (library internal).
package emoji;

import android.widget.TextView;

public class TextViewHelper {
    public final TextView textView;

    public TextViewHelper(TextView textView) {
        this.textView = textView;
    }
}
