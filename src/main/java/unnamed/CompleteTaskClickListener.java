/*
 * One click listener class serves two controls of the completed-task screen, picked by the action
 * code: 0 behaves like the back key, and any other code opens the delete-all dialog.
 */
package unnamed;

import android.view.View;

import com.dordevex.notes.easynotes.notepad.notebook.Activities.CheckCompleteTaskScreen;

public final class CompleteTaskClickListener implements View.OnClickListener {
    public final int action;
    public final CheckCompleteTaskScreen screen;

    public CompleteTaskClickListener(CheckCompleteTaskScreen checkCompleteTaskScreen, int action) {
        this.action = action;
        this.screen = checkCompleteTaskScreen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CheckCompleteTaskScreen checkCompleteTaskScreen = this.screen;
        switch (this.action) {
            case 0:
                checkCompleteTaskScreen.onBackPressed();
                return;
            default:
                // A new dialog is built on every click, so repeated taps can stack dialogs.
                checkCompleteTaskScreen.new DeleteAllDialog(checkCompleteTaskScreen).show();
                return;
        }
    }
}
