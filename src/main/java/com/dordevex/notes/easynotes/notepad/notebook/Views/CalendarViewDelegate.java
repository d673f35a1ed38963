package com.dordevex.notes.easynotes.notepad.notebook.Views;

/**
 * Settings shared by the month views: the first day of the week, 1 = Sunday, 2 = Monday,
 * 7 = Saturday (CalendarView.updateWeekStart applies a change).
 */
public class CalendarViewDelegate {
    /**
     * Static, so one value serves every calendar in the process. Nothing keeps it within 1..7.
     */
    public static int weekStart = 1;
}
