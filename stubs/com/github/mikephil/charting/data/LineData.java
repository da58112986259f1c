/*
 * Stand-in for MPAndroidChart v3's LineData, the data sets of a line chart (the chart library is
 * not on Maven Central).
 */
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

public class LineData {
    private final List<LineDataSet> dataSets;

    public LineData(LineDataSet... dataSets) {
        this.dataSets = Arrays.asList(dataSets);
    }

    /** The library recomputes its bounds here; the stand-in keeps none, so there is nothing to redo. */
    public void notifyDataChanged() {
    }
}
