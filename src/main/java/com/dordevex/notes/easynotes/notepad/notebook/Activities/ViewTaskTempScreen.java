package com.dordevex.notes.easynotes.notepad.notebook.Activities;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.dordevex.notes.easynotes.notepad.notebook.Common.SharedPreferenceHelper;
import com.dordevex.notes.easynotes.notepad.notebook.Common.Utils;
import com.dordevex.notes.easynotes.notepad.notebook.Models.RealmTaskModel;
import com.dordevex.notes.easynotes.notepad.notebook.NotificationReceiver;
import com.dordevex.notes.easynotes.notepad.notebook.R;
import com.dordevex.notes.easynotes.notepad.notebook.interfaces.TimeSelectionCallback;

import io.realm.Realm;
import io.realm.RealmList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import unnamed.DetailClickListener;
import unnamed.TaskTempClickListener;

/**
 * Task-template screen: shows a template's image, description and phrase, lets the user pick
 * category, repeat and time options, and saves the result as a new task through saveTask.
 */
public class ViewTaskTempScreen extends AppCompatActivity implements TimeSelectionCallback {
    /**
     * Stands for "no hour chosen": saveTask keeps the stored selectedTime when selectedHour still
     * equals 0, so midnight cannot be picked through selectedHour.
     */
    public static final int NO_SELECTION = 0;

    /**
     * Every view field is looked up in onCreate; anything that reads them before setContentView
     * and the findViewById calls gets null.
     */
    public TextView categoryView, mondayOption, tuesdayOption, wednesdayOption, thursdayOption, fridayOption, saturdayOption, sundayOption, morningOption,
            eveningOption, dailyOption, weeklyOption, monthlyOption, yearlyOption, noRepeatOption, descriptionView, phraseView, shareButton;
    public ImageView closeButton, headerImage;
    public SharedPreferenceHelper preferences;
    /**
     * Stays 0 (NO_SELECTION) until something assigns it; saveTask only writes "HH:00" into
     * preferences when it is nonzero.
     */
    public int selectedHour;
    public View separatorView; // Declare the separator view
    public Realm realmDb;


    // Centralized method for selecting weekday options
    public void selectWeekdayOption(TextView selectedOption) {
        // Resets only Monday to Friday, so a Saturday or Sunday option picked earlier keeps its
        // selected look next to the new one.
        Utils.styleViews(mondayOption, tuesdayOption, wednesdayOption, thursdayOption, fridayOption);
        selectedOption.setBackground(ContextCompat.getDrawable(this, R.drawable.selected_day_bg));
        selectedOption.setTextColor(ContextCompat.getColor(this, R.color.forText1));
    }

    // Centralized method for selecting options
    public void selectOption(TextView selectedOption) {
        // Resets the repeat, time-of-day and Monday to Friday options as one group; Saturday and
        // Sunday are not in it and keep their current style.
        Utils.styleViews(dailyOption, weeklyOption, monthlyOption, yearlyOption, noRepeatOption, morningOption, eveningOption, mondayOption, tuesdayOption, wednesdayOption, thursdayOption, fridayOption
        );

        // Style the selected option
        Drawable selectedBackground = ContextCompat.getDrawable(this, R.drawable.selected_day_bg);
        selectedOption.setBackground(selectedBackground);
        selectedOption.setTextColor(ContextCompat.getColor(this, R.color.forText1));  // Set selected text color
    }

    // Stores the repeat chosen (1 daily, 2 weekly, 3 monthly, 4 yearly, 5 none, 6 morning, 7 evening)
    // under "repeatTiming", which saveTask reads; none removes it, so saveTask gets "no".
    public void setRepeatType(int type) {
        String[] repeatValues = {null, "daily", "weekly", "monthly", "yearly", null, "morning", "evening"};
        if (repeatValues[type] == null) {
            preferences.preferences.edit().remove("repeatTiming").apply();
        } else {
            preferences.preferences.edit().putString("repeatTiming", repeatValues[type]).apply();
        }
    }

    // Logs the next date that falls on the given weekday
    public static void logNextDate(int selectedDayOfWeek) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date()); // Start with the current date

        // Find the next date matching the selected weekday
        int currentDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // Uses Calendar.DAY_OF_WEEK numbering (Sunday = 1 ... Saturday = 7), so the argument must
        // use the same scale.
        int daysUntilNext = selectedDayOfWeek - currentDayOfWeek;

        // Zero counts as "already here", so the same weekday gives a week ahead; e.g. today
        // Wednesday (4), selected Monday (2): 2 - 4 = -2, +7 = 5 days.
        if (daysUntilNext <= 0) {
            daysUntilNext += 7; // If the selected day has passed this week, get the next matching day
        }

        calendar.add(Calendar.DAY_OF_YEAR, daysUntilNext); // Move the calendar to the next matching day

        // Format the date in "dd MMMM yyyy" format
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
        // Only formats and logs the date; nothing is returned or stored.
        String formattedDate = sdf.format(calendar.getTime());

        // Log the formatted date
        Log.d("Selected Date", formattedDate);
    }


    /**
     * triggerAtMillis goes straight to the AlarmManager as an RTC_WAKEUP trigger time, so it must be
     * an absolute wall-clock time in epoch milliseconds. requestCode (the task id)
     * keeps each task's alarm apart; repeatTiming picks the repeat interval.
     */
    public void scheduleNotification(long triggerAtMillis, String title, String description, int requestCode, String repeatTiming) {
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // The title and description extras are what NotificationReceiver gets each time the alarm
        // fires.
        Intent intent = new Intent(this, NotificationReceiver.class);
        intent.putExtra("title", title);
        intent.putExtra("description", description);
        intent.putExtra("requestCode", requestCode);

        // Create the PendingIntent
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

        // Repeat interval of the chosen repeat: a month and a year are taken as 30 and 365 days,
        // and any other choice (weekly, morning, evening) repeats every week
        long repeatInterval = repeatTiming.equals("daily") ? AlarmManager.INTERVAL_DAY : repeatTiming.equals("monthly") ? 30 * AlarmManager.INTERVAL_DAY
                : repeatTiming.equals("yearly") ? 365 * AlarmManager.INTERVAL_DAY : DateUtils.WEEK_IN_MILLIS;

        // With no repeat the alarm fires once; otherwise it repeats starting from the trigger time
        if (repeatTiming.equals("no")) {
            alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
        } else {
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, triggerAtMillis, repeatInterval, pendingIntent);
        }

        Log.e("Repeating Notification scheduled", "Initial Delay: " + triggerAtMillis + ", Repeat Interval: " + repeatInterval);
    }


    @Override
    public void onTimeSelected(String timeToDisplay) {
        // Writes the same "selectedTime" key that saveTask reads through getSelectedTime, so the
        // last time picked is the one saved with the task.
        preferences.preferences.edit().putString("selectedTime", timeToDisplay).apply();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_task_temp);

        preferences = new SharedPreferenceHelper(this);
        // This Realm instance is what saveTask uses for the id query and the write transaction.
        realmDb = Realm.getDefaultInstance();

        Intent intent = getIntent();
        // With no "imageResource" extra this falls back to 0, which setImageResource below then
        // receives.
        int imageResource = intent.getIntExtra("imageResource", 0);
        String description = intent.getStringExtra("description");
        String phrase = intent.getStringExtra("phrase");

        Log.d("@ @ @", description + " " + phrase);


        closeButton = findViewById(R.id.closeBtn);
        headerImage = findViewById(R.id.header_img);
        dailyOption = findViewById(R.id.dailyOption);
        weeklyOption = findViewById(R.id.weeklyOption);
        monthlyOption = findViewById(R.id.monthlyOption);
        yearlyOption = findViewById(R.id.yearlyOption);
        noRepeatOption = findViewById(R.id.noRepeatOption);
        morningOption = findViewById(R.id.morningOption);
        eveningOption = findViewById(R.id.eveningOption);
        mondayOption = findViewById(R.id.mondayOption);
        tuesdayOption = findViewById(R.id.tuesdayOption);
        wednesdayOption = findViewById(R.id.wednesdayOption);
        thursdayOption = findViewById(R.id.thursdayOption);
        fridayOption = findViewById(R.id.fridayOption);
        saturdayOption = findViewById(R.id.saturdayOption);
        categoryView = findViewById(R.id.categoryView);
        descriptionView = findViewById(R.id.descriptionView);
        phraseView = findViewById(R.id.phraseView);
        sundayOption = findViewById(R.id.sundayOption);
        shareButton = findViewById(R.id.shareBtn);
        separatorView = findViewById(R.id.separator_view); // Initialize the separator view

        headerImage.setImageResource(imageResource);
        descriptionView.setText(description);
        phraseView.setText(phrase);

        // Listener codes 0-14 pick each view's action inside TaskTempClickListener; the numbers do
        // not follow the order of the views.
        closeButton.setOnClickListener(new TaskTempClickListener(this, 0));
        dailyOption.setOnClickListener(new TaskTempClickListener(this, 13));
        weeklyOption.setOnClickListener(new TaskTempClickListener(this, 14));
        monthlyOption.setOnClickListener(new TaskTempClickListener(this, 1));
        yearlyOption.setOnClickListener(new TaskTempClickListener(this, 2));
        noRepeatOption.setOnClickListener(new TaskTempClickListener(this, 3));
        morningOption.setOnClickListener(new TaskTempClickListener(this, 4));
        eveningOption.setOnClickListener(new TaskTempClickListener(this, 5));
        mondayOption.setOnClickListener(new TaskTempClickListener(this, 6));
        tuesdayOption.setOnClickListener(new TaskTempClickListener(this, 7));
        wednesdayOption.setOnClickListener(new TaskTempClickListener(this, 8));
        thursdayOption.setOnClickListener(new TaskTempClickListener(this, 9));
        fridayOption.setOnClickListener(new TaskTempClickListener(this, 10));

        // Action type 2 is handled by the default branch of ScreenActionListener, which casts the
        // host to ViewTaskTempScreen.
        categoryView.setOnClickListener(new ScreenActionListener(ViewTaskTempScreen.this, 2));
        saturdayOption.setOnClickListener(new TaskTempClickListener(this, 11));
        shareButton.setOnClickListener(new DetailClickListener(this,phrase,5,description));
        sundayOption.setOnClickListener(new TaskTempClickListener(this, 12));


    }

    /**
     * Builds a RealmTaskModel from preferences and views, saves it, schedules its alarm with the
     * chosen repeat, creates the notification channel, then closes the screen.
     */
    public static void saveTask (ViewTaskTempScreen screen, String title, String description) {

        String currentTime = screen.preferences.getSelectedTime();
        // currentTime and currentDate are only logged; the values saved are read again below,
        // after selectedTime may have been overwritten.
        String currentDate = screen.preferences.preferences.getString("selectedDate", screen.preferences.date);

        Log.d("DATA", currentTime + " " + currentDate);

        // Store the chosen hour as the selected time
        if (screen.selectedHour != NO_SELECTION) {
            // The minutes are always 00; e.g. selectedHour 9 gives "09:00".
            String selectedTimeString = String.format(Locale.getDefault(), "%02d:%02d", screen.selectedHour, 0);
            Log.w("time", selectedTimeString);
            screen.preferences.preferences.edit().putString("selectedTime", selectedTimeString).apply();
        }

        String category = screen.categoryView.getText().toString().trim();
        String selectedDate = screen.preferences.preferences.getString("selectedDate", screen.preferences.date);
        String selectedTime = screen.preferences.getSelectedTime();
        String repeatTiming = screen.preferences.preferences.getString("repeatTiming", "no");

        RealmTaskModel model = new RealmTaskModel();
        Number num = screen.realmDb.where(RealmTaskModel.class).max("taskId");
        // New id is the value from max("taskId") plus one, or 1 when that is null (an empty table);
        // intValue() narrows it to int before widening back to long.
        long nextid = (num == null) ? 1L : (num.intValue() + 1);
        RealmList<String> subtasks = new RealmList<>();
        // A template task saves exactly one subtask, its description.
        subtasks.add(description);

        model.items = subtasks;
        model.taskId = nextid;
        model.title = title;
        model.category = category;
        model.date = selectedDate;
        model.time = selectedTime;
        model.repeatTiming = repeatTiming;

        screen.realmDb.executeTransaction(realm -> {
            realm.insert(model);
            Log.e("DATA", model.getId() + model.getTitle()+" , "+ model.getSubTasks()+" , "+model.getCategory()+" , "+model.getDate()
                    +" , "+model.getTime()+" , "+ model.getRepeatTiming());

            // The date is stored in the default locale and the time as "HH:mm", so the alarm is
            // set for that time of the selected date.
            String selectedDateTimeString = selectedDate + " " + selectedTime;

            SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy HH:mm", Locale.getDefault());
            try {
                Date date = sdf.parse(selectedDateTimeString);
                Calendar selectedCalendar = Calendar.getInstance();
                selectedCalendar.setTime(date);
                // Scheduling runs inside the transaction callback, after the model has been
                // written.
                screen.scheduleNotification(selectedCalendar.getTimeInMillis(), title, description, (int) nextid, repeatTiming);
            } catch (ParseException e) {
                // A date that fails to parse, or no time chosen ("no"), is only printed; the task
                // is still saved but gets no alarm.
                e.printStackTrace();
            }
        });


        // NotificationChannel exists only from API 26 (O); creating a channel that already exists
        // with the same id leaves it unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel.
            CharSequence name = screen.getString(R.string.reminder);
            String desc = screen.getString(R.string.daily_remider_message);
            String CHANNEL_ID = "channel_id";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;

        NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);

            mChannel.setDescription(desc);
            NotificationManager notificationManager = screen.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(mChannel);
        }
        // Ends the screen straight away, with no ad shown, unlike the AddTaskScreen save path.
        screen.finish();



    }



}
