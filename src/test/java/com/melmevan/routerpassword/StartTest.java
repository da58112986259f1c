package com.melmevan.routerpassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Build;
import android.preference.PreferenceManager;

import com.melmevan.routerpassword.ractivity.RouterMainActivity;
import com.routeradmin.routerpasswords.wifirouter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 1, the start; the README's start command runs launcherOpensHomeAfterSplash. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherOpensHomeAfterSplash() throws Exception {
        Activity splash = AppStart.launch();
        assertTrue(splash.isFinishing());
        RouterMainActivity home = AppStart.next(splash, RouterMainActivity.class);
        CharSequence title = home.binding.toolbarLayout.toolbar.getTitle();
        CharSequence device = home.binding.deviceNameText.getText();
        System.out.println("Screen: " + home.getClass().getSimpleName() + " | title: " + title + " | device: " + device);
        assertEquals(home.getString(R.string.app_name), title.toString());
        assertEquals(Build.MODEL, device.toString());
    }

    @Test
    public void storedLanguageReachesScreens() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("language", "de").commit();
        RouterMainActivity home = AppStart.home();
        assertEquals("de", home.getResources().getConfiguration().locale.getLanguage());
    }
}
