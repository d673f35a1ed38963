// Stand-in for MPAndroidChart (com.github.mikephil, not served here): holds the data it is given, draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;

public class PieChart extends Chart<PieData> {

    protected int mHoleColor, mEntryLabelColor, mCenterTextColor;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelColor = color;
    }

    public void setCenterTextColor(int color) {
        mCenterTextColor = color;
    }
}
