/*
 * Stand-in for MPAndroidChart v3's Description, the chart's corner text (the chart library is not
 * on Maven Central). The app only passes null for it.
 */
package com.github.mikephil.charting.components;

public class Description {
}
