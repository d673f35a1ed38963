package com.dordevex.notes.easynotes.notepad.notebook.Dialogs;

import com.dordevex.notes.easynotes.notepad.notebook.Models.RealmCategoryModel;

import io.realm.Realm;

/**
 * The write run by CreateCategoryClickListener: stores a new visible category with the given name,
 * last in the user's order.
 */
public final class CreateCategoryTransaction implements Realm.Transaction {
    public final String name;

    public CreateCategoryTransaction(String name) {
        this.name = name;
    }

    @Override
    public final void execute(Realm realm) {
        RealmCategoryModel category = new RealmCategoryModel();
        category.setTitle(name);
        // Appended after the existing categories in the user's order.
        Number lastPosition = realm.where(RealmCategoryModel.class).max("position");
        category.setPosition(lastPosition == null ? 0 : lastPosition.intValue() + 1);
        // Stores the object without returning a managed copy.
        realm.insert(category);
    }
}
