/*
 * Describes one persisted task as a Realm object. Its public fields are read and written through
 * realmGet$/realmSet$ accessors, and a second layer of plain getters and setters maps several
 * caller names onto the same field. The no-arg constructor fills non-null defaults, and the int
 * constructor builds on it to set the id. The class is also Parcelable, so writeToParcel and
 * CREATOR must agree on field order, and only some of the fields travel through the parcel.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Models;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_dordevex_notes_easynotes_notepad_notebook_Models_RealmTaskModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class RealmTaskModel extends RealmObject implements Parcelable, Serializable,
        com_dordevex_notes_easynotes_notepad_notebook_Models_RealmTaskModelRealmProxyInterface {

    public long taskId;
    public String title;
    public String notes;
    public String category;
    public String time;
    public String date;
    public String reminder;
    /**
     * Boxed, so it could hold null, but both constructors leave it at 0.
     */
    public Long reminderTime;
    public String location;
    public boolean starred;
    public boolean archived;
    public boolean completed;
    public int priority;
    public boolean deleted;
    public String attachment;
    public RealmList<String> items;
    public RealmList<String> images;
    /** The repeat choice saved with the task ("no" when none); no other field holds it. */
    public String repeatTiming;

    // Accessors of the generated Realm proxy interface.
    @Override
    public Long realmGet$reminderTime() {
        return reminderTime;
    }

    @Override
    public void realmSet$reminderTime(Long reminderTime) {
        this.reminderTime = reminderTime;
    }

    @Override
    public String realmGet$attachment() {
        return attachment;
    }

    @Override
    public void realmSet$attachment(String attachment) {
        this.attachment = attachment;
    }

    @Override
    public RealmList<String> realmGet$images() {
        return images;
    }

    @Override
    public void realmSet$images(RealmList<String> images) {
        this.images = images;
    }

    @Override
    public boolean realmGet$deleted() {
        return deleted;
    }

    @Override
    public void realmSet$deleted(boolean deleted) {
        this.deleted = deleted;
    }

    public RealmTaskModel() {
        // Context injection runs before any default is set, so when this is a proxy the realmSet$
        // calls below already act on an injected object.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The two lists and notes start non-null and reminderTime starts at 0, so readers of a
        // fresh task get an empty list, an empty string or 0 instead of null; other strings such
        // as title, date and category stay null.
        realmSet$items(new RealmList<>());
        realmSet$notes("");
        realmSet$reminderTime(0l);
        realmSet$deleted(false);
        realmSet$images(new RealmList<>());
    }

    /** Used by RealmTaskCollector; the argument is the task id. */
    public RealmTaskModel(int taskId) {
        // Calls this() first so the defaults above exist; the int id then widens to the long
        // field, e.g. 42 becomes 42L.
        this();
        realmSet$taskId(taskId);
    }

    // Getters and setters the callers use, under their names. Where callers use two names for
    // one value, both read the same field: id = taskId, subTasks/subTitles/items = items,
    // content/notes/item/description = notes, taskName = title, groupName = category,
    // labelList = images, dueTime = reminderTime, type = priority, active = not deleted.
    public long getId() {
        return realmGet$taskId();
    }

    public long getTaskId() {
        return realmGet$taskId();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getTaskName() {
        return realmGet$title();
    }

    public String getDate() {
        return realmGet$date();
    }

    public void setDate(String date) {
        realmSet$date(date);
    }

    public String getTaskDate() {
        return realmGet$date();
    }

    public String getTime() {
        return realmGet$time();
    }

    public String getTaskTime() {
        return realmGet$time();
    }

    public String getCategory() {
        return realmGet$category();
    }

    public void setGroupName(String groupName) {
        realmSet$category(groupName);
    }

    public String getLocation() {
        return realmGet$location();
    }

    public String getNotes() {
        return realmGet$notes();
    }

    public String getContent() {
        return realmGet$notes();
    }

    public void setContent(String content) {
        realmSet$notes(content);
    }

    public String getItem() {
        return realmGet$notes();
    }

    public void setDescription(String description) {
        realmSet$notes(description);
    }

    public RealmList<String> getItems() {
        return realmGet$items();
    }

    public RealmList<String> getSubTasks() {
        return realmGet$items();
    }

    public RealmList<String> getSubTitles() {
        return realmGet$items();
    }

    public void setSubTaskList(RealmList<String> subTasks) {
        realmSet$items(subTasks);
    }

    public void setLabelList(RealmList<String> labels) {
        realmSet$images(labels);
    }

    /**
     * Reads the field directly instead of through a realmGet$ accessor, since this class declares
     * none for repeatTiming.
     */
    public String getRepeatTiming() {
        return repeatTiming;
    }

    public boolean isCompleted() {
        return realmGet$completed();
    }

    public void setCompleted(boolean completed) {
        realmSet$completed(completed);
    }

    public void setDeleted(boolean deleted) {
        realmSet$deleted(deleted);
    }

    /**
     * Stores the inverse: setActive(true) writes deleted = false, and setActive(false) writes
     * deleted = true.
     */
    public void setActive(boolean active) {
        realmSet$deleted(!active);
    }

    public int getType() {
        return realmGet$priority();
    }

    public void setPriority(int priority) {
        realmSet$priority(priority);
    }

    /**
     * The long argument is boxed into the Long field, so this path can never store null.
     */
    public void setDueTime(long dueTime) {
        realmSet$reminderTime(dueTime);
    }

    @Override
    public long realmGet$taskId() {
        return taskId;
    }

    @Override
    public void realmSet$taskId(long taskId) {
        this.taskId = taskId;
    }

    @Override
    public RealmList<String> realmGet$items() {
        return items;
    }

    @Override
    public void realmSet$items(RealmList<String> items) {
        this.items = items;
    }

    @Override
    public int realmGet$priority() {
        return priority;
    }

    @Override
    public void realmSet$priority(int priority) {
        this.priority = priority;
    }

    @Override
    public String realmGet$reminder() {
        return reminder;
    }

    @Override
    public void realmSet$reminder(String reminder) {
        this.reminder = reminder;
    }

    @Override
    public String realmGet$date() {
        return date;
    }

    @Override
    public void realmSet$date(String date) {
        this.date = date;
    }

    @Override
    public String realmGet$time() {
        return time;
    }

    @Override
    public void realmSet$time(String time) {
        this.time = time;
    }

    @Override
    public String realmGet$location() {
        return location;
    }

    @Override
    public void realmSet$location(String location) {
        this.location = location;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public String realmGet$notes() {
        return notes;
    }

    @Override
    public void realmSet$notes(String notes) {
        this.notes = notes;
    }

    @Override
    public String realmGet$category() {
        return category;
    }

    @Override
    public void realmSet$category(String category) {
        this.category = category;
    }

    @Override
    public boolean realmGet$starred() {
        return starred;
    }

    @Override
    public void realmSet$starred(boolean starred) {
        this.starred = starred;
    }

    @Override
    public boolean realmGet$archived() {
        return archived;
    }

    @Override
    public void realmSet$archived(boolean archived) {
        this.archived = archived;
    }

    @Override
    public boolean realmGet$completed() {
        return completed;
    }

    @Override
    public void realmSet$completed(boolean completed) {
        this.completed = completed;
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes seven scalar fields and then the items list. category, reminder, reminderTime,
     * starred, archived, priority, deleted, attachment, images and repeatTiming are not written,
     * so a parceled copy gets those from the no-arg constructor (0, false, an empty images list)
     * or from Java defaults.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(realmGet$taskId());
        parcel.writeString(realmGet$title());
        parcel.writeString(realmGet$date());
        parcel.writeString(realmGet$notes());
        parcel.writeString(realmGet$time());
        parcel.writeString(realmGet$location());
        // completed travels as one byte, 1 or 0, and createFromParcel treats any non-zero byte as
        // true.
        parcel.writeByte((byte) (realmGet$completed() ? 1 : 0));

        // Items go last as a count followed by the strings, matching createFromParcel.
        RealmList<String> items = realmGet$items();
        // The count goes first so the reader knows how many strings follow; a null list is written
        // as count 0 and comes back as an empty list. For example, items ["a","b"] are written as
        // 2, "a", "b".
        parcel.writeInt(items == null ? 0 : items.size());
        if (items != null) {
            for (String item : items) {
                parcel.writeString(item);
            }
        }
    }

    /**
     * Rebuilds a task by reading values in exactly the order writeToParcel wrote them; changing
     * the order, or adding a field on only one side, shifts every later read onto the wrong value.
     */
    public static final Creator<RealmTaskModel> CREATOR = new Creator<RealmTaskModel>() {
        @Override
        public RealmTaskModel createFromParcel(Parcel in) {
            // Starts from the no-arg constructor so every field not in the parcel keeps its
            // default.
            RealmTaskModel event = new RealmTaskModel();
            event.realmSet$taskId(in.readLong());
            event.realmSet$title(in.readString());
            event.realmSet$date(in.readString());
            event.realmSet$notes(in.readString());
            event.realmSet$time(in.readString());
            event.realmSet$location(in.readString());
            event.realmSet$completed(in.readByte() != 0);

            int itemsListSize = in.readInt();
            // Replaces the constructor's list with a new empty one before the loop, so a count of
            // 0 leaves it empty.
            event.realmSet$items(new RealmList<>());

            for (int i = 0; i < itemsListSize; i++) {
                // Each pass reads one string, so exactly count strings are consumed.
                event.realmGet$items().add(in.readString() );
            }
            return event;
        }

        @Override
        public RealmTaskModel[] newArray(int size) {
            // Sizes arrays of this type for the Parcelable framework; the slots start null.
            return new RealmTaskModel[size];
        }
    };
}
