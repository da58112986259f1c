package app.ads;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.wifi.adsdk.consts.WiFiADModel;

import app.ads.sdk.listener.AdLoadListener;

/**
 * Lazily created singleton. Gates the home buttons with the loaded interstitial and loads the
 * banners of the details screen.
 */
public class ConsentManager {
    public static ConsentManager instance;
    // Set by the splash when no app open ad showed.
    public boolean consent;
    // Set on back from the list, setup and details screens; cleared when the gate shows an ad.
    public boolean backPressed;

    public static ConsentManager getInstance() {
        if (instance == null) {
            instance = new ConsentManager();
        }
        return instance;
    }

    public void setConsent(boolean consent) {
        this.consent = consent;
    }

    public void setBackPressed(boolean backPressed) {
        this.backPressed = backPressed;
    }

    /** Shows the loaded interstitial when a flag is set and reports true once it closes; else false at once. */
    public void requestConsent(Activity activity, final ResultCallback callback) {
        if ((consent || backPressed) && InterstitialAdManager.getInstance().isAdLoaded()) {
            backPressed = false;
            InterstitialAdManager.getInstance().showAd(activity, new InterstitialAdManager.InterstitialDismissListener() {
                @Override
                public void onInterstitialDismissed() {
                    callback.onResult(true);
                }
            });
        } else {
            callback.onResult(false);
        }
    }

    /** Loads a banner with the key as its ad unit into the container; the model picks its size. */
    public void showBanner(Activity activity, ViewGroup container, String key, int model, final AdLoadListener listener) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(key);
        adView.setAdSize(model == WiFiADModel.AD_MODEL_LIGHT_MIDDLE ? AdSize.MEDIUM_RECTANGLE : AdSize.BANNER);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                listener.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                listener.onAdFailedToLoad();
            }

            @Override
            public void onAdClicked() {
                listener.onAdClicked();
            }
        });
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
