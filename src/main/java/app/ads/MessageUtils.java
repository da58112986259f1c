package app.ads;

import android.widget.Toast;

import com.melmevan.routerpassword.RPwdApplication;

public class MessageUtils {
    /** Shows a short toast of the string from the app's context. */
    public static void show(int resId) {
        Toast.makeText(RPwdApplication.getAppContext(), resId, Toast.LENGTH_SHORT).show();
    }
}
