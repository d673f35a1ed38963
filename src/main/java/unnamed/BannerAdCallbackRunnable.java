/*
 * Runs one of five static BannerAd$adPlayCallback$1 methods on the BannerAd given at construction,
 * chosen by the action code, so one Runnable class can carry any of these calls.
 */
package unnamed;

import com.vungle.ads.BannerAd;
import com.vungle.ads.BannerAd$adPlayCallback$1;

public final class BannerAdCallbackRunnable implements Runnable {
   public final int action;
   public final BannerAd ad;

   public BannerAdCallbackRunnable(BannerAd ad, int action) {
      this.action = action;
      this.ad = ad;
   }

   public final void run() {
      // Codes 0 to 3 each pick one method; every other value, negative ones included, falls to the
      // default.
      switch(this.action) {
      case 0:
         BannerAd$adPlayCallback$1.c(this.ad);
         break;
      case 1:
         BannerAd$adPlayCallback$1.e(this.ad);
         break;
      case 2:
         BannerAd$adPlayCallback$1.b(this.ad);
         break;
      case 3:
         BannerAd$adPlayCallback$1.d(this.ad);
         break;
      default:
         BannerAd$adPlayCallback$1.a(this.ad);
      }

   }
}
