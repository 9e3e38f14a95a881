// Stand-in for a DivKit internal (DivKit is not served): input edit text.
package app.widget;

import android.content.Context;
import android.widget.EditText;

public class InputEditText extends EditText {
    public InputEditText(Context context) {
        super(context);
    }
}
