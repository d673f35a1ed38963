/*
 * Saves the category typed into the new-category dialog. A trimmed, non-empty name is written to
 * the default Realm through CreateCategoryTransaction, then added to both the category adapter and
 * the task adapter before the dialog closes. A blank name shows only a toast and leaves the dialog
 * open.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Dialogs;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.dordevex.notes.easynotes.notepad.notebook.Models.CategoryModel;

import io.realm.Realm;

public final class CreateCategoryClickListener implements View.OnClickListener {
    public final CreateNewCatDialog dialog;

    public CreateCategoryClickListener(CreateNewCatDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        String name = dialog.categoryNameInput.getText().toString().trim();
        if (!TextUtils.isEmpty(name)) {
            Realm realm = Realm.getDefaultInstance();
            // executeTransaction runs synchronously, so the row is committed before the instance
            // is closed and before the in-memory lists change.
            realm.executeTransaction(new CreateCategoryTransaction(name));
            realm.close();
            CategoryModel newCategory = new CategoryModel(name);
            dialog.categoryAdapter.categories.add(newCategory);
            dialog.categoryAdapter.notifyDataSetChanged();
            dialog.taskAdapter.tasks.add(newCategory);
            dialog.taskAdapter.notifyDataSetChanged();
            dialog.dismiss();
        } else {
            Toast.makeText(dialog.getContext(), "Please enter a category name", Toast.LENGTH_SHORT).show();
        }
    }
}
