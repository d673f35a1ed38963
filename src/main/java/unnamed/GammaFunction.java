/*
 * Power-law function for a colour space: index 0 raises the input to 1/exponent and any other
 * index raises it to exponent, after clamping negative input to zero.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

public final class GammaFunction implements DoubleFunction {
    public final int caseIndex;
    public final double exponent;

    public GammaFunction(int i, double d) {
        this.caseIndex = i;
        this.exponent = d;
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        switch (this.caseIndex) {
            case 0:
                // Clamping keeps Math.pow from returning NaN for a negative base with a fractional
                // power, as pow(-0.5, 1/2.2) would.
                if (d < 0.0d) {
                    d = 0.0d;
                }
                return Math.pow(d, 1.0d / this.exponent);
            default:
                if (d < 0.0d) {
                    d = 0.0d;
                }
                return Math.pow(d, this.exponent);
        }
    }
}
