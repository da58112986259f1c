/*
 * Holds at most one preloaded full-screen interstitial ad for the second ad unit in a chain and
 * shows it on request. The shared instance from getInstance keeps the ad in interstitialAd. loadAd
 * fills that field, and it is cleared after the ad is dismissed, when it fails to show, or when a
 * load fails. A failed load, or an exception in loadAdIfNeeded, hands the work on to
 * TertiaryInterstitialManager. showAd reports to the listener it was given when the ad closes, or
 * at once if nothing is loaded.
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

public class BackupInterstitialManager {
    public InterstitialAd interstitialAd;
    public String adUnitId = "YOUR_BACKUP_INTERSTITIAL_AD_UNIT_ID";
    public BackupInterstitialDismissListener dismissListener;
    /**
     * Created on the first getInstance call and returned by every later one.
     */
    public static BackupInterstitialManager instance;

    public interface BackupInterstitialDismissListener {
        void onInterstitialDismissed();
    }

    // =================================
    // SINGLETON
    // =================================

    public static BackupInterstitialManager getInstance() {
        if (instance == null) {
            instance = new BackupInterstitialManager();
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
        // The request uses the application context, so loading does not hold on to any activity.
        InterstitialAd.load(RPwdApplication.getAppContext(), adUnitId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                interstitialAd = ad;
                // The content callback is attached as soon as the ad arrives, so it is in place
                // before any showAd call.
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Clearing the field makes isAdNull true, so the next loadAdIfNeeded
                        // fetches a fresh ad; this class does not reload by itself.
                        interstitialAd = null;
                        if (dismissListener != null) {
                            dismissListener.onInterstitialDismissed();
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // A failed show is handled like a dismissal, so the caller still moves on.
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
                // This manager stays empty, and the tertiary unit is asked to load instead.
                TertiaryInterstitialManager.getInstance().loadAdIfNeeded();
            }
        });
    }

    public void loadAdIfNeeded() {
        try {
            // Loads only when no ad is held. Nothing records a load in progress, so a second call
            // before the first load finishes starts another request.
            if (isAdNull()) {
                loadAd();
            }
        } catch (Exception e) {
            this.interstitialAd = null;
            Log.e("ADError", Log.getStackTraceString(e));
            TertiaryInterstitialManager.getInstance().loadAdIfNeeded();
        }
    }

    public void showAd(Activity activity, BackupInterstitialDismissListener listener) {
        // The listener is stored before showing so that the content callback reports to this
        // caller; it replaces any earlier listener.
        this.dismissListener = listener;
        if (interstitialAd != null) {
            interstitialAd.show(activity);
        } else {
            // With no ad ready, the caller is told at once and does not wait.
            if (listener != null) {
                listener.onInterstitialDismissed();
            }
        }
    }
}
