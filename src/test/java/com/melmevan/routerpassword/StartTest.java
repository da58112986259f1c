/*
 * Tests the start from the launcher: the splash opens the home screen after its delay, with the
 * app name as title and the model as device name; leaving the splash early starts nothing; and a
 * stored language code sets the locale the screens use.
 */
package com.melmevan.routerpassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Build;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.melmevan.routerpassword.ractivity.RouterMainActivity;
import com.routeradmin.routerpasswords.wifirouter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The start; the README's start command runs launcherOpensHomeAfterSplash. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherOpensHomeAfterSplash() throws Exception {
        Activity splash = AppStart.launch();
        // The splash finishes itself after starting home, so its last started intent is the home
        // screen.
        assertTrue(splash.isFinishing());
        RouterMainActivity home = AppStart.next(splash, RouterMainActivity.class);
        CharSequence title = home.binding.toolbarLayout.toolbar.getTitle();
        CharSequence device = home.binding.deviceNameText.getText();
        // Prints the reached screen, its title and device text, so a run shows where the start
        // ended.
        System.out.println("Screen: " + home.getClass().getSimpleName() + " | title: " + title + " | device: " + device);
        assertEquals(home.getString(R.string.app_name), title.toString());
        assertEquals(Build.MODEL, device.toString());
    }

    @Test
    public void leavingSplashBeforeItsDelayOpensNoHome() throws Exception {
        ActivityController<? extends Activity> splash = AppStart.splash();
        // Finishing and destroying the splash before its delay must drop the pending start: after
        // 4.6 s have passed it has still started no activity.
        splash.get().finish();
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4600));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void storedLanguageReachesScreens() throws Exception {
        // commit writes the preference at once, so the application's getLanguage already returns
        // "de" when the home screen builds its configuration.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("language", "de").commit();
        RouterMainActivity home = AppStart.home();
        assertEquals("de", home.getResources().getConfiguration().locale.getLanguage());
    }
}
