/*
 * Handles two FocusingScreen buttons. Action 0 opens an EndFocusDialog, and any other action
 * behaves like the system back press.
 */
package unnamed;

import android.view.View;

import com.dordevex.notes.easynotes.notepad.notebook.Activities.FocusingScreen;

public final class FocusScreenClickListener implements View.OnClickListener {
    public final int action;
    public final FocusingScreen screen;

    public FocusScreenClickListener(FocusingScreen focusingScreen, int action) {
        this.action = action;
        this.screen = focusingScreen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FocusingScreen focusingScreen = this.screen;
        switch (this.action) {
            case 0:
                // The dialog is an inner instance of the screen, and the same screen is also
                // passed as its constructor argument.
                focusingScreen.new EndFocusDialog(focusingScreen).show();
                return;
            default:
                focusingScreen.onBackPressed();
                return;
        }
    }
}
