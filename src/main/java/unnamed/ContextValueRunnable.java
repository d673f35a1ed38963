/*
 * Defers a call taking a Context and a String: action 0 passes both to ConfigManager.b, any other
 * action passes them to yp.c. Both values are captured at construction.
 */
package unnamed;

import android.content.Context;

import com.applovin.impl.yp;
import com.vungle.ads.internal.ConfigManager;

public final class ContextValueRunnable implements Runnable {
   public final int action;
   public final Context context;
   public final String value;

   public ContextValueRunnable(Context context, String value, int action) {
      this.action = action;
      this.context = context;
      this.value = value;
   }

   public final void run() {
      switch(this.action) {
      case 0:
         ConfigManager.b(this.context, this.value);
         break;
      default:
         yp.c(this.context, this.value);
      }

   }
}
