/*
 * Shows a list of category models in a RecyclerView, one row per item from the horizontal_category
 * layout, with only the category name filled in. The constructor takes the list, a category-click
 * listener and the owning RecyclerView and keeps all three. Each ViewHolder keeps a reference back
 * to its adapter and attaches its click handling once, when it is created, so binding only has to
 * update the title text.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dordevex.notes.easynotes.notepad.notebook.Models.CategoryModel;
import com.dordevex.notes.easynotes.notepad.notebook.OnCategoryClickListener;
import com.dordevex.notes.easynotes.notepad.notebook.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.MultiClickListener;
import unnamed.ViewInflater;

public class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.ViewHolder> {

    /**
     * Raw list; every element must be a CategoryModel, or binding fails with a ClassCastException.
     */
    public final List tasks;
    public final OnCategoryClickListener listener;
    public final RecyclerView recyclerView;

    public TaskAdapter(ArrayList tasks, OnCategoryClickListener listener, RecyclerView recyclerView) {
        this.tasks = tasks;
        this.listener = listener;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public TaskAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = ViewInflater.inflate(parent, R.layout.horizontal_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind((CategoryModel) tasks.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return tasks != null ? tasks.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public static final int DEFAULT_TYPE = 0;
        public final TaskAdapter adapter = TaskAdapter.this;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.todotitle);

            // The listener is set here, once per holder, rather than in onBindViewHolder, so a
            // recycled row keeps a single listener; it receives the code 11, this holder and the
            // row view.
            itemView.setOnClickListener(new MultiClickListener(11, this, itemView));

        }

        void bind(final CategoryModel item) {
            String title = item.name;
            titleView.setText(title);
        }

    }
}
