/*
 * Routes clicks from many screens, adapters and dialogs through one listener class. Each instance
 * pairs a target object with an id, and onClick casts the target to the type that id implies and
 * runs the matching action. That action is a back press, a dismiss, a callback into an adapter
 * listener, or the permission check that gates entry to the language screen. Ids without a case do
 * nothing.
 */
package unnamed;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.PopupWindow;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dordevex.notes.easynotes.notepad.notebook.Activities.LanguageScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.ManageCategoriesScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.PermissionScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.StarTaskScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.TaskTemplateScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.WidgetScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Adapters.CompletedTaskAdapter;
import com.dordevex.notes.easynotes.notepad.notebook.Adapters.EventAdapter;
import com.dordevex.notes.easynotes.notepad.notebook.Dialogs.CreateNewCatDialog;
import com.dordevex.notes.easynotes.notepad.notebook.Models.RealmTaskModel;

import java.util.List;

/**
 * Shared click listener. id selects the cast of target and the action, so each creator must pass
 * the matching id. The ids that only the call SDK's and ad networks' internals use are kept in
 * ClickDispatcher2.lib.java, out of the build.
 */
public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Fixed at construction; a target of the wrong type for its id fails only when the view is
     * clicked, with a ClassCastException.
     */
    public final int id;
    public final Object target;

    public ClickDispatcher2(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object arg = this.target;
        switch (this.id) {
            case 4 -> {
                CompletedTaskAdapter.TaskViewHolder taskViewHolder = (CompletedTaskAdapter.TaskViewHolder) arg;
                RealmTaskModel realmTaskModel = taskViewHolder.task;
                // Nothing happens until the holder is bound to a task and the adapter has a done
                // listener.
                if (realmTaskModel != null) {
                    CompletedTaskAdapter.OnTaskDoneClickListener doneListener = taskViewHolder.adapter.doneListener;
                    if (doneListener != null) {
                        doneListener.onTaskDone(realmTaskModel);
                    }
                }
            }
            case 5 -> {
                ((CreateNewCatDialog) arg).dismiss();
            }
            case 6 -> {
                EventAdapter.EventViewHolder eventViewHolder = (EventAdapter.EventViewHolder) arg;
                EventAdapter eventAdapter = eventViewHolder.adapter;
                if (eventAdapter.listener != null) {
                    // The position is read at click time, not bind time, so it reflects moves made
                    // since the holder was bound.
                    int adapterPosition = eventViewHolder.getAdapterPosition();
                    List list = eventAdapter.events;
                    // The checks guard against stale positions and NO_POSITION (-1), which would
                    // fail get().
                    if (list != null && adapterPosition != RecyclerView.NO_POSITION && list.size() > adapterPosition) {
                        RealmTaskModel model = (RealmTaskModel) eventAdapter.events.get(adapterPosition);
                        // onEvent takes no arguments, so the listener learns only that an in-range
                        // row was clicked.
                        eventAdapter.listener.onEvent();
                    }
                }
            }
            // Cases 7, 9, 16, 17 and 19 make the view act as the screen's back button.
            case 7 -> {
                ((LanguageScreen) arg).onBackPressed();
            }
            case 8 -> {
                ((PopupWindow) arg).dismiss();
            }
            case 9 -> {
                ((ManageCategoriesScreen) arg).onBackPressed();
            }
            case 14 -> {
                PermissionScreen permissionScreen = (PermissionScreen) arg;
                // Proceeds only when the first required permission is granted, overlays may be
                // drawn and, on Android 13 (API 33) or later, notifications may be posted; failing
                // any one of these asks again.
                if (ContextCompat.checkSelfPermission(permissionScreen, PermissionScreen.REQUIRED_PERMISSIONS[0]) != PackageManager.PERMISSION_GRANTED || !Settings.canDrawOverlays(permissionScreen) || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(permissionScreen, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED)) {
                    // On Android 13 or later only the notification permission is requested, with
                    // code 1001; earlier versions request the whole REQUIRED_PERMISSIONS array
                    // with code 1.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        ActivityCompat.requestPermissions(permissionScreen, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1001);
                    } else {
                        ActivityCompat.requestPermissions(permissionScreen, PermissionScreen.REQUIRED_PERMISSIONS, 1);
                    }
                } else {
                    // Finishing removes the permission screen from the back stack, so pressing
                    // back on the language screen does not return to it.
                    permissionScreen.startActivity(new Intent(permissionScreen, LanguageScreen.class));
                    permissionScreen.finish();
                }
            }
            case 16 -> {
                ((StarTaskScreen) arg).onBackPressed();
            }
            case 17 -> {
                ((TaskTemplateScreen) arg).onBackPressed();
            }
            case 19 -> {
                ((WidgetScreen) arg).onBackPressed();
            }
        }
    }

}
