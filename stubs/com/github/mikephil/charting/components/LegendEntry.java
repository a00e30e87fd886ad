// Stand-in for MPAndroidChart (not served here): holds what the app sets; draws nothing.
package com.github.mikephil.charting.components;

public class LegendEntry {
    public String label;
    public int formColor;
}
