// Stand-in for the MPAndroidChart library: the settings an axis shares (kept, nothing drawn).
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class AxisBase {

    /**
     * The default formatter gives String.valueOf, so 5 shows as "5.0", not as the library's
     * default formatter would show it.
     */
    private IAxisValueFormatter formatter = (value, axis) -> String.valueOf(value);

    public IAxisValueFormatter getValueFormatter() {
        return formatter;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        this.formatter = formatter;
    }

    public void setEnabled(boolean enabled) {
    }

    public void setAxisMinimum(float min) {
    }

    public void setAxisMaximum(float max) {
    }

    public void setGranularity(float granularity) {
    }

    public void setDrawGridLines(boolean draw) {
    }

    public void setGridColor(int color) {
    }

    public void setLabelCount(int count) {
    }

    public void setTextColor(int color) {
    }
}
