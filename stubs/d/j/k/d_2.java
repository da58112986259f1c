/*
 * Stand-in for an unidentified third-party hook that SplashActivity calls before super.onCreate.
 * Its library is not known, so c(Activity) changes nothing.
 */
package d.j.k;

import android.app.Activity;

public class d_2 {
    public static void c(Activity activity) {
    }
}
