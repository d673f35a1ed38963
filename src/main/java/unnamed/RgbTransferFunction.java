/*
 * Function over an Rgb colour space that clamps between rgb.e and rgb.f, either after calling
 * rgb.k or before calling rgb.n, depending on the index.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

import kotlin.ranges.RangesKt;

public final class RgbTransferFunction implements DoubleFunction {
    public final int caseIndex;
    public final Rgb rgb;

    public RgbTransferFunction(Rgb rgb, int i) {
        this.caseIndex = i;
        this.rgb = rgb;
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        // Index 0 clamps the output and any other index clamps the input, so only the default
        // branch guarantees rgb.n sees a value in range.
        switch (this.caseIndex) {
            case 0:
                return RangesKt.coerceIn(rgb.k.invoke(d), rgb.e, rgb.f);
            default:
                return rgb.n.invoke(RangesKt.coerceIn(d, rgb.e, rgb.f));
        }
    }
}
