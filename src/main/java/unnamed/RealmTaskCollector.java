/*
 * Turns Item objects into new RealmTaskModel tasks as a java.util.function.Consumer, one task per
 * item with a non-empty title, appended to the list given at construction. Every task gets the
 * collector's group name, priority 20, active and not completed, empty subtask and label lists,
 * due time 0, and its date from the item's trimmed description.
 */
package unnamed;

import com.dordevex.notes.easynotes.notepad.notebook.Models.RealmTaskModel;
import com.dordevex.notes.easynotes.notepad.notebook.modes.Item;

import io.realm.RealmList;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class RealmTaskCollector implements Consumer {
   public final String groupName;
   /**
    * Filled in place: the caller keeps the same ArrayList and reads the collected tasks from it
    * afterwards.
    */
   public final List tasks;

   public RealmTaskCollector(String groupName, ArrayList tasks) {
      this.groupName = groupName;
      this.tasks = tasks;
   }

   public final void accept(Object object) {
      Item item = (Item)object;
      // getTitle() itself must return an object; only the text inside may be null, and a null text
      // is skipped.
      String title = item.getTitle().getText();
      if (title != null) {
         // The title is not trimmed before this test, so a whitespace-only title such as "  "
         // still becomes a task.
         if (!title.equalsIgnoreCase("")) {
            String description = item.getDescription();
            RealmTaskModel task = new RealmTaskModel(0);
            if (task instanceof RealmObjectProxy) {
               ((RealmObjectProxy)task).realm$injectObjectContext();
            }

            task.setSubTaskList(new RealmList());
            // The empty title is overwritten by the item's title further down.
            task.setTitle("");
            task.setDueTime(0L);
            task.setCompleted(false);
            task.setLabelList(new RealmList());
            // The description carries the holiday's date and is stored as the task's date, trimmed;
            // null or whitespace-only becomes an empty string.
            if (description != null && !description.trim().isEmpty()) {
               task.setDate(description.trim());
            } else {
               task.setDate("");
            }

            task.setTitle(title);
            // Collected tasks always get priority 20, whatever the item holds.
            task.setPriority(20);
            task.setActive(true);
            task.setCompleted(false);
            task.setGroupName(this.groupName);
            // Tasks are added in the order items arrive, with no duplicate check, so two items
            // with the same title give two tasks.
            this.tasks.add(task);
         }
      }
   }
}
