/*
 * Shows subtasks as editable text rows with a check icon: checked rows are struck through in grey,
 * unchecked rows are plain dark text. Text and checked state come from two parallel lists read at
 * the same position, so checkedStates must hold at least as many entries as items. The caller
 * assigns the fields instead of a constructor, and context must be set before the first row is
 * created because inflation uses it. Each ViewHolder records the bound state in its checked field
 * and wires the check icon's click handling once.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordevex.notes.easynotes.notepad.notebook.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.MultiClickListener;

public class VTSubTaskAdapter extends RecyclerView.Adapter<VTSubTaskAdapter.ViewHolder> {
    public List items;
    public SharedPreferences prefs;
    /**
     * Holds Boolean values; a null entry fails when it is unboxed in onBindViewHolder.
     */
    public ArrayList checkedStates;
    public Context context;

    @Override
    public VTSubTaskAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_view_task_subtask, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int pos) {
        String item = (String) items.get(pos);
        boolean checked = (boolean) checkedStates.get(pos);
        holder.textField.setText(item);
        holder.checked = checked;
        holder.checkIcon.setImageResource(checked ? R.drawable.ic_subtask_checked : R.drawable.ic_unchecked);

        // Both branches set every styled property because holders are recycled: a row once bound
        // as checked would otherwise keep its strike-through and grey colour when rebound as
        // unchecked.
        if (checked) {
            holder.textField.setPaintFlags(holder.textField.getPaintFlags() |
                    Paint.STRIKE_THRU_TEXT_FLAG);
            holder.textField.setTextColor(holder.itemView.getContext().getColor(R.color.grey_text));
            holder.textField.setHintTextColor(holder.itemView.getContext().getColor(R.color.grey_text));
        } else {
            // Clears only the strike-through bit and leaves the other paint flags as they were.
            holder.textField.setPaintFlags(holder.textField.getPaintFlags() &
                    ~Paint.STRIKE_THRU_TEXT_FLAG);
            holder.textField.setTextColor(holder.itemView.getContext().getColor(R.color.dark_text));
            holder.textField.setHintTextColor(holder.itemView.getContext().getColor(R.color.dark_text));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public boolean checked;
        public final EditText textField;
        public final ImageView checkIcon;
        public final VTSubTaskAdapter adapter = VTSubTaskAdapter.this;
        public ViewHolder(View itemView) {
            super(itemView);
            textField = itemView.findViewById(R.id.text_field);
            checkIcon = itemView.findViewById(R.id.check_icon);
            // Set once at creation; it gets the code 14, this holder and the row view.
            checkIcon.setOnClickListener(new MultiClickListener(14, this, itemView));

        }
    }


}
