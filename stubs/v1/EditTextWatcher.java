// Stand-in for AndroidX EmojiTextWatcher: called members only.
package v1;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Every callback is empty here; AndroidX's watcher adds emoji spans on change.
 */
public class EditTextWatcher implements TextWatcher {
    public EditTextWatcher(EditText editText) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
