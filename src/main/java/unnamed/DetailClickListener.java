/*
 * Routes a click to one of six behaviours chosen by the action code. Two behaviours run a Realm
 * transaction on a task, chosen by whether it is completed, and then close a popup; three open
 * CreateNewCatDialog from different screens; one saves a task through ViewTaskTempScreen. Each
 * branch reads source, firstArg and secondArg in its own way.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import com.dordevex.notes.easynotes.notepad.notebook.Activities.ManageCategoriesScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.ViewTaskTempScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Adapters.AllTaskAdapter;
import com.dordevex.notes.easynotes.notepad.notebook.Adapters.CategoryAdapter;
import com.dordevex.notes.easynotes.notepad.notebook.Adapters.DateTaskAdapter;
import com.dordevex.notes.easynotes.notepad.notebook.Adapters.NavCategoryAdapter;
import com.dordevex.notes.easynotes.notepad.notebook.Adapters.TaskAdapter;
import com.dordevex.notes.easynotes.notepad.notebook.Dialogs.CreateNewCatDialog;
import com.dordevex.notes.easynotes.notepad.notebook.Fragments.CALFragment;
import com.dordevex.notes.easynotes.notepad.notebook.Fragments.UserFragment;
import com.dordevex.notes.easynotes.notepad.notebook.Models.RealmTaskModel;

/**
 * One click listener serves several screens. The action picks the branch, and source, firstArg and
 * secondArg must have the types that branch casts to, or the click throws ClassCastException.
 * The ad network's own action is kept in DetailClickListener.lib.java, out of the build.
 */
public final class DetailClickListener implements View.OnClickListener {
    public final int action;
    public final Object source;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * General constructor. The argument order is source, firstArg, action, secondArg, so action
     * sits third, unlike in the other constructor where it comes last.
     */
    public DetailClickListener(Object source, Object firstArg, int action, Object secondArg) {
        this.action = action;
        this.source = source;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Puts the category adapter in firstArg and the task adapter in secondArg, which is the pair
     * that actions 1, 3 and 4 hand to CreateNewCatDialog.
     */
    public DetailClickListener(Object source, CategoryAdapter categoryAdapter, TaskAdapter taskAdapter, NavCategoryAdapter navCategoryAdapter, int action) {
        this.action = action;
        this.source = source;
        this.firstArg = categoryAdapter;
        this.secondArg = taskAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Action values outside 0 to 5 match no case, so the click does nothing.
        switch (this.action) {
            case 0:
                AllTaskAdapter.TaskViewHolder taskViewHolder = (AllTaskAdapter.TaskViewHolder) this.source;
                AllTaskAdapter allTaskAdapter = taskViewHolder.adapter;
                RealmTaskModel taskModel = (RealmTaskModel) this.firstArg;
                // Open tasks get TaskUpdateTransaction code 0 and completed ones code 1.
                // executeTransaction runs synchronously on the adapter's Realm, so the write is
                // done before the popup held in secondArg closes.
                if (!taskModel.isCompleted()) {
                    allTaskAdapter.realm.executeTransaction(new TaskUpdateTransaction(taskModel, 0));
                } else {
                    allTaskAdapter.realm.executeTransaction(new TaskUpdateTransaction(taskModel, 1));
                }
                ((PopupWindow) this.secondArg).dismiss();
                return;
            case 1:
                CALFragment calFragment = (CALFragment) this.source;
                new CreateNewCatDialog(calFragment.getContext(), (CategoryAdapter) this.firstArg, (TaskAdapter) this.secondArg).show();
                // After the dialog is shown, the calendar fragment's drawer is toggled. Action 4
                // does the same for UserFragment, while action 3, started from
                // ManageCategoriesScreen, toggles nothing.
                calFragment.toggleDrawer();
                return;
            case 2:
                DateTaskAdapter.ViewHolder viewHolder = (DateTaskAdapter.ViewHolder) this.source;
                DateTaskAdapter dateTaskAdapter = viewHolder.adapter;
                RealmTaskModel dateTaskModel = (RealmTaskModel) this.firstArg;
                if (!dateTaskModel.isCompleted()) {
                    // Same pattern as action 0 for the date list, with code 2 for open tasks and
                    // code 3 for completed ones.
                    dateTaskAdapter.realm.executeTransaction(new TaskUpdateTransaction(dateTaskModel, 2));
                } else {
                    dateTaskAdapter.realm.executeTransaction(new TaskUpdateTransaction(dateTaskModel, 3));
                }
                ((PopupWindow) this.secondArg).dismiss();
                return;
            case 3:
                new CreateNewCatDialog((ManageCategoriesScreen) this.source, (CategoryAdapter) this.firstArg, (TaskAdapter) this.secondArg).show();
                return;
            case 4:
                UserFragment userFragment = (UserFragment) this.source;
                new CreateNewCatDialog(userFragment.getContext(), (CategoryAdapter) this.firstArg, (TaskAdapter) this.secondArg).show();
                userFragment.toggleDrawer();
                return;
            case 5:
                // Both extra arguments must be Strings here. They go with the screen to
                // ViewTaskTempScreen.saveTask in the order firstArg, secondArg.
                ViewTaskTempScreen.saveTask((ViewTaskTempScreen) this.source, (String) this.firstArg, (String) this.secondArg);
                return;
        }
    }
}
