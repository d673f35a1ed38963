/*
 * Builds a statistics dashboard from Realm data: a bar chart of tasks per day for one week, a pie
 * chart and totals of pending and completed tasks per visible category, a list of tasks due within
 * seven days, and a category drawer. onCreateView does all of this in order, opening the field's
 * Realm instance, loading every task into tasks and calling setupWeekView for the current week.
 * The tasks results are read by setupWeekView and handed to the drawer adapter, so they stay tied
 * to that instance, which onDestroyView closes.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Fragments;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordevex.notes.easynotes.notepad.notebook.Adapters.CategoryAdapter;
import com.dordevex.notes.easynotes.notepad.notebook.Adapters.NavCategoryAdapter;
import com.dordevex.notes.easynotes.notepad.notebook.Adapters.Next7DaysAdapter;
import com.dordevex.notes.easynotes.notepad.notebook.Adapters.TaskAdapter;
import com.dordevex.notes.easynotes.notepad.notebook.Models.CategoryModel;
import com.dordevex.notes.easynotes.notepad.notebook.Models.RealmCategoryModel;
import com.dordevex.notes.easynotes.notepad.notebook.Models.RealmTaskModel;
import com.dordevex.notes.easynotes.notepad.notebook.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import unnamed.DetailClickListener;
import unnamed.WeekNavClickListener;
import unnamed.UserFragmentClickListener;
import unnamed.TextUtils2;
import unnamed.CategoryIdFunction;

public class UserFragment extends Fragment {

    public ImageView navButton , menuButton , nextWeekButton , prevWeekButton;
    public TextView completedCountText , pendingCountText , weekEndText , weekStartText;
    public LinearLayout navLayout , taskLayout , emptyLayout , eventLayout , noteLayout;

    /**
     * Both totals are counted afresh in onCreateView, so a view made again on the same fragment
     * instance shows the same totals.
     */
    public int completedCount=0;
    public int pendingCount=0;

    public DrawerLayout drawerLayout;
    public RecyclerView navCategoryList;
    public BarChart barChart;
    public PieChart pieChart;


    /**
     * Opened in onCreateView and closed in onDestroyView. The live tasks results below belong to
     * this instance, so they can be read only while it is open.
     */
    public Realm realm;
    /**
     * Every stored task with no filter. setupWeekView recounts these on each call, and the drawer
     * adapter receives the same results.
     */
    public RealmResults<RealmTaskModel> tasks;

    /**
     * Tasks whose parsed date falls strictly after now and before seven days from now, filled once
     * in onCreateView.
     */
    public ArrayList<RealmTaskModel> upcomingTasks;
    public RecyclerView next7DaysList;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.user_fragment, container, false);

        // Initialize Realm
        realm = Realm.getDefaultInstance();

        // Initialize charts
        barChart = rootView.findViewById(R.id.bar_chart);
        pieChart = rootView.findViewById(R.id.PiChart);

        // Initialize views
        menuButton=rootView.findViewById(R.id.menu);
        prevWeekButton=rootView.findViewById(R.id.prevWeekButton);
        nextWeekButton=rootView.findViewById(R.id.nextWeekButton);
        completedCountText=rootView.findViewById(R.id.completedCountText);
        pendingCountText=rootView.findViewById(R.id.pendingCountText);
        weekStartText=rootView.findViewById(R.id.weekStartText);
        weekEndText=rootView.findViewById(R.id.weekEndText);
        TextView calendarTextView = rootView.findViewById(R.id.calendarTextView);
        next7DaysList = rootView.findViewById(R.id.next7DaysList);
        drawerLayout=rootView.findViewById(R.id.drawerLayout);


        // Fetch task data from Realm
        tasks = realm.where(RealmTaskModel.class).findAll();

        // Setup BarChart
        barChart.setNoDataTextColor(getContext().getColor(R.color.white_white));
        // The bar chart is styled once here; setupWeekView only replaces its data.
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(true);
        barChart.getDescription().setEnabled(false);
        barChart.setPinchZoom(false);
        barChart.setDrawGridBackground(false);
        barChart.setNoDataText("No data available");


        // Animate the bars growing on the y-axis
        // Drives the chart's phaseY from 0 to 1 over one second, so bars grow from the baseline.
        barChart.getAnimator().animateY(1000);

        // Granularity 1 keeps one label per whole x index, so each of the seven entries at x 0 to
        // 6 gets exactly one day name.
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setDrawGridLines(false);

        // Labels are looked up by x index. setupWeekView places Calendar.SUNDAY (1) through
        // SATURDAY (7) at x 0 to 6, so index 0 is Sunday.
        final String[] daysOfWeek = new String[]{"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};
        IndexAxisValueFormatter indexAxisValueFormatter = new IndexAxisValueFormatter();
        indexAxisValueFormatter.setValues(daysOfWeek);
        xAxis.setValueFormatter(indexAxisValueFormatter);
        xAxis.setTextSize(12f);
        xAxis.setTextColor(getContext().getColor(R.color.white_white));

        YAxis leftAxis = barChart.getAxisLeft();
        // The y range is fixed at 0 to 8 with a tick every 2, whatever the day counts are.
        float minY = 0;
        float maxY = 8f; // Maximum value for y-axis
        leftAxis.setAxisMinimum(minY);
        leftAxis.setAxisMaximum(maxY);
        leftAxis.setGranularity(2f);
        leftAxis.setGranularityEnabled(true);
        leftAxis.setDrawGridLines(false);
        leftAxis.setTextSize(12f);
        leftAxis.setTextColor(getContext().getColor(R.color.white_white));

        barChart.getAxisRight().setEnabled(false);
        // Only categories not marked hidden feed the pie chart and the totals.
        RealmQuery<RealmCategoryModel> query = realm.where(RealmCategoryModel.class);
        query.equalTo("hidden", false);
        RealmResults<RealmCategoryModel> categoryResults = query.findAll();

        // Copy the results into a list for sorting
        ArrayList<RealmCategoryModel> unsortedCategoryList = (ArrayList<RealmCategoryModel>) realm.copyFromRealm(categoryResults);

        // Sort the list
        unsortedCategoryList.sort(Comparator.comparingInt(new CategoryIdFunction()));

        // Only the names are kept, in the order given by sorting on CategoryIdFunction's value.
        // These names are what the task queries below match against.
        ArrayList<CategoryModel> categoryModelList = new ArrayList<>();
        for (RealmCategoryModel category : unsortedCategoryList) {
            categoryModelList.add(new CategoryModel(category.getName()));
        }

        ArrayList<PieEntry> pieEntries = new ArrayList<>();
        // Both totals are reset before counting so that they come only from this pass.
        completedCount=0;
        pendingCount=0;

        // Tasks are matched by category name, so a task whose category matches no visible category
        // is left out of both totals. For example, a category with 3 pending and 2 completed tasks
        // adds a slice of 3, adds 3 to pendingCount and adds 2 to completedCount.
        for(CategoryModel categoryModel : categoryModelList){
            int uncompletedTasksCount=0;
            RealmQuery<RealmTaskModel> pendingQuery = realm.where(RealmTaskModel.class);
            pendingQuery.equalTo("category", categoryModel.name);
            pendingQuery.equalTo("completed",false);
            uncompletedTasksCount=pendingQuery.findAll().size();

            // A category with no pending tasks gets no slice, which keeps zero-size slices and
            // their labels off the chart.
            if (uncompletedTasksCount>0){

                // Create PieEntry for each category
                PieEntry pieEntry = new PieEntry(uncompletedTasksCount);
                pieEntry.setLabel(categoryModel.name);
                pieEntries.add(pieEntry);
                pendingCount+=uncompletedTasksCount;
            }


                // Completed tasks are added for every visible category, including those that got
                // no slice.
                completedCount+= realm.where(RealmTaskModel.class).equalTo("category",categoryModel.name).equalTo("completed",true).findAll().size();



        }

        PieDataSet pieDataSet = new PieDataSet(pieEntries, "Uncompleted Tasks by Category");
        pieDataSet.setSelectionShift(18f);
        pieDataSet.setXValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);
        pieDataSet.setValueLineColor(Color.BLACK);
        pieDataSet.setValueLineWidth(1.0f);
        pieDataSet.setValueLinePart1OffsetPercentage(75.0f);
        pieDataSet.setValueLinePart1Length(0.3f);
        pieDataSet.setValueLinePart2Length(0.4f);
        pieDataSet.setValueLineVariableLength(true);

        // The data set assigns these colors by slice index and starts again from the first when
        // there are more slices than colors.
        ArrayList<Integer> colorIntegers = new ArrayList<>();
        for (int color : ColorTemplate.MATERIAL_COLORS) {
            colorIntegers.add(color);
        }
        pieDataSet.setColors(colorIntegers);

            PieData pieData = new PieData(pieDataSet);

        // Set the chart's data and style
        pieChart.setHoleColor(getContext().getColor(R.color.color_background));
        pieChart.setEntryLabelColor(getContext().getColor(R.color.white_white));
            pieChart.setCenterTextColor(getContext().getColor(R.color.white_white));
            pieChart.setNoDataTextColor(getContext().getColor(R.color.white_white));
            // Setting the data alone does not repaint; invalidate redraws the chart with it.
            pieChart.setData(pieData);
            pieChart.invalidate();

            // Update the dashboard counts
        completedCountText.setText(String.valueOf(completedCount));
        pendingCountText.setText(String.valueOf(pendingCount));

        // Set current week
        Calendar calendar = Calendar.getInstance();
        // setupWeekView leaves this calendar on the last day of the week it shows. Both week
        // buttons below receive this same object, so it carries that position.
        setupWeekView(calendar);

        // Set click listeners for week navigation buttons
        prevWeekButton.setOnClickListener(new WeekNavClickListener(this, calendar, 0));
        nextWeekButton.setOnClickListener(new WeekNavClickListener(this, calendar, 1));

        menuButton.setOnClickListener(new UserFragmentClickListener(this, 0));
        // currentDate includes the current time of day, which matters for the strict comparison
        // below.
        Date currentDate = Calendar.getInstance().getTime();
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.add(Calendar.DAY_OF_MONTH, 7); // Seven days from now
        Date endDate = endCalendar.getTime();
        upcomingTasks = new ArrayList<>();
        // Month names follow the device locale, so a stored date written with another language's
        // month names fails to parse and that task is skipped.
        DateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
        for (RealmTaskModel task : tasks) {
            try {
                Date taskDate = dateFormat.parse(task.getDate());
                // Parsed dates fall at midnight. With now at 10:00, a task dated today is not
                // after now and is left out, while tasks dated one to seven days ahead are before
                // endDate and are kept. DateFormat.parse ignores any text after the year.
                if (taskDate.after(currentDate) && taskDate.before(endDate)) {
                    upcomingTasks.add(task);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // The adapter takes the list through its field rather than its constructor.
        Next7DaysAdapter next7DaysAdapter = new Next7DaysAdapter();
        next7DaysAdapter.tasks = upcomingTasks;
        next7DaysList.setLayoutManager(new LinearLayoutManager(getContext()));
        next7DaysList.setAdapter(next7DaysAdapter);


        // taskLayout, noteLayout, eventLayout, navLayout, emptyLayout
        taskLayout = rootView.findViewById(R.id.taskLayout);
        noteLayout= rootView.findViewById(R.id.noteLayout);
        LinearLayout todayLayout = rootView.findViewById(R.id.todayLayout);
        LinearLayout tomorrowLayout = rootView.findViewById(R.id.tomorrowLayout);
        eventLayout = rootView.findViewById(R.id.eventLayout);
        LinearLayout thisWeekLayout = rootView.findViewById(R.id.thisWeekLayout);
        LinearLayout thisMonthLayout = rootView.findViewById(R.id.thisMonthLayout);
        LinearLayout thisYearLayout = rootView.findViewById(R.id.thisYearLayout);
        emptyLayout = rootView.findViewById(R.id.emptyLayout);
        navLayout = rootView.findViewById(R.id.navLayout);
        navButton=rootView.findViewById(R.id.navButton);
        navCategoryList=rootView.findViewById(R.id.navCategoryList);
        // The empty-state layout starts hidden.
        emptyLayout.setVisibility(View.GONE);

        // A second instance that shadows the field for the rest of this method. The categories are
        // copied out of it so the drawer list stays usable after it is closed below; tasks remain
        // tied to the field's instance.
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<RealmCategoryModel> drawerQuery = realm.where(RealmCategoryModel.class);
        drawerQuery.equalTo("hidden", false);
        RealmResults<RealmCategoryModel> drawerCategoryResults = drawerQuery.findAll();

        // Copy the results into a list for sorting
        ArrayList<RealmCategoryModel> unsortedDrawerCategoryList = (ArrayList<RealmCategoryModel>) realm.copyFromRealm(drawerCategoryResults);

        // Sort the list
        unsortedDrawerCategoryList.sort(Comparator.comparingInt(new CategoryIdFunction()));

        // The same visible categories, in the same sorted order, as the pie chart list.
        ArrayList<CategoryModel> drawerCategoryModelList = new ArrayList<>();
        for (RealmCategoryModel category : unsortedDrawerCategoryList) {
            drawerCategoryModelList.add(new CategoryModel(category.getName()));
        }

        // Close the temporary Realm instance
        realm.close();


        // The drawer adapter gets the sorted names and the live tasks results.
        NavCategoryAdapter navCategoryAdapter= new NavCategoryAdapter(drawerCategoryModelList,tasks);
        navCategoryList.setLayoutManager(new LinearLayoutManager(getContext()));
        navCategoryList.setAdapter(navCategoryAdapter);
        // These two adapters are built here only to be passed to the drawer layout's click
        // listener below.
        TaskAdapter taskAdapter = new TaskAdapter(drawerCategoryModelList,null,null);
        CategoryAdapter categoryAdapter=new CategoryAdapter(drawerCategoryModelList,null);


        // Setup click listeners
        taskLayout.setOnClickListener(new UserFragmentClickListener(this, 1));
        noteLayout.setOnClickListener(new UserFragmentClickListener(this,2));
        eventLayout.setOnClickListener(new UserFragmentClickListener(this,3));
        navLayout.setOnClickListener(new DetailClickListener(this,categoryAdapter,taskAdapter,navCategoryAdapter,4));

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // onCreateView opens a fresh instance and queries tasks again, so a view created again
        // after this reads from an open instance.
        super.onDestroyView();
        // The field's instance serves only this view's charts, lists and week buttons.
        realm.close();
    }

    public final void toggleDrawer() {
        if (drawerLayout.isOpen()) {
            drawerLayout.close();   // Close the navDrawer if it is opened
        } else {
            drawerLayout.open(); // Open the navDrawer if it is closed
        }
    }
    // Shows the week of the given date and fills the bar chart with its task counts
    public final void setupWeekView(Calendar calendar) {
        // Setting DAY_OF_WEEK to the locale's first day moves back to the start of the current
        // week; with Sunday first, a Wednesday becomes the Sunday three days earlier. MONTH is
        // zero-based, hence the + 1 when formatting day/month.
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        String startDate = String.format(Locale.getDefault(), "%02d/%02d", calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH) + 1);
        weekStartText.setText(startDate);

        // Adding 6 days gives the week's last day and rolls over month and year ends. The caller's
        // calendar is left on this day.
        calendar.add(Calendar.DAY_OF_MONTH, 6);
        String endDate = String.format(Locale.getDefault(), "%02d/%02d", calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH) + 1);
        weekEndText.setText(endDate);

        // A copy, so that setting days below does not move the caller's calendar.
        Calendar dayCalendar = Calendar.getInstance();
        dayCalendar.setTime(calendar.getTime());

        // Counts tasks per day, keyed by the date string's first three space-separated parts.
        Map<String, Integer> dateCounts = new HashMap<>();
        for (RealmTaskModel task : tasks) {
            String taskDate = task.getDate();
            Log.d("TaskDate", "Task date: " + taskDate);

            // Extract day, month and year from the full date string
            String[] dateParts = taskDate.split(" ");
            // Strings with fewer than three parts are skipped. Longer ones keep only the first
            // three parts, so a date followed by a time counts toward its day: four parts give the
            // same key as the first three alone.
            if (dateParts.length >= 3) {
                taskDate = TextUtils2.concatFive(dateParts[0]," ", dateParts[1]," ", dateParts[2]);
                if (dateCounts.containsKey(taskDate)) {
                    int count = dateCounts.get(taskDate) + 1;
                    dateCounts.put(taskDate, count);
                    Log.d("TaskDate", "Incremented count for date " + taskDate + ": " + count);
                } else {
                    dateCounts.put(taskDate, 1);
                    Log.d("TaskDate", "New count for date " + taskDate + ": 1");
                }
            }
        }

        ArrayList<BarEntry> entries = new ArrayList<>();

        int counter = 0; // Counter for x-axis index

        // i runs over Calendar.SUNDAY (1) to SATURDAY (7). Each set moves dayCalendar to that day
        // within its current week, and counter gives x 0 to 6 in the same order as the axis
        // labels.
        for (int i = 1; i <= 7; i++) {
            dayCalendar.set(Calendar.DAY_OF_WEEK, i);
            // Same "dd MMMM yyyy" form as the task keys above.
            String currentDate = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(dayCalendar.getTime());

            // Days with no tasks get a zero bar, so the chart always has seven entries.
            if (dateCounts.containsKey(currentDate)) {
                entries.add(new BarEntry(counter, dateCounts.get(currentDate)));
                counter++;
            } else {
                // Add a 0 value for missing dates
                entries.add(new BarEntry(counter, 0));
                counter++;
            }
        }

        // Create a BarDataSet for the bar entries
        BarDataSet dataSet = new BarDataSet(entries, "Tasks by Day");
        dataSet.setHighLightColor(Color.rgb(255, 187, 115));
        dataSet.setBarShadowColor(Color.rgb(215, 215, 215));
        dataSet.setBarBorderColor(Color.BLACK);
        dataSet.setHighLightAlpha(120);
        dataSet.setStackLabels(new String[]{"Stack"});

        dataSet.setHighLightColor(Color.rgb(0, 0, 0));

        // Create a BarData object with the dataset
        BarData barData = new BarData(dataSet);
        barData.setBarWidth(0.85f); // Width of each bar

        // Clear any existing colors and add the selected color
        dataSet.setColor(Color.parseColor("#1b5ac4"));
        barData.setBarWidth(0.7f);
        // No numbers are printed on the bars; the y axis carries the scale.
        dataSet.setDrawValues(false);

        // Set the data to the bar chart
        barChart.setData(barData);
        // notifyDataSetChanged recomputes the chart's ranges from the new data before invalidate
        // redraws it. This matters when a later call replaces an earlier week's data.
        barChart.notifyDataSetChanged();

        barChart.invalidate();

    }

}
