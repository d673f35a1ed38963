// Stand-in for MPAndroidChart (com.github.mikephil, not served here): holds the data it is given, draws nothing.
package com.github.mikephil.charting.formatter;

public class IndexAxisValueFormatter extends ValueFormatter {

    private String[] mValues = new String[]{};
    private int mValueCount = 0;

    public void setValues(String[] values) {
        if (values == null) values = new String[]{};
        mValues = values;
        mValueCount = values.length;
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        if (index < 0 || index >= mValueCount || index != (int) value) return "";
        return mValues[index];
    }
}
