// Stand-in for MPAndroidChart (not served here): holds what the app sets; draws nothing.
// The renderer is not rebuilt: this base only holds the state its subclasses read.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer {
    protected BarDataProvider mChart;
    protected ChartAnimator mAnimator;
    protected ViewPortHandler mViewPortHandler;
    protected Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mShadowPaint = new Paint();
    protected Paint mBarBorderPaint = new Paint();
    protected RectF mBarShadowRectBuffer = new RectF();
    protected BarBuffer[] mBarBuffers = new BarBuffer[] {new BarBuffer(0)};

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
    }

    /**
     * Empty here; MPAndroidChart's version draws the data set's bars, with shadows and borders
     * when they are enabled.
     */
    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) { }
}
