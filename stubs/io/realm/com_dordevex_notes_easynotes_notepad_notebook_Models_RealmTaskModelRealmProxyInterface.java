// Stand-in for Realm (in-memory, for JVM runs): the real library's native part cannot load on the JVM.
package io.realm;

/** The accessors of RealmTaskModel's generated proxy, under the names the model overrides. */
public interface com_dordevex_notes_easynotes_notepad_notebook_Models_RealmTaskModelRealmProxyInterface {
    long realmGet$taskId();
    void realmSet$taskId(long taskId);
    String realmGet$title();
    void realmSet$title(String title);
    String realmGet$notes();
    void realmSet$notes(String notes);
    String realmGet$category();
    void realmSet$category(String category);
    String realmGet$time();
    void realmSet$time(String time);
    String realmGet$date();
    void realmSet$date(String date);
    String realmGet$reminder();
    void realmSet$reminder(String reminder);
    Long realmGet$reminderTime();
    void realmSet$reminderTime(Long reminderTime);
    String realmGet$location();
    void realmSet$location(String location);
    boolean realmGet$starred();
    void realmSet$starred(boolean starred);
    boolean realmGet$archived();
    void realmSet$archived(boolean archived);
    boolean realmGet$completed();
    void realmSet$completed(boolean completed);
    int realmGet$priority();
    void realmSet$priority(int priority);
    boolean realmGet$deleted();
    void realmSet$deleted(boolean deleted);
    String realmGet$attachment();
    void realmSet$attachment(String attachment);
    RealmList<String> realmGet$items();
    void realmSet$items(RealmList<String> items);
    RealmList<String> realmGet$images();
    void realmSet$images(RealmList<String> images);
}
