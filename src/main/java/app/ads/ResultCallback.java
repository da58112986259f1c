/*
 * Single boolean result callback, as used by ConsentManager's interstitial gate.
 */
package app.ads;

public interface ResultCallback {
    void onResult(boolean success);
}
