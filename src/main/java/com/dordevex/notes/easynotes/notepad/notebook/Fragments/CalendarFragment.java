/*
 * Draws its own month grid in a seven-column RecyclerView and lists the Realm tasks stored for a
 * tapped day. updateCalendar builds 42 day labels for the month of selectedDate and gives them to
 * a new CalendarAdapter, passing this fragment as its OnItemListener. onDaySelected matches tasks
 * against a day and month-year string and swaps them into taskAdapter. The navigation and add
 * buttons go to CalendarNavClickListener with codes 0 to 3.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordevex.notes.easynotes.notepad.notebook.Adapters.CalendarAdapter;
import com.dordevex.notes.easynotes.notepad.notebook.Adapters.DateTaskAdapter;
import com.dordevex.notes.easynotes.notepad.notebook.Models.RealmTaskModel;
import com.dordevex.notes.easynotes.notepad.notebook.R;

import io.realm.Realm;
import io.realm.RealmResults;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Iterator;

import unnamed.CalendarNavClickListener;
import unnamed.DateAndNotificationUtils;

public class CalendarFragment extends Fragment implements CalendarAdapter.OnItemListener {

    public TextView monthYearText;
    public RecyclerView calendarRecycler, tasksRecycler;
    public LocalDate selectedDate;
    public Realm realm;
    public ImageView backButton, previousMonthButton, nextMonthButton, addButton;
    public RealmResults taskResults;
    public TextView emptyText;
    public DateTaskAdapter taskAdapter;
    public DrawerLayout drawerLayout;

    @Override
    public void onDaySelected(String day) {
        // Blank labels are the padding cells of the grid and are ignored.
        if (!day.equals("")) {
            // The key is the unpadded day label, a space, then selectedDate's month and year from
            // monthYearFormatter; label 5 gives "5 " followed by that text, and it must equal the
            // stored task date exactly.
            String dateKey = day + " " + selectedDate.format(DateAndNotificationUtils.monthYearFormatter());
            // Each tap builds a fresh list, so the adapter's earlier list is not changed.
            ArrayList<RealmTaskModel> filteredTasks = new ArrayList<>();
            for (Iterator iterator = taskResults.iterator(); iterator.hasNext(); ) {
                RealmTaskModel task = (RealmTaskModel) iterator.next();
                // Keep tasks whose date equals the selected day
                if (task.getDate().equals(dateKey)) {
                    filteredTasks.add(task); // Add matching item if found
                }
            }
            taskAdapter.items = filteredTasks;
            taskAdapter.notifyDataSetChanged();
            taskAdapter.notifyDataSetChanged();
            Log.w("Selected Date ", "Selected Date " + day + " " + selectedDate.format(DateAndNotificationUtils.monthYearFormatter()));

        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_first_material_calendar2, container, false);

        // Stays open until onDestroyView because taskResults is a live result of it.
        realm = Realm.getDefaultInstance();

        backButton = rootView.findViewById(R.id.backButton);
        previousMonthButton = rootView.findViewById(R.id.previousMonthButton);
        nextMonthButton = rootView.findViewById(R.id.nextMonthButton);
        addButton = rootView.findViewById(R.id.addButton);
        drawerLayout = rootView.findViewById(R.id.drawer_layout);


        monthYearText = rootView.findViewById(R.id.monthYearTV);
        emptyText = rootView.findViewById(R.id.emptyText);
        calendarRecycler = rootView.findViewById(R.id.calendarRecyclerView);
        tasksRecycler = rootView.findViewById(R.id.taskRecyclerView);

        // selectedDate picks the month the grid shows and must be set before updateCalendar, which
        // formats it.
        selectedDate = LocalDate.now();
        updateCalendar();

        previousMonthButton.setOnClickListener(new CalendarNavClickListener(this, 0));

        nextMonthButton.setOnClickListener(new CalendarNavClickListener(this, 1));


        backButton.setOnClickListener(new CalendarNavClickListener(this, 2));

        taskResults = realm.where(RealmTaskModel.class).findAll();


        // The empty text reflects whether any task exists at all, not the tasks of a tapped day;
        // onResume repeats this check.
        if (!taskResults.isEmpty()) {
            emptyText.setVisibility(View.INVISIBLE);
        } else emptyText.setVisibility(View.VISIBLE);

        // Initialize your adapter with the data
        taskAdapter = new DateTaskAdapter(taskResults);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        tasksRecycler.setLayoutManager(layoutManager);
        tasksRecycler.setAdapter(taskAdapter);

        addButton.setOnClickListener(new CalendarNavClickListener(this, 3));


        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        realm.close();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!taskResults.isEmpty()) {
            emptyText.setVisibility(View.INVISIBLE);
        } else emptyText.setVisibility(View.VISIBLE);

    }

    public void updateCalendar() {
        monthYearText.setText(selectedDate.format(DateAndNotificationUtils.monthYearFormatter()));
        ArrayList<String> dayList = new ArrayList<>();
        int daysInMonth = YearMonth.from(selectedDate).lengthOfMonth();
        // Weekday of the 1st decides how many leading cells stay empty
        int dayOfWeek = DateAndNotificationUtils.firstOfMonth(selectedDate).getDayOfWeek().getValue();
        // getValue() gives Monday 1 through Sunday 7, and that many leading cells stay blank: a
        // 30-day month starting on Wednesday (3) blanks cells 1 to 3, fills cells 4 to 33 with 1
        // to 30 and blanks 34 to 42, while a month starting on Sunday leaves the whole first row
        // blank.
        for (int i = 1; i <= 42; i++) {
            if (i > dayOfWeek && i <= daysInMonth + dayOfWeek) {
                dayList.add(String.valueOf(i - dayOfWeek));
            } else {
                dayList.add("");
            }
        }
        // A new adapter and GridLayoutManager are made on each call, so every month change
        // rebuilds the whole grid.
        CalendarAdapter calendarAdapter = new CalendarAdapter(dayList, this, selectedDate);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(
                getContext(),
                7
        );
        calendarRecycler.setLayoutManager(layoutManager);
        calendarRecycler.setAdapter(calendarAdapter);
    }

}
