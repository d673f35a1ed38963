/*
 * Click listener that opens ViewTaskScreen for the task held as the tag of its item view, passing
 * the task's id as the "task_id" extra. Both action branches run the same steps, so the action
 * code doesn't change what a click does.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.dordevex.notes.easynotes.notepad.notebook.Activities.ViewTaskScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Models.RealmTaskModel;

public final class TaskClickListener implements View.OnClickListener {
    public final int action;
    public final View itemView;

    public TaskClickListener(View view, int action) {
        this.action = action;
        this.itemView = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        View itemView = this.itemView;
        switch (this.action) {
            case 0:
                // The item view's tag must be a RealmTaskModel: any other tag type throws
                // ClassCastException, and a null tag throws NullPointerException at getId. The
                // activity is started from the item view's context, not from the clicked view's.
                RealmTaskModel realmTaskModel = (RealmTaskModel) itemView.getTag();
                Log.d("id", String.valueOf(realmTaskModel.getId()));
                Intent intent = new Intent(itemView.getContext(), ViewTaskScreen.class);
                intent.putExtra("task_id", realmTaskModel.getId());
                itemView.getContext().startActivity(intent);
                return;
            default:
                RealmTaskModel realmTaskModel2 = (RealmTaskModel) itemView.getTag();
                Log.d("id", String.valueOf(realmTaskModel2.getId()));
                Intent intent2 = new Intent(itemView.getContext(), ViewTaskScreen.class);
                intent2.putExtra("task_id", realmTaskModel2.getId());
                itemView.getContext().startActivity(intent2);
                return;
        }
    }
}
