/*
 * Static helpers that read connectivity, Wi-Fi and interface state from Android system services
 * and the Java network interface list. Each call queries the system afresh and keeps no state, and
 * the SSID helper builds on the Wi-Fi info helper.
 */
package app.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Reads the state of the current network connection.
 */
public class NetworkUtils {
    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and the absence of an active network both count as not
        // connected.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The current Wi-Fi SSID without its quotes; Android's "<unknown ssid>" passes through. */
    public static String getConnectionName(Context context) {
        WifiInfo info = getWifiInfo(context);
        String ssid = info == null || info.getSSID() == null ? "<unknown ssid>" : info.getSSID();
        // The length check stops a lone quote character, which both starts and ends with a quote,
        // from reaching substring(1, 0). A quoted name such as "Home" becomes Home.
        if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    public static DhcpInfo getDhcpInfo(Context context) {
        return ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getDhcpInfo();
    }

    public static WifiInfo getWifiInfo(Context context) {
        return ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
    }

    /** 2.4 GHz: 2412-2472 MHz are channels 1-13 and 2484 is 14; 5 GHz: (MHz - 5000) / 5. */
    public static int frequencyToChannel(int frequency) {
        if (frequency == 2484) {
            return 14;
        }
        if (frequency >= 2412 && frequency <= 2472) {
            // Example: 2437 MHz gives (2437 - 2407) / 5 = 6.
            return (frequency - 2407) / 5;
        }
        // Every other value, whether in the 5 GHz band or not, takes this formula; for example,
        // 5180 gives 36.
        return (frequency - 5000) / 5;
    }

    /** The first non-loopback address of an interface that is up. */
    public static InetAddress getLocalAddress(Context context) throws IOException {
        for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            if (!networkInterface.isUp()) {
                continue;
            }
            for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                // Whether an IPv4 or an IPv6 address is returned depends on the enumeration order
                // of the interfaces and their addresses.
                if (!address.isLoopbackAddress()) {
                    return address;
                }
            }
        }
        throw new IOException("No local address");
    }
}
