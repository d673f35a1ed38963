/*
 * Handles the two controls of a sub-task row: action 0 flips the row's checked state and restyles
 * it, and any other action deletes the row. Both work on the adapter's parallel subTasks and
 * checked lists, using the row's current adapter position.
 */
package unnamed;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordevex.notes.easynotes.notepad.notebook.Adapters.SubTaskAdapter;
import com.dordevex.notes.easynotes.notepad.notebook.R;

public final class SubTaskClickListener implements View.OnClickListener {
    public final int action;
    public final SubTaskAdapter.ViewHolder holder;

    public SubTaskClickListener(SubTaskAdapter.ViewHolder viewHolder, int action) {
        this.action = action;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SubTaskAdapter.ViewHolder viewHolder = this.holder;
        switch (this.action) {
            case 0:
                int adapterPosition = viewHolder.getAdapterPosition();
                // A click can arrive after the row has lost its position, and in that case nothing
                // changes.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    SubTaskAdapter subTaskAdapter = viewHolder.adapter;
                    // The flag is read from checked at the row's position and inverted. For
                    // example, false at position 2 becomes true there, the icon switches to the
                    // checked drawable and the text gains a strike-through.
                    boolean checked = !((Boolean) subTaskAdapter.checked.get(adapterPosition)).booleanValue();
                    subTaskAdapter.checked.set(adapterPosition, Boolean.valueOf(checked));
                    viewHolder.checkIcon.setImageResource(checked ? R.drawable.checked : R.drawable.ic_unchecked);
                    TextView textView = viewHolder.editText;
                    if (checked) {
                        // A check sets the strike-through flag; an uncheck clears only that flag.
                        textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        return;
                    } else {
                        textView.setPaintFlags(textView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                        return;
                    }
                }
                return;
            default:
                int removedPosition = viewHolder.getAdapterPosition();
                if (removedPosition != RecyclerView.NO_POSITION) {
                    SubTaskAdapter subTaskAdapter = viewHolder.adapter;
                    // subTasks and checked are removed at the same index so their entries stay
                    // paired. notifyItemRemoved then tells RecyclerView that only this row went
                    // away and the rows after it moved up one position.
                    subTaskAdapter.subTasks.remove(removedPosition);
                    subTaskAdapter.checked.remove(removedPosition);
                    subTaskAdapter.notifyItemRemoved(removedPosition);
                }
                return;
        }
    }
}
