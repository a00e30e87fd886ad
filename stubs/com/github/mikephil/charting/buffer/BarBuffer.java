// Stand-in for MPAndroidChart (not served here): holds what the app sets; draws nothing.
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarBuffer {
    public float[] buffer;
    protected float phaseX = 1f;
    protected float phaseY = 1f;
    protected boolean mInverted;
    protected float mBarWidth = 1f;

    public BarBuffer(int size) { buffer = new float[size]; }

    public void setPhases(float phaseX, float phaseY) { this.phaseX = phaseX; this.phaseY = phaseY; }
    public void setInverted(boolean inverted) { mInverted = inverted; }
    public void setBarWidth(float barWidth) { mBarWidth = barWidth; }

    /** Fills left, top, right, bottom per entry. */
    public void feed(IBarDataSet data) {
        // Unlike the library, ignores phaseX and stacked entries, and makes a new array of four
        // floats per entry.
        int size = data.getEntryCount();
        buffer = new float[size * 4];
        for (int i = 0; i < size; i++) {
            float x = data.getEntryForIndex(i).getX();
            float y = data.getEntryForIndex(i).getY() * phaseY;
            float half = mBarWidth / 2f;
            float top = y >= 0 ? y : 0;
            float bottom = y <= 0 ? y : 0;
            buffer[i * 4] = x - half;
            buffer[i * 4 + 1] = mInverted ? bottom : top;
            buffer[i * 4 + 2] = x + half;
            buffer[i * 4 + 3] = mInverted ? top : bottom;
        }
    }
}
