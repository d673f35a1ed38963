package com.dordevex.notes.easynotes.notepad.notebook.modes;

import java.util.List;

/**
 * The holiday service's answer for one country: the calendar's name and its holidays.
 */
public class EventListResponse {
    /**
     * No constructor or setter assigns these fields, so both getters can return null. Callers must
     * check.
     */
    private String name;
    private List<Item> data;

    public String getName() {
        return name;
    }

    public List<Item> getData() {
        return data;
    }
}
