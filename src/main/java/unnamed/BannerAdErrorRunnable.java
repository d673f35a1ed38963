/*
 * Delivers a VungleError for a BannerAd through one of two static calls, picked by the action
 * code; the ad and the error are fixed at construction and passed on unchanged.
 */
package unnamed;

import com.vungle.ads.BannerAd;
import com.vungle.ads.BannerAd$adPlayCallback$1;
import com.vungle.ads.VungleError;

public final class BannerAdErrorRunnable implements Runnable {
   public final int action;
   public final BannerAd ad;
   public final VungleError error;

   public BannerAdErrorRunnable(BannerAd ad, VungleError error, int action) {
      this.action = action;
      this.ad = ad;
      this.error = error;
   }

   public final void run() {
      switch(this.action) {
      case 0:
         BannerAd.c(this.ad, this.error);
         break;
      // Any code other than 0 takes this branch.
      default:
         BannerAd$adPlayCallback$1.f(this.ad, this.error);
      }

   }
}
