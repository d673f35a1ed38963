/*
 * Shows a month calendar with the Realm tasks and the date-grouped events for the day the user
 * picks, beside a navigation drawer of the categories that are not hidden. onCreateView seeds a
 * holiday-country list once, binds the views and adapters, and loads every task. onResume sets the
 * week start, resets the calendar range and posts CalendarRefreshTask to run after itself. A day
 * click reaches selectDate through CalendarDateSelectListener; loadTasksForDate then filters tasks
 * by the formatted date string and looks up events in eventsByDate, which CalendarDataLoadListener
 * refills. Whether the empty view, the task list or the event list shows depends on the selected
 * tab, the adapter items and the shared filteredTasks list.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordevex.notes.easynotes.notepad.notebook.Adapters.CategoryAdapter;
import com.dordevex.notes.easynotes.notepad.notebook.Adapters.DateTaskAdapter;
import com.dordevex.notes.easynotes.notepad.notebook.Adapters.EventAdapter;
import com.dordevex.notes.easynotes.notepad.notebook.Adapters.NavCategoryAdapter;
import com.dordevex.notes.easynotes.notepad.notebook.Adapters.TaskAdapter;
import com.dordevex.notes.easynotes.notepad.notebook.EventListener;
import com.dordevex.notes.easynotes.notepad.notebook.Models.CategoryModel;
import com.dordevex.notes.easynotes.notepad.notebook.Models.RealmCategoryModel;
import com.dordevex.notes.easynotes.notepad.notebook.Models.RealmTaskModel;
import com.dordevex.notes.easynotes.notepad.notebook.R;
import com.dordevex.notes.easynotes.notepad.notebook.Utils.Constant;
import com.dordevex.notes.easynotes.notepad.notebook.Utils.PreferencesUtility;
import com.dordevex.notes.easynotes.notepad.notebook.Utils.Utils;
import com.dordevex.notes.easynotes.notepad.notebook.Views.CalendarView;
import com.dordevex.notes.easynotes.notepad.notebook.Views.CalendarViewDelegate;
import com.dordevex.notes.easynotes.notepad.notebook.modes.NationalHoliday;
import com.google.android.material.tabs.TabLayout;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.joda.time.DateTime;

import unnamed.CalendarClickListener;
import unnamed.CategoryIdFunction;
import unnamed.DateTimeHelper;
import unnamed.DetailClickListener;

public class CALFragment extends Fragment implements EventListener {

    /**
     * Several fields are public, and cv_month and relLoading are static, so the listener classes
     * in this package read and write them directly; each static field points at the view of the
     * most recently created instance.
     */
    public static CalendarView cv_month;
    public DateTaskAdapter dateTaskAdapter;
    public RecyclerView recyclerView;
    public ImageView backArrowIv, menuIv;
    public Realm realm;
    public RealmResults taskResults;
    public TextView tv_sun, tv_mon, tv_tue, tv_wed, tv_thu, tv_fri;
    public TextView monthTv;
    public TextView yearTv;
    public ImageView todayIcon_iv;
    public ImageView add_iv;
    public ImageView todayIcon;
    public LocalDate selectedDate;
    public RecyclerView eventsRecycler;
    public RecyclerView navrecyclerView;
    public EventAdapter eventAdapter;
    public RelativeLayout emptyRelative;
    public TabLayout tabLayout;
    public DrawerLayout drawerLayout;
    public LinearLayout llAllNotes, llArchivedNotes, llImagesNotes, llRecycleBin, llHiddenNotes, llCalendar;
    /**
     * Raw map that CalendarDataLoadListener clears and refills; loadTasksForDate reads it with a
     * LocalDate key, so a day with no entry yields null events.
     */
    public final HashMap eventsByDate = new HashMap<>();
    public static RelativeLayout relLoading;
    /**
     * mMonth runs 1 to 12 and mYear is the full year of the shown page; they start from the
     * current date in onCreateView, each day click overwrites them, and updateTitle and
     * setMinMaxYear read them.
     */
    public int mMonth, mYear;

    /**
     * Opens the device calendar at its time view, but only while the drawer is closed.
     */
    @Override
    public void onEvent() {
        if (!drawerLayout.isDrawerOpen(GravityCompat.START)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("content://com.android.calendar/time"));
            startActivity(intent);
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_calendar_view, container, false);
        // This instance stays open for the whole view lifetime because taskResults is a live
        // result of it; onDestroyView closes it, after which taskResults must not be read.
        realm = Realm.getDefaultInstance();

        Context context = getContext();

        List<String> countries = PreferencesUtility.getCountryList(context);

        // The seeding block runs when the saved list is empty or the first-run flag still has its
        // default of true; the block then stores false, so later views skip it unless the saved
        // list is empty again.
        if (countries.size() <= 0 || PreferenceManager.getDefaultSharedPreferences(
                context).getBoolean("pref_first_default_set_2",
                true)) {
            String countryCode = null;
            try {

                // Any exception here is printed and leaves countryCode null, so the locale
                // fallback below runs.
                TelephonyManager myTelephonyManager = (TelephonyManager) context.getSystemService(
                        Context.TELEPHONY_SERVICE);
                countryCode = myTelephonyManager.getNetworkCountryIso();

            } catch (Exception ex) {
                ex.printStackTrace();
            }
            if (countryCode == null || countryCode.trim().isEmpty()) {
                try {
                    // The locale country is the fallback when the network gives null or only
                    // blanks.
                    countryCode = context.getResources().getConfiguration().locale.getCountry();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            if ((countryCode != null && !countryCode.trim().isEmpty())) {
                HashMap<?, NationalHoliday> holidayMap = Utils.buildHolidayMap(
                        context);
                if (holidayMap.size() > 0) {
                    List<NationalHoliday> holidays = new ArrayList<>(
                            holidayMap.values()); // Create a copy of the collection
                    // Only the first holiday whose date field matches the country code, ignoring
                    // case, contributes its name, and a name already in the list is not added
                    // twice.
                    for (Iterator<NationalHoliday> iterator = holidays.iterator(); iterator.hasNext(); ) {
                        NationalHoliday item = iterator.next();
                        if (item.date != null && !item.date.trim().isEmpty() && item.date.equalsIgnoreCase(
                                countryCode)) {
                            String name = item.name;
                            if (!countries.contains(name)) {
                                countries.add(name);
                            }
                            // Since we found the item we're looking for, break out of loop
                            break;
                        }
                    }
                }

            }
            // When nothing was saved before and no holiday matched, the default weekly-off string
            // is added, so this block never saves an empty list.
            if (countries.size() <= 0) {
                countries.add(context.getString(R.string.defaultWeeklyOff));
            }
            PreferencesUtility.saveCountryList(context, countries);
            PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(
                    "pref_first_default_set_2", false).apply();

        }


        backArrowIv = rootView.findViewById(R.id.backArrowIv);
        todayIcon_iv = rootView.findViewById(R.id.todayIcon_iv);
        add_iv = rootView.findViewById(R.id.add_iv);
        menuIv = rootView.findViewById(R.id.menu_IV);
        cv_month = rootView.findViewById(R.id.cv_month);
        monthTv = rootView.findViewById(R.id.tv_month);
        yearTv = rootView.findViewById(R.id.tv_year);
        emptyRelative = rootView.findViewById(R.id.emptyRelative);
        relLoading = rootView.findViewById(R.id.relLoading);
        tabLayout = rootView.findViewById(R.id.dmy_tablayout);
        tv_sun = rootView.findViewById(R.id.tv_sun);
        tv_mon = rootView.findViewById(R.id.tv_mon);
        tv_tue = rootView.findViewById(R.id.tv_tue);
        tv_wed = rootView.findViewById(R.id.tv_wed);
        tv_thu = rootView.findViewById(R.id.tv_thu);
        tv_fri = rootView.findViewById(R.id.tv_fri);

        eventsRecycler = rootView.findViewById(R.id.eventsRecycler);

        recyclerView = rootView.findViewById(R.id.fc_Rv);

        drawerLayout = rootView.findViewById(R.id.drawer_layout);


        // Every task, unfiltered; filterTasksByDate scans this live result on each day selection.
        taskResults = realm.where(RealmTaskModel.class).findAll();

        tabLayout.addOnTabSelectedListener(
                new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // Tab 0 belongs to the task list and tab 1 to the event list; tab 0 shows
                        // the empty view only when the adapter items are empty, and if items exist
                        // but filteredTasks is empty the three views keep their current
                        // visibility.
                        switch (tab.getPosition()) {
                            case 0:
                                if (dateTaskAdapter.items.size() == 0) {
                                    emptyRelative.setVisibility(View.VISIBLE);
                                    eventsRecycler.setVisibility(View.GONE);
                                    recyclerView.setVisibility(View.GONE);
                                } else {
                                    if (!filteredTasks.isEmpty()) {
                                        emptyRelative.setVisibility(View.GONE);
                                        eventsRecycler.setVisibility(View.GONE);
                                        recyclerView.setVisibility(View.VISIBLE);
                                    }
                                }
                                break;
                            case 1:
                                if (eventAdapter.getItemCount() == 0) {
                                    emptyRelative.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                    eventsRecycler.setVisibility(View.GONE);
                                } else {
                                    emptyRelative.setVisibility(View.GONE);
                                    recyclerView.setVisibility(View.GONE);
                                    eventsRecycler.setVisibility(View.VISIBLE);
                                }
                                break;
                            default:
                                // Any other tab only makes the task list visible and leaves the
                                // other two views as they were.
                                recyclerView.setVisibility(View.VISIBLE);
                                break;
                        }
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }

                }
        );

        // Navigation bar Cat
        llAllNotes = rootView.findViewById(R.id.llAllNotes);
        llArchivedNotes = rootView.findViewById(R.id.llArchivedNotes);
        LinearLayout llReminderNotes = rootView.findViewById(R.id.llReminderNotes);
        llImagesNotes = rootView.findViewById(R.id.llImagesNotes);
        llRecycleBin = rootView.findViewById(R.id.llRecycleBin);
        LinearLayout llContact = rootView.findViewById(R.id.llContact);
        LinearLayout llTask = rootView.findViewById(R.id.llTask);
        LinearLayout llPrivacy = rootView.findViewById(R.id.llPrivacy);
        llHiddenNotes = rootView.findViewById(R.id.llHiddenNotes);
        llCalendar = rootView.findViewById(R.id.llCalendar);
        todayIcon = rootView.findViewById(R.id.todayIcon);
        navrecyclerView = rootView.findViewById(R.id.navcatrecyclerView);
        // The hidden-notes entry is always hidden in this drawer.
        llHiddenNotes.setVisibility(View.GONE);
        // A separate local Realm, shadowing the field, serves the category query and is closed
        // below; copyFromRealm detaches the rows first, so the names can still be read after the
        // close.
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<RealmCategoryModel> query = realm.where(RealmCategoryModel.class);
        query.equalTo("hidden", false);

        RealmResults<RealmCategoryModel> catNames = query.findAll();
        List<RealmCategoryModel> copyCatNames = realm.copyFromRealm(catNames);

        // Drawer order follows the int key that CategoryIdFunction extracts rather than storage
        // order.
        copyCatNames.sort(Comparator.comparingInt(new CategoryIdFunction()));

        ArrayList<CategoryModel> catsArrayList = new ArrayList<>();

        for (RealmCategoryModel model : copyCatNames) {
            catsArrayList.add(new CategoryModel(model.getName()));
        }
        realm.close();

        NavCategoryAdapter adapter = new NavCategoryAdapter(catsArrayList);

        navrecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        navrecyclerView.setAdapter(adapter);

        // All three adapters receive the same catsArrayList instance; taskAdapter and
        // quickAddCatAdapter are not attached to a view here but are handed to the
        // DetailClickListener on llCalendar.
        TaskAdapter taskAdapter = new TaskAdapter(catsArrayList, null, null);
        CategoryAdapter quickAddCatAdapter = new CategoryAdapter(catsArrayList, null);

        // Each CalendarClickListener gets this fragment and its own integer code; codes 0 to 7 are
        // spread over the eight views wired in this method.
        llAllNotes.setOnClickListener(new CalendarClickListener(this, 6));
        llImagesNotes.setOnClickListener(new CalendarClickListener(this, 7));
        llArchivedNotes.setOnClickListener(new CalendarClickListener(this, 0));
        llRecycleBin.setOnClickListener(new CalendarClickListener(this, 1));

        llCalendar.setOnClickListener(
                new DetailClickListener(this, quickAddCatAdapter, taskAdapter, adapter, 1)
        );

        // Joda months run 1 to 12, the same range LocalDate.of expects when dates are later built
        // from mMonth.
        mMonth = new DateTime().getMonthOfYear();
        mYear = new DateTime().getYear();


        eventAdapter = new EventAdapter(getContext(), this);
        eventsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        eventsRecycler.setAdapter(eventAdapter);

        // Initialize your adapter with the data
        dateTaskAdapter = new DateTaskAdapter(taskResults);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(dateTaskAdapter);

        backArrowIv.setOnClickListener(new CalendarClickListener(this, 2));
        todayIcon_iv.setOnClickListener(new CalendarClickListener(this, 3));

        add_iv.setOnClickListener(new CalendarClickListener(this, 4));
        menuIv.setOnClickListener(new CalendarClickListener(this, 5));

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the instance opened in onCreateView; the local one from the category block was
        // closed there.
        realm.close();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The stored first-day choice maps 0 and 2 to weekStart 1, 1 to 2, and 3 to 7; any other
        // value leaves the static weekStart unchanged and skips updateWeekStart.
        int firstDay = PreferencesUtility.getWeekOfDay(getContext());
        if (firstDay == 0) {
            CalendarViewDelegate.weekStart = 1;
            cv_month.updateWeekStart();
        } else if (firstDay == 1) {
            CalendarViewDelegate.weekStart = 2;
            cv_month.updateWeekStart();
        } else if (firstDay == 2) {
            CalendarViewDelegate.weekStart = 1;
            cv_month.updateWeekStart();
        } else if (firstDay == 3) {
            CalendarViewDelegate.weekStart = 7;
            cv_month.updateWeekStart();
        }

        PreferencesUtility.getWeekOfDay(getContext());

        // While both listeners are null, any select or month-change callback raised by the resets
        // below has no receiver.
        cv_month.setOnCalendarSelectListener(null);
        cv_month.setOnMonthChangeListener(null);

        updateTitle();

        Log.d("RRR", "intViewCal mYear-->" + mYear);
        Log.d("RRR", "intViewCal mMonth-->" + mMonth);

        // The range comes from the Constant bounds and the page from mYear and mMonth, which after
        // a day click hold that day's year and month.
        cv_month.setMinMaxYear(Constant.minYear, Constant.maxYear, mYear, mMonth);
        // Clearing the view's marking does not touch selectedDate, so the fragment can still hold
        // a date that the calendar no longer marks.
        cv_month.clearSelection();
        // The weekday header labels take the calendar's item height so they line up with the day
        // cells; only the six labels tv_sun to tv_fri are resized.
        int heightPx = cv_month.getItemHeight();
        // Set height of each TextView to heightPx
        tv_sun.getLayoutParams().height = heightPx;
        tv_sun.setGravity(Gravity.CENTER);
        tv_sun.requestLayout();

        tv_mon.getLayoutParams().height = heightPx;
        tv_mon.setGravity(Gravity.CENTER);
        tv_mon.requestLayout();

        tv_tue.getLayoutParams().height = heightPx;
        tv_tue.setGravity(Gravity.CENTER);
        tv_tue.requestLayout();

        tv_wed.getLayoutParams().height = heightPx;
        tv_wed.setGravity(Gravity.CENTER);
        tv_wed.requestLayout();

        tv_thu.getLayoutParams().height = heightPx;
        tv_thu.setGravity(Gravity.CENTER);
        tv_thu.requestLayout();

        tv_fri.getLayoutParams().height = heightPx;
        tv_fri.setGravity(Gravity.CENTER);
        tv_fri.requestLayout();
        // A zero delay still defers CalendarRefreshTask to a later message on this looper, after
        // onResume returns and the layout requests above are queued.
        new Handler(Looper.myLooper()).postDelayed(new CalendarRefreshTask(this), 0);

        // Same visibility rule as tab 0 in onTabSelected, applied whichever tab is selected.
        if (dateTaskAdapter.items.size() == 0) {
            emptyRelative.setVisibility(View.VISIBLE);
            eventsRecycler.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        } else {
            if (!filteredTasks.isEmpty()) {
                emptyRelative.setVisibility(View.GONE);
                eventsRecycler.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    public void selectDate(LocalDate date) {
        // The comparison is by reference, so an equal date held in a different LocalDate object
        // still reloads; CalendarDateSelectListener compares text forms before calling.
        if (date == null || selectedDate == date) {
            return;
        }
        selectedDate = date;
        loadTasksForDate(this.selectedDate);
    }


    public void updateTitle() {
        //get current month name

        String monthName = Utils.getStringMonthName(mMonth, getContext());

        Log.e("Title", "toolbar: " + monthName + " " + mYear);
        // monthTv shows the name Utils returns for mMonth followed by the year, and yearTv shows
        // the year alone.
        monthTv.setText(monthName + " " + mYear);
        yearTv.setText(String.valueOf(mYear));

    }

    public void toggleDrawer() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {

            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            drawerLayout.openDrawer(GravityCompat.START);
        }
    }

    public final Handler handler = new Handler(Looper.myLooper());
    /**
     * Only ever makes the empty view visible, and only when it is currently gone.
     */
    public final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            if (emptyRelative.getVisibility() == View.GONE) {
                emptyRelative.setVisibility(View.VISIBLE);
            }

        }
    };
    /**
     * filterTasksByDate clears and refills this one list and returns it, so after a selection
     * dateTaskAdapter.items is this same object and changes whenever the next filter runs.
     */
    public final ArrayList<RealmTaskModel> filteredTasks = new ArrayList<>();


    public ArrayList<RealmTaskModel> filterTasksByDate(String selectedDate) {

        Log.d("RRR", "filterTasksByDate: " + selectedDate + " " + taskResults.size());

        if (!filteredTasks.isEmpty()) filteredTasks.clear(); // Clear previous results

        // Linear scan over every task; each task needs a non-null getDate(), since equals is
        // called on it.
        for (Iterator iterator = taskResults.iterator(); iterator.hasNext(); ) {
            RealmTaskModel task = (RealmTaskModel) iterator.next();
            Log.d("RRR", "filterTasksByDate:- " + task.getDate());
            // Keep tasks whose date equals the selected date
            if (task.getDate().equals(selectedDate)) {
                filteredTasks.add(task); // Add matching item if found
            }
        }
        // A non-empty result shows the list. An empty one shows the empty view while the tasks tab
        // (tab 0) is selected, as onTabSelected does; the events tab keeps its list.
        if (!filteredTasks.isEmpty()) {
            emptyRelative.setVisibility(View.GONE);
            eventsRecycler.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

        } else if (tabLayout.getSelectedTabPosition() == 0) {
            emptyRelative.setVisibility(View.VISIBLE);
            eventsRecycler.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }

        return filteredTasks;
    }

    public void loadTasksForDate(LocalDate date) {
        Log.e("DATE -->", date.toString());
        // The formatter must produce the same text as the stored task dates, or no task matches.
        String dateStr = date.format(DateTimeHelper.createDateFormatter());
        // Any exception is printed and swallowed, so if filtering fails the event list keeps
        // showing the previous date.
        try {
            dateTaskAdapter.items = filterTasksByDate(dateStr);
            dateTaskAdapter.notifyDataSetChanged();
            Log.e(
                    "EventUtility",
                    " select localDate: " + date
            );
            // A day missing from eventsByDate gives null, and that null becomes the event list as
            // it is.
            eventAdapter.events = (List) eventsByDate.get(date);
            eventAdapter.selectedDate = date;
            eventAdapter.notifyDataSetChanged();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
