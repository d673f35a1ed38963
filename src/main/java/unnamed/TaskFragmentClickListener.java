/*
 * Serves the buttons of a task list fragment with one listener class, choosing the behaviour by
 * action. 0 toggles the drawer, 1 opens the add-task screen, 2 shows an edit and delete popup
 * menu, 3 opens completed tasks, and 4 expands or collapses a section. 5 and 6 open the widget and
 * starred screens, and any other value opens settings. Actions 0, 2 and 3 do nothing while the
 * fragment's selection is active; the others also run then.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dordevex.notes.easynotes.notepad.notebook.Activities.AddTaskScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.CheckCompleteTaskScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.SettingScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.StarTaskScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.WidgetScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Fragments.TaskFragment;
import com.dordevex.notes.easynotes.notepad.notebook.R;

public final class TaskFragmentClickListener implements View.OnClickListener {
    public final int action;
    public final TaskFragment fragment;

    public TaskFragmentClickListener(TaskFragment taskFragment, int action) {
        this.action = action;
        this.fragment = taskFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TaskFragment taskFragment = this.fragment;
        switch (this.action) {
            case 0:
                // While items are selected, the drawer stays as it is.
                if (!taskFragment.selection.isActive()) {
                    taskFragment.toggleDrawer();
                    return;
                }
                return;
            case 1:
                // Adding a task is allowed even while a selection is active.
                taskFragment.startActivity(new Intent(taskFragment.getContext(), AddTaskScreen.class));
                return;
            case 2:
                if (taskFragment.selection.isActive()) {
                    return;
                }
                LayoutInflater layoutInflater = (LayoutInflater) taskFragment.requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // With a null parent, the layout_ attributes of the layout's root are ignored, and
                // the popup's own sizes below decide its size.
                View popupView = layoutInflater.inflate(R.layout.custom_menu, null);
                // WRAP_CONTENT for both sizes; the final true makes the popup focusable, so
                // a back press or outside tap dismisses it.
                PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                TextView editView = popupView.findViewById(R.id.edit);
                TextView deleteView = popupView.findViewById(R.id.delete);
                // Both menu items get a FragmentMenuClickListener holding the fragment and this
                // popup, told apart by index 0 for edit and 1 for delete.
                editView.setOnClickListener(new FragmentMenuClickListener(taskFragment, popupWindow, 0));
                deleteView.setOnClickListener(new FragmentMenuClickListener(taskFragment, popupWindow, 1));
                popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(taskFragment.requireContext(), R.drawable.bg_item_menu));
                popupWindow.setElevation(10.0f);
                // The popup drops below menuAnchor with no offset.
                popupWindow.showAsDropDown(taskFragment.menuAnchor, 0, 0);
                return;
            case 3:
                if (taskFragment.selection.isActive()) {
                    return;
                }
                taskFragment.startActivity(new Intent(taskFragment.getContext(), CheckCompleteTaskScreen.class));
                return;
            case 4:
                // The arrow keeps the same icon, and only its rotation (0 or 180 degrees) shows the
                // state.
                if (taskFragment.expandableSection.getVisibility() == View.VISIBLE) {
                    taskFragment.expandableSection.setVisibility(View.GONE);
                    taskFragment.expandArrow.setImageResource(R.drawable.ic_nav);
                    taskFragment.expandArrow.setRotation(0.0f);
                    return;
                } else {
                    taskFragment.expandableSection.setVisibility(View.VISIBLE);
                    taskFragment.expandArrow.setImageResource(R.drawable.ic_nav);
                    taskFragment.expandArrow.setRotation(180.0f);
                    return;
                }
            case 5:
                // Each of the last three screens is launched first and the drawer is toggled
                // afterwards, whatever the selection state.
                taskFragment.startActivity(new Intent(taskFragment.getContext(), WidgetScreen.class));
                taskFragment.toggleDrawer();
                return;
            case 6:
                taskFragment.startActivity(new Intent(taskFragment.getContext(), StarTaskScreen.class));
                taskFragment.toggleDrawer();
                return;
            // default catches action 7 and every value not listed above, including negative ones.
            default:
                taskFragment.startActivity(new Intent(taskFragment.getContext(), SettingScreen.class));
                taskFragment.toggleDrawer();
                return;
        }
    }
}
