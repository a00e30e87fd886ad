/*
 * Draws a fixed-size badge made of the fav_rectangle drawable with bold, white, centered text on
 * top. Its intrinsic size is the width and height passed in. Alpha and the color filter reach only
 * the text paint, not the background.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import com.galtator.android.R;

import androidx.core.content.ContextCompat;

public final class TextBadgeDrawable extends Drawable {
    public final Drawable background;
    public CharSequence text;
    public Paint paint;

    public int height;
    public int width;


    public TextBadgeDrawable(Context context, CharSequence text, int width, int height, int titleTextSize) {
        this.text = text;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        // titleTextSize is read as sp and converted to pixels with the display metrics, then
        // truncated to int, so the text follows the user's font scale.
        paint.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, titleTextSize, context.getResources().getDisplayMetrics()));
        this.width = width;
        this.height = height;
        // code to add resource fav_rectangle
        background = ContextCompat.getDrawable(context, R.drawable.fav_rectangle);
        background.setBounds(0, 0, width, height);
    }

	@Override
	public void draw(Canvas canvas) {
		Rect bounds = getBounds();
	    background.draw(canvas);
		// The baseline is the bounds' center plus a third of the font's line spacing, which moves
		// the text down so it looks vertically centered. The background still uses the bounds set
		// in the constructor, not getBounds().
		canvas.drawText(text, 0, text.length(), bounds.centerX(), bounds.centerY() + paint.getFontMetricsInt(null) / 3, paint);
	}

	@Override
	public int getIntrinsicHeight() {
	    return height;
	}

	@Override
	public int getIntrinsicWidth() {
	    return width;
	}

    @Override
    public int getOpacity() {
        return paint.getAlpha();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

}
