/*
 * Applies one of six reminder options chosen in the popup: the action code becomes the dialog's
 * selectedIndex, the dialog refreshes its icons and label for that index, and the popup closes
 * while the dialog stays open. Codes 0 to 4 map to themselves; every other code, negative or
 * larger, is treated as option 5.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import com.dordevex.notes.easynotes.notepad.notebook.Dialogs.setReminderDialog;

public final class ReminderOptionClickListener implements View.OnClickListener {
   public final int action;
   public final setReminderDialog dialog;
   public final PopupWindow popup;

   public ReminderOptionClickListener(setReminderDialog dialog, PopupWindow popup, int action) {
      this.action = action;
      this.dialog = dialog;
      this.popup = popup;
   }

   public final void onClick(View view) {
      setReminderDialog dialog = this.dialog;
      PopupWindow popup = this.popup;
      switch(this.action) {
      case 0:
         // selectedIndex is written before updateLabel, which is passed that field, so updateIcons
         // and updateLabel see the same index.
         dialog.selectedIndex = 0;
         dialog.updateIcons(0);
         dialog.updateLabel(dialog.selectedIndex);
         // Only the popup is dismissed; the choice stays in the dialog's fields until the dialog's
         // own confirm click.
         popup.dismiss();
         break;
      case 1:
         dialog.selectedIndex = 1;
         dialog.updateIcons(1);
         dialog.updateLabel(dialog.selectedIndex);
         popup.dismiss();
         break;
      case 2:
         dialog.selectedIndex = 2;
         dialog.updateIcons(2);
         dialog.updateLabel(dialog.selectedIndex);
         popup.dismiss();
         break;
      case 3:
         dialog.selectedIndex = 3;
         dialog.updateIcons(3);
         dialog.updateLabel(dialog.selectedIndex);
         popup.dismiss();
         break;
      case 4:
         dialog.selectedIndex = 4;
         dialog.updateIcons(4);
         dialog.updateLabel(dialog.selectedIndex);
         popup.dismiss();
         break;
      default:
         // Reached by code 5 and by any code not matched above.
         dialog.selectedIndex = 5;
         dialog.updateIcons(5);
         dialog.updateLabel(dialog.selectedIndex);
         popup.dismiss();
      }

   }
}
