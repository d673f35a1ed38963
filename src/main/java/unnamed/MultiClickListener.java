/*
 * Click handler that carries its whole context in two Object fields whose real types depend on
 * kind. Kind 9 opens the system settings page for the PermissionScreen's own package and then
 * closes a dialog. Kind 11 reports a category tap to the TaskAdapter's listener and restyles the
 * visible rows. Kind 12 opens the new-category dialog and toggles the fragment's drawer. Kind 13
 * starts ViewTaskTempScreen for a template. Every other kind flips a sub-task's checked state,
 * saves it to the VTSubTaskAdapter's preferences and restrikes its text.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dordevex.notes.easynotes.notepad.notebook.Activities.PermissionScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.ViewTaskTempScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Adapters.CategoryAdapter;
import com.dordevex.notes.easynotes.notepad.notebook.Adapters.NavCategoryAdapter;
import com.dordevex.notes.easynotes.notepad.notebook.Adapters.TaskAdapter;
import com.dordevex.notes.easynotes.notepad.notebook.Adapters.TaskTemplateAdapter;
import com.dordevex.notes.easynotes.notepad.notebook.Adapters.VTSubTaskAdapter;
import com.dordevex.notes.easynotes.notepad.notebook.Dialogs.CreateNewCatDialog;
import com.dordevex.notes.easynotes.notepad.notebook.Fragments.TaskFragment;
import com.dordevex.notes.easynotes.notepad.notebook.Models.CategoryModel;
import com.dordevex.notes.easynotes.notepad.notebook.Models.TaskTemplateModel;
import com.dordevex.notes.easynotes.notepad.notebook.R;

/**
 * One click handler shared by many screens; kind selects the action and fixes the real types of
 * owner and argument, so a wrong pairing fails with a cast error. The kinds that only the call
 * SDK's internals use are kept in MultiClickListener.lib.java, out of the build.
 */
public final class MultiClickListener implements View.OnClickListener {
   /**
    * Any value other than 9, 11, 12 or 13 falls to the sub-task toggle branch, so an unexpected
    * kind casts owner to VTSubTaskAdapter.ViewHolder.
    */
   public final int kind;
   public final Object owner;
   /**
    * By kind, this holds a Dialog (9), the clicked View (11 and the default branch), a
    * CategoryAdapter (12) or a TaskTemplateAdapter.ViewHolder (13).
    */
   public final Object argument;

   public MultiClickListener(int kind, Object owner, Object argument) {
      this.kind = kind;
      this.owner = owner;
      this.argument = argument;
   }

   /**
    * This constructor always builds the kind-12 handler, and its third parameter is never stored.
    */
   public MultiClickListener(TaskFragment fragment, CategoryAdapter categoryAdapter, NavCategoryAdapter unused) {
      this.kind = 12;
      this.owner = fragment;
      this.argument = categoryAdapter;
   }

   @Override
   public final void onClick(View view) {
      Object argument = this.argument;
      Object owner = this.owner;
      switch(this.kind) {
      case 9: {
         PermissionScreen screen = (PermissionScreen)owner;
         // The "package" URI with this app's package name points the settings page at this app.
         // The dialog is dismissed only after the activity has been started.
         Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
         intent.setData(Uri.fromParts("package", screen.getPackageName(), null));
         screen.startActivity(intent);
         ((Dialog)argument).dismiss();
         return;
      }
      case 11: {
         TaskAdapter.ViewHolder holder = (TaskAdapter.ViewHolder)owner;
         int adapterPosition = holder.getAdapterPosition();
         // NO_POSITION means the holder is no longer bound, so the click is ignored.
         if(adapterPosition != RecyclerView.NO_POSITION) {
            TaskAdapter adapter = holder.adapter;
            // The adapter's tasks list holds CategoryModel items. The listener is told the
            // category name before any styling changes.
            String name = ((CategoryModel)adapter.tasks.get(adapterPosition)).name;
            adapter.listener.onCategoryClick(name);
            // highlight the selected category and reset the visible others
            for(int i = 0; i < adapter.tasks.size(); i++) {
               if(i == adapterPosition) {
                  View clicked = (View)argument;
                  Drawable drawable = ContextCompat.getDrawable(clicked.getContext(), R.drawable.bg_category_selected);
                  TextView categoryText = holder.titleView;
                  categoryText.setBackground(drawable);
                  categoryText.setTextColor(ContextCompat.getColor(clicked.getContext(), android.R.color.white));
               } else {
                  // This returns null for rows that are not currently laid out, so those rows are
                  // skipped and their styling is left as it was.
                  RecyclerView.ViewHolder otherHolder = adapter.recyclerView.findViewHolderForAdapterPosition(i);
                  if(otherHolder != null) {
                     View itemView = otherHolder.itemView;
                     TextView otherText = itemView.findViewById(R.id.todotitle);
                     otherText.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.bg_option_normal));
                     otherText.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.category_text_unselected));
                  }
               }
            }
         }
         return;
      }
      case 12: {
         TaskFragment fragment = (TaskFragment)owner;
         Context context = fragment.getContext();
         TaskAdapter taskAdapter = fragment.taskAdapter;
         CategoryAdapter categoryAdapter = (CategoryAdapter)argument;
         // The dialog gets both the category adapter and the fragment's current task adapter. The
         // adapter is read when the click happens, not when the listener is built.
         new CreateNewCatDialog(context, categoryAdapter, taskAdapter).show();
         fragment.toggleDrawer();
         return;
      }
      case 13: {
         TaskTemplateAdapter adapter = (TaskTemplateAdapter)owner;
         // The template is picked by the holder's position at click time, and three of its fields
         // are sent to the screen as extras.
         TaskTemplateModel model = (TaskTemplateModel)adapter.templates.get(((TaskTemplateAdapter.ViewHolder)argument).getAdapterPosition());
         Context context = adapter.context;
         Intent intent = new Intent(context, ViewTaskTempScreen.class);
         intent.putExtra("imageResource", model.imageResource);
         intent.putExtra("description", model.description);
         intent.putExtra("phrase", model.phrase);
         context.startActivity(intent);
         return;
      }
      default: {
         VTSubTaskAdapter.ViewHolder holder = (VTSubTaskAdapter.ViewHolder)owner;
         int adapterPosition = holder.getAdapterPosition();
         if(adapterPosition != RecyclerView.NO_POSITION) {
            // XOR with true flips the holder's flag in place, for example false to true, and the
            // new value is also kept locally.
            boolean checked = holder.checked ^= true;
            VTSubTaskAdapter adapter = holder.adapter;
            adapter.checkedStates.set(adapterPosition, checked);
            SharedPreferences.Editor editor = adapter.prefs.edit();
            // The key comes from StringHelper.join with the position and "subtask_". The value is
            // read back from checkedStates, which was just set to the same flag.
            editor.putBoolean(StringHelper.join(adapterPosition, "subtask_"), (Boolean)adapter.checkedStates.get(adapterPosition));
            editor.apply();
            // The data-set change notice asks for every row to be rebound, while the styling below
            // is applied directly to this holder's text view.
            adapter.notifyDataSetChanged();
            boolean nowChecked = holder.checked;
            TextView subTaskText = holder.textField;
            View clicked = (View)argument;
            if(nowChecked) {
               // OR adds the strike-through bit, and the AND with its complement below removes
               // only that bit, so other paint flags stay as they were.
               subTaskText.setPaintFlags(subTaskText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
               subTaskText.setTextColor(clicked.getContext().getColor(R.color.grey_text));
               subTaskText.setHintTextColor(clicked.getContext().getColor(R.color.grey_text));
            } else {
               subTaskText.setPaintFlags(subTaskText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
               subTaskText.setTextColor(clicked.getContext().getColor(R.color.dark_text));
               subTaskText.setHintTextColor(clicked.getContext().getColor(R.color.dark_text));
            }
         }
         return;
      }
      }
   }
}
