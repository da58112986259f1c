/*
 * Holds at most one preloaded full-screen interstitial ad for the first ad unit in a chain and
 * shows it on request. The shared instance from getInstance keeps the ad in interstitialAd. loadAd
 * fills that field, and it is cleared after dismissal, after a failed show, or when a load fails.
 * A failed load, or an exception thrown inside loadAdIfNeeded, passes the work to
 * BackupInterstitialManager, which can in turn fall back to the tertiary unit. showAd stores the
 * caller's listener and calls it when the ad closes, or at once if no ad is ready.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.melmevan.routerpassword.RPwdApplication;

public class InterstitialAdManager {
    public InterstitialAd interstitialAd;
    public String adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public InterstitialDismissListener dismissListener;
    /**
     * Created on the first getInstance call and returned by every later one.
     */
    public static InterstitialAdManager instance;

    public interface InterstitialDismissListener {
        void onInterstitialDismissed();
    }

    // =================================
    // SINGLETON
    // =================================

    public static InterstitialAdManager getInstance() {
        if (instance == null) {
            instance = new InterstitialAdManager();
        }
        return instance;
    }

    // ============================================
    // CHECK CONDITION
    // ============================================

    public boolean isAdNull() {
        return interstitialAd == null;
    }

    public boolean isAdLoaded() {
        return interstitialAd != null;
    }

    // ============================================
    // LOAD + SHOW AD
    // ============================================

    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading against the application context keeps any activity out of the request.
        InterstitialAd.load(RPwdApplication.getAppContext(), adUnitId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                interstitialAd = ad;
                // Attaching the content callback when the ad loads means it is set before the ad
                // can be shown.
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Nulling the field lets the next loadAdIfNeeded fetch a new ad; nothing
                        // here reloads on its own.
                        interstitialAd = null;
                        if (dismissListener != null) {
                            dismissListener.onInterstitialDismissed();
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // A show failure is treated as a dismissal, so the caller's flow
                        // continues.
                        interstitialAd = null;
                        if (dismissListener != null) {
                            dismissListener.onInterstitialDismissed();
                        }
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {}
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                interstitialAd = null;
                // The field stays null, and the backup unit takes over loading.
                BackupInterstitialManager.getInstance().loadAdIfNeeded();
            }
        });
    }

    public void loadAdIfNeeded() {
        try {
            // A request is made only when no ad is held; because nothing marks a load as pending,
            // a repeat call during a load starts a second request.
            if (isAdNull()) {
                loadAd();
            }
        } catch (Exception e) {
            // An exception while building or starting the request is logged and handed to the
            // backup unit.
            this.interstitialAd = null;
            Log.e("ADError", Log.getStackTraceString(e));
            BackupInterstitialManager.getInstance().loadAdIfNeeded();
        }
    }

    public void showAd(Activity activity, InterstitialDismissListener listener) {
        // Set before showing so that the content callback reaches this caller; any earlier
        // listener is replaced.
        this.dismissListener = listener;
        if (interstitialAd != null) {
            interstitialAd.show(activity);
        } else {
            // No ad is ready, so the listener runs straight away and the caller never waits for an
            // ad.
            if (listener != null) {
                listener.onInterstitialDismissed();
            }
        }
    }
}
