// Stand-in for MPAndroidChart (not served here): holds what the app sets; draws nothing.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;
import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T> {
    protected List<T> mDataSets;
    protected ValueFormatter mValueFormatter;
    protected float mYMax = -Float.MAX_VALUE;

    public ChartData(List<T> sets) { mDataSets = sets; notifyDataChanged(); }

    public List<T> getDataSets() { return mDataSets; }
    public int getDataSetCount() { return mDataSets.size(); }
    public void setValueFormatter(ValueFormatter f) { mValueFormatter = f; }
    public ValueFormatter getValueFormatter() { return mValueFormatter; }
    public float getYMax() { return mYMax; }

    /** Recomputes the y maximum of all data sets. */
    public void notifyDataChanged() {
        mYMax = -Float.MAX_VALUE;
        // Only the y maximum is recomputed here; MPAndroidChart also recomputes the minima and the
        // per-axis ranges.
        for (T set : mDataSets) mYMax = Math.max(mYMax, ((DataSet<?>) set).getYMax());
    }

    static <T> List<T> listOf(T set) {
        List<T> l = new ArrayList<>();
        l.add(set);
        return l;
    }
}
