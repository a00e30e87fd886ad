// Stand-in for MPAndroidChart (not served here): holds what the app sets; draws nothing.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** Value-to-pixel mapping; the stand-in draws nothing, so values are kept as pixels. */
public class Transformer {
    public void rectValueToPixel(RectF r) { }
    public void pointValuesToPixel(float[] pts) { }
}
