// Stand-in for MPAndroidChart (com.github.mikephil, not served here): holds the data it is given, draws nothing.
package com.github.mikephil.charting.animation;

public class ChartAnimator {

    protected float mPhaseY = 1f;

    /** The real one animates phaseY from 0 to 1; with nothing drawn, it ends there at once. */
    public void animateY(int durationMillis) {
        mPhaseY = 1f;
    }
}
