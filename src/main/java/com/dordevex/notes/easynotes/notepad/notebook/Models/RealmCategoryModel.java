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
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public int realmGet$color() {
        return color;
    }

    @Override
    public void realmSet$color(int color) {
        this.color = color;
    }

    @Override
    public boolean realmGet$isDefault() {
        return isDefault;
    }

    @Override
    public void realmSet$isDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    // Getters and setters the callers use. name and title are one value (the field title); id is
    // the list order (position); editable and selected are the opposite of isDefault.
    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getName() {
        return realmGet$title();
    }

    public int getId() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isEditable() {
        return !realmGet$isDefault();
    }

    public void setSelected(boolean selected) {
        realmSet$isDefault(!selected);
    }
}
