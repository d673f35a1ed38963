package com.dordevex.notes.easynotes.notepad.notebook.interfaces;

/**
 * Receives the reminder text confirmed in setReminderDialog (stored as "selectedReminder").
 */
public interface ReminderSelectionCallback {
    /**
     * A single abstract method, so a lambda or method reference can implement it.
     */
    void onReminderSelected(String reminderText);
}
