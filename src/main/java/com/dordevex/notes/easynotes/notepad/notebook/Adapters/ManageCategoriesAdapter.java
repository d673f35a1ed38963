/*
 * Shows each category with its task count and with edit and delete buttons. The caller sets
 * categories, realm and tasks, which are public fields. Each bind queries realm for the
 * RealmCategoryModel whose title matches the row's name. The edit button is shown only when that
 * record exists and isEditable() is true. Both buttons get a CategoryItemClickListener built from
 * the holder, with code 0 for edit and 1 for delete.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dordevex.notes.easynotes.notepad.notebook.Models.CategoryModel;
import com.dordevex.notes.easynotes.notepad.notebook.Models.RealmCategoryModel;
import com.dordevex.notes.easynotes.notepad.notebook.Models.RealmTaskModel;
import com.dordevex.notes.easynotes.notepad.notebook.R;

import io.realm.Realm;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CategoryItemClickListener;
import unnamed.ViewInflater;

public class ManageCategoriesAdapter extends RecyclerView.Adapter<ManageCategoriesAdapter.ViewHolder> {
    public List<CategoryModel> categories;
    /**
     * Queried in onBindViewHolder, so it must be open on the thread that binds rows.
     */
    public Realm realm;
    public List<RealmTaskModel> tasks;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView countView;
        public final ImageView editButton;
        public TextView dialogTitle;
        public TextView dialogCancel;
        public TextView dialogSave;
        /**
         * Exposes the enclosing adapter instance on each holder, which is passed to
         * CategoryItemClickListener.
         */
        public final ManageCategoriesAdapter adapter = ManageCategoriesAdapter.this;

        public static final int DEFAULT_COUNT = 0;


        public ViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            countView = itemView.findViewById(R.id.count);
            editButton = itemView.findViewById(R.id.editButton);
            ImageView deleteButton = itemView.findViewById(R.id.deleteButton);

            editButton.setOnClickListener(new CategoryItemClickListener(this, 0));

            deleteButton.setOnClickListener(new CategoryItemClickListener(this, 1));

        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = ViewInflater.inflate(parent, R.layout.category_item_manage_categories, parent,false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CategoryModel category = categories.get(position);
        holder.nameView.setText(category.name);
        // A category is matched to its record by title. findFirst returns null when no record has
        // that title, and the edit button is then hidden.
        RealmCategoryModel realmCategoryModel = realm.where(RealmCategoryModel.class).equalTo("title",
                category.name).findFirst();
        if (realmCategoryModel != null && realmCategoryModel.isEditable()){
            holder.editButton.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE, not GONE, so the hidden button still takes up its space in the row.
            holder.editButton.setVisibility(View.INVISIBLE);
        }
        // Each bind counts tasks for every category, then reads only this row's count. "All"
        // counts every task. Any other name counts the tasks whose getCategory() equals it
        // exactly, so a task with a null category counts only toward "All". Example: tasks in
        // Work, Work and null give All 3 and Work 2.
        Map<String, Integer> taskCountsByCategory = new HashMap<>();
        for (CategoryModel countedCategory : categories) {
            int count = 0;
            if (countedCategory.name.equals("All")) {
                count = tasks.size();
            } else {
                for (RealmTaskModel task : tasks) {
                    if (task.getCategory() != null && task.getCategory().equals(countedCategory.name)) {
                        count++;

                    }
                }
            }

            taskCountsByCategory.put(countedCategory.name, count);
        }
        int count = 0;
        Integer categoryCount = taskCountsByCategory.get(category.name);
        // Falls back to 0 when the map has no entry for this name.
        if (categoryCount != null) {
            count = categoryCount;
        }

        holder.countView.setText(String.valueOf(count));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
