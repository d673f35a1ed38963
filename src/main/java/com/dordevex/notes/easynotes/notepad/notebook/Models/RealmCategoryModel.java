package com.dordevex.notes.easynotes.notepad.notebook.Models;

import io.realm.RealmObject;
import io.realm.com_dordevex_notes_easynotes_notepad_notebook_Models_RealmCategoryModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm-persisted category. The proxy-interface accessors below read and write the public fields
 * title, color and isDefault directly.
 */
public class RealmCategoryModel extends RealmObject
        implements com_dordevex_notes_easynotes_notepad_notebook_Models_RealmCategoryModelRealmProxyInterface {

    public String title;
    public int color;
    public boolean isDefault;
    /** Hidden categories are left out of every list (queried as "hidden"). */
    public boolean hidden;
    /** The order set by dragging in ManageCategoriesScreen; lists sort by it through getId. */
    public int position;

    public RealmCategoryModel() {
        // realm$injectObjectContext() runs only when this instance is a RealmObjectProxy; a plain new instance skips it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    // Accessors of the generated Realm proxy interface.
    @Override
    public String d0() {
        return title;
    }

    @Override
    public void f(String title) {
        this.title = title;
    }

    @Override
    public int i() {
        return color;
    }

    @Override
    public void b(int color) {
        this.color = color;
    }

    @Override
    public boolean r() {
        return isDefault;
    }

    @Override
    public void Q(boolean isDefault) {
        this.isDefault = isDefault;
    }

    // Getters and setters the callers use. name and title are one value (the field title); id is
    // the list order (position); editable and selected are the opposite of isDefault.
    public String getTitle() {
        return d0();
    }

    public void setTitle(String title) {
        f(title);
    }

    public String getName() {
        return d0();
    }

    public int getId() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isEditable() {
        return !r();
    }

    public void setSelected(boolean selected) {
        Q(!selected);
    }
}
