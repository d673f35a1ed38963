// Stand-in for MPAndroidChart (com.github.mikephil, not served here): holds the data it is given, draws nothing.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.Arrays;
import java.util.List;

public class BarData {

    private final List<IBarDataSet> mDataSets;
    private float mBarWidth = 0.85f;

    public BarData(IBarDataSet... dataSets) {
        mDataSets = Arrays.asList(dataSets);
    }

    public IBarDataSet getDataSetByIndex(int index) {
        // Throws for an index out of range here; MPAndroidChart returns null.
        return mDataSets.get(index);
    }

    public void setBarWidth(float width) {
        mBarWidth = width;
    }
}
