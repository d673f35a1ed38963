package com.dordevex.notes.easynotes.notepad.notebook.Views;

/**
 * One day of the month view (month is 1-based). toString() gives the day's key, yyyyMMdd, under
 * which CalendarView.setSchemeDate looks up the marked days.
 */
public class Calendar {
    public int year;
    public int month;
    public int day;

    @Override
    public String toString() {
        // Only month and day are padded to two digits: year 5, month 3, day 7 gives "50307".
        return year + (month < 10 ? "0" + month : String.valueOf(month)) + (day < 10 ? "0" + day : String.valueOf(day));
    }
}
