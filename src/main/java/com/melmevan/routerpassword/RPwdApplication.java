package com.melmevan.routerpassword;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.preference.PreferenceManager;

import app.ads.AppOpenAdManager;
import app.ads.ResultCallback;

/**
 * Keeps the app instance for the helpers and starts the app open ad, which the splash shows once.
 */
public class RPwdApplication extends Application {
    public static RPwdApplication instance;
    public AppOpenAdManager appOpenAdManager;

    public static RPwdApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appOpenAdManager = new AppOpenAdManager();
        appOpenAdManager.loadAd(this);
    }

    public void runStartup(Activity activity, ResultCallback callback) {
        if (appOpenAdManager == null) {
            appOpenAdManager = new AppOpenAdManager();
        }
        appOpenAdManager.showAd(activity, callback);
    }

    /** The app open ad is only for the start, so the home screen drops it. */
    public void release() {
        appOpenAdManager = null;
    }

    /** The stored language code, or "" to follow the system. */
    public String getLanguage() {
        return PreferenceManager.getDefaultSharedPreferences(this).getString("language", "");
    }
}
