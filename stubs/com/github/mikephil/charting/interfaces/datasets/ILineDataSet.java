// Stand-in for the MPAndroidChart library: a line's data set as the chart data hands it out.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {

    void setVisible(boolean visible);

    boolean isVisible();
}
