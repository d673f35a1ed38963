/*
 * Runnable that, when run, passes its stored manager and message to the static j.p for kind 0, or
 * to j.b for any other kind.
 */
package unnamed;

import com.applovin.impl.sdk.j;

public final class SdkTaskRunnable implements Runnable {
   public final int kind;
   public final j manager;
   public final String message;

   public SdkTaskRunnable(j manager, String message, int kind) {
      this.kind = kind;
      this.manager = manager;
      this.message = message;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         j.p(this.manager, this.message);
         return;
      default:
         j.b(this.manager, this.message);
      }
   }
}
