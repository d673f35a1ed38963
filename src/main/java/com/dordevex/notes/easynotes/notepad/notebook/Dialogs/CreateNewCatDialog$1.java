package com.dordevex.notes.easynotes.notepad.notebook.Dialogs;

import com.dordevex.notes.easynotes.notepad.notebook.Models.RealmCategoryModel;

import io.realm.Realm;

/**
 * The write run by CreateCategoryClickListener: stores a new visible category with the given name.
 */
public final class CreateNewCatDialog$1 implements Realm.Transaction {
    public final String name;

    public CreateNewCatDialog$1(String name) {
        this.name = name;
    }

    @Override
    public final void execute(Realm realm) {
        RealmCategoryModel category = new RealmCategoryModel();
        category.setTitle(name);
        realm.insert(category);
    }
}
