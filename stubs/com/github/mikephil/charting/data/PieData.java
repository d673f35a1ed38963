// Stand-in for MPAndroidChart (com.github.mikephil, not served here): holds the data it is given, draws nothing.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

public class PieData {

    private final IPieDataSet mDataSet;

    public PieData(IPieDataSet dataSet) {
        mDataSet = dataSet;
    }

    public IPieDataSet getDataSet() {
        return mDataSet;
    }
}
