/*
 * Click handler whose action is fixed at construction by actionType, acting on the activity it was
 * built with. Two branches build a category picker popup: they read the non-hidden categories from
 * the default Realm, sort them, turn them into CategoryModel rows and show the popup below the
 * screen's categoryView. The save branch collects the subtask rows, title, category and stored
 * date, time, reminder and repeat preferences into a new RealmTaskModel. It then inserts the model
 * through InsertTaskTransaction and, on Android O and later, registers a notification channel.
 * Last, it shows an ad and leaves the screen's next step to SaveDoneCallback.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Activities;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordevex.notes.easynotes.notepad.notebook.Adapters.CategoryAdapter;
import com.dordevex.notes.easynotes.notepad.notebook.Adapters.NavCategoryAdapter;
import com.dordevex.notes.easynotes.notepad.notebook.Adapters.SubTaskAdapter;
import com.dordevex.notes.easynotes.notepad.notebook.Adapters.TaskAdapter;
import com.dordevex.notes.easynotes.notepad.notebook.Models.CategoryModel;
import com.dordevex.notes.easynotes.notepad.notebook.Models.RealmCategoryModel;
import com.dordevex.notes.easynotes.notepad.notebook.Models.RealmTaskModel;
import com.dordevex.notes.easynotes.notepad.notebook.R;
import com.dordevex.notes.easynotes.notepad.notebook.adss.IntAds;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import unnamed.CategoryIdFunction;
import unnamed.CreateCategoryClickListener;
import unnamed.NotificationChannelFactory;

public final class ScreenActionListener implements View.OnClickListener {

    /**
     * Each branch casts this to AddTaskScreen or ViewTaskTempScreen, so the activity must be of
     * the type its actionType expects, or the cast throws ClassCastException.
     */
    public final AppCompatActivity host;
    /**
     * 0 opens the category popup on AddTaskScreen, 1 saves the task from AddTaskScreen, and any
     * other value, such as the 2 that ViewTaskTempScreen passes, opens the popup on
     * ViewTaskTempScreen.
     */
    public final int actionType;

    public ScreenActionListener(AppCompatActivity host,int actionType) {
        this.host = host;
        this.actionType = actionType;
    }
    @Override
    public void onClick(View v) {
        switch (actionType) {
            case 0: {
                // Shadows the field with the typed screen so its categoryView and other members
                // can be reached.
                AddTaskScreen host = (AddTaskScreen) this.host;

                // Inflated without a parent, so the layout's root size is not applied; the
                // PopupWindow's width and WRAP_CONTENT height size it instead.
                View popupView = LayoutInflater.from(host).inflate(R.layout.addcategorypopup, null);
                // getDimension returns pixels as a float; the cast drops the fraction, for example
                // 250.7 becomes 250.
                int width = (int) host.getResources().getDimension(R.dimen.addPopupWidth); // Desired width in pixels
                PopupWindow popupWindow = new PopupWindow(popupView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);

                // Load the visible categories
                Realm realm = Realm.getDefaultInstance();
                // Only categories whose hidden flag is false are offered.
                RealmQuery<RealmCategoryModel> query = realm.where(RealmCategoryModel.class);
                RealmResults<RealmCategoryModel> results = query
                        .equalTo("hidden", false)
                        .findAll();

                // Copies the managed results into a plain list that can be sorted in place and
                // still read after realm.close below.
                List<RealmCategoryModel> sortedResults = realm.copyFromRealm(results);
                // Ascending by the int that CategoryIdFunction gives each category; keys 3, 1, 2
                // end up in the order 1, 2, 3.
                sortedResults.sort(Comparator.comparingInt(new CategoryIdFunction()));

                // Only each category's name is carried into the rows the adapters show.
                ArrayList<CategoryModel> list = new ArrayList<>();
                for (RealmCategoryModel category : sortedResults) {
                    list.add(new CategoryModel(category.getName()));
                }
                // Closes the instance opened by getDefaultInstance above; each such call needs its
                // own close.
                realm.close();


                // Selecting a category is handled by CategoryPickListener, which gets the popup so it
                // can close it.
                CategoryAdapter adapter = new CategoryAdapter(list, new CategoryPickListener(host, popupWindow));

                // Neither this adapter nor the nav adapter is attached to a view here; they share
                // the same list and are only handed to CreateCategoryClickListener.
                TaskAdapter taskAdapter = new TaskAdapter(list, null, null);
                NavCategoryAdapter navAdapter = new NavCategoryAdapter(list);

                RecyclerView recyclerView = popupView.findViewById(R.id.categoryrv);
                recyclerView.setLayoutManager(new LinearLayoutManager(this.host));
                recyclerView.setAdapter(adapter);

                LinearLayout createCategory = popupView.findViewById(R.id.createCategory);
                // The create listener gets the popup and all three adapters, so a new category can
                // reach each of them and the popup can be closed.
                createCategory.setOnClickListener(new CreateCategoryClickListener(host, popupWindow, adapter, taskAdapter, navAdapter));

                    // Rounded popup background
                    Drawable backgroundDrawable = ContextCompat.getDrawable(host, R.drawable.roundcornerpopupbg);
                    // Gives the popup its rounded shape; the elevation shadow follows the outline
                    // of this background.
                    popupWindow.setBackgroundDrawable(backgroundDrawable);
                    popupWindow.setElevation(10f);

                    // Display the popup anchored to a specific view
                    popupWindow.showAsDropDown(host.categoryView, 0, 20);


                // Without the break, control would fall into the save branch.
                break;
            }
            case 1: {

                // Saving is only wired for AddTaskScreen; the cast fails for any other activity.
                AddTaskScreen host = (AddTaskScreen) this.host;

                String selectedTime = host.preferences.getSelectedTime();
                String selectedDate = host.preferences.preferences.getString("selectedDate", host.preferences.date);

                // These two values are only logged; the ones stored in the model are read again
                // below.
                Log.d("DATA", selectedTime + " " + selectedDate);

                // A fresh list on each save, so rows from an earlier save are not kept.
                host.subTaskList = new RealmList<>();
                // Runs over the adapter's list, not the visible rows, so every subtask is saved;
                // empty rows are kept as empty strings, for example "  milk " and "" give "milk"
                // and "".
                for (int i = 0; i < host.subTaskAdapter.subTasks.size(); i++) {
                    // findViewHolderForAdapterPosition returns null for rows that are not laid
                    // out, for example scrolled off screen; their text is read from the adapter's
                    // list, which keeps what was typed in each row.
                    SubTaskAdapter.ViewHolder holder = (SubTaskAdapter.ViewHolder) host.subTaskRecycler.findViewHolderForAdapterPosition(i);
                    // The fallback cast needs the adapter's entries to be Strings.
                    host.subTaskText = (holder != null ? holder.editText.getText().toString() : (String) host.subTaskAdapter.subTasks.get(i)).trim();
                    Log.d("Subtask Text", host.subTaskText);
                    host.subTaskList.add(host.subTaskText);
                }
                // Title and category are trimmed but not checked, so an empty title is saved as
                // is.
                String title = host.titleView.getText().toString().trim();
                RealmList<String> subTasks = host.subTaskList;
                String category = host.categoryView.getText().toString().trim();
                selectedDate = host.preferences.preferences.getString("selectedDate", host.preferences.date);
                selectedTime = host.preferences.getSelectedTime();
                // Reminder and repeat fall back to "no" when nothing was chosen.
                String selectedReminder = host.preferences.preferences.getString("selectedReminder", "no");
                String repeatTiming = host.preferences.preferences.getString("repeatTiming", "no");

                RealmTaskModel model = new RealmTaskModel();
                // Highest taskId now stored, or null when no task exists yet.
                Number num = host.realm.where(RealmTaskModel.class).max("taskId");
                // Same id rule as in saveTask: value from max("taskId") plus one, or 1 when it is null.
                long nextid = (num == null) ? 1L : (num.intValue() + 1);

                model.taskId = nextid;
                model.title = title;
                // The model keeps the list built above, not a copy of it.
                model.items = subTasks;
                model.category = category;
                model.date = selectedDate;
                model.time = selectedTime;
                model.reminder = selectedReminder;
                model.repeatTiming = repeatTiming;

                Log.d("SUBTITLE", " " + subTasks);

                // The model is written inside the InsertTaskTransaction transaction.
                host.realm.executeTransaction(new InsertTaskTransaction(host, model));


                // NotificationChannel exists only from Android O (API 26), so older versions skip
                // this block.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Create the NotificationChannel.
                    String name = host.getString(R.string.reminder);
                    String description = host.getString(R.string.daily_remider_message);
                    NotificationChannel mChannel = NotificationChannelFactory.create(name);

                    mChannel.setDescription(description);
                    NotificationManager notificationManager = host.getSystemService(NotificationManager.class);
                    // Running this on every save is allowed; creating a channel whose id already
                    // exists does not add a second one.
                    notificationManager.createNotificationChannel(mChannel);
                }

                // The screen continues through SaveDoneCallback, passed to IntAds.showAd.
                IntAds.showAd(host, new SaveDoneCallback(host));
                // Ends the save branch.
                break;
            }
            // Reached for every actionType other than 0 and 1.
            default: {

                // Casts to ViewTaskTempScreen, so any other activity with such an actionType
                // throws here.
                ViewTaskTempScreen host = (ViewTaskTempScreen) this.host;

                View popupView = LayoutInflater.from(host).inflate(R.layout.addcategorypopup, null);
                int width = (int) host.getResources().getDimension(R.dimen.addPopupWidth); // Desired width in pixels
                PopupWindow popupWindow = new PopupWindow(popupView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);

                // Load the visible categories
                Realm realm = Realm.getDefaultInstance();
                RealmQuery<RealmCategoryModel> query = realm.where(RealmCategoryModel.class);
                RealmResults<RealmCategoryModel> results = query
                        .equalTo("hidden", false)
                        .findAll();

                // Detached copies stay readable after realm.close() below.
                List<RealmCategoryModel> sortedResults = realm.copyFromRealm(results);
                sortedResults.sort(Comparator.comparingInt(new CategoryIdFunction()));

                ArrayList<CategoryModel> list = new ArrayList<>();
                for (RealmCategoryModel category : sortedResults) {
                    list.add(new CategoryModel(category.getName()));
                }
                realm.close();

                // Unlike the AddTaskScreen branch, the pick is handled inline: the chosen name
                // goes into categoryView and the popup closes.
                CategoryAdapter adapter = new CategoryAdapter(list, item -> {
                    host.categoryView.setText(item.name);
                    popupWindow.dismiss();  // Dismiss popup on item click
                });

                // No nav adapter here; the four-argument CreateCategoryClickListener gets the
                // popup and the two adapters.
                TaskAdapter taskAdapter = new TaskAdapter(list, null, null);

                RecyclerView recyclerView = popupView.findViewById(R.id.categoryrv);
                recyclerView.setLayoutManager(new LinearLayoutManager(this.host));
                recyclerView.setAdapter(adapter);

                LinearLayout createCategory = popupView.findViewById(R.id.createCategory);
                createCategory.setOnClickListener(new CreateCategoryClickListener(host, popupWindow, adapter, taskAdapter));

                // Rounded popup background
                Drawable backgroundDrawable = ContextCompat.getDrawable(host, R.drawable.roundcornerpopupbg);
                popupWindow.setBackgroundDrawable(backgroundDrawable);
                popupWindow.setElevation(10f);  // Set elevation for a lifted effect

                // Display the popup anchored to a specific view
                popupWindow.showAsDropDown(host.categoryView, 0, 20);
            }

        }





    }
}
