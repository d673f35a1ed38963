/*
 * One listener class serves many ViewTaskTempScreen views, with index choosing the effect. Index 0
 * goes back. Indexes 1 to 5, 13 and the default set a repeat type and highlight the matching
 * option. Indexes 6 to 10 highlight a weekday option and set selectedHour, 11 shows setTimeDialog,
 * and 12 opens a popup below separatorView. All state lives on the screen, so the listeners for
 * different views share it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.dordevex.notes.easynotes.notepad.notebook.Activities.ViewTaskTempScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Dialogs.setTimeDialog;
import com.dordevex.notes.easynotes.notepad.notebook.R;

public final class TaskTempClickListener implements View.OnClickListener {
    /**
     * The index is fixed at construction, so each view needs its own instance created with the
     * index of its branch.
     */
    public final int index;
    public final ViewTaskTempScreen screen;

    public TaskTempClickListener(ViewTaskTempScreen viewTaskTempScreen, int index) {
        this.index = index;
        this.screen = viewTaskTempScreen;
    }

    @Override
    public final void onClick(View view) {
        ViewTaskTempScreen viewTaskTempScreen = this.screen;
        // setRepeatType values run from 1 to 7, each paired with the option of the matching name:
        // 13 gives 1 with dailyOption, the default gives 2 with weeklyOption, and 1 to 5 give 3 to
        // 7. For example, index 2 sets 4 and highlights yearlyOption.
        switch (this.index) {
            case 0: {
                viewTaskTempScreen.onBackPressed();
                return;
            }
            case 1: {
                viewTaskTempScreen.setRepeatType(3);
                viewTaskTempScreen.selectOption(viewTaskTempScreen.monthlyOption);
                return;
            }
            case 2: {
                viewTaskTempScreen.setRepeatType(4);
                viewTaskTempScreen.selectOption(viewTaskTempScreen.yearlyOption);
                return;
            }
            case 3: {
                viewTaskTempScreen.setRepeatType(5);
                viewTaskTempScreen.selectOption(viewTaskTempScreen.noRepeatOption);
                return;
            }
            case 4: {
                viewTaskTempScreen.setRepeatType(6);
                viewTaskTempScreen.selectOption(viewTaskTempScreen.morningOption);
                return;
            }
            case 5: {
                viewTaskTempScreen.setRepeatType(7);
                viewTaskTempScreen.selectOption(viewTaskTempScreen.eveningOption);
                return;
            }
            // Time presets: highlight the option and remember its hour
            case 6:
                // These branches never call setRepeatType, so the repeat type chosen earlier is
                // kept. The hours are in 24-hour form, from 8 for index 6 up to 22 for index 10.
                viewTaskTempScreen.selectWeekdayOption(viewTaskTempScreen.mondayOption);
                viewTaskTempScreen.selectedHour = 8;
                return;
            case 7:
                viewTaskTempScreen.selectWeekdayOption(viewTaskTempScreen.tuesdayOption);
                viewTaskTempScreen.selectedHour = 12;
                return;
            case 8:
                viewTaskTempScreen.selectWeekdayOption(viewTaskTempScreen.wednesdayOption);
                viewTaskTempScreen.selectedHour = 16;
                return;
            case 9:
                viewTaskTempScreen.selectWeekdayOption(viewTaskTempScreen.thursdayOption);
                viewTaskTempScreen.selectedHour = 18;
                return;
            case 10:
                viewTaskTempScreen.selectWeekdayOption(viewTaskTempScreen.fridayOption);
                viewTaskTempScreen.selectedHour = 22;
                return;
            case 11: {
                // The screen is passed as both constructor arguments.
                new setTimeDialog(viewTaskTempScreen, viewTaskTempScreen).show();
                return;
            }
            case 12: {
                // With a null parent, the inflated view's root layout parameters are not applied,
                // and the popup sizes itself with WRAP_CONTENT instead.
                View popupView = LayoutInflater.from(viewTaskTempScreen).inflate(R.layout.popup_custom_reminder, null);
                PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                // Outside-touchable together with a background drawable lets a tap outside the
                // popup close it. The window is not stored anywhere, so only touches or its own
                // views can dismiss it.
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(viewTaskTempScreen, R.drawable.border_dotted));
                popupWindow.setElevation(10.0F);
                popupWindow.showAsDropDown(viewTaskTempScreen.separatorView, 0, 0);
                return;
            }
            case 13: {
                viewTaskTempScreen.setRepeatType(1);
                viewTaskTempScreen.selectOption(viewTaskTempScreen.dailyOption);
                return;
            }
            // The default catches 14 and any other index, including negative ones.
            default: {
                viewTaskTempScreen.setRepeatType(2);
                viewTaskTempScreen.selectOption(viewTaskTempScreen.weeklyOption);
                return;
            }
        }
    }
}
