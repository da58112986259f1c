package com.melmevan.routerpassword;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.melmevan.routerpassword.ractivity.RouterMainActivity;

import app.ads.SettingsStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Runs the app as a user does: the launcher's intent, the splash, then the screens it opens. */
public final class AppStart {
    /** Launches the launcher activity of the manifest and lets the splash's 4.5 s pass. */
    public static Activity launch() throws Exception {
        Activity splash = splash().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4600));
        return splash;
    }

    /** Starts the launcher activity of the manifest, as the launcher does, and lets no time pass. */
    public static ActivityController<? extends Activity> splash() throws Exception {
        // The store is a static singleton: it would keep the preferences of an earlier test's app.
        SettingsStore.getInstance().preferences = null;
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(context, info.activityInfo.name);
        return Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), intent)
                .setup();
    }

    /** The home screen that the app's start opens. */
    public static RouterMainActivity home() throws Exception {
        return next(launch(), RouterMainActivity.class);
    }

    /** Starts, as Android would, the activity that the given screen asked for last. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = started(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The intent that the given screen started last, once its posted work has run. */
    public static Intent started(Activity from) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return shadowOf(from).getNextStartedActivity();
    }
}
