/*
 * Runs one of two static FirebaseInstallations methods on the stored instance with the stored
 * flag: c when taskIndex is 0, and b for any other index, including negatives.
 */
package unnamed;

import com.google.firebase.installations.FirebaseInstallations;

public final class InstallationsRunnable implements Runnable {
  public final int taskIndex;
  public final FirebaseInstallations installations;
  public final boolean flag;

  public InstallationsRunnable(FirebaseInstallations installations, boolean flag, int taskIndex) {
    this.taskIndex = taskIndex;
    this.installations = installations;
    this.flag = flag;
  }

  @Override
  public final void run() {
    switch (taskIndex) {
      case 0:
        FirebaseInstallations.c(installations, flag);
        break;
      default:
        FirebaseInstallations.b(installations, flag);
        break;
    }
  }
}
