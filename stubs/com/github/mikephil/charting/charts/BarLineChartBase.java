// Stand-in for MPAndroidChart (not served here): holds what the app sets; draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    protected XAxis mXAxis = new XAxis();
    protected YAxis mAxisLeft = new YAxis();
    protected YAxis mAxisRight = new YAxis();
    protected boolean mScaleEnabled = true;
    protected float mVisibleXRangeMaximum = Float.MAX_VALUE;
    protected float mViewX;

    public BarLineChartBase(Context context) { super(context); }
    public BarLineChartBase(Context context, AttributeSet attrs) { super(context, attrs); }

    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public void setScaleEnabled(boolean enabled) { mScaleEnabled = enabled; }
    public boolean isScaleXEnabled() { return mScaleEnabled; }
    public void setVisibleXRangeMaximum(float maxXRange) { mVisibleXRangeMaximum = maxXRange; }
    public void moveViewToX(float xValue) { mViewX = xValue; }
    /**
     * Computed from the stored x and range, floored at 0, not from the drawn viewport as in the
     * library.
     */
    public float getLowestVisibleX() { return Math.max(0, mViewX - mVisibleXRangeMaximum); }
}
