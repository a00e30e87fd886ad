// Stand-in for MPAndroidChart (not served here): holds what the app sets; draws nothing.
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    /**
     * Fixed at 1, unlike the library, whose phases change while a chart animates.
     */
    public float getPhaseX() { return 1f; }
    public float getPhaseY() { return 1f; }
}
