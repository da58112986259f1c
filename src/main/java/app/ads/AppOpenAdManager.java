package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * Keeps at most one app open ad. A failed load tries a second unit, and an ad older than four
 * hours is treated as absent.
 */
public class AppOpenAdManager {
    public AppOpenAd appOpenAd = null;
    public boolean isLoadingAd = false;
    public boolean isShowingAd = false;
    // Keep track of the time an app open ad is loaded to ensure you don't show an expired ad.
    public long loadTime = 0;

    /** Constructor. */
    public AppOpenAdManager() {
    }

    /** Request an ad. */
    public void loadAd(Context context) {
        // Do not load ad if there is an unused ad or one is already loading.
        if (isLoadingAd || isAdAvailable()) {
            return;
        }

        // Set before the request so another loadAd call during it returns early.
        isLoadingAd = true;
        AdRequest request = new AdRequest.Builder().build();
        final String adUnitId = "YOUR_APP_OPEN_AD_UNIT_ID";
        AppOpenAd.load(
                context, adUnitId, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        isLoadingAd = false;
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // isLoadingAd stays true through the fallback request; loadFallbackAd
                        // clears it on every path.
                        loadFallbackAd(context);
                    }
                });
    }

    public void loadFallbackAd(Context context) {
        // Do not load ad if there is an unused ad.
        if (isAdAvailable()) {
            // Cleared here because the caller left it set.
            isLoadingAd = false;
            return;
        }

        AdRequest request = new AdRequest.Builder().build();
        final String adUnitId = "YOUR_FALLBACK_APP_OPEN_AD_UNIT_ID";
        AppOpenAd.load(
                context, adUnitId, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        isLoadingAd = false;
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        isLoadingAd = false;
                    }
                });
    }

    /**
     * Check if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        // Example: an ad loaded five hours ago gives 18,000,000 ms, which is not below 14,400,000.
        // It counts as unavailable, so loadAd fetches a new one.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    public boolean isShowingAd() {
        return this.isShowingAd;
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    public void showAd(@NonNull final Activity activity, @NonNull final ResultCallback callback) {
        // If the app open ad is already showing, do not show the ad again.
        if (isShowingAd) {
            return;
        }

        // If the app open ad is not available yet, invoke the callback then load the ad.
        if (!isAdAvailable()) {
            // The callback always fires once: false here, or later true on dismiss or false on
            // show failure.
            callback.onResult(false);
            loadAd(activity);
            return;
        }

        appOpenAd.setFullScreenContentCallback(
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        // Set the reference to null so isAdAvailable() returns false.
                        appOpenAd = null;
                        isShowingAd = false;
                        callback.onResult(true);
                        loadAd(activity);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.d("ADError", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                        appOpenAd = null;
                        isShowingAd = false;
                        callback.onResult(false);
                        loadAd(activity);
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {}
                });
        // Set before show so a second showAd during display returns at once.
        isShowingAd = true;
        appOpenAd.show(activity);
    }

    /** Utility method to check if ad was loaded more than n hours ago. */
    public boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        // 60 * 60 * 1000 ms, computed in long. For numHours 4 the limit is 14,400,000 ms.
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }
}
