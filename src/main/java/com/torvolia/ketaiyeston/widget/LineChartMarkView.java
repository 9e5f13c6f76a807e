package com.torvolia.ketaiyeston.widget;

import android.content.Context;

import com.torvolia.ketaiyeston.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * The marker of the shop's sales chart: a label for the touched point, named with the x axis'
 * formatter.
 */
public class LineChartMarkView extends MarkerView {

    private final IAxisValueFormatter xAxisValueFormatter;

    public LineChartMarkView(Context context, IAxisValueFormatter xAxisValueFormatter) {
        super(context, R.layout.layout_markview);
        this.xAxisValueFormatter = xAxisValueFormatter;
    }
}
