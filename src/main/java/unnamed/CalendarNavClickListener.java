/*
 * Each instance holds one action code, fixed at construction, and one click routes to that action
 * of CalendarFragment. Both month actions replace fragment.selectedDate with a date moved by one
 * month through DateAndNotificationUtils and then call updateCalendar. Back goes through the host
 * activity, and the remaining code opens AddTaskScreen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.dordevex.notes.easynotes.notepad.notebook.Activities.AddTaskScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Fragments.CalendarFragment;

/**
 * Buttons of CalendarFragment: 0 previous month, 1 next month, 2 back, 3 add a task.
 */
public final class CalendarNavClickListener implements View.OnClickListener {
    public final CalendarFragment fragment;
    public final int action;

    public CalendarNavClickListener(CalendarFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                // selectedDate is assigned before updateCalendar, so the redraw reads the new
                // month.
                fragment.selectedDate = DateAndNotificationUtils.subtractOneMonth(fragment.selectedDate);
                fragment.updateCalendar();
                return;
            case 1:
                fragment.selectedDate = DateAndNotificationUtils.addOneMonth(fragment.selectedDate);
                fragment.updateCalendar();
                return;
            case 2:
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached.
                fragment.requireActivity().onBackPressed();
                return;
            default:
                // Any action outside 0..2, not only 3, opens the add-task screen.
                fragment.startActivity(new Intent(fragment.getContext(), AddTaskScreen.class));
        }
    }
}
