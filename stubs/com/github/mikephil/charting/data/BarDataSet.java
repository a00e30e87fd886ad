// Stand-in for MPAndroidChart (not served here): holds what the app sets; draws nothing.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    /**
     * No setters exist here for these three values, unlike MPAndroidChart's BarDataSet, so
     * defaults stay.
     */
    private int mBarShadowColor = 0xFFD7D7D7;
    private int mBarBorderColor = 0xFF000000;
    private float mBarBorderWidth;

    public BarDataSet(List<BarEntry> yVals, String label) { super(yVals, label); }

    @Override public int getBarShadowColor() { return mBarShadowColor; }
    @Override public int getBarBorderColor() { return mBarBorderColor; }
    @Override public float getBarBorderWidth() { return mBarBorderWidth; }
    @Override public Object getGradientColor() { return null; }
    @Override public List<Object> getGradientColors() { return null; }
}
