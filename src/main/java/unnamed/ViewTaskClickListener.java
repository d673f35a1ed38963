/*
 * Click handler for ViewTaskScreen that chooses its action by kind. Kind 0 opens a focusable popup
 * menu below the screen's deleteButton, wiring five items to TaskMenuClickListener with codes 0 to
 * 4 and the star item to PopupDismissListener. Kind 1 appends a blank sub-task. Kind 2 acts as the
 * back button. Every other kind opens NoteScreen for the current task. Each branch reads its state
 * from the screen when the click happens.
 */
package unnamed;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dordevex.notes.easynotes.notepad.notebook.Activities.NoteScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.PopupDismissListener;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.ViewTaskScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Adapters.VTSubTaskAdapter;
import com.dordevex.notes.easynotes.notepad.notebook.R;

import io.realm.Realm;

import java.util.List;

public final class ViewTaskClickListener implements View.OnClickListener {
   public final int kind;
   public final ViewTaskScreen screen;

   public ViewTaskClickListener(ViewTaskScreen screen, int kind) {
      this.kind = kind;
      this.screen = screen;
   }

   @Override
   public final void onClick(View view) {
      ViewTaskScreen screen = this.screen;
      switch(this.kind) {
      case 0: {
         View popupView = LayoutInflater.from(screen).inflate(R.layout.dialog_view_task_more, null);
         // With focus true, the popup takes key input and closes on the back key. The
         // outside-touchable setting also lets a tap outside close it.
         PopupWindow popup = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
         popup.setOutsideTouchable(true);
         popup.setFocusable(true);
         TextView deleteItem = popupView.findViewById(R.id.menuDelete);
         TextView duplicateItem = popupView.findViewById(R.id.menuDuplicate);
         TextView printItem = popupView.findViewById(R.id.menuPrint);
         TextView focusItem = popupView.findViewById(R.id.menuFocus);
         TextView shareItem = popupView.findViewById(R.id.menuShare);
         TextView starItem = popupView.findViewById(R.id.menuStar);
         // Each menu item gets the screen and the popup, and the number tells
         // TaskMenuClickListener which action to run.
         deleteItem.setOnClickListener(new TaskMenuClickListener(screen, popup, 0));
         duplicateItem.setOnClickListener(new TaskMenuClickListener(screen, popup, 1));
         printItem.setOnClickListener(new TaskMenuClickListener(screen, popup, 2));
         focusItem.setOnClickListener(new TaskMenuClickListener(screen, popup, 3));
         shareItem.setOnClickListener(new TaskMenuClickListener(screen, popup, 4));
         starItem.setOnClickListener(new PopupDismissListener(screen, popup));
         // The background and elevation are set before showAsDropDown, so the popup first appears
         // already styled.
         popup.setBackgroundDrawable(ContextCompat.getDrawable(screen, R.drawable.bg_popup_menu));
         popup.setElevation(10.0F);
         popup.showAsDropDown(screen.deleteButton, 0, 0);
         return;
      }
      case 1: {
         VTSubTaskAdapter subTaskAdapter = screen.subTaskAdapter;
         Realm realm = screen.realm;
         // The blank text and a false checked flag are added together, so both lists keep the same
         // length. The sub-task toggle depends on this, because it sets checkedStates at a row's
         // adapter position.
         realm.beginTransaction();
         List items = subTaskAdapter.items;
         items.add("");
         subTaskAdapter.checkedStates.add(Boolean.FALSE);
         realm.commitTransaction();
         // The new row's index is the last one. For example, three items before the add become
         // four, and index 3 is reported as inserted.
         subTaskAdapter.notifyItemInserted(items.size() - 1);
         return;
      }
      case 2: {
         screen.onBackPressed();
         return;
      }
      default: {
         Intent intent = new Intent(screen, NoteScreen.class);
         // The task id is passed under the "task_id_" extra.
         intent.putExtra("task_id_", screen.task.getTaskId());
         screen.startActivity(intent);
      }
      }
   }
}
