package com.dordevex.notes.easynotes.notepad.notebook.calldo;

class FullScreenIntentPermissionManager$1 extends Thread {
    @Override
    public final void run() {
        // Throwing null raises a NullPointerException, so this thread always ends with one.
        throw null;
    }
}
