/*
 * Each option view of the time dialog gets its own listener with a fixed index. A preset changes
 * the shared picker, the highlighted view and the dialog's selectedIndex. Nothing is reported
 * until the confirm click reads the picker back, so the last preset or manual change before
 * confirming is what the callback receives.
 */
package unnamed;

import android.view.View;

import com.dordevex.notes.easynotes.notepad.notebook.Dialogs.setTimeDialog;

import java.util.Locale;

/**
 * Listener for the time dialog: options 0 to 7 are hour presets that highlight the option and set
 * the picker to that hour, 8 closes the dialog, and 9 reports the picker's time as "HH:mm".
 */
public final class TimeOptionClickListener implements View.OnClickListener {
    public final int index;
    public final setTimeDialog dialog;

    public TimeOptionClickListener(setTimeDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        setTimeDialog dialog = this.dialog;
        switch (this.index) {
            case 0:
                preset(dialog.option0Text, 6);
                return;
            case 1:
                preset(dialog.option1Text, 8);
                return;
            case 2:
                preset(dialog.option2Text, 10);
                return;
            case 3:
                preset(dialog.option3Text, 12);
                return;
            case 4:
                preset(dialog.option4Text, 14);
                return;
            case 5:
                preset(dialog.option5Text, 16);
                return;
            case 6:
                preset(dialog.option6Text, 18);
                return;
            case 7:
                preset(dialog.option7Text, 20);
                return;
            case 8: {
                dialog.dismiss();
                return;
            }
            default: {
                // Both fields are zero-padded to two digits; for example, hour 9 and minute 5 give
                // "09:05". After preset 3 (hour 12, minute 0), confirming gives "12:00".
                String time = String.format(Locale.getDefault(), "%02d:%02d", dialog.timePicker.getHour(), dialog.timePicker.getMinute());
                dialog.callback.onTimeSelected(time);
                dialog.dismiss();
            }
        }
    }

    /**
     * The option view is highlighted, and the listener's own index is stored as the selection;
     * option 0 maps to hour 6, and each later option adds two hours, up to option 7 at hour 20.
     */
    private void preset(android.widget.TextView option, int hour) {
        dialog.selectOption(option);
        dialog.selectedIndex = index;
        dialog.timePicker.setHour(hour);
        // Minutes are reset, so a preset always lands on the whole hour even if the user changed
        // the minute before.
        dialog.timePicker.setMinute(0);
    }
}
