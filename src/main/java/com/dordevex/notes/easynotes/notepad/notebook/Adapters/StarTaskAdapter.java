/*
 * Lists RealmTaskModel items by title only, taken from a public tasks field the caller sets. Each
 * row comes from the item_task_starred layout. Its title view is found once, when the holder is
 * created, and filled on each bind.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dordevex.notes.easynotes.notepad.notebook.Models.RealmTaskModel;
import com.dordevex.notes.easynotes.notepad.notebook.R;

import java.util.List;

import unnamed.ViewInflater;

public class StarTaskAdapter extends RecyclerView.Adapter<StarTaskAdapter.ViewHolder> {
    /**
     * Read on every bind and size query, so a change to it must be followed by a notify call to
     * keep the rows in step.
     */
    public List<RealmTaskModel> tasks;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = ViewInflater.inflate(parent, R.layout.item_task_starred, parent,false);
        ViewHolder holder = new ViewHolder(view);
        holder.titleView = view.findViewById(R.id.itemTitle);
        ImageView checkBox = view.findViewById(R.id.checkBox);
        ImageView notificaton = view.findViewById(R.id.notificationIcon);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position indexes tasks directly, so tasks must not shrink without a notify call.
        RealmTaskModel task = tasks.get(position);
        // Set the title of the task
        holder.titleView.setText(task.getTitle());
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }
}
