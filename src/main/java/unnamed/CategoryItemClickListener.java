/*
 * Handles clicks on one category row of ManageCategoriesAdapter, either renaming the category or
 * opening a small pop-up anchored to the clicked button. For a rename, the row's adapter position
 * and current name are captured when the dialog opens. When Save is pressed, the Realm record
 * whose title equals that captured name is updated, and then the adapter's in-memory list entry at
 * the captured position is replaced and redrawn. The pop-up's two category entries receive the
 * same holder and PopupWindow, told apart by an id. Its cancel entry receives the PopupWindow with
 * id 8.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dordevex.notes.easynotes.notepad.notebook.Adapters.ManageCategoriesAdapter;
import com.dordevex.notes.easynotes.notepad.notebook.Models.CategoryModel;
import com.dordevex.notes.easynotes.notepad.notebook.Models.RealmCategoryModel;
import com.dordevex.notes.easynotes.notepad.notebook.R;

import io.realm.Realm;

/**
 * Buttons of a ManageCategoriesAdapter row: action 0 (edit) opens the edit dialog, which renames
 * the category; any other action (delete) opens the pop-up whose entries are
 * CategoryDeleteClickListener(0/1) and a cancel (ClickDispatcher2(8)).
 */
public final class CategoryItemClickListener implements View.OnClickListener {
    public final ManageCategoriesAdapter.ViewHolder holder;
    public final int action;

    public CategoryItemClickListener(ManageCategoriesAdapter.ViewHolder holder, int action) {
        this.holder = holder;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        ManageCategoriesAdapter.ViewHolder holder = this.holder;
        Context context = view.getContext();
        // Action 0 edits; every other value, not only 1, falls to the pop-up branch.
        switch (this.action) {
            case 0: {
                int adapterPosition = holder.getAdapterPosition();
                // A row that is being removed or has not been laid out reports NO_POSITION. The
                // click is then dropped rather than indexing categories with -1.
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                ManageCategoriesAdapter adapter = holder.adapter;
                // This name is the key the save step searches by title, so it is read before the
                // user can edit the input.
                String oldName = adapter.categories.get(adapterPosition).name;
                Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.dialog_edit_category);
                EditText nameInput = dialog.findViewById(R.id.categoryNameInput);
                // The dialog's views are kept on the holder, so opening another dialog from the
                // same row replaces these references.
                holder.dialogTitle = dialog.findViewById(R.id.dialogTitle);
                holder.dialogCancel = dialog.findViewById(R.id.dialogCancel);
                holder.dialogSave = dialog.findViewById(R.id.dialogSave);
                nameInput.setText(oldName);
                holder.dialogCancel.setOnClickListener(v -> dialog.dismiss());
                holder.dialogSave.setOnClickListener(v -> {
                    String newName = nameInput.getText().toString().trim();
                    // The input is trimmed first, so a whitespace-only name such as "   " shows
                    // the toast and keeps the dialog open, with nothing written.
                    if (TextUtils.isEmpty(newName)) {
                        Toast.makeText(context, "Please enter a category name", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Realm realm = Realm.getDefaultInstance();
                    // Only the first record whose title equals oldName is edited. If none matches,
                    // the Realm write is skipped, but the adapter list below is still updated.
                    RealmCategoryModel category = realm.where(RealmCategoryModel.class).equalTo("title", oldName).findFirst();
                    if (category != null) {
                        realm.executeTransaction(r -> category.setTitle(newName));
                    }
                    // The instance is closed after the transaction, whether or not a record
                    // matched.
                    realm.close();
                    // The list gets a new CategoryModel at the position captured when the dialog
                    // opened, and only that row is rebound.
                    adapter.categories.set(adapterPosition, new CategoryModel(newName));
                    adapter.notifyItemChanged(adapterPosition);
                    dialog.dismiss();
                });
                dialog.show();
                return;
            }
            default: {
                View popupView = LayoutInflater.from(context).inflate(R.layout.manage_more_layout, null);
                // Passing true as the focusable flag, together with setOutsideTouchable, lets a
                // tap outside the pop-up dismiss it.
                PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                popupWindow.setOutsideTouchable(true);
                popupView.findViewById(R.id.allowEditCategory).setOnClickListener(new CategoryDeleteClickListener(holder, popupWindow, 0));
                popupView.findViewById(R.id.deleteCategory).setOnClickListener(new CategoryDeleteClickListener(holder, popupWindow, 1));
                popupView.findViewById(R.id.cancelPopup).setOnClickListener(new ClickDispatcher2(popupWindow, 8));
                // Zero offsets place the pop-up directly below the clicked button.
                popupWindow.showAsDropDown(view, 0, 0);
                return;
            }
        }
    }
}
