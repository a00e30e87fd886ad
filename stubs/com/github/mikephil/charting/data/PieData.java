// Stand-in for MPAndroidChart (not served here): holds what the app sets; draws nothing.
package com.github.mikephil.charting.data;

public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet dataSet) { super(listOf(dataSet)); }

    public PieDataSet getDataSet() { return mDataSets.get(0); }
}
