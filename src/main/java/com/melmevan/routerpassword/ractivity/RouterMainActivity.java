/*
 * Home screen of the app. SuperActivity.onCreate builds the layout and toolbar, then initViews
 * asks for fine location and, past a fixed time gate, shows the promoted-app row. Each onResume
 * refreshes the name label from the current connection and reruns the same time gate to load
 * interstitials. Buttons open the detail, setup and password screens, and the last two open only
 * after ConsentManager.requestConsent answers. Back shows a rate prompt a limited number of times
 * before sending the task to the background.
 */
package com.melmevan.routerpassword.ractivity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.routeradmin.routerpasswords.wifirouter.R;
import com.melmevan.routerpassword.RPwdApplication;

import app.binding.RouterHomeBinding;
import app.ads.InterstitialAdManager;
import app.ads.AppLinks;
import app.ads.SettingsStore;
import app.ads.NetworkUtils;
import app.ads.ConsentManager;
import app.ads.ResultCallback;

public class RouterMainActivity extends SuperActivity<RouterHomeBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_router_home;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.app_name);
    }

    @Override
    public Toolbar getToolbar() {
        return binding.toolbarLayout.toolbar;
    }

    @Override
    public void setupData() {
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // SuperActivity.setupToolbar turns the up arrow on before initViews runs, so it is
        // switched off here for this top-level screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        checkLocationPermission();
        // Only once more than a day has passed since a fixed point in time
        if (System.currentTimeMillis() - 1696378781418L > 86400000L) {
            binding.appPushLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setupListeners() {
    }

    /**
     * Returns true when the permission is already held or the device is below Android 6, where it
     * is granted at install. Otherwise it starts the request with request code 0 and returns
     * false, and the answer arrives in onRequestPermissionsResult.
     */
    public final boolean checkLocationPermission() {
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                && (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 0);
            return false;
        }
        return true;
    }

    public final void refreshAdsIfDue() {
        // Uses the same one-day gate against the same fixed instant as initViews, so interstitials
        // are only requested once the promoted row would also be shown.
        if (System.currentTimeMillis() - 1696378781418L > 86400000L) {
            InterstitialAdManager.getInstance().loadAdIfNeeded();
        }
    }

    public final boolean showRateDialog() {
        // The stored count decides whether the prompt appears, and it is suppressed at 2, at 100
        // and at 103 or more. For example, a stored 0 shows the dialog, and "No thanks" stores 1
        // and finishes the activity. The next back press shows it again, "No thanks" stores 2, and
        // from then on back presses skip the dialog.
        int rateTimes = SettingsStore.getInstance().getDefaultInt("steal_rate_times", 0);
        // 100 is stored once the user chose to rate the app
        if (rateTimes == 100 || rateTimes == 2 || rateTimes >= 103) {
            return false;
        }
        SettingsStore.getInstance().putDefaultInt("steal_rate_times", rateTimes);
        new AlertDialog.Builder(this).setTitle(R.string.app_name)
                .setMessage(R.string.rate_sub_text)
                .setPositiveButton(R.string.rate_us, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Storing 100 makes every later check return false, so the prompt never
                        // returns after the user chooses to rate.
                        SettingsStore.getInstance().putDefaultInt("steal_rate_times", 100);
                        AppLinks.rateApp(RouterMainActivity.this);
                    }
                })
                .setNegativeButton(R.string.no_thanks, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // rateTimes is captured from the enclosing method, so the increment counts
                        // from the value read when the dialog opened.
                        SettingsStore.getInstance().putDefaultInt("steal_rate_times", rateTimes + 1);
                        RouterMainActivity.this.finish();
                    }
                })
                .show();
        // True tells onBackPressed that the dialog took over, so the task is not moved back on
        // this press.
        return true;
    }

    public void onAppPushClick(View view) {
        AppLinks.openAppStore(this, "com.wifi.whousemywifi.wifidetector");
    }

    /**
     * Back never finishes the activity by itself: it either shows the rate prompt or moves the
     * whole task to the background. The SuperActivity toolbar home item also routes here.
     */
    @Override
    public void onBackPressed() {
        if (!showRateDialog()) {
            moveTaskToBack(true);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_router_menu, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the application-wide object after the base teardown.
        // SplashActivity.openMainScreen makes the same call when it hands over to this screen.
        RPwdApplication.getInstance().release();
    }

    public void onDeviceDetailsClick(View view) {
        startActivity(new Intent(RouterMainActivity.this, PhoneDetailsActivity.class));
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Reached through the toolbar listener that SuperActivity.setupToolbar installs. Ids not
        // handled here fall back to the base, which returns false.
        switch (item.getItemId()) {
            case R.id.menu_wifi_list:
                AppLinks.openWifiList(this);
                return true;

            case R.id.menu_settings:
                startActivity(new Intent(RouterMainActivity.this, SettingsActivity.class));
                return true;
        }
        return super.onMenuItemClick(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A connected network whose name contains "unknown" counts as having no usable name, so
        // the label falls back to the device model, as it does when there is no connection.
        if (NetworkUtils.isConnected(this) && !NetworkUtils.getConnectionName(this).contains("unknown")) {
            binding.deviceNameText.setText(NetworkUtils.getConnectionName(this));
        } else {
            binding.deviceNameText.setText(Build.MODEL);
        }
        // Running on every resume means that returning from any child screen checks again whether
        // an interstitial should be loaded.
        refreshAdsIfDue();
    }

    public void onRouterPasswordClick(View view) {
        // The consent result is not consulted: the password screen starts once the callback fires,
        // whether success is true or false.
        ConsentManager.getInstance().requestConsent(this, new ResultCallback() {
            @Override
            public void onResult(boolean success) {
                try {
                    // new Handler() binds to the looper of the thread running onResult. The try
                    // covers only the scheduling, not the startActivity call inside run.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(new Intent(RouterMainActivity.this, RPwdActivity.class));
                        }
                    }, 100L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void onRouterSetupClick(View view) {
        // Follows the same flow as onRouterPasswordClick but opens the router setup screen.
        ConsentManager.getInstance().requestConsent(this, new ResultCallback() {
            @Override
            public void onResult(boolean success) {
                try {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(new Intent(RouterMainActivity.this, RSetupActivity.class));
                        }
                    }, 100L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void onWiFiDetailsClick(View view) {
        startActivity(new Intent(RouterMainActivity.this, RDetailsActivity.class));
    }
}
