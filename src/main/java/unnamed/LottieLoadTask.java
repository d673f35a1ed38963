/*
 * Callable that loads a Lottie composition by passing a context, the resource id and the cache key
 * given at construction to LottieCompositionFactory.e.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieCompositionFactory;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public final class LottieLoadTask implements Callable {
    public final String cacheKey;
    public final WeakReference contextRef;
    public final Context fallbackContext;
    public final int resId;

    public LottieLoadTask(WeakReference weakReference, Context context, int i, String str) {
        this.contextRef = weakReference;
        this.fallbackContext = context;
        this.resId = i;
        this.cacheKey = str;
    }

    @Override
    public final Object call() {
        // The weakly held context is preferred, and once it has been collected the strongly held
        // fallback context is used instead.
        Context context = (Context) this.contextRef.get();
        if (context == null) {
            context = this.fallbackContext;
        }
        return LottieCompositionFactory.e(context, this.resId, this.cacheKey);
    }
}
