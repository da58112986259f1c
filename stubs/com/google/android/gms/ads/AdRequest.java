/*
 * Stand-in for Google Mobile Ads' AdRequest (play-services-ads is not served). A request carries
 * nothing here: every load of the stand-in answers no fill.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
