package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Bar renderer that draws bars as rounded rectangles.
 */
public final class RoundedBarRenderer extends x1.b_2 {
    public RectF tempRect = new RectF();
    public int cornerRadius;

    public RoundedBarRenderer(t1.a_2 chart, m1.a_2 animator, y1.h_2 viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    /**
     * Builds a bar path with rounded top corners and a square base. Radii are clamped to 0 at
     * minimum and to half the width or height at most: a 20-wide bar with rx 15 gets rx 10 and no
     * straight top edge.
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

        path.moveTo(right, top + ry);
        path.rQuadTo(0, -ry, -rx, -ry);//top-right corner
        path.rLineTo(-widthMinusCorners, 0);
        path.rQuadTo(-rx, 0, -rx, ry); //top-left corner
        path.rLineTo(0, heightMinusCorners);

        // The bottom corners are straight segments, so bars sit flat on the axis.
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
    public final void m(Canvas canvas, u1.a_2 dataSets, int index) {
        y1.f_2 trans = g.a(dataSets.e0());
        this.k.setColor(dataSets.z());
        Paint borderPaint = this.k;
        dataSets.M();
        borderPaint.setStrokeWidth(y1.g_2.c(0.0F));
        this.j.setColor(dataSets.f());
        dataSets.M();

        // Full-height rects, with top and bottom taken from the content bounds, are drawn only
        // when g.c() is true.
        if (g.c()) {

            this.j.setColor(dataSets.f());
            float barWidth = g.getBarData().j / 2f;
            // animation phase is fixed at 1
            double count = Math.min(Math.ceil((int) (dataSets.h0() * 1.0F)), dataSets.h0());
            for (int i = 0; i < count; i++) {
                float x = ((q1.c_2) dataSets.q0(i)).n;
                tempRect.left = x - barWidth;
                tempRect.right = x + barWidth;
                trans.i(tempRect);
                if (!((y1.h_2) a).f(tempRect.right)) {
                    // continue skips bars before the visible range and break ends the loop at the
                    // first bar past it, so entries must be in x order.
                    continue;
                }
                if (!((y1.h_2) a).g(tempRect.left)) {
                    break;
                }
                RectF content = ((y1.h_2) a).b;
                tempRect.top = content.top;
                tempRect.bottom = content.bottom;
                canvas.drawRoundRect(h, cornerRadius, cornerRadius, j);

            }

        }

        n1.a_2 buffer = this.i[index];
        buffer.c = 1;
        buffer.d = 1;
        g.b(dataSets.e0());
        buffer.f = false;
        buffer.g = g.getBarData().j;
        buffer.b(dataSets);
        trans.f(buffer.b);

        // With a single color it is set once; otherwise each bar takes its own color inside the
        // loop.
        boolean singleColor = dataSets.v().size() == 1;
        if (singleColor) {
            this.c.setColor(dataSets.k0());
        }
        // Each bar is drawn as a rounded rect path
        for (int j = 0; j < buffer.b.length; j += 4) {
            if (!((y1.h_2) a).f(buffer.b[j + 2])) {
                continue;
            }
            if (!((y1.h_2) a).g(buffer.b[j])) {
                break;
            }
            if (!singleColor) {
                this.c.setColor(dataSets.A0(j / 4));
            }
            dataSets.a0();
            dataSets.K();

            RectF rect = new RectF(buffer.b[j], buffer.b[j + 1], buffer.b[j + 2], buffer.b[j + 3]);
            // cornerRadius defaults to 0, which gives square corners until it is set.
            Path roundedRect = roundedRectPath(rect, cornerRadius, cornerRadius);
            canvas.drawPath(roundedRect, this.c);
        }
    }

}
