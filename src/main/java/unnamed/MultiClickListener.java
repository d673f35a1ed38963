package unnamed;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calldorado.ad.AdResultSet;
import com.calldorado.blocking.BlockDbHandler;
import com.calldorado.blocking.BlockedNumbersAdapter;
import com.calldorado.blocking.CountryAdapter;
import com.calldorado.blocking.data_models.BlockObject;
import com.calldorado.data.Country;
import com.calldorado.ui.debug_dialog_items.DebugActivity;
import com.calldorado.ui.debug_dialog_items.debug_fragments.AdFragment;
import com.calldorado.ui.debug_dialog_items.waterfall.RecyclerListAdapter;
import com.calldorado.ui.dialogs.DialogHandler;
import com.calldorado.ui.news.NewsCardLayout;
import com.calldorado.ui.news.data.NewsItemKotlin;
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page.CardsViewPage;
import com.calldorado.util.IntentUtil;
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

import java.util.AbstractList;

/**
 * One click handler shared by many screens; kind selects the action and fixes the real types of
 * owner and argument, so a wrong pairing fails with a cast error.
 */
public final class MultiClickListener implements View.OnClickListener {
   public final int kind;
   public final Object owner;
   public final Object argument;

   public MultiClickListener(int kind, Object owner, Object argument) {
      this.kind = kind;
      this.owner = owner;
      this.argument = argument;
   }

   /**
    * Always kind 12; the third argument is not kept.
    */
   public MultiClickListener(TaskFragment fragment, CategoryAdapter categoryAdapter, NavCategoryAdapter unused) {
      this.kind = 12;
      this.owner = fragment;
      this.argument = categoryAdapter;
   }

   @Override
   public final void onClick(View view) {
      com.calldorado.ad._Pb.h78 callType = com.calldorado.ad._Pb.h78.INCOMING;
      int i = 0;
      Object argument = this.argument;
      Object owner = this.owner;
      switch(this.kind) {
      case 0: {
         AdFragment fragment = (AdFragment)owner;
         LinearLayout container = (LinearLayout)argument;
         // Old views are cleared before the new load result fills the container.
         container.removeAllViews();
         new com.calldorado.ad._Pb(fragment.getActivity(), new CallbackRouter(container, 1), callType, AdResultSet.LoadedFrom.AFTERCALL_INTENT);
         return;
      }
      case 1: {
         AdFragment fragment = (AdFragment)owner;
         String input = ((EditText)argument).getText().toString();
         // Only digits with one optional leading minus pass; a lone "-" returns without saving.
         if(!TextUtils.isEmpty(input) && !input.isEmpty()) {
            boolean isNumber;
            // accepts digits with an optional leading minus sign
            validation: {
               for(int index = 0; index < input.length(); ++index) {
                  if(index != 0 || input.charAt(index) != '-') {
                     if(Character.digit(input.charAt(index), 10) >= 0) {
                        continue;
                     }

                     isNumber = false;
                     break validation;
                  }

                  if(input.length() == 1) {
                     return;
                  }
               }

               isNumber = true;
            }

            if(isNumber) {
               com.calldorado.configs.WPf config = fragment.j.c();
               // A long digit string can still overflow Long and throw here.
               Long timeout = Long.valueOf(input);
               config.p = timeout;
               // The timeout is set in memory and also saved under "debugAdTimeout".
               config.f("debugAdTimeout", timeout, true, false);
               DebugLog.i("AdFragment", "time = " + input);
               Toast.makeText((DebugActivity)fragment.getActivity(), "Can\'t be after lollipop", 0).show();
            }
         }

         return;
      }
      case 2: {
         AdFragment fragment = (AdFragment)owner;
         // The flag is set and the button disabled before the load starts, so a second tap cannot
         // start another load.
         fragment.u = true;
         Button button = (Button)argument;
         button.setEnabled(false);
         button.setTextColor(-7829368);
         ProgressBar progressBar = new ProgressBar((DebugActivity)fragment.getActivity());
         fragment.t.addView(progressBar);
         fragment.t.invalidate();
         new com.calldorado.ad._Pb((DebugActivity)fragment.getActivity(), new MultiCallback(fragment, button, 0, progressBar), callType, AdResultSet.LoadedFrom.CALL);
         // Value 130 is View.FOCUS_DOWN, scrolling to the bottom where the progress bar was added.
         fragment.k.fullScroll(130);
         return;
      }
      case 3: {
         BlockedNumbersAdapter adapter = (BlockedNumbersAdapter)owner;
         BlockDbHandler handler = BlockDbHandler.d(adapter.i);
         BlockObject blockObject = (BlockObject)argument;
         // The entry is removed from storage and from both lists so the view matches the store.
         handler.e(blockObject);
         adapter.j.remove(blockObject);
         adapter.k.remove(blockObject);
         adapter.notifyDataSetChanged();
         DebugLog.i("BlockedNumbersAdapter", "listsize = " + adapter.k.size());
         return;
      }
      case 4:
         CardsViewPage.b((CardsViewPage)owner, (String)argument, view);
         return;
      case 5:
         ((CountryAdapter)owner).j.e((Country)argument);
         return;
      case 6: {
         TimePickerDialog timePickerDialog = DialogHandler.b;
         ((Callback2)owner).run();
         ((Dialog)argument).dismiss();
         return;
      }
      case 7: {
         int unusedCode = ClickableItem.unusedCode;
         ClickableItem item = (ClickableItem)owner;
         ClickableItem.Listener listener = (ClickableItem.Listener)argument;
         listener.onItemClicked(item);
         return;
      }
      case 8: {
         int s = NewsCardLayout.s;
         NewsCardLayout layout = (NewsCardLayout)owner;
         String e = ((NewsItemKotlin)argument).e;
         IntentUtil.f(layout.l, e);
         return;
      }
      case 9: {
         String[] requiredPermissions = PermissionScreen.REQUIRED_PERMISSIONS;
         PermissionScreen screen = (PermissionScreen)owner;
         Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
         intent.setData(Uri.fromParts("package", screen.getPackageName(), (String)null));
         screen.startActivity(intent);
         ((Dialog)argument).dismiss();
         return;
      }
      case 10: {
         RecyclerListAdapter adapter = (RecyclerListAdapter)owner;
         AbstractList items = adapter.i;
         RecyclerView.ViewHolder holder = (RecyclerListAdapter.ItemViewHolder)argument;
         // The position is read twice; both reads happen before any layout pass, so they give the
         // same index.
         items.remove(holder.getAdapterPosition());
         adapter.notifyItemRemoved(holder.getAdapterPosition());
         return;
      }
      case 11: {
         int unusedCode = TaskAdapter.ViewHolder.unusedCode;
         TaskAdapter.ViewHolder holder = (TaskAdapter.ViewHolder)owner;
         int adapterPosition = holder.getAdapterPosition();
         // -1 means the holder is no longer bound, so the click is ignored.
         if(adapterPosition != -1) {
            TaskAdapter adapter = holder.this$0;
            String name = ((CategoryModel)adapter.categories.get(adapterPosition)).name;
            adapter.listener.onCategorySelected(name);
            // highlight the selected category and reset the visible others
            for(; i < adapter.categories.size(); i++) {
               if(i == adapterPosition) {
                  View clicked = (View)argument;
                  Drawable drawable = ContextCompat.getDrawable(clicked.getContext(), 2131231229);
                  TextView categoryText = holder.categoryText;
                  categoryText.setBackground(drawable);
                  categoryText.setTextColor(ContextCompat.getColor(clicked.getContext(), android.R.color.white));
               } else {
                  // Rows off screen have no holder and are skipped; they pick up their style when
                  // rebound.
                  RecyclerView.ViewHolder otherHolder = adapter.recyclerView.findViewHolderForAdapterPosition(i);
                  if(otherHolder != null) {
                     View itemView = otherHolder.itemView;
                     TextView otherText = (TextView)itemView.findViewById(2131362121);
                     otherText.setBackground(ContextCompat.getDrawable(itemView.getContext(), 2131231733));
                     otherText.setTextColor(ContextCompat.getColor(itemView.getContext(), 2131099778));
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
         new CreateNewCatDialog(context, categoryAdapter, taskAdapter).show();
         fragment.onNewCategoryDialogShown();
         return;
      }
      case 13: {
         TaskTemplateAdapter adapter = (TaskTemplateAdapter)owner;
         // Template values travel as intent extras, so the opened screen needs no shared model.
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
         int unusedCode = VTSubTaskAdapter.ViewHolder.unusedCode;
         VTSubTaskAdapter.ViewHolder holder = (VTSubTaskAdapter.ViewHolder)owner;
         int adapterPosition = holder.getAdapterPosition();
         // Flips the holder's checked flag, then saves it per position under "subtask_" plus the
         // index.
         if(adapterPosition != -1) {
            boolean checked = holder.checked ^= true;
            VTSubTaskAdapter adapter = holder.this$0;
            adapter.checkedStates.set(adapterPosition, checked);
            SharedPreferences.Editor editor = adapter.prefs.edit();
            // The key is tied to position, so inserting or removing rows moves saved states onto
            // other rows.
            editor.putBoolean(StringHelper.join(adapterPosition, "subtask_"), (Boolean)adapter.checkedStates.get(adapterPosition));
            editor.apply();
            adapter.notifyDataSetChanged();
            boolean nowChecked = holder.checked;
            TextView subTaskText = holder.subTaskText;
            View clicked = (View)argument;
            // 0x10 is the strike-through paint flag
            if(nowChecked) {
               subTaskText.setPaintFlags(subTaskText.getPaintFlags() | 0x10);
               subTaskText.setTextColor(clicked.getContext().getColor(2131099868));
               subTaskText.setHintTextColor(clicked.getContext().getColor(2131099868));
            } else {
               subTaskText.setPaintFlags(subTaskText.getPaintFlags() & ~0x10);
               subTaskText.setTextColor(clicked.getContext().getColor(2131099726));
               subTaskText.setHintTextColor(clicked.getContext().getColor(2131099726));
            }
         }
         return;
      }
      }
   }
}
