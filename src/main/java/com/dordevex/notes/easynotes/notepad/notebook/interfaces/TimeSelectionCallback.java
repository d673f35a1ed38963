package com.dordevex.notes.easynotes.notepad.notebook.interfaces;

/**
 * Receives the time picked in setTimeDialog (SetDateTimeScreen and ViewTaskTempScreen store it as
 * "selectedTime").
 */
public interface TimeSelectionCallback {
    /**
     * A single abstract method, so a lambda or method reference can implement it.
     */
    void onTimeSelected(String time);
}
