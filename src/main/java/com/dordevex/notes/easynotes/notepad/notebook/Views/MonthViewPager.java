package com.dordevex.notes.easynotes.notepad.notebook.Views;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dordevex.notes.easynotes.notepad.notebook.CustomViews.MonthView;

/**
 * Pages through the months from January of the calendar's first year to December of its last;
 * page p shows month p % 12 + 1 of year minYear + p / 12.
 */
public class MonthViewPager extends ViewPager {
    final CalendarView calendarView;
    /**
     * Holds only pages that exist now: destroyItem removes them, so refresh never touches a
     * dropped view.
     */
    final SparseArray<MonthView> pages = new SparseArray<>();

    public MonthViewPager(Context context, CalendarView calendarView) {
        super(context);
        this.calendarView = calendarView;
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Example: minYear 10, maxYear 12 gives 36 pages. If maxYear is below minYear the
                // count is zero or negative.
                return (calendarView.maxYear - calendarView.minYear + 1) * 12;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                MonthView monthView = new MonthView(container.getContext());
                // Example: position 14 shows month 3 of year minYear + 1.
                monthView.setup(calendarView, calendarView.minYear + position / 12, position % 12 + 1);
                pages.put(position, monthView);
                container.addView(monthView);
                return monthView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                pages.remove(position);
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // POSITION_NONE makes notifyDataSetChanged rebuild every page, so a new year range
                // reaches the months already on screen.
                return POSITION_NONE;
            }
        });
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Uses the same position-to-month rule as instantiateItem. The two must stay
                // alike.
                calendarView.onMonthSelected(calendarView.minYear + position / 12, position % 12 + 1);
            }
        });
    }

    /** The month view of the page on screen, or null before the pager has laid it out. */
    public MonthView getCurrentMonthView() {
        return pages.get(getCurrentItem());
    }

    /** Draws the month views that exist again (selection, marks or week start changed). */
    void refresh() {
        for (int i = 0; i < pages.size(); i++) {
            // Touches only the pages in the map, that is the ones the pager keeps alive.
            pages.valueAt(i).update();
        }
    }
}
