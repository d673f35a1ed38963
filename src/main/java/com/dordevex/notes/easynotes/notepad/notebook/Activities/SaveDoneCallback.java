package com.dordevex.notes.easynotes.notepad.notebook.Activities;

import com.dordevex.notes.easynotes.notepad.notebook.adss.PrefFile;

/**
 * Runs when the interstitial after a save is over (or when there is none): closes the add screen,
 * so the tasks tab below reloads its list on resume.
 */
public final class SaveDoneCallback implements PrefFile.CallBack {
    public final AddTaskScreen host;

    public SaveDoneCallback(AddTaskScreen host) {
        this.host = host;
    }

    @Override
    public final void onDone() {
        // Only the add screen is finished here, and no result is passed back to the screen below.
        host.finish();
    }
}
