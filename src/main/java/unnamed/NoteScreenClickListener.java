/*
 * Click listener for the note screen: mode 0 acts like the back key, and any other mode runs a
 * Realm write transaction and then closes the screen.
 */
package unnamed;

import android.view.View;

import com.dordevex.notes.easynotes.notepad.notebook.Activities.NoteScreen;

public final class NoteScreenClickListener implements View.OnClickListener {
    public final int mode;
    public final NoteScreen screen;

    public NoteScreenClickListener(NoteScreen noteScreen, int mode) {
        this.mode = mode;
        this.screen = noteScreen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NoteScreen noteScreen = this.screen;
        switch (this.mode) {
            case 0:
                noteScreen.onBackPressed();
                return;
            default:
                // executeTransaction runs synchronously and commits before it returns, so finish()
                // happens only after the write is stored.
                noteScreen.realm.executeTransaction(new CallbackRouter(noteScreen, 21));
                noteScreen.finish();
                return;
        }
    }
}
