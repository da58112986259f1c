/*
 * Holds at most one preloaded interstitial ad for the last ad unit in the chain that starts at
 * InterstitialAdManager and goes through BackupInterstitialManager. The shared instance from
 * getInstance keeps the ad in interstitialAd. loadAd fills that field, and it is cleared after
 * dismissal, after a failed show, or when a load fails. Unlike the other two managers it passes
 * nothing on, so a failed load or a thrown exception just leaves no ad. showAd calls the given
 * listener when the ad closes, or at once if nothing is loaded.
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

public class TertiaryInterstitialManager {
    public InterstitialAd interstitialAd;
    public String adUnitId = "YOUR_TERTIARY_INTERSTITIAL_AD_UNIT_ID";
    public TertiaryInterstitialDismissListener dismissListener;
    /**
     * Created on the first getInstance call and returned by every later one.
     */
    public static TertiaryInterstitialManager instance;

    public interface TertiaryInterstitialDismissListener {
        void onInterstitialDismissed();
    }

    // =================================
    // SINGLETON
    // =================================

    public static TertiaryInterstitialManager getInstance() {
        if (instance == null) {
            instance = new TertiaryInterstitialManager();
        }
        return instance;
    }

    // ============================================
    // CHECK CONDITION
    // ============================================

    public boolean isAdLoaded() {
        return interstitialAd != null;
    }

    // ============================================
    // LOAD + SHOW AD
    // ============================================

    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Uses the application context, so the request is tied to no activity.
        InterstitialAd.load(RPwdApplication.getAppContext(), adUnitId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                interstitialAd = ad;
                // The content callback is set when the ad arrives, before any show can happen.
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // A null field lets loadAdIfNeeded request again; this class never reloads
                        // by itself.
                        interstitialAd = null;
                        if (dismissListener != null) {
                            dismissListener.onInterstitialDismissed();
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Treated the same as a dismissal, so the caller is still released.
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
                // This is the end of the chain, so a failed load leaves this unit empty and tries
                // nothing further.
                interstitialAd = null;
            }
        });
    }

    public void loadAdIfNeeded() {
        try {
            // No pending-load flag exists, so calls made while a load is running each start a new
            // request.
            if (!isAdLoaded()) {
                loadAd();
            }
        } catch (Exception e) {
            // The exception is only logged; there is no further unit to try.
            this.interstitialAd = null;
            Log.e("ADError", Log.getStackTraceString(e));
        }
    }

    public void showAd(Activity activity, TertiaryInterstitialDismissListener listener) {
        // The listener is stored before showing so that the content callback reports to it; it
        // overwrites any earlier listener.
        this.dismissListener = listener;
        if (interstitialAd != null) {
            interstitialAd.show(activity);
        } else {
            // With no ad loaded, the caller continues immediately.
            if (listener != null) {
                listener.onInterstitialDismissed();
            }
        }
    }
}
