/*
 * Lottie result listener that drops its key from the static task map LottieCompositionFactory.a
 * once a load finishes, marks the shared AtomicBoolean done, and calls
 * LottieCompositionFactory.i(true) when that leaves the map empty. Both branches of the switch run
 * the same steps, so the index does not change behaviour.
 */
package unnamed;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LottieCacheListener implements LottieListener {
    public final int caseIndex;
    public final AtomicBoolean done;
    public final String key;

    public LottieCacheListener(String str, AtomicBoolean atomicBoolean, int i) {
        this.caseIndex = i;
        this.key = str;
        this.done = atomicBoolean;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                HashMap taskCache = LottieCompositionFactory.a;
                // Removing an absent key leaves the map unchanged, so a second result for the same
                // key still sets the flag and rechecks the size.
                taskCache.remove(this.key);
                this.done.set(true);
                if (taskCache.size() == 0) {
                    LottieCompositionFactory.i(true);
                }
                break;
            }
            default: {
                HashMap taskCache = LottieCompositionFactory.a;
                taskCache.remove(this.key);
                this.done.set(true);
                if (taskCache.size() == 0) {
                    LottieCompositionFactory.i(true);
                }
                break;
            }
        }
    }
}
