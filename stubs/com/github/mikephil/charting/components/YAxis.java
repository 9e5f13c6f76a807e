// Stand-in for the MPAndroidChart library: a y axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public void setMaxWidth(float width) {
    }

    public void setDrawTopYLabelEntry(boolean draw) {
    }
}
