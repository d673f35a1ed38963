/*
 * Calls one of four static yp methods on the stored target, chosen by taskIndex: f for 0, g for 1,
 * h for 2, and e for any other value.
 */
package unnamed;

import com.applovin.impl.yp;

public final class TargetTaskRunnable implements Runnable {
  public final int taskIndex;
  public final yp.b target;

  public TargetTaskRunnable(yp.b target, int taskIndex) {
    this.taskIndex = taskIndex;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (taskIndex) {
      case 0:
        yp.f(target);
        return;
      case 1:
        yp.g(target);
        return;
      case 2:
        yp.h(target);
        return;
      default:
        yp.e(target);
        return;
    }
  }
}
