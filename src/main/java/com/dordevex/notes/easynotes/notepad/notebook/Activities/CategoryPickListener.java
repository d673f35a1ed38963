package com.dordevex.notes.easynotes.notepad.notebook.Activities;

import android.widget.PopupWindow;

import com.dordevex.notes.easynotes.notepad.notebook.Adapters.CategoryAdapter;
import com.dordevex.notes.easynotes.notepad.notebook.Models.CategoryModel;

/**
 * A pick in the category pop-up: writes the name into categoryView (save reads the category from
 * that text) and closes the pop-up.
 */
public final class CategoryPickListener implements CategoryAdapter.OnItemClickListener {
    public final AddTaskScreen host;
    public final PopupWindow popup;

    public CategoryPickListener(AddTaskScreen host, PopupWindow popup) {
        this.host = host;
        this.popup = popup;
    }

    @Override
    public final void onCategoryClick(CategoryModel category) {
        // category.name is shown as it stands. A null name leaves the view empty, and save then
        // reads that empty text.
        host.categoryView.setText(category.name);
        popup.dismiss();
    }
}
