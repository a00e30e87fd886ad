/*
 * Draws each bar of a data set as a path with curved top corners and square bottom corners, using
 * the chart library's bar buffer to turn entries into pixel rectangles. drawDataSet first paints
 * an optional full-height shadow behind each visible bar in tempRect, then feeds the buffer, maps
 * it to pixels and draws every on-screen bar through roundedRectPath. Animation phases are pinned
 * at 1, so bars render at full size. cornerRadius stays 0, giving square corners, until assigned.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Bar renderer that draws bars as rounded rectangles.
 */
public final class RoundedBarRenderer extends com.github.mikephil.charting.renderer.BarChartRenderer {
    /**
     * Scratch rectangle overwritten for each shadow bar, so its contents only mean anything during
     * drawDataSet.
     */
    public RectF tempRect = new RectF();
    /**
     * Pixel radius used as both the x and y corner radius for bars and shadows.
     */
    public int cornerRadius;

    public RoundedBarRenderer(com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider chart, com.github.mikephil.charting.animation.ChartAnimator animator, com.github.mikephil.charting.utils.ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    /**
     * Negative radii become 0 and each radius is capped at half the side, e.g. a 40 px wide bar
     * with rx 30 uses rx 20, leaving widthMinusCorners at 0 so the two top curves meet.
     */
    public final Path roundedRectPath(RectF rect, float rx, float ry) {
        float top = rect.top;
        float left = rect.left;
        float right = rect.right;
        float bottom = rect.bottom;
        Path path = new Path();
        rx = rx < 0 ? 0 : rx;
        ry = ry < 0 ? 0 : ry;
        float width = right - left;
        float height = bottom - top;
        rx = rx > width / 2 ? width / 2 : rx;
        ry = ry > height / 2 ? height / 2 : ry;
        float widthMinusCorners = (width - 2 * rx);
        float heightMinusCorners = (height - 2 * ry);

        // Starts on the right edge ry below the top, then traces the top-right curve, top edge,
        // top-left curve and left side.
        path.moveTo(right, top + ry);
        path.rQuadTo(0, -ry, -rx, -ry);//top-right corner
        path.rLineTo(-widthMinusCorners, 0);
        path.rQuadTo(-rx, 0, -rx, ry); //top-left corner
        path.rLineTo(0, heightMinusCorners);

        // Bottom corners use straight rx and ry segments instead of curves, keeping the base
        // square; close() joins back to the start.
        path.rLineTo(0, ry);
        path.rLineTo(rx, 0);
        path.rLineTo(widthMinusCorners, 0);
        path.rLineTo(rx, 0);
        path.rLineTo(0, -ry);
        path.rLineTo(0, -heightMinusCorners);

        path.close();//Given close, last lineto can be removed.

        return path;
    }


    @Override
    public final void drawDataSet(Canvas canvas, com.github.mikephil.charting.interfaces.datasets.IBarDataSet dataSets, int index) {
        com.github.mikephil.charting.utils.Transformer trans = mChart.getTransformer(dataSets.getAxisDependency());
        this.mBarBorderPaint.setColor(dataSets.getBarBorderColor());
        this.mBarBorderPaint.setStrokeWidth(com.github.mikephil.charting.utils.Utils.convertDpToPixel(0.0F));
        this.mShadowPaint.setColor(dataSets.getBarShadowColor());

        // Full-height rects, with top and bottom taken from the content bounds, are drawn only
        // when mChart.isDrawBarShadowEnabled() is true.
        if (mChart.isDrawBarShadowEnabled()) {

            this.mShadowPaint.setColor(dataSets.getBarShadowColor());
            float barWidth = mChart.getBarData().getBarWidth() / 2f;
            // animation phase is fixed at 1
            double count = Math.min(Math.ceil((int) (dataSets.getEntryCount() * 1.0F)), dataSets.getEntryCount());
            for (int i = 0; i < count; i++) {
                float x = ((com.github.mikephil.charting.data.BarEntry) dataSets.getEntryForIndex(i)).getX();
                tempRect.left = x - barWidth;
                tempRect.right = x + barWidth;
                trans.rectValueToPixel(tempRect);
                // Bars left of the viewport are skipped; the first bar starting past the right
                // edge ends the loop, treating all later entries as off-screen.
                if (!mViewPortHandler.isInBoundsLeft(tempRect.right)) {
                    continue;
                }
                if (!mViewPortHandler.isInBoundsRight(tempRect.left)) {
                    break;
                }
                RectF content = mViewPortHandler.getContentRect();
                tempRect.top = content.top;
                tempRect.bottom = content.bottom;
                canvas.drawRoundRect(tempRect, cornerRadius, cornerRadius, mShadowPaint);

            }

        }

        // The buffer holds four floats per entry, read below as left, top, right, bottom;
        // pointValuesToPixel converts them in place.
        com.github.mikephil.charting.buffer.BarBuffer buffer = this.mBarBuffers[index];
        buffer.setPhases(1, 1);
        buffer.setInverted(false);
        buffer.setBarWidth(mChart.getBarData().getBarWidth());
        buffer.feed(dataSets);
        trans.pointValuesToPixel(buffer.buffer);

        // With one color the paint is set once; otherwise each bar takes the color at entry index
        // j / 4.
        boolean singleColor = dataSets.getColors().size() == 1;
        if (singleColor) {
            this.mRenderPaint.setColor(dataSets.getColor());
        }
        // Each bar is drawn as a rounded rect path
        for (int j = 0; j < buffer.buffer.length; j += 4) {
            if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2])) {
                continue;
            }
            if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j])) {
                break;
            }
            if (!singleColor) {
                this.mRenderPaint.setColor(dataSets.getColor(j / 4));
            }

            RectF rect = new RectF(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], buffer.buffer[j + 3]);
            Path roundedRect = roundedRectPath(rect, cornerRadius, cornerRadius);
            canvas.drawPath(roundedRect, this.mRenderPaint);
        }
    }

}
