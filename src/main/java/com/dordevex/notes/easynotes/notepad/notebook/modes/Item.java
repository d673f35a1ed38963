package com.dordevex.notes.easynotes.notepad.notebook.modes;

/**
 * One holiday of a country's calendar, as the holiday service returns it: the title text and the
 * description, which carries the holiday's date in the app's date format (RealmTaskCollector
 * stores it as the task's date).
 */
public class Item {
    /**
     * No constructor or setter assigns these fields, so getTitle() can be null before getText() is
     * called.
     */
    private Title title;
    private String description;

    public Title getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public static class Title {
        private String text;

        public String getText() {
            return text;
        }
    }
}
