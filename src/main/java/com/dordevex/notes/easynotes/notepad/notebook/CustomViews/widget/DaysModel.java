package com.dordevex.notes.easynotes.notepad.notebook.CustomViews.widget;

import org.joda.time.LocalDate;

/**
 * One day cell of the calendar widget's month grid: its date, whether it has events, is today, or
 * is the selected day.
 */
public class DaysModel {

    private int day, month, year;
    /**
     * The date and the day, month and year fields are set separately; nothing here keeps them in
     * agreement.
     */
    private LocalDate date;
    /**
     * Each flag is plain state: selecting one day here does not clear any other day.
     */
    private boolean hasEvents, today, selected;

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public LocalDate getDate() {
        return date;
    }

    public void setDate(LocalDate date) {
        this.date = date;
    }

    /** True when the day has at least one saved event. */
    public boolean hasEvents() {
        return hasEvents;
    }

    public void setHasEvents(boolean hasEvents) {
        this.hasEvents = hasEvents;
    }

    public boolean isToday() {
        return today;
    }

    public void setToday(boolean today) {
        this.today = today;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
