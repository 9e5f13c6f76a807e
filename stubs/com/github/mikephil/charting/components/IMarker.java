// Stand-in for the MPAndroidChart library: what a chart shows at a touched value.
package com.github.mikephil.charting.components;

public interface IMarker {
}
