package com.dordevex.notes.easynotes.notepad.notebook.modes;

/**
 * One country of the holiday list (Utils.buildHolidayMap). name is the localized title the
 * selection is saved under, date the country's ISO region code (CALFragment matches it against
 * the network or locale country), description the calendar id sent to ApiService.getHolidays,
 * icon the flag drawable, selected whether the country is ticked on ChooseCountryActivity.
 */
public class NationalHoliday {
    public int icon;
    public String name;
    public String date;
    public String description;
    /**
     * The constructor does not set this, so every country starts unticked.
     */
    public boolean selected;

    /**
     * date takes the region code and description the calendar id, in that argument order.
     */
    public NationalHoliday(int icon, String name, String date, String description) {
        this.icon = icon;
        this.name = name;
        this.date = date;
        this.description = description;
    }
}
