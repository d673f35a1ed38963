/*
 * Runs one of eight fixed static calls picked by taskIndex, so a single Runnable class can stand
 * in for several no-argument tasks. Indexes 0 to 6 each have their own case, and any other value,
 * negatives included, falls to the default yp.c call.
 */
package unnamed;

import com.applovin.impl.yp;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.google.firebase.crashlytics.internal.CrashlyticsWorker;
import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

public final class MultiTaskRunnable implements Runnable {
  public final int taskIndex;

  /**
   * taskIndex is fixed at construction, so an instance runs the same branch every time it is run.
   */
  public MultiTaskRunnable(int taskIndex) {
    this.taskIndex = taskIndex;
  }

  @Override
  public final void run() {
    switch (taskIndex) {
      case 0:
        int ignored = AlarmManagerSchedulerBroadcastReceiver.a;
        break;
      case 1:
        AnalyticsClient.d();
        break;
      case 2:
        CrashlyticsWorker.f();
        break;
      case 3:
        Logger2.i("BottomSheetFragment", "onComplete: 2");
        break;
      case 4:
        VungleThreadPoolExecutor.c();
        break;
      case 5:
        VungleThreadPoolExecutor.b();
        break;
      case 6:
        VungleThreadPoolExecutor.a();
        break;
      default:
        yp.c();
        break;
    }
  }
}
