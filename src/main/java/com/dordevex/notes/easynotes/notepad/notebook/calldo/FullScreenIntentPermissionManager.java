package com.dordevex.notes.easynotes.notepad.notebook.calldo;

/**
 * Has no fields or methods of its own; it only holds ThrowingThread, which fails as soon as it runs.
 */
public class FullScreenIntentPermissionManager {

    static class ThrowingThread extends Thread {
        @Override
        public final void run() {
            // Throwing null raises a NullPointerException, so this thread always ends with one.
            throw null;
        }
    }
}
