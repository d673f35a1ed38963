/*
 * Displays a mixed list in which String elements become header rows and RealmTaskModel elements
 * become task rows with a checked icon. getItemViewType maps each element's class to 0 or 1.
 * onCreateViewHolder inflates the matching layout and wires the views into the holder, and
 * onBindViewHolder fills it, working out the type again from the same position. items must be
 * assigned before the RecyclerView asks for the item count.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Adapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dordevex.notes.easynotes.notepad.notebook.Models.RealmTaskModel;
import com.dordevex.notes.easynotes.notepad.notebook.R;

import java.util.List;

public class CheckCompleteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Elements other than String and RealmTaskModel get view type -1, which onCreateViewHolder
     * rejects with IllegalArgumentException.
     */
    public List items;

    @Override
    public int getItemViewType(int position) {
        if (items.get(position) instanceof String) {
            return 0; // Header
        } else if (items.get(position) instanceof RealmTaskModel) {
            return 1; // Item
        }
        return -1; // Invalid
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 0:
                View headerView = inflater.inflate(R.layout.item_task_holder_header, parent, false);
                HeaderViewHolder headerViewHolder = new HeaderViewHolder(headerView);
                // The holders find their views here rather than in their constructors, so their
                // fields stay null if a holder is created any other way.
                headerViewHolder.titleText = headerView.findViewById(R.id.taskHolderHeaderTitle_txt);
                return headerViewHolder;
            case 1:
                View itemView = inflater.inflate(R.layout.task_all_item, parent, false);
                ItemViewHolder itemViewHolder = new ItemViewHolder(itemView);
                itemViewHolder.titleText = itemView.findViewById(R.id.atnTitleView_task);
                itemViewHolder.checkIcon = itemView.findViewById(R.id.atnCompleteView);
                return itemViewHolder;
            default:
                throw new IllegalArgumentException("Invalid view type");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is derived from the current position rather than from the holder's type, which
        // relies on items not changing between creation and binding.
        switch (getItemViewType(position)) {
            case 0:
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                String header = (String) items.get(position);
                headerViewHolder.titleText.setText(header);
                // Logs each header text under the tag "DATE" every time it is bound.
                Log.d("DATE",header);
                break;
            case 1:
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                RealmTaskModel task = (RealmTaskModel) items.get(position);

                itemViewHolder.titleText.setText(task.getTitle());
                // Every task row shows the checked drawable; the task's own state is not read.
                itemViewHolder.checkIcon.setImageResource(R.drawable.btn_check);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public ImageView checkIcon;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
