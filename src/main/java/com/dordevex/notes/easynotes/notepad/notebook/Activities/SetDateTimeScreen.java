/*
 * Lets the user pick a date plus time, reminder and repeat values. A month grid in calendarGrid is
 * rebuilt by updateCalendar whenever selectedDate changes. Taps on the grid come back through
 * onDaySelected, which saves the day as text through SharedPreferenceHelper. The time, reminder
 * and repeat callbacks each write one SharedPreferences key and then show the stored value in
 * their text view. Every button and row shares DateTimeClickListener and is told apart only by an
 * integer code.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Activities;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordevex.notes.easynotes.notepad.notebook.Adapters.CalendarAdapter;
import com.dordevex.notes.easynotes.notepad.notebook.Common.SharedPreferenceHelper;
import com.dordevex.notes.easynotes.notepad.notebook.Common.Utils;
import com.dordevex.notes.easynotes.notepad.notebook.R;
import com.dordevex.notes.easynotes.notepad.notebook.interfaces.ReminderSelectionCallback;
import com.dordevex.notes.easynotes.notepad.notebook.interfaces.RepeatSelectionCallback;
import com.dordevex.notes.easynotes.notepad.notebook.interfaces.TimeSelectionCallback;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;

import unnamed.DateAndNotificationUtils;
import unnamed.DateTimeClickListener;

public class SetDateTimeScreen extends AppCompatActivity implements CalendarAdapter.OnItemListener, TimeSelectionCallback, ReminderSelectionCallback, RepeatSelectionCallback {

    public ImageView backButton,clearButton,nextButton;
    public TextView todayOption,tomorrowOption,nextWeekOption,nextMonthOption,customOption;
    public LinearLayout timeLayout,reminderLayout,repeatLayout;
    public TextView selectedTimeText,selectedReminderText,selectedRepeatText,doneButton,cancelButton,monthYearText;
    public RecyclerView calendarGrid;

    /**
     * Wraps the SharedPreferences store. Its preferences field is used directly for the keys
     * selectedTime, selectedReminder and repeatTiming.
     */
    public SharedPreferenceHelper preferences;


    public static final int DEFAULT_FLAG = 0;
    /**
     * updateCalendar uses only the month and year of this date. The month actions below move it.
     */
    public LocalDate selectedDate;



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_task_size);

        // PREFS Initializations
        preferences = new SharedPreferenceHelper(SetDateTimeScreen.this);

        // Screen Initializations
        backButton = findViewById(R.id.backButton);
        clearButton = findViewById(R.id.clearButton);
        nextButton = findViewById(R.id.nextButton);
        calendarGrid = findViewById(R.id.calendarGrid);
        monthYearText = findViewById(R.id.selectedMonthText);
        cancelButton = findViewById(R.id.cancelButton);
        doneButton = findViewById(R.id.okButton);
        todayOption = findViewById(R.id.todayOption);
        tomorrowOption = findViewById(R.id.tomorrowOption);
        nextWeekOption = findViewById(R.id.nextWeekOption);
        nextMonthOption = findViewById(R.id.nextMonthOption);
        customOption = findViewById(R.id.customOption);
        selectedTimeText = findViewById(R.id.selectedTimeText);
        selectedReminderText = findViewById(R.id.selectedReminderText);
        selectedRepeatText = findViewById(R.id.selectedRepeatText);
        timeLayout = findViewById(R.id.timeLayout);
        reminderLayout = findViewById(R.id.reminderLayout);
        repeatLayout = findViewById(R.id.repeatLayout);


        // The grid starts on the current month. It has to be built after the views are bound,
        // because updateCalendar writes monthYearText and calendarGrid.
        selectedDate = LocalDate.now();
        updateCalendar();
        // Clears any repeat choice left from an earlier visit. selectedTime and selectedReminder
        // are not cleared here.
        preferences.preferences.edit().remove("repeatTiming").apply();

        // Set Click Listeners;
        backButton.setOnClickListener(new DateTimeClickListener(this,(DEFAULT_FLAG + 4)));
        // Each control passes a distinct code from 0 to 12, and each code is used once.
        clearButton.setOnClickListener(new DateTimeClickListener(this,(DEFAULT_FLAG + 5)));
        nextButton.setOnClickListener(new DateTimeClickListener(this,(DEFAULT_FLAG + 6)));
        todayOption.setOnClickListener(new DateTimeClickListener(this,(DEFAULT_FLAG + 7)));
        tomorrowOption.setOnClickListener(new DateTimeClickListener(this,(DEFAULT_FLAG + 8)));
        nextWeekOption.setOnClickListener(new DateTimeClickListener(this,(DEFAULT_FLAG + 9)));
        nextMonthOption.setOnClickListener(new DateTimeClickListener(this,(DEFAULT_FLAG + 10)));
        customOption.setOnClickListener(new DateTimeClickListener(this,(DEFAULT_FLAG + 11)));
        timeLayout.setOnClickListener(new DateTimeClickListener(this,(DEFAULT_FLAG + 12)));
        reminderLayout.setOnClickListener(new DateTimeClickListener(this,(DEFAULT_FLAG)));
        repeatLayout.setOnClickListener(new DateTimeClickListener(this,(DEFAULT_FLAG + 1)));
        doneButton.setOnClickListener(new DateTimeClickListener(this,(DEFAULT_FLAG + 2)));
        cancelButton.setOnClickListener(new DateTimeClickListener(this,(DEFAULT_FLAG + 3)));
    }

    /**
     * Steps selectedDate back a month through DateAndNotificationUtils, then rebuilds the whole
     * grid.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void previousMonthAction(View view) {
        selectedDate = DateAndNotificationUtils.subtractOneMonth(selectedDate);
        updateCalendar();
    }

    /**
     * Steps selectedDate forward a month the same way, then rebuilds the grid.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void nextMonthAction(View view) {
        selectedDate = DateAndNotificationUtils.addOneMonth(selectedDate);
        updateCalendar();
    }

    /**
     * Each call builds a fresh CalendarAdapter and a 7-column GridLayoutManager, and hands
     * selectedDate to the adapter.
     */
    public final void updateCalendar() {
        monthYearText.setText(selectedDate.format(DateAndNotificationUtils.monthYearFormatter()));
        // 42 cells (six weeks): blanks before the first day and after the last day of the month
        ArrayList<String> days = new ArrayList<>();
        int daysInMonth = YearMonth.from(selectedDate).lengthOfMonth();
        // DayOfWeek.getValue runs from Monday 1 to Sunday 7, and that many blank cells lead the
        // grid. For example, a 31-day month starting on Wednesday (3) leaves cells 1 to 3 blank,
        // puts "1" in cell 4 and "31" in cell 34, and leaves cells 35 to 42 blank.
        int dayOfWeek = DateAndNotificationUtils.firstOfMonth(selectedDate).getDayOfWeek().getValue();
        for (int i = 1; i <= 42; i++) {
            if (i > dayOfWeek && i <= daysInMonth + dayOfWeek) {
                days.add(String.valueOf(i - dayOfWeek));
            } else {
                days.add("");
            }
        }
        CalendarAdapter calendarAdapter = new CalendarAdapter(days, this, selectedDate);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 7);
        calendarGrid.setLayoutManager(layoutManager);
        calendarGrid.setAdapter(calendarAdapter);
    }

    /**
     * All five quick options are restyled through Utils.styleViews first. The chosen one gets its
     * selected background and colour last, so that styling is not overwritten.
     */
    public final void selectOption(TextView selectedOption) {
        Utils.styleViews(todayOption, tomorrowOption, nextWeekOption, nextMonthOption, customOption);
        // Highlight the selected TextView
        selectedOption.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_calendar_layout_selected)); // Set selected background
        selectedOption.setTextColor(ContextCompat.getColor(this, R.color.lightest_blue)); // Set selected text color
    }

    @Override
    public final void onDaySelected(String dayText){
        // Blank padding cells arrive as empty strings and are ignored. For example, tapping "5"
        // saves "5 " followed by selectedDate formatted with monthYearFormatter.
        if(!dayText.equals("")) {
            String message = dayText + " " + selectedDate.format(DateAndNotificationUtils.monthYearFormatter());
            Log.w("Selected Date ", message);
            preferences.setSelectedDate(message);
        }
    }

    @Override
    public final void onTimeSelected(String time) {
        // Writes the selectedTime key directly, then shows whatever the helper's getSelectedTime
        // returns.
        preferences.preferences.edit().putString("selectedTime",time).apply();
        selectedTimeText.setText(preferences.getSelectedTime());
    }

    @Override
    public final void onReminderSelected(String reminderText) {
        // apply updates the in-memory preferences at once, so the read-back returns reminderText.
        // The "no" value is only a fallback.
        preferences.preferences.edit().putString("selectedReminder",reminderText).apply();
        selectedReminderText.setText(preferences.preferences.getString("selectedReminder","no"));
    }

    @Override
    public final void onRepeatSelected(String repeatText) {
        // This key was removed in onCreate, so it holds only choices made during this visit.
        preferences.preferences.edit().putString("repeatTiming",repeatText).apply();
        selectedRepeatText.setText(preferences.preferences.getString("repeatTiming","no"));
    }
}
