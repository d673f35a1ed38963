/*
 * Runs the task tab: it seeds five default categories when no visible one exists, then shows the
 * visible categories as horizontal chips and again in the drawer, and lists active and completed
 * tasks below. loadTasks fills allTasks and completedTasks from the realm field according to
 * sortOrder, which onCreateView reads from default SharedPreferences before the first load;
 * onResume loads again. Checking a task in either list flips its completed flag inside a
 * transaction, queries both lists again and pushes the results into both adapters. Category clicks
 * filter allTasks in memory, while the search watcher runs a fresh title query through realm.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordevex.notes.easynotes.notepad.notebook.Activities.AddTaskScreen;
import com.dordevex.notes.easynotes.notepad.notebook.R;
import com.dordevex.notes.easynotes.notepad.notebook.Adapters.AllTaskAdapter;
import com.dordevex.notes.easynotes.notepad.notebook.Adapters.CategoryAdapter;
import com.dordevex.notes.easynotes.notepad.notebook.Adapters.CompletedTaskAdapter;
import com.dordevex.notes.easynotes.notepad.notebook.Adapters.NavCategoryAdapter;
import com.dordevex.notes.easynotes.notepad.notebook.Adapters.TaskAdapter;
import com.dordevex.notes.easynotes.notepad.notebook.Dialogs.DeleteTaskDialog;
import com.dordevex.notes.easynotes.notepad.notebook.Dialogs.SortDialog;
import com.dordevex.notes.easynotes.notepad.notebook.Models.CategoryModel;
import com.dordevex.notes.easynotes.notepad.notebook.Models.RealmCategoryModel;
import com.dordevex.notes.easynotes.notepad.notebook.Models.RealmTaskModel;
import com.dordevex.notes.easynotes.notepad.notebook.OnCategoryClickListener;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import unnamed.MultiClickListener;
import unnamed.TaskFragmentClickListener;
import unnamed.ViewInflater;

/**
 * Hosts the task screen: category chips, a drawer of categories, the active task list and the
 * completed list. It keeps one Realm instance in the realm field, which loadTasks, the completion
 * listeners and the search watcher all read through; it is closed with the view.
 */
public class TaskFragment extends Fragment implements OnCategoryClickListener , SortDialog.OnSortListener {

    /**
     * categoryRecycler shows the category chips through taskAdapter; allTasksRecycler and
     * completedRecycler show the two task lists.
     */
    public RecyclerView completedRecycler, allTasksRecycler,
            categoryRecycler;
    public CompletedTaskAdapter completedTaskAdapter;
    public TaskAdapter taskAdapter;
    /**
     * Both are replaced as a whole rather than edited: loadTasks and the completion callbacks
     * assign Realm query results, and onCreateView sets completedTasks to a plain empty ArrayList.
     */
    public List<RealmTaskModel> completedTasks, allTasks;
    public Realm realm;

    public AllTaskAdapter allTaskAdapter;
    public EditText searchField;

    /**
     * Stays -1 only until onCreateView reads the saved value. loadTasks treats 1 as title
     * ascending, 2 as title descending, and 0 or any other value as incomplete tasks in query
     * order.
     */
    public int sortOrder = -1; // For sorting hom all task

    /**
     * Drawable ids, filled in onCreateView and handed to allTaskAdapter.taskList.
     */
    public ArrayList<Integer> iconList;
    public TextView completedHeaderText;
    public TextView clearCompletedText;
    public ImageView searchButton;
    public ImageView menuButton;
    public ImageView addTaskButton;
    public LinearLayout layoutAll;
    public LinearLayout layoutPersonal;
    public LinearLayout layoutWork;
    public LinearLayout layoutShopping;
    public LinearLayout layoutCategoryList;
    public DrawerLayout drawerLayout;



    public TextView emptyStateText;
    public ImageView emptyStateIcon;

    public LinearLayout layoutPrivacy;

    public ImageView navCategoryIcon;
    public RecyclerView navCategoryRecycler;
    public LinearLayout layoutDrawerHeader;

    // Read by TaskFragmentClickListener: the overflow menu's anchor, and the drawer's category
    // list with its arrow.
    public ImageView menuAnchor;
    public View expandableSection;
    public ImageView expandArrow;

    /** Multi-select state of the task list; nothing in this tab starts one, so it stays inactive. */
    public final Selection selection = new Selection();

    public static class Selection {
        public boolean active;

        public boolean isActive() {
            return active;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View v = inflater.inflate(R.layout.fragment_first, container, false);

        // Must be opened before loadTasks and before any listener below runs, because they all
        // query through this field.
        realm = Realm.getDefaultInstance();

        // The dialog is neither shown nor stored. Only setRealmInstance is called on it, with its
        // own getDefaultInstance reference.
        new DeleteTaskDialog(getContext(), R.style.Theme_AppCompat_DayNight_Dialog_MinWidth).setRealmInstance(Realm.getDefaultInstance());

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        // Defaults to 0 when nothing was saved. saveSortOrder writes this same key. This read must
        // come before loadTasks, which branches on sortOrder.
        sortOrder = prefs.getInt("pref_sort_task", 0);

        searchField = v.findViewById(R.id.search_field);

        drawerLayout = v.findViewById(R.id.drawer_layout);
        emptyStateIcon = v.findViewById(R.id.empty_state_icon);
        menuButton = v.findViewById(R.id.menu_button);
        addTaskButton = v.findViewById(R.id.add_task_button);
        searchButton = v.findViewById(R.id.search_button);
        emptyStateText = v.findViewById(R.id.empty_state_text);
        completedHeaderText = v.findViewById(R.id.completed_header_text);
        clearCompletedText = v.findViewById(R.id.clear_completed_text);
        categoryRecycler = v.findViewById(R.id.category_recycler);

        allTasksRecycler = v.findViewById(R.id.all_tasks_recycler);
        completedRecycler = v.findViewById(R.id.completed_recycler);


        // Opens or closes the drawer through toggleDrawer.
        menuButton.setOnClickListener(view -> toggleDrawer());
        addTaskButton.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), AddTaskScreen.class);
            startActivity(intent);
        });

        searchButton.setOnClickListener(view -> {
        });


        clearCompletedText.setOnClickListener(view -> {
        });


        // ########## Fetching default Categories  ##########

        Realm realm = Realm.getDefaultInstance();

        // Query for categories that are not hidden
        RealmQuery<RealmCategoryModel> query = realm.where(RealmCategoryModel.class);
        // If every stored category is hidden, this result is empty as well, so the five defaults
        // are added beside the hidden rows.
        query.equalTo("hidden", false);  // Filter out hidden categories

       // Adding our default category if category list is empty..
        if (query.findAll().isEmpty()) {
            // Titles come from string resources, so the seeded names follow the device language at
            // the moment they are written. After that they are stored text.
            ArrayList<CategoryModel> categoryList  = new ArrayList<>();
            categoryList.add(new CategoryModel(getString(R.string.category_all)));
            categoryList.add(new CategoryModel(getString(R.string.category_shopping)));
            categoryList.add(new CategoryModel(getString(R.string.category_health)));
            categoryList.add(new CategoryModel(getString(R.string.category_study)));
            categoryList.add(new CategoryModel(getString(R.string.category_work)));
            RealmList<RealmCategoryModel> realmList = new RealmList<>();
            for (CategoryModel category : categoryList) {
                // Only the title is set; the other fields keep the model's own defaults.
                RealmCategoryModel realmCategory = new RealmCategoryModel();
                realmCategory.setTitle(category.getName()); // Set title from CategoryModel
                realmList.add(realmCategory);
            }

            // All five rows are written in a single transaction, so either all of them are
            // inserted or none are.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Insert the list of RealmCategoryModel objects into the database
                    realm.insert(realmList);
                }
            });
        }


        // Fetch all categories where hidden is false
        RealmQuery<RealmCategoryModel> categoryQuery = realm.where(RealmCategoryModel.class);
        // Queried again after the possible insert, so newly seeded categories are included.
        categoryQuery.equalTo("hidden", false);

        // Get the result set from Realm
        RealmResults<RealmCategoryModel> results = categoryQuery.findAll();

        // Convert RealmResults to List and sort by id
        List<RealmCategoryModel> sortedList = realm.copyFromRealm(results);
        // copyFromRealm returns detached objects, so the list can be sorted in place and still
        // used after this local realm is closed. Sorting by id gives the chip order.
        sortedList.sort(Comparator.comparingInt(RealmCategoryModel::getId));

        // Convert the sorted list to ArrayList<CategoryModel>
        ArrayList<CategoryModel> categoryList = new ArrayList<>();
        for (RealmCategoryModel category : sortedList) {  // Iterate through the sorted list
            categoryList.add(new CategoryModel(category.getTitle()));
        }

        // Only the titles reach the adapter, wrapped as CategoryModel objects.
        taskAdapter = new TaskAdapter(categoryList, this, categoryRecycler);
        categoryRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        categoryRecycler.setAdapter(taskAdapter);
        // Closes this local reference only. The copied list no longer needs it, and the realm
        // field stays open.
        realm.close();


        // ---- Default task getting from database
        loadTasks();

        // #########  Custom drawer Item Click Listener Start  ##############
        layoutAll = v.findViewById(R.id.allTasks);
        layoutWork = v.findViewById(R.id.WorkFolder);
         LinearLayout layoutPrivacyTop = v.findViewById(R.id.privacyPrivacy);
        layoutPersonal = v.findViewById(R.id.personalCategory);
        layoutShopping = v.findViewById(R.id.shoppingCategory);

        LinearLayout layoutCategoriesFilter = v.findViewById(R.id.categoriesFilter);
        layoutPrivacy = v.findViewById(R.id.privacy_bottom);
        LinearLayout layoutManage = v.findViewById(R.id.mweManage);
        navCategoryIcon = v.findViewById(R.id.category_dpdn);
        layoutCategoryList = v.findViewById(R.id.linearCatList);
        layoutDrawerHeader = v.findViewById(R.id.allTaskDrawer);
        navCategoryRecycler = v.findViewById(R.id.recycler_categories);

        // The drawer's category list starts collapsed.
        layoutCategoryList.setVisibility(View.GONE);

        // Fetching categories from the database
        Realm drawerRealm = Realm.getDefaultInstance();

        // Query for categories that are not hidden
        RealmQuery<RealmCategoryModel> drawerCategoryQuery = drawerRealm.where(RealmCategoryModel.class);
        drawerCategoryQuery.equalTo("hidden", false);  // Filter out hidden categories

        // Get the result set from Realm
        RealmResults<RealmCategoryModel> categories = drawerCategoryQuery.findAll();

        // Convert RealmResults to List and sort by id
        List<RealmCategoryModel> drawerSortedList = drawerRealm.copyFromRealm(categories);
        drawerSortedList.sort(Comparator.comparingInt(RealmCategoryModel::getId));

        // Convert the sorted list to ArrayList<CategoryModel>
        ArrayList<CategoryModel> drawerCategoryList = new ArrayList<>();
        for (RealmCategoryModel category : drawerSortedList) {  // Using the List<RealmCategoryModel>
            drawerCategoryList.add(new CategoryModel(category.getTitle()));
        }
        drawerRealm.close();

        // The cast holds because every branch of loadTasks assigns a findAll result to allTasks.
        RealmResults<RealmTaskModel> finalHomeTasks = (RealmResults<RealmTaskModel>) allTasks;

        NavCategoryAdapter navAdapter = new NavCategoryAdapter(drawerCategoryList , finalHomeTasks);
        navCategoryRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        navCategoryRecycler.setAdapter(navAdapter);


        // --- Setting Categories
        CategoryAdapter adapter = new CategoryAdapter(drawerCategoryList, null);

//         Getting default categories in sampleCat
        layoutWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each drawer shortcut filters by the text its own sample_cat view shows. If that
                // text equals category_all, onCategoryClick shows every task.
                TextView sampleCat = layoutWork.findViewById(R.id.sample_cat);
                String category = sampleCat.getText().toString();
                onCategoryClick(category);  // Call the interface method with the clicked category
            }
        });
        layoutPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL comes from the "MyPrefs" file under key ppolicy, with a built-in
                // fallback, and opens in whatever app handles ACTION_VIEW.
                SharedPreferences pref = getActivity().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
                String url = pref.getString("ppolicy", "https://notes-app.example/privacy");
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                getActivity().startActivity(intent);
            }
        });
        layoutPersonal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView sampleCat = layoutPersonal.findViewById(R.id.sample_cat);
                String category = sampleCat.getText().toString();
                onCategoryClick(category);  // Call the interface method with the clicked category
            }
        });
        layoutAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView sampleCat = layoutAll.findViewById(R.id.sample_cat);
                String category = sampleCat.getText().toString();
                onCategoryClick(category);  // Call the interface method with the clicked category
            }
        });
        layoutShopping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView sampleCat = layoutShopping.findViewById(R.id.sample_cat);
                String category = sampleCat.getText().toString();
                onCategoryClick(category);  // Call the interface method with the clicked category
            }
        });


        // Multi Click Listener
        MultiClickListener multiClickListener = new MultiClickListener(this, adapter, navAdapter);


        layoutDrawerHeader.setOnClickListener(multiClickListener);

        // Overflow menu, the drawer's category list toggle and the drawer shortcuts.
        menuAnchor = v.findViewById(R.id.more_button);
        // These three fields must be set before the listeners below are created, because
        // TaskFragmentClickListener reads them from this fragment.
        expandableSection = layoutCategoryList;
        expandArrow = navCategoryIcon;
        // The integer passed with the fragment tells the shared listener class which of these six
        // controls was clicked.
        menuAnchor.setOnClickListener(new TaskFragmentClickListener(this, 2));
        v.findViewById(R.id.drawer_completed).setOnClickListener(new TaskFragmentClickListener(this, 3));
        layoutCategoriesFilter.setOnClickListener(new TaskFragmentClickListener(this, 4));
        v.findViewById(R.id.drawer_widget).setOnClickListener(new TaskFragmentClickListener(this, 5));
        v.findViewById(R.id.drawer_starred).setOnClickListener(new TaskFragmentClickListener(this, 6));
        v.findViewById(R.id.drawer_settings).setOnClickListener(new TaskFragmentClickListener(this, 7));

        // #########  Custom drawer Item Click Listener End   ##############

        iconList = new ArrayList<>();

        // The order of these twenty calls fixes each icon's index in iconList.
        ViewInflater.addIcon(R.drawable.human_ball, iconList);
        ViewInflater.addIcon(R.drawable.home_ball, iconList);
        ViewInflater.addIcon(R.drawable.globe_ball, iconList);
        ViewInflater.addIcon(R.drawable.baro_br_ball, iconList);
        ViewInflater.addIcon(R.drawable.world_ball, iconList);
        ViewInflater.addIcon(R.drawable.nonsuch_ball, iconList);
        ViewInflater.addIcon(R.drawable.fire_icon_ball, iconList);
        ViewInflater.addIcon(R.drawable.satellite_icon, iconList);
        ViewInflater.addIcon(R.drawable.telephone_ball, iconList);
        ViewInflater.addIcon(R.drawable.dog_ball, iconList);
        ViewInflater.addIcon(R.drawable.chainring_ball, iconList);
        ViewInflater.addIcon(R.drawable.beaver_ball, iconList);
        ViewInflater.addIcon(R.drawable.barcode_ball, iconList);
        ViewInflater.addIcon(R.drawable.bamboo_menu_ball, iconList);
        ViewInflater.addIcon(R.drawable.boom_ball, iconList);
        ViewInflater.addIcon(R.drawable.book_ball, iconList);
        ViewInflater.addIcon(R.drawable.blood_drop, iconList);
        ViewInflater.addIcon(R.drawable.alarm_ball, iconList);
        ViewInflater.addIcon(R.drawable.case_ball, iconList);
        ViewInflater.addIcon(R.drawable.grid_ball, iconList);

    /*
     * |---------------------------------
     * | Empty State Manager
     * |---------------------------------
     */
        if((allTasks == null || allTasks.isEmpty()) &&
                (completedTasks == null || completedTasks.isEmpty())) {
            // The empty state shows only when both lists are empty. allTaskAdapter is created only
            // in the else branch, so with no tasks it stays null; the null checks in the search
            // watcher, onCategoryClick and onResume cover that case.
            emptyStateIcon.setVisibility(View.VISIBLE);
            emptyStateText.setVisibility(View.VISIBLE);
        } else {
            emptyStateIcon.setVisibility(View.GONE);
            emptyStateText.setVisibility(View.GONE);

        allTaskAdapter = new AllTaskAdapter();
        allTaskAdapter.setItems(this.allTasks);
        // The adapter receives the icon ids alongside its task items.
        allTaskAdapter.taskList = iconList;
        allTasksRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        allTasksRecycler.setAdapter(allTaskAdapter);

        allTaskAdapter.setOnTaskCompletedListener(task -> {
            String taskTitle = task.getTitle();   // Task Title

            // Realm allows changes to a managed object only inside a write transaction, so the
            // flag is set here.
            this.realm.executeTransaction(inRealm -> {
                task.setCompleted(true);

                // Re-fetch allTasks (incomplete tasks)
                RealmQuery<RealmTaskModel> incompleteQuery = inRealm.where(RealmTaskModel.class);
                incompleteQuery.equalTo("completed", false);
                RealmResults<RealmTaskModel> incompleteTasks = incompleteQuery.findAll();
                // allTasks now holds unsorted incomplete tasks whatever sortOrder is. The chosen
                // order returns on the next loadTasks.
                allTasks = incompleteTasks;

                // Update the adapter
                if (allTaskAdapter != null) {
                    allTaskAdapter.setItems(incompleteTasks);
                }
            });

            Log.d("Task Status", "Task moved to completed: " + taskTitle);

            // Update completed tasks list
            RealmQuery<RealmTaskModel> completedQuery = this.realm.where(RealmTaskModel.class);
            completedQuery.equalTo("completed", true);
            completedTasks = completedQuery.findAll();

            // Update completed adapter
            if (completedTaskAdapter != null) {
                // The adapter keeps its own items list, so contents are copied into it rather than
                // the list being swapped.
                completedTaskAdapter.items.clear();
                completedTaskAdapter.items.addAll(completedTasks);
                completedTaskAdapter.notifyDataSetChanged();
            }
            // Show the completed header if hidden
            completedHeaderText.setVisibility(View.VISIBLE);
            clearCompletedText.setVisibility(View.VISIBLE);

        }); // end of allTaskAdapter.setOnTaskCompletedListener

        }




        // Completed tasks set-up
        if (completedTasks != null && !completedTasks.isEmpty()) {
            // Visibility follows what loadTasks found, before completedTasks is replaced just
            // below.
            completedHeaderText.setVisibility(View.VISIBLE);
            clearCompletedText.setVisibility(View.VISIBLE);
        } else {
            // No Completed tasks
            completedHeaderText.setVisibility(View.GONE);
            clearCompletedText.setVisibility(View.GONE);
        }

        // From here the completed list starts empty on screen. onResume, which runs right after
        // creation, refills it from realm.
        completedTasks = new ArrayList<>();
        completedTaskAdapter = new CompletedTaskAdapter();
        completedTaskAdapter.setItems(this.completedTasks);
        completedTaskAdapter.doneListener = null;   //Re-place later
        completedRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        completedRecycler.setAdapter(completedTaskAdapter);

        // Set the listener for completedTaskAdapter
        completedTaskAdapter.setOnTaskDoneListener(task -> {
            String taskTitle = task.getTitle();  // Task Title
            this.realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm inRealm) {
                    task.setCompleted(false);

                    RealmQuery<RealmTaskModel> incompleteQuery = inRealm.where(RealmTaskModel.class);
                    incompleteQuery.equalTo("completed", false);
                    allTasks = incompleteQuery.findAll();


                    RealmQuery<RealmTaskModel> completedQuery = inRealm.where(RealmTaskModel.class);
                    completedQuery.equalTo("completed", true);
                    completedTasks = completedQuery.findAll();

                    // Refresh the active task list
                    if (allTaskAdapter != null) {
                        allTaskAdapter.setItems(allTasks);
                    }

                    // If completedTaskAdapter is initialized, update its items
                    if (completedTaskAdapter != null) {
                        completedTaskAdapter.items.clear();
                        completedTaskAdapter.items.addAll(completedTasks);
                        completedTaskAdapter.notifyDataSetChanged();
                    }

                    // Header and clear link hide once the last completed task is moved back, so
                    // the completed section disappears.
                    if (completedTasks.isEmpty()) {
                        completedHeaderText.setVisibility(View.GONE);  // Hide the completed header text
                        clearCompletedText.setVisibility(View.GONE);   // Hide the clear completed text
                    }
                }
            });
            Log.d("Task Status", "Task moved to active: " + taskTitle);
        }); // End of Set OnTaskDoneListener

        // Only logs whether the first stored task is completed; nothing else reads the result.
        RealmTaskModel task = this.realm.where(RealmTaskModel.class).findFirst();
        if (task != null && task.isCompleted()) {
            // Task is completed
            Log.d("Task Status", "Task is completed: " + task.getTitle());
        } else {
            // Task is not completed or not found
            Log.d("Task Status", "Task is not completed or not found");
        }

        // Adding TextWatcher to searchField
        if (!drawerLayout.isOpen()) {
            Log.d("DrawerState", "Drawer is closed, adding TextWatcher.");

            searchField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String title = s.toString();
                    RealmQuery<RealmTaskModel> query = TaskFragment.this.realm.where(RealmTaskModel.class);
                    // The search covers all tasks, completed ones included. Realm's contains is
                    // case-sensitive by default, so "buy" does not match "Buy milk".
                    query.contains("title", title);
                    RealmResults<RealmTaskModel> result = query.findAll();

                    // Ensure allTaskAdapter is not null before calling setItems
                    if (allTaskAdapter != null) {
                        allTaskAdapter.setItems(result);
                    } else {
                        Log.e("TAG", "AllTaskAdapter is null");
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        } else {
            Log.d("DrawerState", "Drawer is open, TextWatcher will not be added.");
        }



        return v;
    }

    // Here we will get category name on clicking using our interface
    @Override
    public void onCategoryClick(String category) {
        // Use the category to fetch or filter tasks from allTaskAdapter
        List<RealmTaskModel> filteredTasks;

        // For example, if the category_all string is "All", clicking "All" shows allTasks as is,
        // while "Work" keeps only tasks whose getCategory is exactly "Work". Both cases start from
        // the current allTasks, which may already be a sorted or requeried list.
        if (category.equals(getString(R.string.category_all))) {
            Log.d("+0+0+"  , category);
            filteredTasks = this.allTasks;
        }else {
            ArrayList<RealmTaskModel> tempList = new ArrayList<>();
            for (RealmTaskModel task : allTasks) {
                if (task.getCategory().equals(category)) {
                    tempList.add(task);
                    Log.d("+1+1+"  , category);
                }
            }
            filteredTasks = tempList;
        }
        // Check if filtered tasks or adapter is null
        if (filteredTasks != null && allTaskAdapter  != null) {
            // Notify the all task adapter to refresh the task list
            allTaskAdapter.setItems(filteredTasks);
        } else {
            Log.e("Error", "filteredTasks or allTaskAdapter is null");
        }
        Log.d("cat", category);
    }


    /**
     * Drives the menu button: it opens the drawer when closed and closes it when open.
     */
    public void toggleDrawer() {
        if (drawerLayout.isOpen()) {
            drawerLayout.close();
        } else {
            drawerLayout.open();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Loads both lists again, so tasks saved in AddTaskScreen are read and completedTasks,
        // left empty by onCreateView, is refilled from realm.
        loadTasks();


        if (allTaskAdapter != null) {
            allTaskAdapter.notifyDataSetChanged();
        }

        if (completedTaskAdapter != null) {

            // Copies the fresh completed results into the adapter's own list before redrawing.
            completedTaskAdapter.items.clear();
            completedTaskAdapter.items.addAll(completedTasks);
            completedTaskAdapter.notifyDataSetChanged();
            completedTaskAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the getDefaultInstance call for this field in onCreateView. Results queried
        // through realm cannot be read after this.
        realm.close();
    }

    public void loadTasks() {

        // For example, sortOrder 1 gives every task, completed ones too, ordered by title A to Z.
        // 0 and the fallback branch give only incomplete tasks, in query order.
        if (sortOrder == 0) {
            // Incomplete tasks only
            RealmQuery<RealmTaskModel> query = realm.where(RealmTaskModel.class);
            query.equalTo("completed", false);
            allTasks = query.findAll();
        }
        else if (sortOrder == 1) {
            // Sort in ASC
            RealmQuery<RealmTaskModel> query = realm.where(RealmTaskModel.class);
            query.sort("title", Sort.ASCENDING);  // Ascending sort
            allTasks = query.findAll();
        }
        else if (sortOrder == 2) {
            // Sort in DESC
            RealmQuery<RealmTaskModel> query = realm.where(RealmTaskModel.class);
            query.sort("title", Sort.DESCENDING);
            allTasks = query.findAll();
        }
        else {
            // Default: No sorting
            RealmQuery<RealmTaskModel> query = realm.where(RealmTaskModel.class);
            query.equalTo("completed", false);
            allTasks = query.findAll();
        }

        // Completed Task which is remain Unchanged
        RealmQuery<RealmTaskModel> completedQuery = realm.where(RealmTaskModel.class);
        completedQuery.equalTo("completed", true);
        completedTasks = completedQuery.findAll();
    }

    @Override
    public void saveSortOrder(int order) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        prefs.edit().putInt("pref_sort_task", order).apply(); // SharedPref Key
        Log.d("SORT", String.valueOf(order));
    }


}
