/*
 * Serves the two buttons of CheckCompleteTaskScreen's delete-all dialog. Action 0 only dismisses
 * the dialog, while any other action starts a Realm write and then dismisses.
 */
package unnamed;

import android.view.View;

import com.dordevex.notes.easynotes.notepad.notebook.Activities.CheckCompleteTaskScreen;

public final class DeleteAllClickListener implements View.OnClickListener {
    public final int action;
    public final CheckCompleteTaskScreen.DeleteAllDialog dialog;

    public DeleteAllClickListener(CheckCompleteTaskScreen.DeleteAllDialog deleteAllDialog, int action) {
        this.action = action;
        this.dialog = deleteAllDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CheckCompleteTaskScreen.DeleteAllDialog deleteAllDialog = this.dialog;
        switch (this.action) {
            case 0:
                deleteAllDialog.dismiss();
                return;
            default:
                CheckCompleteTaskScreen checkCompleteTaskScreen = deleteAllDialog.screen;
                // executeTransactionAsync returns at once. CallbackDispatcher(1) is the
                // transaction body, CallbackRouter(dialog, 11) handles success and
                // CallbackDispatcher(2) handles errors, so the dialog closes before the write
                // finishes.
                checkCompleteTaskScreen.realm.executeTransactionAsync(new CallbackDispatcher(1), new CallbackRouter(deleteAllDialog, 11), new CallbackDispatcher(2));
                deleteAllDialog.dismiss();
                return;
        }
    }
}
