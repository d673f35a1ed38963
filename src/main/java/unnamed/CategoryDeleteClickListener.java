/*
 * Handles the two actions of a category popup in the manage-categories list, chosen by type. Type
 * 0 applies CategoryUpdateTransaction with 2 to the matching stored category and shows the row's
 * edit button again. Any other value applies it with 1 and removes the row from the adapter. Both
 * paths look the category up by title in the default Realm and close that Realm afterwards.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.dordevex.notes.easynotes.notepad.notebook.Adapters.ManageCategoriesAdapter;
import com.dordevex.notes.easynotes.notepad.notebook.Models.CategoryModel;
import com.dordevex.notes.easynotes.notepad.notebook.Models.RealmCategoryModel;

import io.realm.Realm;
import io.realm.RealmQuery;

public final class CategoryDeleteClickListener implements View.OnClickListener {
    public final int type;
    public final ManageCategoriesAdapter.ViewHolder holder;
    public final PopupWindow popupWindow;

    public CategoryDeleteClickListener(ManageCategoriesAdapter.ViewHolder viewHolder, PopupWindow popupWindow, int type) {
        this.type = type;
        this.holder = viewHolder;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View v) {
        PopupWindow popupWindow = this.popupWindow;
        ManageCategoriesAdapter.ViewHolder holder = this.holder;
        // Only 0 has its own branch; every other type value takes the removal path.
        switch (this.type) {
            case 0:
                int adapterPosition = holder.getAdapterPosition();
                // NO_POSITION means the holder no longer has a position, such as during removal, so
                // nothing is changed.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    CategoryModel categoryModel = holder.adapter.categories.get(adapterPosition);
                    Realm realm = Realm.getDefaultInstance();
                    RealmQuery<RealmCategoryModel> query = realm.where(RealmCategoryModel.class);
                    // Matches on a title equal to the displayed name. findFirst returns only the
                    // first match or null, so with duplicate titles just one record changes.
                    query.equalTo("title", categoryModel.name);
                    RealmCategoryModel realmCategoryModel = query.findFirst();
                    if (realmCategoryModel != null) {
                        realm.executeTransaction(new CategoryUpdateTransaction(realmCategoryModel, 2));
                    }
                    // Each getDefaultInstance is paired with this close, whether or not a record
                    // was found.
                    realm.close();
                    holder.editButton.setVisibility(View.VISIBLE);
                }
                // The popup closes even when the holder had no position.
                popupWindow.dismiss();
                return;
            default:
                int removedPosition = holder.getAdapterPosition();
                if (removedPosition != RecyclerView.NO_POSITION) {
                    ManageCategoriesAdapter manageCategoriesAdapter = holder.adapter;
                    CategoryModel categoryModel = manageCategoriesAdapter.categories.get(removedPosition);
                    Realm realm = Realm.getDefaultInstance();
                    RealmQuery<RealmCategoryModel> query = realm.where(RealmCategoryModel.class);
                    query.equalTo("title", categoryModel.name);
                    RealmCategoryModel realmCategoryModel = query.findFirst();
                    if (realmCategoryModel != null) {
                        realm.executeTransaction(new CategoryUpdateTransaction(realmCategoryModel, 1));
                    }
                    realm.close();
                    // The stored record is updated before the list entry is removed, because
                    // removedPosition indexes this list; notifyItemRemoved then animates only that
                    // row.
                    manageCategoriesAdapter.categories.remove(removedPosition);
                    manageCategoriesAdapter.notifyItemRemoved(removedPosition);
                    popupWindow.dismiss();
                    return;
                }
                // With no position the popup stays open and nothing changes.
                return;
        }
    }
}
