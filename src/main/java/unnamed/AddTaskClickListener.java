/*
 * Routes clicks from the task editor to navigation or list edits: going back, opening the
 * date/time picker after wiping its saved preferences, appending a blank subtask row, or opening
 * the template screen. Every case acts on the one stored screen, through its preference manager or
 * its subtask adapter.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.dordevex.notes.easynotes.notepad.notebook.Activities.AddTaskScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.SetDateTimeScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.TaskTemplateScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Adapters.SubTaskAdapter;

// Click handler shared by several AddTaskScreen buttons; selectorMode picks the action.
public final class AddTaskClickListener implements View.OnClickListener {
    public final int selectorMode;
    public final AddTaskScreen target;

    public AddTaskClickListener(AddTaskScreen addTaskScreen, int selectorMode) {
        this.selectorMode = selectorMode;
        this.target = addTaskScreen;
    }

    @Override
    public final void onClick(View view) {
        AddTaskScreen addTaskScreen = this.target;
        switch (selectorMode) {
            case 0: {
                addTaskScreen.onBackPressed();
                return;
            }
            case 1: {
                addTaskScreen.startActivity(new Intent(addTaskScreen, SetDateTimeScreen.class));
                // apply updates the in-memory preferences at once, so the new screen, which starts
                // only after this handler returns, finds no leftover date, time, reminder or
                // repeat setting. Each key is removed with its own editor.
                addTaskScreen.prefManager.preferences.edit().remove("selectedDate").apply();
                addTaskScreen.prefManager.preferences.edit().remove("selectedTime").apply();
                addTaskScreen.prefManager.preferences.edit().remove("selectedReminder").apply();
                addTaskScreen.prefManager.preferences.edit().remove("repeatTiming").apply();
                return;
            }
            case 2: {
                SubTaskAdapter subTaskAdapter = addTaskScreen.subTaskAdapter;
                // subTasks and checked are parallel lists, so both grow together to keep each row
                // paired with its flag. The new row's index is size minus 1, e.g. 3 when the list
                // grows from 3 to 4 items.
                subTaskAdapter.subTasks.add("");
                subTaskAdapter.checked.add(false);
                subTaskAdapter.notifyItemInserted(subTaskAdapter.subTasks.size() - 1);
                return;
            }
            case 3: {
                addTaskScreen.startActivity(new Intent(addTaskScreen, TaskTemplateScreen.class));
                return;
            }
            // Unknown modes behave like mode 0 and go back.
            default: {
                addTaskScreen.onBackPressed();
                return;
            }
        }
    }
}
