/*
 * Draws one month as a grid of TextViews built once in the constructor. update() refills that grid
 * whenever the month, the marks, the selection or the week start change. setup must run first;
 * until then update does nothing. Each day cell passes its own Calendar to
 * CalendarView.onDayClick, and the calendar decides what selecting means.
 */
package com.dordevex.notes.easynotes.notepad.notebook.CustomViews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordevex.notes.easynotes.notepad.notebook.R;
import com.dordevex.notes.easynotes.notepad.notebook.Views.Calendar;
import com.dordevex.notes.easynotes.notepad.notebook.Views.CalendarView;
import com.dordevex.notes.easynotes.notepad.notebook.Views.CalendarViewDelegate;

import java.time.LocalDate;

/**
 * Grid of one month: six weeks of seven day cells, starting on CalendarViewDelegate.weekStart.
 * Cells of the month show their day number; a marked day (CalendarView.setSchemeDate) is
 * activated, the selected day selected, today bold. Clicking a day selects it.
 */
public class MonthView extends LinearLayout {
    /**
     * Forty-two cells, six rows of seven, are enough for any month. A 31-day month that starts on
     * the last column fills 6 + 31 = 37 of them.
     */
    private final TextView[] cells = new TextView[42];
    private CalendarView calendarView;
    private int year, month;

    public MonthView(Context context) {
        this(context, null);
    }

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (int row = 0; row < 6; row++) {
            LinearLayout week = new LinearLayout(context);
            week.setOrientation(HORIZONTAL);
            for (int col = 0; col < 7; col++) {
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                cell.setBackgroundResource(R.drawable.calendar_day_bg);
                cells[row * 7 + col] = cell;
                // Width 0 with weight 1 gives the seven cells of a week equal widths.
                week.addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            }
            // Height 0 with weight 1 gives the six weeks equal heights.
            addView(week, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        }
    }

    public void setup(CalendarView calendarView, int year, int month) {
        this.calendarView = calendarView;
        this.year = year;
        this.month = month;
        update();
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    /** Fills the cells again from the calendar's marks, selection and week start. */
    public void update() {
        // Until setup has given a calendar view, there are no marks or selection to read, so the
        // grid is left as it is.
        if (calendarView == null) {
            return;
        }
        LocalDate first = LocalDate.of(year, month, 1);
        // Sunday = 1 ... Saturday = 7, as weekStart counts
        int firstDay = first.getDayOfWeek().getValue() % 7 + 1;
        // offset is how many leading cells stay blank. Example: a month that starts on Wednesday
        // gives firstDay 4. With weekStart 1 (Sunday), offset = (4 - 1 + 7) % 7 = 3, so day 1
        // lands in cell 3. With weekStart 2 (Monday), it lands in cell 2. With weekStart 7
        // (Saturday), offset is 4.
        int offset = (firstDay - CalendarViewDelegate.weekStart + 7) % 7;
        int length = first.lengthOfMonth();
        LocalDate today = LocalDate.now();
        for (int i = 0; i < cells.length; i++) {
            TextView cell = cells[i];
            // day runs from 1 - offset to 42 - offset. Cells outside 1..length belong to no day of
            // this month.
            int day = i - offset + 1;
            if (day < 1 || day > length) {
                // A blank cell is cleared of its text, click handler, selection and mark, because
                // a cell that showed a day in an earlier month keeps those values until they are
                // reset.
                cell.setText("");
                cell.setOnClickListener(null);
                cell.setClickable(false);
                cell.setSelected(false);
                cell.setActivated(false);
                continue;
            }
            Calendar calendar = new Calendar();
            calendar.year = year;
            calendar.month = month;
            calendar.day = day;
            // Marks and selection are matched by this string key, so schemeDates must be keyed
            // with the same Calendar.toString() form.
            String key = calendar.toString();
            cell.setText(String.valueOf(day));
            cell.setActivated(calendarView.schemeDates.containsKey(key));
            cell.setSelected(calendarView.selectedCalendar != null && key.equals(calendarView.selectedCalendar.toString()));
            cell.setTypeface(null, today.equals(LocalDate.of(year, month, day)) ? Typeface.BOLD : Typeface.NORMAL);
            // Each lambda captures the Calendar made in its own loop pass, so every cell reports
            // its own date.
            cell.setOnClickListener(v -> calendarView.onDayClick(calendar));
        }
    }
}
