/*
 * Stores int settings in the app's default SharedPreferences, under keys built as section + "_" +
 * key. The preferences object is fetched from the application context on first use and then reused
 * by the shared instance. Reads go straight to it. Writes go through saveInt, which either commits
 * synchronously or applies in the background.
 */
package app.ads;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.melmevan.routerpassword.RPwdApplication;

public class SettingsStore {

    public SharedPreferences preferences;

    public SettingsStore() {
    }

    public void ensurePreferences() {
        if (preferences == null) {
            // The preferences object is fetched only once, on the first call from any method.
            preferences = PreferenceManager.getDefaultSharedPreferences(RPwdApplication.getAppContext());
        }
    }

    public static SettingsStore getInstance() {
        return SettingsStoreHolder.getInstance();
    }


    // INT

    public int getDefaultInt(final String key, final int defValue) {
        ensurePreferences();
        // The section is fixed to default, so the key count reads the stored entry default_count.
        return getInt("default", key, defValue);
    }

    public int getInt(final String section, final String key, final int defValue) {
        ensurePreferences();
        // Java string concatenation turns a null section or key into the text null, so
        // getInt(null, "x") reads null_x instead of failing.
        return preferences.getInt(section + "_" + key, defValue);
    }


    public void putDefaultInt(final String key, final int value) {
        ensurePreferences();
        putInt("default", key, value);
    }

    public void putInt(final String section, final String key, final int value) {
        ensurePreferences();
        saveInt(section, key, value, false);
    }

    public void saveInt(final String section, final String key, final int value, final boolean commitImmediately) {
        // A write with a null section or key is dropped without notice.
        if (section == null || key == null)
            return;

        ensurePreferences();

        if (commitImmediately) {
            // commit writes to disk before returning; apply updates memory at once and writes
            // later. putInt always takes the apply path.
            preferences.edit().putInt(section + "_" + key, value).commit();
        } else {
            preferences.edit().putInt(section + "_" + key, value).apply();
        }
    }

    public static class SettingsStoreHolder {

        /**
         * Built when SettingsStoreHolder is first initialised, which the JVM does on first use of
         * the holder.
         */
        public static SettingsStore instance = new SettingsStore();

        public static SettingsStore getInstance() {
            return instance;
        }
    }
}
