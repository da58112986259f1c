/*
 * Stand-in for MPAndroidChart v3's Legend (the chart library is not on Maven Central). It keeps
 * the settings the app makes; the entries come from the data sets' labels.
 */
package com.github.mikephil.charting.components;

public class Legend {
    public enum LegendHorizontalAlignment { CENTER }

    private float textSize = 10f;
    private float formSize = 8f;
    private LegendHorizontalAlignment horizontalAlignment;

    /** Drops custom entries; none can be set here, so the legend already follows the data sets. */
    public void resetCustom() {
    }

    public void setTextSize(float size) {
        textSize = size;
    }

    public void setFormSize(float size) {
        formSize = size;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        horizontalAlignment = alignment;
    }
}
