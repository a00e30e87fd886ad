// Stand-in for MPAndroidChart (not served here): holds what the app sets; draws nothing.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    protected boolean mInverted;

    /**
     * Always false here, as nothing sets mInverted.
     */
    public boolean isInverted() { return mInverted; }
}
