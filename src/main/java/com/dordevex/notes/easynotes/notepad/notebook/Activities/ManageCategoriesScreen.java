/*
 * Shows the stored categories in a drag-to-reorder list and writes the new order back to Realm
 * after each move. onCreate copies every RealmCategoryModel out of the default Realm and sorts the
 * copies with CategoryIdFunction. It wraps each name in a CategoryModel and gives that list, the
 * task results and the Realm to a ManageCategoriesAdapter. The same categories list is shared with
 * the item-touch callback, that adapter and three other adapters handed to the add button's
 * listener, so a change made through any of them is seen by all. A back press requests an
 * interstitial and finishes only when its callback fires.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Activities;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordevex.notes.easynotes.notepad.notebook.Adapters.CategoryAdapter;
import com.dordevex.notes.easynotes.notepad.notebook.Adapters.ManageCategoriesAdapter;
import com.dordevex.notes.easynotes.notepad.notebook.Adapters.NavCategoryAdapter;
import com.dordevex.notes.easynotes.notepad.notebook.Adapters.TaskAdapter;
import com.dordevex.notes.easynotes.notepad.notebook.Models.CategoryModel;
import com.dordevex.notes.easynotes.notepad.notebook.Models.RealmCategoryModel;
import com.dordevex.notes.easynotes.notepad.notebook.Models.RealmTaskModel;
import com.dordevex.notes.easynotes.notepad.notebook.R;
import com.dordevex.notes.easynotes.notepad.notebook.adss.IntAds;
import com.dordevex.notes.easynotes.notepad.notebook.adss.PrefFile;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import unnamed.CategoryIdFunction;
import unnamed.ClickDispatcher2;
import unnamed.DetailClickListener;

public class ManageCategoriesScreen extends AppCompatActivity {

    public ImageView backButton;
    public RecyclerView categoryList;
    public TextView addButton;
    public RealmResults tasks;
    public ArrayList<CategoryModel> categories;
    public ManageCategoriesAdapter categoryAdapter;
    /**
     * Drag flags UP and DOWN with swipe flags 0 allow vertical reordering only, so onSwiped is
     * never triggered.
     */
    public final ItemTouchHelper.SimpleCallback dragCallback=new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
            int fromPosition = source.getAdapterPosition();
            int toPosition = target.getAdapterPosition();

            // Swap the categories in the list
            Collections.swap(categories, fromPosition, toPosition);
            // The in-memory list is swapped first so the positions saved below follow the new
            // order.
            categoryList.getAdapter().notifyItemMoved(fromPosition, toPosition);

            // Update the order in Realm
            Realm realm = Realm.getDefaultInstance();
            // Rewrites the stored position of every category, not just the two swapped ones,
            // inside one transaction; for example dragging the third row above the second swaps
            // indexes 1 and 2, and the records named by the new list get positions 0, 1, 2 in that
            // order.
            realm.beginTransaction();
            for (int i = 0; i < categories.size(); i++) {
                RealmQuery categoryQuery = realm.where(RealmCategoryModel.class);
                // Records are matched by their "title" field against the in-memory name, taking
                // the first match; a name with no record is skipped and its stored position stays
                // as it was.
                categoryQuery.equalTo("title", categories.get(i).name);
                RealmCategoryModel realmCategory = (RealmCategoryModel) categoryQuery.findFirst();
                if (realmCategory != null) {
                    realmCategory.setPosition(i); // Update the position in Realm
                }
            }
            // Each move opens, commits and closes its own default Realm instance, so a long drag
            // does this once per step between adjacent rows.
            realm.commitTransaction();
            realm.close();
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }

    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_categories_screen);
        backButton = findViewById(R.id.backButton);
        categoryList = findViewById(R.id.categoryList);
        addButton = findViewById(R.id.addButton);
        Realm realm = Realm.getDefaultInstance();
        // copyFromRealm gives detached objects that can still be read after the Realm is closed
        // below.
        ArrayList<RealmCategoryModel> realmCategories = (ArrayList<RealmCategoryModel>) realm.copyFromRealm(realm.where(RealmCategoryModel.class).findAll());
        realmCategories.sort(Comparator.comparingInt(new CategoryIdFunction()));
        categories = new ArrayList<>();
        // Only the name carries over; the order set by the sort becomes the display order.
        for (RealmCategoryModel realmCategory : realmCategories) {
            categories.add(new CategoryModel(realmCategory.getName()));
        }
        tasks = realm.where(RealmTaskModel.class).findAll();
        realm.close();
        ManageCategoriesAdapter adapter = new ManageCategoriesAdapter();
        adapter.categories = categories;
        adapter.realm = realm;
        adapter.tasks = tasks;
        categoryAdapter = adapter;
        categoryList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        categoryList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        new ItemTouchHelper(dragCallback).attachToRecyclerView(categoryList);
        categoryList.setAdapter(categoryAdapter);

        // These adapters are built only to be passed to the add listener with code 3, all over the
        // same categories list.
        CategoryAdapter pickCategoryAdapter = new CategoryAdapter(categories, null);
        TaskAdapter taskAdapter = new TaskAdapter(categories, null, null);
        NavCategoryAdapter navCategoryAdapter = new NavCategoryAdapter(categories);

        addButton.setOnClickListener(new DetailClickListener(this, pickCategoryAdapter, taskAdapter, navCategoryAdapter,3));
        backButton.setOnClickListener(new ClickDispatcher2(this,9));


        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // finish waits for onDone, so the screen stays open until the ad flow reports
                // back.
                IntAds.showAd(ManageCategoriesScreen.this, new PrefFile.CallBack() {
                    @Override
                    public void onDone() {
                        finish();
                    }
                });

            }
        });
    }
}
