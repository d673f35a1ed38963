/*
 * Handles clicks on a ViewTaskScreen popup menu, with action choosing the effect. Action 0 runs
 * TaskUpdateTransaction with code 4 on the screen's Realm. Action 1 runs DelegatingCallback with
 * code 9 on the default Realm. Action 2 prints detailsContainer, action 3 opens FocusingScreen,
 * and any other value shares the task as plain text. Every branch dismisses the popup; only 0 and
 * 1 also finish the screen.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.print.PrintManager;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.dordevex.notes.easynotes.notepad.notebook.Activities.FocusingScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.ViewTaskScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Common.MyPrintDocumentAdapter;
import com.dordevex.notes.easynotes.notepad.notebook.R;

import io.realm.Realm;

public final class TaskMenuClickListener implements View.OnClickListener {
    public final int action;
    public final ViewTaskScreen screen;
    public final PopupWindow popupWindow;

    public TaskMenuClickListener(ViewTaskScreen viewTaskScreen, PopupWindow popupWindow, int action) {
        this.action = action;
        this.screen = viewTaskScreen;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        PopupWindow popupWindow = this.popupWindow;
        ViewTaskScreen screen = this.screen;
        switch (action) {
            case 0:
                // executeTransaction runs synchronously, so the popup closes and the screen
                // finishes only after the write has completed.
                screen.realm.executeTransaction(new TaskUpdateTransaction(screen.task, 4));
                popupWindow.dismiss();
                screen.finish();
                return;
            case 1:
                // With no task there is no transaction, only a "Task not found" toast, but the
                // popup is still dismissed and the screen still finished.
                if (screen.task != null) {
                    // This branch opens its own default Realm instance, separate from
                    // screen.realm, and closes it right after the transaction so the instance is
                    // not left open.
                    Realm realm = Realm.getDefaultInstance();
                    realm.executeTransaction(new DelegatingCallback(screen, 9));
                    realm.close();
                    Toast.makeText(screen, "Task duplicated and added to database", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(screen, "Task not found", Toast.LENGTH_SHORT).show();
                }
                popupWindow.dismiss();
                screen.finish();
                return;
            case 2:
                // The job is named after the app name plus " Document"; the null attributes leave
                // page settings to the print dialog. The screen stays open afterwards.
                PrintManager printManager = (PrintManager) screen.getSystemService(Context.PRINT_SERVICE);
                String jobName = screen.getString(R.string.app_name) + " Document";
                MyPrintDocumentAdapter myPrintDocumentAdapter = new MyPrintDocumentAdapter();
                myPrintDocumentAdapter.view = screen.detailsContainer;
                printManager.print(jobName, myPrintDocumentAdapter, null);
                popupWindow.dismiss();
                return;
            case 3:
                // These extra keys must match the ones FocusingScreen reads; unlike actions 0 and
                // 1, the current screen stays open.
                Intent focusIntent = new Intent(screen, FocusingScreen.class);
                focusIntent.putExtra("taskName", screen.task.getTaskName());
                focusIntent.putExtra("taskDate", screen.task.getTaskDate());
                focusIntent.putExtra("taskTime", screen.task.getTaskTime());
                screen.startActivity(focusIntent);
                popupWindow.dismiss();
                return;
            default:
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String subTitles = screen.task.getSubTitles().toString();
                // Strips the list's bracket wrapper: "[a, b]" has "[" at 0 and "]" at 5, so
                // substring(1, 5) gives "a, b". The toString must contain "[" before "]", or
                // substring throws.
                String subTitleText = subTitles.substring(subTitles.indexOf("[") + 1, subTitles.lastIndexOf("]"));
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Title : " + screen.task.getTaskName() + "\nSubTitle : " + subTitleText + "\nCategory : " + screen.task.getCategory() + "\nDate & Time : " + screen.task.getTaskDate() + " " + screen.task.getTaskTime());
                Log.e("+++", subTitleText);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject of the message");
                // The chooser starts only if some activity can handle ACTION_SEND with text/plain;
                // otherwise nothing opens, but the popup still closes.
                if (shareIntent.resolveActivity(screen.getPackageManager()) != null) {
                    screen.startActivity(Intent.createChooser(shareIntent, "Share using"));
                }
                popupWindow.dismiss();
                return;
        }
    }
}
