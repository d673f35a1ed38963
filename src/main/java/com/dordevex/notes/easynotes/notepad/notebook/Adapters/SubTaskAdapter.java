/*
 * Edits a list of subtask texts. Each row has an EditText, a check icon and a cancel icon.
 * subTasks holds the strings and checked holds one Boolean per row at the same index; the caller
 * sets both, and context, as public fields. Binding shows the text and chooses the checked or
 * uncheck drawable. Icon taps go to SubTaskClickListener with the holder and codes 0 and 1, and
 * typed text is written back into subTasks.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dordevex.notes.easynotes.notepad.notebook.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.SubTaskClickListener;

public class SubTaskAdapter extends RecyclerView.Adapter<SubTaskAdapter.ViewHolder> {
    public Context context;
    public List subTasks;

    /**
     * Must have an entry for every row in subTasks, since binding reads checked.get(position). A
     * null entry fails when it is unboxed.
     */
    public ArrayList checked;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public static final int INITIAL_VALUE = 0;
        public final EditText editText;
        public final ImageView checkIcon;
        public final SubTaskAdapter adapter = SubTaskAdapter.this;


        public ViewHolder(View v) {
            super(v);
            editText = v.findViewById(R.id.editText);
            checkIcon = v.findViewById(R.id.applycheck);
            ImageView cancelIcon = v.findViewById(R.id.cancelbutton);
            // Code 0 goes with the check icon and 1 with the cancel icon.
            checkIcon.setOnClickListener(new SubTaskClickListener(this, 0));

            cancelIcon.setOnClickListener(new SubTaskClickListener(this, 1));
            // Keeps what is typed in subTasks, so a row scrolled away and bound again (or saved
            // without a view) still has its text.
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The setText in onBindViewHolder also fires this watcher. It then stores the
                    // text just read from subTasks, so the list keeps its value.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        subTasks.set(getAdapterPosition(), s.toString());
                    }
                }
            });
        }

    }


    @Override
    public int getItemCount() {
        return subTasks.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Elements must be CharSequence. The watcher stores String values.
        CharSequence text = (CharSequence) subTasks.get(position);
        holder.editText.setText(text);
        holder.checkIcon.setImageResource(((Boolean) checked.get(position)).booleanValue() ? R.drawable.checked : R.drawable.uncheck);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's context, not the parent's, so context must be set before the
        // first row is created.
        View v =  LayoutInflater.from(context).inflate(R.layout.layout_new_subtask_item, parent, false);
        return new ViewHolder(v);
    }
}
