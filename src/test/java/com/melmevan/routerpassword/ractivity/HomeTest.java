/*
 * Tests the home screen: the device name it shows, the screen or intent each button and menu item
 * starts, the settings rows, and the rate dialog that back presses lead to, whose count
 * SettingsStore keeps under "steal_rate_times". Each check reaches its screen through AppStart,
 * which runs the real launcher start.
 */
package com.melmevan.routerpassword.ractivity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.melmevan.routerpassword.AppStart;
import com.routeradmin.routerpasswords.wifirouter.R;

import app.ads.SettingsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Prefix of the store links that the screens start; the package name after it picks the app's
     * page.
     */
    private static final String STORE = "market://details?id=";

    /**
     * Class name of the activity that the screen started last, read after its posted work has run.
     */
    private static String screen(Activity activity) {
        return AppStart.started(activity).getComponent().getClassName();
    }

    @Test
    public void deviceNameIsTheSsidWhenConnectedElseTheModel() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi network with an SSID set makes the name the SSID; with no active
        // network a fresh home falls back to Build.MODEL, each home taking the state set just
        // before it.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("HomeNet");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        assertEquals("HomeNet", AppStart.home().binding.deviceNameText.getText().toString());

        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals(Build.MODEL, AppStart.home().binding.deviceNameText.getText().toString());
    }

    @Test
    public void homeButtonsAndMenuOpenTheirScreens() throws Exception {
        RouterMainActivity home = AppStart.home();
        home.binding.routerPasswordButton.performClick();
        assertEquals(RPwdActivity.class.getName(), screen(home));
        home.binding.routerSetupButton.performClick();
        assertEquals(RSetupActivity.class.getName(), screen(home));
        home.binding.wifiDetailsButton.performClick();
        assertEquals(RDetailsActivity.class.getName(), screen(home));
        home.binding.appPushLayout.performClick();
        // The promotion row opens another app's store page as a market link.
        assertEquals(STORE + "com.wifi.whousemywifi.wifidetector", AppStart.started(home).getDataString());
        // performIdentifierAction runs the toolbar item as a tap would; the Wi-Fi list item opens
        // the system Wi-Fi settings.
        home.binding.toolbarLayout.toolbar.getMenu().performIdentifierAction(R.id.menu_wifi_list, 0);
        assertEquals(Settings.ACTION_WIFI_SETTINGS, AppStart.started(home).getAction());

        home.binding.deviceDetailsButton.performClick();
        PhoneDetailsActivity details = AppStart.next(home, PhoneDetailsActivity.class);
        assertEquals(Build.MODEL, details.binding.modelText.getText().toString());
    }

    @Test
    public void settingsRowsOpenTheStoreAndThePolicy() throws Exception {
        RouterMainActivity home = AppStart.home();
        home.binding.toolbarLayout.toolbar.getMenu().performIdentifierAction(R.id.menu_settings, 0);
        SettingsActivity settings = AppStart.next(home, SettingsActivity.class);
        settings.binding.rateUsRow.performClick();
        // Rate us opens this app's own store page; the privacy row opens a web page, checked only
        // for its https scheme.
        assertEquals(STORE + settings.getPackageName(), AppStart.started(settings).getDataString());
        settings.binding.privacyRow.performClick();
        Intent policy = AppStart.started(settings);
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertTrue(policy.getDataString().startsWith("https://"));
    }

    @Test
    public void leavingHomeFollowsTheStoredRateCount() throws Exception {
        RouterMainActivity home = AppStart.home();
        SettingsStore store = SettingsStore.getInstance();
        // From a count of 102, accepting the rate dialog opens this app's store page and stores
        // 100, and home neither finishes nor moves to the back.
        store.putDefaultInt("steal_rate_times", 102);
        assertEquals(STORE + home.getPackageName(), answer(home, DialogInterface.BUTTON_POSITIVE).getDataString());
        assertEquals(100, store.getDefaultInt("steal_rate_times", 0));
        assertFalse(home.isFinishing() || shadowOf(home).isTaskMovedToBack());

        // At counts 2, 100 and 103 a back press shows no dialog and only moves the task to the
        // back.
        for (int count : new int[]{2, 100, 103}) {
            store.putDefaultInt("steal_rate_times", count);
            home.onBackPressed();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertFalse(count + "", dialog.isShowing());
            assertTrue(shadowOf(home).isTaskMovedToBack());
        }

        // From a count of 1, the negative button stores 2 and finishes the home screen.
        store.putDefaultInt("steal_rate_times", 1);
        answer(home, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, store.getDefaultInt("steal_rate_times", 0));
        assertTrue(home.isFinishing());
    }

    /**
     * Presses back, idles so the dialog shows, presses the given button and returns whatever was
     * started; for the negative answer that result is not checked.
     */
    private static Intent answer(RouterMainActivity home, int button) {
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        return AppStart.started(home);
    }
}
