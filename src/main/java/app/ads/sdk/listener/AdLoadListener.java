/*
 * Banner events that ConsentManager.showBanner forwards: loaded, failed and clicked.
 */
package app.ads.sdk.listener;

public interface AdLoadListener {
    void onAdLoaded();

    void onAdFailedToLoad();

    void onAdClicked();
}
