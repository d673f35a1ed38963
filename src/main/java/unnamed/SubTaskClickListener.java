package unnamed;

import android.view.View;
import android.widget.TextView;

import com.dordevex.notes.easynotes.notepad.notebook.Adapters.SubTaskAdapter;
import com.dordevex.notes.easynotes.notepad.notebook.R;

/**
 * Action 0 toggles a sub-task's checked state. Any other action removes the sub-task.
 */
public final class SubTaskClickListener implements View.OnClickListener {
    public final int action;
    public final SubTaskAdapter.ViewHolder holder;

    public SubTaskClickListener(SubTaskAdapter.ViewHolder viewHolder, int i) {
        this.action = i;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SubTaskAdapter.ViewHolder viewHolder = this.holder;
        switch (this.action) {
            case 0:
                int adapterPosition = viewHolder.getAdapterPosition();
                // A click can arrive after the row has lost its position. -1 is RecyclerView's
                // no-position value, and in that case nothing changes.
                if (adapterPosition != -1) {
                    SubTaskAdapter subTaskAdapter = viewHolder.adapter;
                    // checked is indexed in step with the rows, so it must hold a Boolean at every
                    // adapter position.
                    boolean z = !((Boolean) subTaskAdapter.checked.get(adapterPosition)).booleanValue();
                    subTaskAdapter.checked.set(adapterPosition, Boolean.valueOf(z));
                    viewHolder.checkIcon.setImageResource(z ? R.drawable.checked : R.drawable.ic_unchecked);
                    TextView textView = viewHolder.editText;
                    if (z) {
                        // A check sets bit 16 in the paint flags. An uncheck masks with -17, which
                        // equals ~16, so only that bit is cleared.
                        textView.setPaintFlags(textView.getPaintFlags() | 16);
                        return;
                    } else {
                        textView.setPaintFlags(textView.getPaintFlags() & (-17));
                        return;
                    }
                }
                return;
            default:
                int adapterPosition2 = viewHolder.getAdapterPosition();
                if (adapterPosition2 != -1) {
                    SubTaskAdapter subTaskAdapter2 = viewHolder.adapter;
                    subTaskAdapter2.subTasks.remove(adapterPosition2);
                    subTaskAdapter2.checked.remove(adapterPosition2);
                    // Notifying after the removal shifts the positions of the rows below.
                    subTaskAdapter2.notifyItemRemoved(adapterPosition2);
                }
                return;
        }
    }
}
