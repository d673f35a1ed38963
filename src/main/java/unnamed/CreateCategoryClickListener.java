/*
 * Click handler for a popup's create-category entry, used by both the add-task and task-template
 * screens. Either constructor stores the activity, popup and both adapters. onClick then closes
 * the popup and opens a CreateNewCatDialog built from the activity and the two adapters.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;

import com.dordevex.notes.easynotes.notepad.notebook.Activities.AddTaskScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.ViewTaskTempScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Adapters.CategoryAdapter;
import com.dordevex.notes.easynotes.notepad.notebook.Adapters.NavCategoryAdapter;
import com.dordevex.notes.easynotes.notepad.notebook.Adapters.TaskAdapter;
import com.dordevex.notes.easynotes.notepad.notebook.Dialogs.CreateNewCatDialog;

public final class CreateCategoryClickListener implements View.OnClickListener {
    public final int selectorMode;
    /**
     * Typed as AppCompatActivity so that either supported screen fits. It is passed as the
     * dialog's first argument.
     */
    public final AppCompatActivity activity;
    public final PopupWindow popup;
    public final TaskAdapter taskAdapter;
    public final CategoryAdapter categoryAdapter;

    /**
     * Constructor for the add-task screen; it sets mode 0.
     */
    public CreateCategoryClickListener(AddTaskScreen activity, PopupWindow popup, CategoryAdapter categoryAdapter, TaskAdapter taskAdapter, NavCategoryAdapter categorySettingAdapter) {
        this.selectorMode = 0;
        this.activity = activity;
        this.popup = popup;
        this.categoryAdapter = categoryAdapter;
        this.taskAdapter = taskAdapter;
    }

    @Override
    public final void onClick(View view) {
        TaskAdapter taskAdapter = this.taskAdapter;
        CategoryAdapter categoryAdapter = this.categoryAdapter;
        PopupWindow popup = this.popup;
        AppCompatActivity activity = this.activity;
        // Both modes do the same work. The popup is dismissed before the dialog is shown, so it is
        // not left open behind it.
        switch (selectorMode) {
            case 0: {
                popup.dismiss();
                new CreateNewCatDialog(activity, categoryAdapter, taskAdapter).show();
                return;
            }
            default: {
                popup.dismiss();
                new CreateNewCatDialog(activity, categoryAdapter, taskAdapter).show();
                return;
            }
        }
    }

    /**
     * Constructor for the template viewer; it sets mode 1.
     */
    public CreateCategoryClickListener(ViewTaskTempScreen viewTaskTempScreen, PopupWindow popupWindow, CategoryAdapter categoryAdapter, TaskAdapter taskAdapter) {
        this.selectorMode = 1;
        this.activity = viewTaskTempScreen;
        this.popup = popupWindow;
        this.categoryAdapter = categoryAdapter;
        this.taskAdapter = taskAdapter;
    }
}
