// Stand-in for the MPAndroidChart library: the chart's description text (nothing drawn).
package com.github.mikephil.charting.components;

public class Description {

    public void setEnabled(boolean enabled) {
    }
}
