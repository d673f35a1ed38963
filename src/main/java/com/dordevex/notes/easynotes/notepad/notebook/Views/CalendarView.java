package com.dordevex.notes.easynotes.notepad.notebook.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.dordevex.notes.easynotes.notepad.notebook.Utils.Constant;

import java.util.HashMap;
import java.util.Map;

/**
 * Month calendar of the calendar tab: a pager of month grids (MonthViewPager) with marked days
 * (setSchemeDate), a selectable day and a month change callback. The week pager (viewPager) and
 * the year pager are part of the view but stay hidden: the app only shows months.
 */
public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public final MonthViewPager monthViewPager;
    public final ViewPager viewPager;
    public final YearViewPager yearViewPager;

    /**
     * These bounds set MonthViewPager's page count, (maxYear - minYear + 1) * 12.
     */
    int minYear = Constant.minYear;
    int maxYear = Constant.maxYear;
    final int itemHeight;
    /** The marked days, keyed by Calendar.toString(). */
    public final Map<String, Calendar> schemeDates = new HashMap<>();
    /** The selected day, or null. */
    public Calendar selectedCalendar;
    private OnCalendarSelectListener calendarSelectListener;
    private OnMonthChangeListener monthChangeListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // One row is 46 dp. At density 2.0 that is 92 px, so the six-row month grid is 552 px
        // tall.
        itemHeight = (int) (46 * context.getResources().getDisplayMetrics().density);
        monthViewPager = new MonthViewPager(context, this);
        // ViewPager saves and restores its page under its id, so it needs an id.
        monthViewPager.setId(View.generateViewId());
        // Six rows fit any month, since a month covers at most six weeks.
        addView(monthViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, itemHeight * 6));
        viewPager = new ViewPager(context);
        viewPager.setVisibility(GONE);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, itemHeight));
        yearViewPager = new YearViewPager(context);
        yearViewPager.setVisibility(GONE);
        addView(yearViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, itemHeight * 6));
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.calendarSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.monthChangeListener = listener;
    }

    /** Limits the pages to minYear..maxYear and shows month (1-based) of year. */
    public void setMinMaxYear(int minYear, int maxYear, int year, int month) {
        // The bounds must change before notifyDataSetChanged, which reads the new page count.
        this.minYear = minYear;
        this.maxYear = maxYear;
        monthViewPager.getAdapter().notifyDataSetChanged();
        // Example: minYear 10, year 12, month 3 gives page 26. ViewPager clamps a page outside the
        // range to the first or last page. false skips the scroll animation.
        monthViewPager.setCurrentItem((year - minYear) * 12 + month - 1, false);
    }

    /** Height in pixels of one row of days. */
    public int getItemHeight() {
        return itemHeight;
    }

    /** Marks the days of the map (keys as Calendar.toString()). */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        // Clearing first means a null map removes every mark. The entries are copied, so later
        // changes to the caller's map do not show.
        this.schemeDates.clear();
        if (schemeDates != null) {
            this.schemeDates.putAll(schemeDates);
        }
        monthViewPager.refresh();
    }

    public void clearSelection() {
        // The select listener is not told about a cleared selection.
        selectedCalendar = null;
        monthViewPager.refresh();
    }

    /** Drops the selection of the month that was left. */
    public void reset() {
        clearSelection();
    }

    /** Lays the month grids out again for CalendarViewDelegate.weekStart. */
    public void updateWeekStart() {
        monthViewPager.refresh();
    }

    /** A day cell was clicked. */
    public void onDayClick(Calendar calendar) {
        // The selection is stored before refresh so the redrawn days show it. The listener is
        // called after.
        selectedCalendar = calendar;
        monthViewPager.refresh();
        if (calendarSelectListener != null) {
            calendarSelectListener.onCalendarSelect(calendar, true);
        }
    }

    /**
     * Called by MonthViewPager with a 1-based month.
     */
    void onMonthSelected(int year, int month) {
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }
}
