/*
 * Linearly interpolates between two numbers as floats: start 10, end 30, fraction 0.25 gives 10 +
 * 0.25 × 20 = 15.
 */
package unnamed;

import com.calldorado.ui.wic.animation.TypeEvaluator;

public class FloatTypeEvaluator implements TypeEvaluator<Number> {
    @Override
    public final Object a(float fraction, Number startValue, Number endValue)
    {
        float start = startValue.floatValue();
        return start + (fraction * (endValue.floatValue() - start));
    }
}
