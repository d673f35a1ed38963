/*
 * Compose Easing that maps animation progress f in 0..1 to a bounce-out curve. It is built from
 * four parabolic arcs of equal curvature. Each arc touches 1 at its ends, and the later arcs dip
 * to shrinking lows of 0.75, 0.9375 and 0.984375, so the value settles at 1 after three ever
 * smaller bounces.
 */
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingFunctionsKt;
import androidx.compose.animation.core.EasingKt;

public final class BounceEasing implements Easing {
    public final int easingMode;

    public BounceEasing() {
        this.easingMode = 0;
    }

    @Override
    public final float transform(float f) {
        switch (this.easingMode) {
            case 0: {
                int classInit = EasingFunctionsKt.a;
                // Piecewise bounce-out curve
                float result;
                // The breakpoints are 4/11, 8/11 and 10/11. For example, f = 0.2 gives 7.5625 *
                // 0.04 = 0.3025, and f = 4/11 reaches 1.
                if (f < 0.36363637F) {
                    result = 7.5625F * f * f;
                } else {
                    float curve;
                    float offset;
                    // Each later arc is centred on its segment's midpoint and bottoms out at
                    // offset there. f = 0.5 gives 7.5625 * 0.04545^2 + 0.75 = 0.765625, and f = 1
                    // gives 0.015625 + 0.984375 = 1.
                    if (f < 0.72727275F) {
                        float shifted = f - 0.54545456F;
                        curve = 7.5625F * shifted * shifted;
                        offset = 0.75F;
                    } else if (f < 0.90909094F) {
                        float shifted = f - 0.8181818F;
                        curve = 7.5625F * shifted * shifted;
                        offset = 0.9375F;
                    } else {
                        float shifted = f - 0.95454544F;
                        curve = 7.5625F * shifted * shifted;
                        offset = 0.984375F;
                    }
                    result = curve + offset;
                }
                return result;
            }
            // Any other mode passes f through unchanged, giving a linear curve.
            default: {
                CubicBezierEasing easing = EasingKt.a;
                return f;
            }
        }
    }
}
