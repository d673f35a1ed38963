/*
 * Shows the soft keyboard for a view in one of three ways. Mode 0 requests focus and posts a mode
 * 2 runnable to the view, so the keyboard request runs on a later pass of the message queue, after
 * the focus request.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

public final class SoftInputRunnable implements Runnable {
    public final int mode;
    public final View view;

    public SoftInputRunnable(View view, int i) {
        this.mode = i;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0 -> {
                View view = this.view;
                view.requestFocus();
                view.post(new SoftInputRunnable(view, 2));
            }
            case 1 -> {
                View view = this.view;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
            }
            default -> {
                View view = this.view;
                InputMethodManager inputMethodManager = ContextCompat.getSystemService(view.getContext(), InputMethodManager.class);
                inputMethodManager.showSoftInput(view, 1);
            }
        }
    }
}
