// Stand-in for MPAndroidChart (not served here): holds what the app sets; draws nothing.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    private LegendEntry[] mEntries = new LegendEntry[0];
    private boolean mIsLegendCustom;

    public void setCustom(LegendEntry[] entries) { mEntries = entries; mIsLegendCustom = true; }
    public LegendEntry[] getEntries() { return mEntries; }
    public boolean isLegendCustom() { return mIsLegendCustom; }
}
