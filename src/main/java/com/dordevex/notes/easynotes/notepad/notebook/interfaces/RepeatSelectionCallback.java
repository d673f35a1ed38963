package com.dordevex.notes.easynotes.notepad.notebook.interfaces;

/**
 * Receives the repeat value confirmed in setRepeatDialog (stored as "repeatTiming").
 */
public interface RepeatSelectionCallback {
    /**
     * A single abstract method, so a lambda or method reference can implement it.
     */
    void onRepeatSelected(String repeatText);
}
