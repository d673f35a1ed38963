// Stand-in for Realm (in-memory, for JVM runs): the real library's native part cannot load on the JVM.
package io.realm;

/** The accessors of RealmCategoryModel's generated proxy, under the names the model overrides. */
public interface com_dordevex_notes_easynotes_notepad_notebook_Models_RealmCategoryModelRealmProxyInterface {
    String realmGet$title();
    void realmSet$title(String title);
    int realmGet$color();
    void realmSet$color(int color);
    boolean realmGet$isDefault();
    void realmSet$isDefault(boolean isDefault);
}
