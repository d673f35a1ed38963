package unnamed;

import android.view.View;

import com.dordevex.notes.easynotes.notepad.notebook.Fragments.UserFragment;

import java.util.Calendar;

/**
 * Dashboard week navigation: direction 0 shows the week before, any other value the week after.
 * The calendar is the one the fragment last showed, so each click moves on from there.
 */
public final class WeekNavClickListener implements View.OnClickListener {
    public final UserFragment fragment;
    public final Calendar calendar;
    public final int direction;

    public WeekNavClickListener(UserFragment fragment, Calendar calendar, int direction) {
        this.fragment = fragment;
        this.calendar = calendar;
        this.direction = direction;
    }

    @Override
    public final void onClick(View view) {
        // The shared calendar is changed in place, so clicks add up: two back clicks move two
        // weeks. Calendar.add rolls over year ends.
        calendar.add(Calendar.WEEK_OF_YEAR, direction == 0 ? -1 : 1);
        fragment.setupWeekView(calendar);
    }
}
