/*
 * One click handler class for three controls in an AllTaskAdapter task row, picked by actionType.
 * Code 0 opens a five-column flag picker popup, and code 1 reports the row's task to the adapter's
 * completion listener. Any other code opens a more-options popup whose done and delete entries get
 * their own listeners. Both popups drop down below the holder's checkIcon.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordevex.notes.easynotes.notepad.notebook.Adapters.AllTaskAdapter;
import com.dordevex.notes.easynotes.notepad.notebook.Adapters.FlagAdapter;
import com.dordevex.notes.easynotes.notepad.notebook.Adapters.TaskPopupClickListener;
import com.dordevex.notes.easynotes.notepad.notebook.Models.RealmTaskModel;
import com.dordevex.notes.easynotes.notepad.notebook.R;

public final class TaskViewClickListener implements View.OnClickListener {
  public final int actionType;
  public final AllTaskAdapter.TaskViewHolder holder;

  public TaskViewClickListener(AllTaskAdapter.TaskViewHolder holder, int actionType) {
    this.actionType = actionType;
    this.holder = holder;
  }

  @Override
  public final void onClick(View view) {
    AllTaskAdapter.TaskViewHolder holder = this.holder;
    switch (actionType) {
      case 0:
        // Inflated with a null parent, so the view takes no layout params from a parent; the
        // window's WRAP_CONTENT size applies instead.
        View colorPopupView = LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.dialog_flag, null);

        // Create a PopupWindow
        final PopupWindow colorPopupWindow = new PopupWindow(colorPopupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        colorPopupWindow.setOutsideTouchable(true);
        colorPopupWindow.setFocusable(true);

        // Set up RecyclerView in the popup
        RecyclerView colorRecyclerView = colorPopupView.findViewById(R.id.flag_recycler);
        colorRecyclerView.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 5));

        CallbackAdapter2 colorSelectionListener = new CallbackAdapter2(1, holder, colorPopupWindow);
        FlagAdapter colorAdapter = new FlagAdapter();
        // The adapter gets the holder's own items list by reference, not a copy.
        colorAdapter.images = holder.items;
        colorAdapter.imageClickListener = colorSelectionListener;
        colorRecyclerView.setAdapter(colorAdapter);

        // Display the popup
        colorPopupWindow.setBackgroundDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.bg_popup_menu));
        colorPopupWindow.setElevation(20f);
        // Anchored below checkIcon with no horizontal shift and 20 pixels down.
        colorPopupWindow.showAsDropDown(holder.checkIcon, 0, 20);
        break;
      case 1:
        AllTaskAdapter adapter = holder.adapter;
        // getAdapterPosition returns NO_POSITION while a layout is pending; such a tap does nothing.
        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
          break;
        }
        // The cast requires adapter.items to hold RealmTaskModel objects at the holder's adapter
        // position.
        RealmTaskModel task = (RealmTaskModel) adapter.items.get(holder.getAdapterPosition());
        AllTaskAdapter.TaskCompletionListener completionListener = adapter.completionListener;
        // With no completion listener set, the click does nothing.
        if (completionListener != null) {
          completionListener.onTaskCompleted(task);
        }
        break;
      default:
        // Builds the more-options popup the same way as the flag popup, but from
        // item_all_task_more.
        View popupView = LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.item_all_task_more, null);

        // Create a PopupWindow
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        // Look up the option views
        TextView doneOption = popupView.findViewById(R.id.row_menu_done);
        TextView editOption = popupView.findViewById(R.id.row_menu_edit);
        TextView shareOption = popupView.findViewById(R.id.row_menu_share);
        TextView deleteOption = popupView.findViewById(R.id.row_menu_delete);

        // This branch takes the task from the itemView tag while case 1 uses the adapter position;
        // the tag must hold a RealmTaskModel.
        RealmTaskModel realmTaskModel = (RealmTaskModel) holder.itemView.getTag();
        // A completed task offers task_mark_undone and an open one offers task_mark_done.
        if (realmTaskModel.isCompleted()) {
          doneOption.setText(R.string.task_mark_undone);
        } else {
          doneOption.setText(R.string.task_mark_done);
        }

        // Both listeners get this popup window along with the holder and task.
        doneOption.setOnClickListener(new DetailClickListener(holder, realmTaskModel, 0, popupWindow));
        deleteOption.setOnClickListener(new TaskPopupClickListener(holder, realmTaskModel, popupWindow, 0));

        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.bg_popup_menu));
        popupWindow.setElevation(20f);
        popupWindow.showAsDropDown(holder.checkIcon, 0, 20);
        break;
    }
  }
}
