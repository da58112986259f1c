/*
 * Stand-in for Google Mobile Ads' LoadAdError (play-services-ads is not served). The stand-in's
 * loads answer with a no-fill LoadAdError.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
