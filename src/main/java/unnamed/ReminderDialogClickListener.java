/*
 * Handles three clicks in the reminder dialog, chosen by the action code. Code 0 opens a drop-down
 * popup of six reminder options below the dialog's divider; code 1 closes the dialog; any other
 * code passes the trimmed selected text to the dialog's callback and then closes it. Opening the
 * popup stores its twelve option views in the dialog's fields and wires each option layout to a
 * ReminderOptionClickListener with its index, which updates the dialog's selection and closes the
 * popup.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.dordevex.notes.easynotes.notepad.notebook.Dialogs.setReminderDialog;
import com.dordevex.notes.easynotes.notepad.notebook.R;

public final class ReminderDialogClickListener implements View.OnClickListener {
   public final int action;
   public final setReminderDialog dialog;

   public ReminderDialogClickListener(setReminderDialog dialog, int action) {
      this.action = action;
      this.dialog = dialog;
   }

   public final void onClick(View view) {
      setReminderDialog dialog = this.dialog;
      switch(this.action) {
      case 0:
         // Inflated with a null root, so the XML root's layout params are not applied; the popup's
         // WRAP_CONTENT size decides instead.
         View popupView = LayoutInflater.from(dialog.getContext()).inflate(R.layout.reminder_options_popup, null);
         // The true argument makes the popup focusable; with outside touch enabled, a touch
         // outside the popup dismisses it.
         PopupWindow popup = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
         popup.setOutsideTouchable(true);
         popup.setFocusable(true);
         // Each open overwrites these dialog fields with views of the new popup, so after
         // reopening they refer to the latest popup only.
         dialog.option0Layout = popupView.findViewById(R.id.reminder_option_0_layout);
         dialog.option1Layout = popupView.findViewById(R.id.reminder_option_1_layout);
         dialog.option2Layout = popupView.findViewById(R.id.reminder_option_2_layout);
         dialog.option3Layout = popupView.findViewById(R.id.reminder_option_3_layout);
         dialog.option4Layout = popupView.findViewById(R.id.reminder_option_4_layout);
         dialog.option5Layout = popupView.findViewById(R.id.reminder_option_5_layout);
         dialog.option0Icon = popupView.findViewById(R.id.reminder_option_0_star);
         dialog.option1Icon = popupView.findViewById(R.id.reminder_option_1_star);
         dialog.option2Icon = popupView.findViewById(R.id.reminder_option_2_star);
         dialog.option3Icon = popupView.findViewById(R.id.reminder_option_3_star);
         dialog.option4Icon = popupView.findViewById(R.id.reminder_option_4_star);
         dialog.option5Icon = popupView.findViewById(R.id.reminder_option_5_star);
         // Indices 0 to 5 here become the dialog's selectedIndex in ReminderOptionClickListener,
         // so the order of layouts and indices must match.
         dialog.option0Layout.setOnClickListener(new ReminderOptionClickListener(dialog, popup, 0));
         dialog.option1Layout.setOnClickListener(new ReminderOptionClickListener(dialog, popup, 1));
         dialog.option2Layout.setOnClickListener(new ReminderOptionClickListener(dialog, popup, 2));
         dialog.option3Layout.setOnClickListener(new ReminderOptionClickListener(dialog, popup, 3));
         dialog.option4Layout.setOnClickListener(new ReminderOptionClickListener(dialog, popup, 4));
         dialog.option5Layout.setOnClickListener(new ReminderOptionClickListener(dialog, popup, 5));
         // A background drawable lets the outside-touch dismissal work and lets the elevation cast
         // a shadow.
         popup.setBackgroundDrawable(ContextCompat.getDrawable(dialog.getContext(), R.drawable.bg_popup_menu));
         popup.setElevation(20.0F);
         // Anchored below the divider, offset 0 pixels across and 20 pixels down.
         popup.showAsDropDown(dialog.divider, 0, 20);
         break;
      case 1:
         dialog.dismiss();
         break;
      default:
         // The text is trimmed before it reaches the callback, so " 10 min " arrives as "10 min".
         String text = dialog.selectedText.getText().toString().trim();
         // The callback runs before dismiss, while the dialog is still showing.
         dialog.callback.onReminderSelected(text);
         dialog.dismiss();
      }

   }
}
