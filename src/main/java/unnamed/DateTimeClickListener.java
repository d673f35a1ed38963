package unnamed;

import android.view.View;

import com.dordevex.notes.easynotes.notepad.notebook.Activities.SetDateTimeScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Dialogs.setReminderDialog;
import com.dordevex.notes.easynotes.notepad.notebook.Dialogs.setRepeatDialog;
import com.dordevex.notes.easynotes.notepad.notebook.Dialogs.setTimeDialog;
import com.dordevex.notes.easynotes.notepad.notebook.R;

import java.time.LocalDate;
import java.util.Locale;

/**
 * One listener for the controls of SetDateTimeScreen; action picks the control: 0 reminder, 1
 * repeat, 2 done, 3 cancel, 4 back, 5 and 6 previous and next month, 7 to 10 the quick dates
 * (today, tomorrow, in three days, in a month), 11 custom (a day from the grid), 12 time.
 * Quick dates are stored as "selectedDate" in the "dd MMMM yyyy" form the grid and the task
 * list use.
 */
public final class DateTimeClickListener implements View.OnClickListener {
    /**
     * The action is fixed at construction, so each control needs its own instance.
     */
    public final int action;
    public final SetDateTimeScreen screen;

    public DateTimeClickListener(SetDateTimeScreen screen, int action) {
        this.action = action;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        SetDateTimeScreen screen = this.screen;
        switch (this.action) {
            case 0: {
                setReminderDialog dialog = new setReminderDialog(screen, R.style.AppTheme);
                // The screen is set as the callback before show, so it is already in place when
                // the dialog can first be used.
                dialog.callback = screen;
                dialog.show();
                return;
            }
            case 1: {
                setRepeatDialog dialog = new setRepeatDialog(screen, R.style.AppTheme);
                dialog.callback = screen;
                dialog.show();
                return;
            }
            case 2:
                // The choices are already in "MyPrefs"; AddTaskScreen reads them when it saves.
                screen.finish();
                return;
            case 3:
                // apply writes to disk later, but the in-memory values change at once. A screen
                // that reads "MyPrefs" right after finish already sees the four keys removed.
                screen.preferences.preferences.edit().remove("selectedDate").remove("selectedTime")
                        .remove("selectedReminder").remove("repeatTiming").apply();
                screen.finish();
                return;
            case 4:
                screen.onBackPressed();
                return;
            case 5:
                screen.previousMonthAction(view);
                return;
            case 6:
                screen.nextMonthAction(view);
                return;
            case 7:
                // LocalDate.now uses the system default time zone, so every quick date counts from
                // the device's current day at the moment of the click.
                pickDate(screen.todayOption, LocalDate.now());
                return;
            case 8:
                pickDate(screen.tomorrowOption, DateAndNotificationUtils.addOneDay(LocalDate.now()));
                return;
            case 9:
                pickDate(screen.nextWeekOption, DateAndNotificationUtils.addThreeDays(LocalDate.now()));
                return;
            case 10:
                pickDate(screen.nextMonthOption, DateAndNotificationUtils.addOneMonth(LocalDate.now()));
                return;
            case 11:
                // No date is written here. An earlier "selectedDate" stays until a day is picked
                // in the grid.
                screen.selectOption(screen.customOption);
                return;
            // Action 12, and also any value not listed above, opens the time dialog.
            default: {
                new setTimeDialog(screen, screen).show();
            }
        }
    }

    /**
     * The option is highlighted before the date is stored. Month names follow the default locale,
     * so the stored text changes with the device language.
     */
    private void pickDate(android.widget.TextView option, LocalDate date) {
        screen.selectOption(option);
        screen.preferences.setSelectedDate(date.format(DateAndNotificationUtils.dayMonthYearFormatter(Locale.getDefault())));
    }
}
