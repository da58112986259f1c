/*
 * Stand-in for the ad model constants of an ad SDK (com.wifi.adsdk, not served) that the details
 * screen's banner call passes. Only the one model the app uses; its value here is this build's own.
 */
package com.wifi.adsdk.consts;

public class WiFiADModel {
    public static final int AD_MODEL_LIGHT_MIDDLE = 1;
}
