/*
 * Lists categories by name with the number of tasks in each. Both constructors take the category
 * list; only the second also stores tasks. When tasks is null, only names are bound. Otherwise
 * "All" shows the total and each other category shows the number of tasks whose category matches
 * its name exactly.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dordevex.notes.easynotes.notepad.notebook.Models.CategoryModel;
import com.dordevex.notes.easynotes.notepad.notebook.Models.RealmTaskModel;
import com.dordevex.notes.easynotes.notepad.notebook.R;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ViewInflater;

public class NavCategoryAdapter extends RecyclerView.Adapter<NavCategoryAdapter.ViewHolder> {
    /**
     * Raw list; elements are cast to CategoryModel on each bind.
     */
    public final List categories;
    public OnItemClickListener itemClickListener;
    public List<RealmTaskModel> tasks;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView countView;

        public ViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            countView = itemView.findViewById(R.id.count);
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = ViewInflater.inflate(parent, R.layout.layout_category_item, parent,false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CategoryModel category = (CategoryModel) categories.get(position);
        holder.nameView.setText(category.name);
        // countView is left untouched when tasks is null, as with the one-argument constructor.
        if (tasks != null) {
            Map<String, Integer> taskCountsByCategory = new HashMap<>();
            // Example: categories All, Home and Work with tasks in Home, Home and Work give 3, 2
            // and 1.
            for (CategoryModel countedCategory : (List<CategoryModel>) categories) {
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

                taskCountsByCategory.put(countedCategory.name, Integer.valueOf(count));
            }
            int count = 0;
            Integer categoryCount = taskCountsByCategory.get(category.name);
            if (categoryCount != null) {
                count = categoryCount.intValue();
            }
            holder.countView.setText(String.valueOf(count));
        }
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public interface OnItemClickListener {

    }

    public NavCategoryAdapter(ArrayList categories) {
        this.categories = categories;
    }

    /**
     * The RealmResults is stored as given, so the counts come from its contents at the time of
     * each bind.
     */
    public NavCategoryAdapter(ArrayList categories, RealmResults tasks) {
        this.categories = categories;
        this.tasks = tasks;
    }
}
