// Stand-in for MPAndroidChart (not served here): holds what the app sets; draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;

public class BarChart extends BarLineChartBase<BarData> implements BarDataProvider {
    protected ChartAnimator mAnimator = new ChartAnimator();
    protected BarChartRenderer mRenderer;
    protected boolean mDrawValueAboveBar = true;
    protected boolean mFitBars;

    public BarChart(Context context) { super(context); }
    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public ChartAnimator getAnimator() { return mAnimator; }
    public void setRenderer(BarChartRenderer renderer) { mRenderer = renderer; }
    public BarChartRenderer getRenderer() { return mRenderer; }
    public void setDrawValueAboveBar(boolean enabled) { mDrawValueAboveBar = enabled; }
    public boolean isDrawValueAboveBarEnabled() { return mDrawValueAboveBar; }
    public void setFitBars(boolean enabled) { mFitBars = enabled; }
    @Override public BarData getBarData() { return mData; }
    /**
     * Returns a new Transformer on each call, where the library returns the chart's stored one per
     * axis.
     */
    @Override public Transformer getTransformer(YAxis.AxisDependency axis) { return new Transformer(); }
    @Override public boolean isInverted(YAxis.AxisDependency axis) { return (axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight).isInverted(); }
    /**
     * Always false; the library returns the draw-bar-shadow setting.
     */
    @Override public boolean isDrawBarShadowEnabled() { return false; }
}
