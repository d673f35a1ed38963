/*
 * Lists task templates, each row showing an icon resource and a title from a TaskTemplateModel
 * plus an action view. There is no constructor, so the caller must assign templates (and context)
 * before the RecyclerView first asks for the item count, because getItemCount dereferences
 * templates directly. View lookups happen once per holder in onCreateViewHolder, and binding only
 * fills in data and reattaches the action click listener.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordevex.notes.easynotes.notepad.notebook.Models.TaskTemplateModel;
import com.dordevex.notes.easynotes.notepad.notebook.R;

import java.util.List;

import unnamed.MultiClickListener;
import unnamed.ViewInflater;

public class TaskTemplateAdapter extends RecyclerView.Adapter<TaskTemplateAdapter.ViewHolder> {
    public List templates;
    public Context context;

    @Override
    public TaskTemplateAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.item_task_template, parent, false);

        // The holder's constructor does no lookups; its three view fields are filled here, right
        // after creation, so they are set before any bind.
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.iconView = view.findViewById(R.id.task_icon);
        viewHolder.titleView = view.findViewById(R.id.title);
        viewHolder.actionView = view.findViewById(R.id.task_action);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int pos) {
        TaskTemplateModel data = (TaskTemplateModel) templates.get(pos);
        holder.iconView.setImageResource(data.iconResId);
        holder.titleView.setText(data.title);

        // Each bind replaces the previous listener, so a recycled holder never keeps an old one;
        // the new listener gets the code 13, this adapter and the holder.
        holder.actionView.setOnClickListener(new MultiClickListener(13, this, holder));

    }

    @Override
    public int getItemCount() {
        return templates.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView titleView;
        public TextView actionView;
        public ViewHolder(View itemView) {
            super(itemView);

        }
    }
}
