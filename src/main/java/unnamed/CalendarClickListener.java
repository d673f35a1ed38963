/*
 * Handles clicks for the calendar fragment's buttons, one listener instance per button, with
 * action choosing the behaviour. It reads and changes the fragment's views and drawer, and pages
 * the calendar view held in a static field of the fragment. The paging actions pick whichever
 * pager is visible, checking the year pager first, then the plain view pager, and falling back to
 * the month pager. Screen-opening actions start an activity and then toggle the drawer.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.core.view.GravityCompat;

import com.dordevex.notes.easynotes.notepad.notebook.Activities.AddTaskScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.SettingScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.StarTaskScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.WidgetScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Fragments.CALFragment;
import com.dordevex.notes.easynotes.notepad.notebook.R;
import com.dordevex.notes.easynotes.notepad.notebook.Views.CalendarView;
import com.dordevex.notes.easynotes.notepad.notebook.Views.MonthViewPager;
import com.dordevex.notes.easynotes.notepad.notebook.Views.YearViewPager;

public final class CalendarClickListener implements View.OnClickListener {
    public final int action;
    public final CALFragment fragment;

    /**
     * Each branch reads the fragment's views and drawer directly, so they must be bound before the
     * first click arrives.
     */
    public CalendarClickListener(CALFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Actions 2 to 5 do nothing while the drawer is open; actions 1, 6 and 7+ open a
        // screen and then toggle the menu.
        CALFragment fragment = this.fragment;
        switch (this.action) {
            case 0:
                // The arrow keeps the same image and only its rotation shows the state.
                if (fragment.navrecyclerView.getVisibility() == View.VISIBLE) {
                    // The visibility of navrecyclerView is the only state read here, so anything
                    // else that shows or hides it changes what the next click does.
                    fragment.navrecyclerView.setVisibility(View.GONE);
                    fragment.todayIcon.setImageResource(R.drawable.ic_show_more_calendar);
                    fragment.todayIcon.setRotation(0.0f);
                    return;
                }
                fragment.navrecyclerView.setVisibility(View.VISIBLE);
                fragment.todayIcon.setImageResource(R.drawable.ic_show_more_calendar);
                fragment.todayIcon.setRotation(180.0f);
                return;
            case 1:
                fragment.startActivity(new Intent(fragment.getContext(), SettingScreen.class));
                fragment.toggleDrawer();
                return;
            case 2:
                if (fragment.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    return;
                }
                // cv_month is a static field of CALFragment, so this pages whatever calendar view
                // that field holds at click time.
                CalendarView calendarView = CALFragment.cv_month;
                // The year pager is tested first, so if it and the view pager were both visible
                // only the year pager moves.
                if (calendarView.yearViewPager.getVisibility() == View.VISIBLE) {
                    YearViewPager yearViewPager = calendarView.yearViewPager;
                    // From item 5 this requests item 4; the month pager fallback below does the
                    // same when neither other pager is visible.
                    yearViewPager.setCurrentItem(yearViewPager.getCurrentItem() - 1, true);
                    return;
                } else if (calendarView.viewPager.getVisibility() == View.VISIBLE) {
                    calendarView.viewPager.setCurrentItem(calendarView.viewPager.getCurrentItem() - 1, true);
                    return;
                } else {
                    MonthViewPager monthViewPager = calendarView.monthViewPager;
                    monthViewPager.setCurrentItem(monthViewPager.getCurrentItem() - 1, true);
                    return;
                }
            case 3:
                if (fragment.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    return;
                }
                // Same pager priority as action 2, stepping forward instead: item 5 becomes item
                // 6.
                CalendarView calendarView2 = CALFragment.cv_month;
                if (calendarView2.yearViewPager.getVisibility() == View.VISIBLE) {
                    YearViewPager yearViewPager = calendarView2.yearViewPager;
                    yearViewPager.setCurrentItem(yearViewPager.getCurrentItem() + 1, true);
                    return;
                } else if (calendarView2.viewPager.getVisibility() == View.VISIBLE) {
                    calendarView2.viewPager.setCurrentItem(calendarView2.viewPager.getCurrentItem() + 1, true);
                    return;
                } else {
                    MonthViewPager monthViewPager = calendarView2.monthViewPager;
                    monthViewPager.setCurrentItem(monthViewPager.getCurrentItem() + 1, true);
                    return;
                }
            case 4:
                // Ignored while the drawer is open, so a tap cannot open the task screen over it.
                if (fragment.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    return;
                }
                fragment.startActivity(new Intent(fragment.getContext(), AddTaskScreen.class));
                return;
            case 5:
                if (fragment.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    return;
                }
                // toggleDrawer runs here only while the drawer is closed, so this button never
                // toggles from the open state.
                fragment.toggleDrawer();
                return;
            case 6:
                fragment.startActivity(new Intent(fragment.getActivity(), StarTaskScreen.class));
                fragment.toggleDrawer();
                return;
            default:
                // Any action other than 0 to 6 lands here and opens the widget screen.
                fragment.startActivity(new Intent(fragment.getActivity(), WidgetScreen.class));
                fragment.toggleDrawer();
                return;
        }
    }
}
