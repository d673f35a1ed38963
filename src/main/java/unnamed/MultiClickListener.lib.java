// Library-internal roles of MultiClickListener (call SDK debug, blocking, news and after-call
// screens), kept as they stood, out of the build: no job of this app runs through them. The app's
// kinds are in MultiClickListener.java.
package unnamed;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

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

import java.util.AbstractList;

/**
 * Click listener whose kind picks one of several actions; owner and argument are untyped and cast
 * per case, so a wrong pair fails with ClassCastException only on the tap. Kinds 9 and any value
 * above 10 match no case, and the click does nothing.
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

   @Override
   public final void onClick(View view) {
      // Both loads in cases 0 and 2 are built with this same call type.
      com.calldorado.ad._Pb.h78 callType = com.calldorado.ad._Pb.h78.INCOMING;
      Object argument = this.argument;
      Object owner = this.owner;
      switch(this.kind) {
      // The container is emptied before the new load, so views from an earlier tap do not stay
      // beside the new result, which comes back through CallbackRouter with mode 1.
      case 0: {
         AdFragment fragment = (AdFragment)owner;
         LinearLayout container = (LinearLayout)argument;
         container.removeAllViews();
         new com.calldorado.ad._Pb(fragment.getActivity(), new CallbackRouter(container, 1), callType, AdResultSet.LoadedFrom.AFTERCALL_INTENT);
         return;
      }
      case 1: {
         // The text must be non-empty and an integer. "-250" passes: index 0 is '-', the length is
         // 4 and not 1, and the digits pass. A lone "-" returns with nothing saved, and "12a"
         // fails at index 2.
         AdFragment fragment = (AdFragment)owner;
         String input = ((EditText)argument).getText().toString();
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
               // A digit string beyond Long's range, such as 9223372036854775808, passes the check
               // above but makes Long.valueOf throw NumberFormatException.
               Long timeout = Long.valueOf(input);
               // The same Long is set on p and also passed to f under the key debugAdTimeout.
               config.p = timeout;
               config.f("debugAdTimeout", timeout, true, false);
               DebugLog.i("AdFragment", "time = " + input);
               // 0 is Toast.LENGTH_SHORT.
               Toast.makeText((DebugActivity)fragment.getActivity(), "Can\'t be after lollipop", 0).show();
            }
         }

         return;
      }
      case 2: {
         AdFragment fragment = (AdFragment)owner;
         // The button is disabled at once, so further taps on it cannot start a second load; the
         // button and progress bar then go to MultiCallback with mode 0.
         fragment.u = true;
         Button button = (Button)argument;
         button.setEnabled(false);
         button.setTextColor(-7829368);
         ProgressBar progressBar = new ProgressBar((DebugActivity)fragment.getActivity());
         fragment.t.addView(progressBar);
         fragment.t.invalidate();
         new com.calldorado.ad._Pb((DebugActivity)fragment.getActivity(), new MultiCallback(fragment, button, 0, progressBar), callType, AdResultSet.LoadedFrom.CALL);
         fragment.k.fullScroll(130);
         return;
      }
      case 3: {
         // The object is deleted through the handler, then removed from both j and k, before
         // notifyDataSetChanged, so the redraw sees neither list holding it; the log then shows
         // k's size after removal, for example 4 where it was 5.
         BlockedNumbersAdapter adapter = (BlockedNumbersAdapter)owner;
         BlockDbHandler handler = BlockDbHandler.d(adapter.i);
         BlockObject blockObject = (BlockObject)argument;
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
      // The owner's callback runs before the dialog is dismissed.
      case 6: {
         TimePickerDialog timePickerDialog = DialogHandler.b;
         ((Callback2)owner).run();
         ((Dialog)argument).dismiss();
         return;
      }
      case 7: {
         int unusedCode = ClickableItem.unusedCode;
         ClickableItem item = (ClickableItem)owner;
         // The clicked item is passed to its own listener unchanged.
         ClickableItem.Listener listener = (ClickableItem.Listener)argument;
         listener.onItemClicked(item);
         return;
      }
      case 8: {
         int s = NewsCardLayout.s;
         NewsCardLayout layout = (NewsCardLayout)owner;
         // The item's field e is passed, together with the layout's l, to IntentUtil.f.
         String e = ((NewsItemKotlin)argument).e;
         IntentUtil.f(layout.l, e);
         return;
      }
      case 10: {
         RecyclerListAdapter adapter = (RecyclerListAdapter)owner;
         AbstractList items = adapter.i;
         RecyclerView.ViewHolder holder = (RecyclerListAdapter.ItemViewHolder)argument;
         // The item leaves the list before notifyItemRemoved. As the adapter has not yet been told
         // of it, both getAdapterPosition calls return the same index, for example 3. A holder
         // with no position (-1) makes remove throw.
         items.remove(holder.getAdapterPosition());
         adapter.notifyItemRemoved(holder.getAdapterPosition());
         return;
      }
      }
   }
}
