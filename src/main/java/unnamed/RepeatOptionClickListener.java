/*
 * Handles clicks in the repeat dialog. Codes 0 to 4 pick hourly, daily, weekly, monthly or yearly,
 * mark the matching option and switch repeat on; code 5 clears the saved repeatTiming preference
 * and closes the dialog; any other code passes the current repeatValue to the callback and closes.
 */
package unnamed;

import android.view.View;

import com.dordevex.notes.easynotes.notepad.notebook.Dialogs.setRepeatDialog;

public final class RepeatOptionClickListener implements View.OnClickListener {
   public final int action;
   public final setRepeatDialog dialog;

   public RepeatOptionClickListener(setRepeatDialog dialog, int action) {
      this.action = action;
      this.dialog = dialog;
   }

   public final void onClick(View view) {
      setRepeatDialog dialog = this.dialog;
      switch(this.action) {
      case 0:
         dialog.selectOption(dialog.option0Text);
         // repeatValue is kept on the dialog so the confirm branch reads whichever option was
         // picked last.
         dialog.repeatValue = "hourly";
         dialog.repeatSwitch.setChecked(true);
         break;
      case 1:
         dialog.selectOption(dialog.option1Text);
         dialog.repeatValue = "daily";
         dialog.repeatSwitch.setChecked(true);
         break;
      case 2:
         dialog.selectOption(dialog.option2Text);
         dialog.repeatValue = "weekly";
         dialog.repeatSwitch.setChecked(true);
         break;
      case 3:
         dialog.selectOption(dialog.option3Text);
         dialog.repeatValue = "monthly";
         dialog.repeatSwitch.setChecked(true);
         break;
      case 4:
         dialog.selectOption(dialog.option4Text);
         dialog.repeatValue = "yearly";
         dialog.repeatSwitch.setChecked(true);
         break;
      case 5:
         // apply() writes in the background; the key is removed without telling the callback.
         dialog.preferenceHelper.preferences.edit().remove("repeatTiming").apply();
         dialog.dismiss();
         break;
      default:
         // If no option was picked, the callback gets whatever repeatValue the dialog already
         // held.
         dialog.callback.onRepeatSelected(dialog.repeatValue);
         dialog.dismiss();
      }

   }
}
