/*
 * Continuation that passes the finished Task and the stored TaskCompletionSource to one of three
 * static Crashlytics Utils methods, chosen by the type code, and returns that method's result, so
 * one class serves three continuations.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.Utils;

public final class TaskContinuation implements Continuation {
   public final int type;
   public final TaskCompletionSource source;

   public TaskContinuation(int type, TaskCompletionSource source) {
      this.type = type;
      this.source = source;
   }

   public final Object then(Task task) {
      int type = this.type;
      TaskCompletionSource source = this.source;
      Object result;
      switch(type) {
      case 0:
         result = Utils.d(source, task);
         break;
      case 1:
         result = Utils.a(source, task);
         break;
      // Codes other than 0 and 1 take this branch.
      default:
         result = Utils.c(source, task);
      }

      return result;
   }
}
