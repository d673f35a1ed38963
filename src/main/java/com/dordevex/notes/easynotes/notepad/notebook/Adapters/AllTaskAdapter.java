/*
 * Feeds a RecyclerView with tasks grouped under date headers. setItems turns a flat task list into
 * one mixed list of Date headers and RealmTaskModel rows through buildItemsWithHeaders.
 * getItemViewType picks the row kind from each element's class, and onCreateViewHolder and
 * onBindViewHolder then build and fill a HeaderViewHolder or a TaskViewHolder to match. Task rows
 * also read an ImageItem from taskList at the same adapter position to get their check icon, and
 * they store their task as the row view's tag. A default Realm instance is opened lazily when the
 * first holder is created.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dordevex.notes.easynotes.notepad.notebook.Common.SharedPreferenceHelper;
import com.dordevex.notes.easynotes.notepad.notebook.Models.ImageItem;
import com.dordevex.notes.easynotes.notepad.notebook.Models.RealmTaskModel;
import com.dordevex.notes.easynotes.notepad.notebook.R;

import io.realm.Realm;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.TaskClickListener;
import unnamed.TaskViewClickListener;

public class AllTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    /**
     * Holds Date and RealmTaskModel objects mixed together; their order alone decides where
     * headers appear. TaskDeleteTransaction removes rows from this same instance.
     */
    public ArrayList items = new ArrayList();
    /**
     * Handed to every TaskViewHolder, which indexes it by adapter position, headers included. It
     * therefore needs an ImageItem at every position that shows a task row.
     */
    public List taskList;
    public Realm realm;

    public interface TaskCompletionListener {
        void onTaskCompleted(RealmTaskModel task);
    }

    public TaskCompletionListener completionListener;

    public void setOnTaskCompletedListener(TaskCompletionListener listener) {
        completionListener = listener;
    }

    // Groups tasks under a date header; tasks whose date cannot be parsed are skipped
    public static ArrayList buildItemsWithHeaders(List flatList) {
        ArrayList result = new ArrayList<>();
        // Task dates must use a two-digit day, a full month name and a four-digit year, in the
        // device's default locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
        Date lastDate = null;

        for (RealmTaskModel task : (List<RealmTaskModel>) flatList) {
            try {
                Date date = dateFormat.parse(task.getDate());
                // A header is added only when the date differs from the previous parsed task's
                // date. The first task always gets one, because equals(null) is false. Input must
                // be sorted by date for each date to get a single header: dates A, A, B, A give A,
                // task, task, B, task, A, task.
                if (!date.equals(lastDate)) {
                    result.add(date);
                    lastDate = date;
                }
                result.add(task);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    public void setItems(List list) {
        // Clears and refills the existing list rather than replacing it, so anything holding a
        // reference to items sees the new contents.
        items.clear();
        items.addAll(buildItemsWithHeaders(list));
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every element that is not a Date is treated as a task row.
        return (items.get(position) instanceof Date) ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        if (item instanceof Date) {
            ((HeaderViewHolder)holder).bind((Date) item);
        } else if (item instanceof RealmTaskModel) {
            ((TaskViewHolder)holder).bind((RealmTaskModel) item);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Opened on the first view holder creation; later holders share it.
        if (realm == null) realm = Realm.getDefaultInstance();
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER) {
            View view = inflater.inflate(R.layout.item_task_holder_header, parent, false);
            HeaderViewHolder holder = new HeaderViewHolder(view);
            // The header TextView is assigned here rather than in the holder's constructor. A
            // HeaderViewHolder created any other way has a null dateText when bind runs.
            holder.dateText = view.findViewById(R.id.taskHolderHeaderTitle_txt);
            return holder;
        } else {
            View view = inflater.inflate(R.layout.task_all_item, parent, false);
            // Each task holder gets the adapter's taskList reference as it stands at creation
            // time.
            return new TaskViewHolder(view,taskList);
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        public TextView dateText;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        void bind(Date date) {
            dateText.setText(new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(date));
        }
    }

    public class TaskViewHolder extends RecyclerView.ViewHolder {

        public static final int DEFAULT_FLAG = 0;
        /**
         * Exposes the outer adapter to the click listeners, which receive only the holder.
         */
        public final AllTaskAdapter adapter = AllTaskAdapter.this;
        public final TextView titleText;
        public final ImageView checkIcon;
        public final List items;
        public SharedPreferenceHelper prefHelper;

        public TaskViewHolder(
                @NonNull View itemView, List allTaskList) {
            super(itemView);
            items = allTaskList;
            titleText = itemView.findViewById(R.id.atnTitleView_task);
            ImageView statusIcon = itemView.findViewById(R.id.atnCompleteView);
            checkIcon = itemView.findViewById(R.id.atnCheckButton);
            ImageView moreIcon = itemView.findViewById(R.id.atnMoreView);
            // The check, status and more icons each get a TaskViewClickListener with codes 0, 1
            // and 2. The whole row gets a TaskClickListener built from itemView with code 0.
            checkIcon.setOnClickListener(new TaskViewClickListener(this, 0));
            statusIcon.setOnClickListener(new TaskViewClickListener(this, 1));
            itemView.setOnClickListener(new TaskClickListener(itemView, 0));
            moreIcon.setOnClickListener(new TaskViewClickListener(this, 2));
        }

        void bind(RealmTaskModel task) {
            prefHelper = new SharedPreferenceHelper(itemView.getContext());
            // getAdapterPosition counts header rows too. For items [header, task], the task at
            // position 1 reads element 1 of the holder's list.
            ImageItem image = (ImageItem) items.get(getAdapterPosition());
            checkIcon.setImageResource(image.imageRes);
            titleText.setText(task.getTitle());
            // The row's TaskClickListener receives only itemView, so the tag is how it reaches the
            // bound task.
            itemView.setTag(task);
        }
    }

}
