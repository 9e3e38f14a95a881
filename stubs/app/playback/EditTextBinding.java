// Stand-in for AndroidX EmojiEditTextHelper: called members only.
package app.playback;

import android.text.TextWatcher;
import android.widget.EditText;

public class EditTextBinding {
    public EditText editText;
    public TextWatcher textWatcher;
}
