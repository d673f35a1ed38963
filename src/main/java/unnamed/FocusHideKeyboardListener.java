/*
 * Focus listener that hides the soft keyboard when focus leaves every field in the given group.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

public final class FocusHideKeyboardListener implements View.OnFocusChangeListener {
    public final EditText[] editTexts;

    public FocusHideKeyboardListener(EditText[] editTextArr) {
        this.editTexts = editTextArr;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        // Returns early while any field in the array has focus, whatever view fired the event and
        // whether focus was gained or lost, which z would tell.
        for (EditText editText : this.editTexts) {
            if (editText.hasFocus()) {
                return;
            }
        }
        InputMethodManager inputMethodManager = ContextCompat.getSystemService(view.getContext(), InputMethodManager.class);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
