package com.dordevex.notes.easynotes.notepad.notebook.Models;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_dordevex_notes_easynotes_notepad_notebook_Models_RealmTaskModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * Persisted task that is also Parcelable and Serializable. The parcel carries only some fields:
 * category, reminder, reminderTime, starred, archived, priority, deleted, attachment and images
 * are not written. After a round trip those fields come back with their constructor defaults or
 * Java defaults.
 */
public class RealmTaskModel extends RealmObject implements Parcelable, Serializable,
        com_dordevex_notes_easynotes_notepad_notebook_Models_RealmTaskModelRealmProxyInterface {

    public long taskId;
    public String title;
    public String notes;
    public String category;
    public String time;
    public String date;
    public String reminder;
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
    public Long j() {
        return reminderTime;
    }

    @Override
    public void V(Long reminderTime) {
        this.reminderTime = reminderTime;
    }

    @Override
    public String R() {
        return attachment;
    }

    @Override
    public void G(String attachment) {
        this.attachment = attachment;
    }

    @Override
    public RealmList<String> p() {
        return images;
    }

    @Override
    public void v(RealmList<String> images) {
        this.images = images;
    }

    @Override
    public boolean Y() {
        return deleted;
    }

    @Override
    public void W(boolean deleted) {
        this.deleted = deleted;
    }

    public RealmTaskModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Defaults are set through the setters after the proxy check. items and images start as
        // empty lists, not null, notes starts empty, and deleted starts false.
        a0(new RealmList<>());
        O("");
        // reminderTime starts at 0 rather than null, so unboxing the getter's value is safe on a
        // new object.
        V(0l);
        W(false);
        v(new RealmList<>());
    }

    /** Used by RealmTaskCollector; the argument is the task id. */
    public RealmTaskModel(int taskId) {
        this();
        a(taskId);
    }

    // Getters and setters the callers use, under their names. Where callers use two names for
    // one value, both read the same field: id = taskId, subTasks/subTitles/items = items,
    // content/notes/item/description = notes, taskName = title, groupName = category,
    // labelList = images, dueTime = reminderTime, type = priority, active = not deleted.
    public long getId() {
        return H();
    }

    public long getTaskId() {
        return H();
    }

    public String getTitle() {
        return Z();
    }

    public void setTitle(String title) {
        S(title);
    }

    public String getTaskName() {
        return Z();
    }

    public String getDate() {
        return M();
    }

    public void setDate(String date) {
        U(date);
    }

    public String getTaskDate() {
        return M();
    }

    public String getTime() {
        return t();
    }

    public String getTaskTime() {
        return t();
    }

    public String getCategory() {
        return g();
    }

    public void setGroupName(String groupName) {
        u(groupName);
    }

    public String getLocation() {
        return c0();
    }

    public String getNotes() {
        return F();
    }

    public String getContent() {
        return F();
    }

    public void setContent(String content) {
        O(content);
    }

    public String getItem() {
        return F();
    }

    public void setDescription(String description) {
        O(description);
    }

    public RealmList<String> getItems() {
        return N();
    }

    public RealmList<String> getSubTasks() {
        return N();
    }

    public RealmList<String> getSubTitles() {
        return N();
    }

    public void setSubTaskList(RealmList<String> subTasks) {
        a0(subTasks);
    }

    public void setLabelList(RealmList<String> labels) {
        v(labels);
    }

    public String getRepeatTiming() {
        return repeatTiming;
    }

    public boolean isCompleted() {
        return h();
    }

    public void setCompleted(boolean completed) {
        e(completed);
    }

    public void setDeleted(boolean deleted) {
        W(deleted);
    }

    public void setActive(boolean active) {
        W(!active);
    }

    public int getType() {
        return k();
    }

    public void setPriority(int priority) {
        X(priority);
    }

    public void setDueTime(long dueTime) {
        V(dueTime);
    }

    @Override
    public long H() {
        return taskId;
    }

    @Override
    public void a(long taskId) {
        this.taskId = taskId;
    }

    @Override
    public RealmList<String> N() {
        return items;
    }

    @Override
    public void a0(RealmList<String> items) {
        this.items = items;
    }

    @Override
    public int k() {
        return priority;
    }

    @Override
    public void X(int priority) {
        this.priority = priority;
    }

    @Override
    public String b0() {
        return reminder;
    }

    @Override
    public void d(String reminder) {
        this.reminder = reminder;
    }

    @Override
    public String M() {
        return date;
    }

    @Override
    public void U(String date) {
        this.date = date;
    }

    @Override
    public String t() {
        return time;
    }

    @Override
    public void c(String time) {
        this.time = time;
    }

    @Override
    public String c0() {
        return location;
    }

    @Override
    public void K(String location) {
        this.location = location;
    }

    @Override
    public String Z() {
        return title;
    }

    @Override
    public void S(String title) {
        this.title = title;
    }

    @Override
    public String F() {
        return notes;
    }

    @Override
    public void O(String notes) {
        this.notes = notes;
    }

    @Override
    public String g() {
        return category;
    }

    @Override
    public void u(String category) {
        this.category = category;
    }

    @Override
    public boolean P() {
        return starred;
    }

    @Override
    public void I(boolean starred) {
        this.starred = starred;
    }

    @Override
    public boolean L() {
        return archived;
    }

    @Override
    public void q(boolean archived) {
        this.archived = archived;
    }

    @Override
    public boolean h() {
        return completed;
    }

    @Override
    public void e(boolean completed) {
        this.completed = completed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order here must match the read order in createFromParcel exactly, or every
        // later field is read into the wrong property.
        parcel.writeLong(H());
        parcel.writeString(Z());
        parcel.writeString(M());
        parcel.writeString(F());
        parcel.writeString(t());
        parcel.writeString(c0());
        // completed is stored as one byte, 1 or 0; any non-zero byte reads back as true.
        parcel.writeByte((byte) (h() ? 1 : 0));

        // Items go last as a count followed by the strings, matching createFromParcel.
        RealmList<String> items = N();
        // A null list is written as count 0, so it reads back as an empty list, not null.
        parcel.writeInt(items == null ? 0 : items.size());
        if (items != null) {
            for (String item : items) {
                parcel.writeString(item);
            }
        }
    }

    public static final Creator<RealmTaskModel> CREATOR = new Creator<RealmTaskModel>() {
        @Override
        public RealmTaskModel createFromParcel(Parcel in) {
            RealmTaskModel event = new RealmTaskModel();
            event.a(in.readLong());
            event.S(in.readString());
            event.U(in.readString());
            event.O(in.readString());
            event.c(in.readString());
            event.K(in.readString());
            event.e(in.readByte() != 0);

            // The count must be read before the strings. A negative or zero count adds nothing.
            int itemsListSize = in.readInt();
            // Replaces the list the constructor already created, so the items are always added to
            // a fresh list.
            event.a0(new RealmList<>());

            for (int i = 0; i < itemsListSize; i++) {
                // Strings are re-added in written order; a null item written earlier reads back as
                // null.
                event.N().add(in.readString() );
            }
            return event;
        }

        @Override
        public RealmTaskModel[] newArray(int i) {
            return new RealmTaskModel[i];
        }
    };
}
