package unnamed;

import android.content.Intent;
import android.view.View;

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

    public CalendarClickListener(CALFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Actions 2 to 5 do nothing while menuLayout.m() is true; actions 1, 6 and 7+ open a
        // screen and then toggle the menu.
        CALFragment fragment = this.fragment;
        switch (this.action) {
            case 0:
                // 0 is View.VISIBLE and 8 is View.GONE; the arrow keeps the same image and only
                // its rotation shows the state.
                if (fragment.expandableLayout.getVisibility() == 0) {
                    fragment.expandableLayout.setVisibility(8);
                    fragment.expandArrow.setImageResource(R.drawable.ic_show_more_calendar);
                    fragment.expandArrow.setRotation(0.0f);
                    return;
                }
                fragment.expandableLayout.setVisibility(0);
                fragment.expandArrow.setImageResource(R.drawable.ic_show_more_calendar);
                fragment.expandArrow.setRotation(180.0f);
                return;
            case 1:
                fragment.getClass();
                fragment.startActivity(new Intent(fragment.getContext(), SettingScreen.class));
                fragment.toggleMenu();
                return;
            case 2:
                if (fragment.menuLayout.m()) {
                    return;
                }
                // The calendar view is static on CALFragment, so it must exist before this click
                // runs.
                CalendarView calendarView = CALFragment.calendarView;
                // The year pager wins when visible, then the plain pager, else the month pager;
                // this step goes back one page with animation.
                boolean z = calendarView.yearViewPager.getVisibility() == 0;
                if (z) {
                    YearViewPager yearViewPager = calendarView.yearViewPager;
                    yearViewPager.w(yearViewPager.getCurrentItem() - 1, true);
                    return;
                } else if (calendarView.viewPager.getVisibility() == 0) {
                    calendarView.viewPager.w(calendarView.viewPager.getCurrentItem() - 1, true);
                    return;
                } else {
                    MonthViewPager monthViewPager = calendarView.monthViewPager;
                    monthViewPager.w(monthViewPager.getCurrentItem() - 1, true);
                    return;
                }
            case 3:
                if (fragment.menuLayout.m()) {
                    return;
                }
                CalendarView calendarView2 = CALFragment.calendarView;
                // Same pager order as the previous action, moving forward one page.
                boolean z2 = calendarView2.yearViewPager.getVisibility() == 0;
                if (z2) {
                    YearViewPager yearViewPager2 = calendarView2.yearViewPager;
                    yearViewPager2.w(yearViewPager2.getCurrentItem() + 1, true);
                    return;
                } else if (calendarView2.viewPager.getVisibility() == 0) {
                    calendarView2.viewPager.w(calendarView2.viewPager.getCurrentItem() + 1, true);
                    return;
                } else {
                    MonthViewPager monthViewPager2 = calendarView2.monthViewPager;
                    monthViewPager2.w(monthViewPager2.getCurrentItem() + 1, true);
                    return;
                }
            case 4:
                if (fragment.menuLayout.m()) {
                    return;
                }
                fragment.startActivity(new Intent(fragment.getContext(), AddTaskScreen.class));
                return;
            case 5:
                if (fragment.menuLayout.m()) {
                    return;
                }
                fragment.toggleMenu();
                return;
            case 6:
                fragment.getClass();
                fragment.startActivity(new Intent(fragment.getActivity(), StarTaskScreen.class));
                fragment.toggleMenu();
                return;
            default:
                fragment.getClass();
                fragment.startActivity(new Intent(fragment.getActivity(), WidgetScreen.class));
                fragment.toggleMenu();
                return;
        }
    }
}
