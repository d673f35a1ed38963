package com.dordevex.notes.easynotes.notepad.notebook.CustomViews.widget;

import java.util.ArrayList;

/**
 * One month of the calendar widget: its name, number, year, day count, the grid column of its
 * first day, and its days.
 */
public class MonthsModel {

    private String monthNameStr;
    private int month, year, noOfDay, firstDay;
    /**
     * Starts empty, so the getter returns a list unless a setter passes null. The getter hands out
     * this list itself, so changes through it are kept.
     */
    private ArrayList<DaysModel> dayModelArrayList = new ArrayList<>();

    public void setMonthNameStr(String monthNameStr) {
        this.monthNameStr = monthNameStr;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getNoOfDay() {
        return noOfDay;
    }

    public void setNoOfDay(int noOfDay) {
        this.noOfDay = noOfDay;
    }

    public int getFirstDay() {
        return firstDay;
    }

    public void setFirstDay(int firstDay) {
        this.firstDay = firstDay;
    }

    public ArrayList<DaysModel> getDayModelArrayList() {
        return dayModelArrayList;
    }

    public void setDayModelArrayList(ArrayList<DaysModel> dayModelArrayList) {
        this.dayModelArrayList = dayModelArrayList;
    }
}
