/*
 * Stand-in for MPAndroidChart v3's XAxis (the chart library is not on Maven Central).
 */
package com.github.mikephil.charting.components;

public class XAxis {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
