/*
 * Loads a Lottie composition from a raw resource id for a LottieAnimationView and returns the
 * LottieResult. When the view's o flag is set, the third argument to LottieCompositionFactory.e
 * comes from LottieCompositionFactory.j with the same id and context; otherwise it is null.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;

import java.util.concurrent.Callable;

public final class LottieCompositionCallable implements Callable {
   public final LottieAnimationView animationView;
   public final int resId;

   public LottieCompositionCallable(LottieAnimationView animationView, int resId) {
      this.animationView = animationView;
      this.resId = resId;
   }

   public final Object call() {
      LottieResult result;
      // The flag is read when call runs, not when the Callable is built, so a change in between
      // takes effect.
      if (this.animationView.o) {
         Context context = this.animationView.getContext();
         int resId = this.resId;
         result = LottieCompositionFactory.e(context, resId, LottieCompositionFactory.j(resId, context));
      } else {
         result = LottieCompositionFactory.e(this.animationView.getContext(), this.resId, null);
      }

      // The LottieResult is returned as is, whether it holds a composition or an exception.
      return result;
   }
}
