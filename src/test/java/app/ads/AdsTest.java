/*
 * Robolectric tests of the ad helpers, driven step by step through the main looper: the chain of
 * three interstitial managers, the app open ad's loading and four-hour expiry, the gate that shows
 * an interstitial before the password list, and the details screen's banner. The managers keep
 * static instances, so each test's @After clears them. The app open manager under test is the one
 * the application built in onCreate.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.melmevan.routerpassword.AppStart;
import com.melmevan.routerpassword.RPwdApplication;
import com.melmevan.routerpassword.ractivity.RDetailsActivity;
import com.melmevan.routerpassword.ractivity.RPwdActivity;
import com.melmevan.routerpassword.ractivity.RouterMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());

    /**
     * Nulling the static fields makes the next getInstance build a fresh manager, so no test sees
     * another test's loaded ad or flags.
     */
    @After
    public void dropManagers() {
        InterstitialAdManager.instance = null;
        BackupInterstitialManager.instance = null;
        TertiaryInterstitialManager.instance = null;
        ConsentManager.instance = null;
    }

    @Test
    public void failedInterstitialAsksBackupThenTertiaryThenStops() {
        // Runs what the start already posted, so only the answers to this load are queued when
        // counting.
        looper.idle();
        InterstitialAdManager.getInstance().loadAdIfNeeded();
        int answers = 0;
        // Each failed load posts one answer, so three tasks mean the primary, backup and tertiary
        // managers were each asked once; the cap of 10 ends a chain that would never go idle.
        while (!looper.isIdle() && answers < 10) {
            looper.runOneTask();
            answers++;
        }
        assertEquals(3, answers);
        boolean[] called = {false};
        // With no ad from any of the three managers, showAd calls the callback at once, so the
        // caller is not left waiting.
        InterstitialAdManager.getInstance().showAd(null, () -> called[0] = true);
        assertTrue(called[0]);
    }

    @Test
    public void appOpenAdFallsBackAndExpiresAfterFourHours() {
        AppOpenAdManager manager = RPwdApplication.getInstance().appOpenAdManager;
        // The first queued task is the load started in onCreate; once it runs the request is in
        // flight, and idling delivers its failure, which clears isLoadingAd.
        looper.runOneTask();
        assertTrue(manager.isLoadingAd);
        looper.idle();
        assertFalse(manager.isLoadingAd);

        manager.appOpenAd = new AppOpenAd() {
            @Override public void setFullScreenContentCallback(FullScreenContentCallback callback) {}
            @Override public void show(Activity activity) { fail("expired ad shown"); }
        };
        // Loaded 4 × 3,600,000 ms − 60,000 ms ago is one minute inside the window, so the ad
        // counts as available; moving back 120,000 ms puts it one minute past, so showAd reports
        // false without calling show and starts a new load.
        manager.loadTime = System.currentTimeMillis() - 4 * 3600000L + 60000;
        assertTrue(manager.isAdAvailable());
        manager.loadTime -= 120000;
        boolean[] result = {true};
        manager.showAd(new Activity(), success -> result[0] = success);
        assertFalse(result[0]);
        assertTrue(manager.isLoadingAd);
    }

    @Test
    public void gateShowsLoadedInterstitialBeforeTheList() throws Exception {
        RouterMainActivity home = AppStart.home();
        boolean[] result = {true};
        // Here the consent request ends with false, and the first click, with no ad loaded, opens
        // the list directly.
        ConsentManager.getInstance().requestConsent(home, success -> result[0] = success);
        assertFalse(result[0]);
        home.onRouterPasswordClick(null);
        AppStart.next(home, RPwdActivity.class);

        Activity[] shownOn = {null};
        InterstitialAdManager.getInstance().interstitialAd = new InterstitialAd() {
            @Override public void setFullScreenContentCallback(FullScreenContentCallback callback) {}
            @Override public void show(Activity activity) { shownOn[0] = activity; }
        };
        // With consent false and the back-pressed flag set, the next click must show the injected
        // ad on the home screen instead of starting the list; the empty loop below first drains
        // intents started earlier.
        ConsentManager.getInstance().setConsent(false);
        ConsentManager.getInstance().setBackPressed(true);
        while (shadowOf(home).getNextStartedActivity() != null);
        home.onRouterPasswordClick(null);
        looper.idle();
        assertSame(home, shownOn[0]);
        assertFalse(ConsentManager.getInstance().backPressed);
        assertNull(shadowOf(home).getNextStartedActivity());
        // The list starts only once the ad's dismiss listener runs.
        InterstitialAdManager.getInstance().dismissListener.onInterstitialDismissed();
        AppStart.next(home, RPwdActivity.class);
    }

    @Test
    public void detailsBannerTriesBothKeysAndStaysHidden() throws Exception {
        // The screen's public IP lookup stays on this machine (nothing listens on port 9).
        AppLinks.publicIpUrl = "http://127.0.0.1:9/";
        // Two children in the container mean a banner was made for each of the two keys; since
        // neither loads here, the layout around them stays GONE.
        RouterMainActivity home = AppStart.home();
        home.onWiFiDetailsClick(null);
        RDetailsActivity details = AppStart.next(home, RDetailsActivity.class);
        looper.idle();
        assertEquals(2, details.binding.adContainer.getChildCount());
        assertEquals(View.GONE, details.binding.adLayout.getVisibility());
    }
}
