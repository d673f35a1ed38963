/*
 * Runs one of four tasks that need a Context, chosen by an action code. Code 1 only hands the work
 * of code 2 to a new executor, so the ProfileInstaller call runs on that executor's thread instead
 * of the caller's; code 0 and the default call static helpers with the context.
 */
package unnamed;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import com.vungle.ads.internal.ConfigManager;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ContextTaskRunnable implements Runnable {
   public final int action;
   public final Context context;

   public ContextTaskRunnable(Context context, int action) {
      this.action = action;
      this.context = context;
   }

   public final void run() {
      int action = this.action;
      Context context = this.context;
      switch(action) {
      case 0:
         ConfigManager.a(context);
         break;
      // The pool has zero core threads, at most one thread, an unbounded queue and zero
      // keep-alive, so its one worker ends as soon as the queued task is done.
      case 1:
         (new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue())).execute(new ContextTaskRunnable(context, 2));
         break;
      case 2:
         TaskExecutor executor = new TaskExecutor(0);
         ProfileInstaller.DiagnosticsCallback diagnostics = ProfileInstaller.a;
         ProfileInstaller.b(context, executor, diagnostics, false);
         break;
      // Code 3 and every value other than 0, 1 or 2 reach this branch.
      default:
         com.applovin.impl.f5.c(context);
      }

   }
}
