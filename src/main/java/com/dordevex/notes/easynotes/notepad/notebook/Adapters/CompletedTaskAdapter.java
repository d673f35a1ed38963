/*
 * Lists completed tasks, each with a checked icon and a struck-through title. setItems copies the
 * given list into a new ArrayList and refreshes every row. Each holder keeps its bound task in
 * task, so the ClickDispatcher2 on the check icon (code 4) can reach that task together with the
 * adapter. items is read directly by getItemCount, so it must be set before the first layout.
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

import java.util.ArrayList;
import java.util.List;

import unnamed.ClickDispatcher2;
import unnamed.ViewInflater;

public class CompletedTaskAdapter extends RecyclerView.Adapter<CompletedTaskAdapter.TaskViewHolder> {

    public interface OnTaskDoneClickListener {
        void onTaskDone(RealmTaskModel task);
    }

    public List items;
    public OnTaskDoneClickListener doneListener;

    /** The adapter keeps its own list; callers refill it through items. */
    public void setItems(List list) {
        // A fresh copy is made, so later changes to the caller's list do not reach the adapter.
        items = new ArrayList(list);
        notifyDataSetChanged();
    }

    public void setOnTaskDoneListener(OnTaskDoneClickListener listener) {
        doneListener = listener;
    }



    public class TaskViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleText;
        public final ImageView checkIcon;
        /**
         * Reassigned on every bind, so a recycled holder always refers to the task it currently
         * shows.
         */
        public RealmTaskModel task;
        public final CompletedTaskAdapter adapter = CompletedTaskAdapter.this;

        public TaskViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.atnTitleView_task);
            checkIcon = itemView.findViewById(R.id.atnCompleteView);
            // Wired once per holder; the dispatcher reads the holder's task and adapter when it
            // fires.
            checkIcon.setOnClickListener(new ClickDispatcher2(this, 4));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public TaskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.completed_task_layout, parent, false);
        return new TaskViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TaskViewHolder holder, int position) {
        RealmTaskModel task = (RealmTaskModel) items.get(position);
        holder.task = task;
        holder.titleText.setText(task.getTitle());
        holder.checkIcon.setImageResource(R.drawable.btn_check); // checked state
        // OR adds the strike-through flag and keeps the existing paint flags. Every row gets the
        // flag, so recycled holders need no reset.
        holder.titleText.setPaintFlags(holder.titleText.getPaintFlags() | android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
