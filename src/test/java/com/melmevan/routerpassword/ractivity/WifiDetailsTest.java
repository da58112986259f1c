/*
 * Tests the Wi-Fi details screen: DHCP and connection values shown as text, the public IP row fed
 * by a local HTTP server, and the speed chart fed each second from TrafficStats. Before each test
 * the lookup URL is pointed at that server and AsyncTask work runs on the calling thread, so the
 * lookup is done once the screen's looper is idled.
 */
package com.melmevan.routerpassword.ractivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.github.mikephil.charting.data.Entry;
import com.melmevan.routerpassword.AppStart;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowTrafficStats;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import app.ads.AppLinks;
import app.ads.NetworkUtils;
import app.view.main.binding.WifiDetailsBinding;

@RunWith(RobolectricTestRunner.class)
public class WifiDetailsTest {
    private HttpServer server;
    /**
     * The server's thread reads it while the test thread writes it, hence volatile.
     */
    private volatile String publicIp = "";

    /** Serves publicIp as the public IP lookup's answer; the lookup runs at once when the screen asks. */
    @Before
    public void servePublicIp() throws Exception {
        // Port 0 takes any free port; the lookup URL below uses the port actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = publicIp.getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells the server no body follows, so an empty answer is sent with no
            // body.
            exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        AppLinks.publicIpUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // Runs AsyncTask work inline, so the IP answer has arrived by the idle in details.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static RDetailsActivity details(RouterMainActivity home) {
        home.onWiFiDetailsClick(null);
        RDetailsActivity details = AppStart.next(home, RDetailsActivity.class);
        shadowOf(getMainLooper()).idle();
        return details;
    }

    /**
     * Packs the bytes first-lowest as DhcpInfo holds them: ip(192, 168, 1, 1) is 192 | 168 << 8 |
     * 1 << 16 | 1 << 24.
     */
    private static int ip(int a, int b, int c, int d) {
        return a | b << 8 | c << 16 | d << 24;
    }

    @Test
    public void wifiValuesAndPublicIpReachTheirRows() throws Exception {
        WifiManager wm = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = ip(192, 168, 1, 1);
        dhcp.netmask = ip(255, 255, 255, 0);
        dhcp.dns1 = ip(8, 8, 4, 4);
        dhcp.dns2 = ip(10, 0, 0, 254);
        shadowOf(wm).setDhcpInfo(dhcp);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setBSSID("a4:2b:b0:11:22:33");
        // 5180 MHz must show as channel 36; the checks further down cover 2412 to 1, 2472 to 13
        // and 2484 to 14.
        shadowOf(info).setFrequency(5180);
        shadowOf(info).setInetAddress(InetAddress.getByName("192.168.1.23"));
        shadowOf(wm).setConnectionInfo(info);
        // The outer space and newline are trimmed before the row shows the answer.
        publicIp = " 203.0.113.7\n";

        WifiDetailsBinding b = details(AppStart.home()).binding;
        assertEquals("192.168.1.1", b.gatewayValue.getText().toString());
        assertEquals("255.255.255.0", b.subnetMaskValue.getText().toString());
        assertEquals("8.8.4.4", b.dns1Value.getText().toString());
        assertEquals("10.0.0.254", b.dns2Value.getText().toString());
        assertEquals("a4:2b:b0:11:22:33", b.bssidValue.getText().toString());
        assertEquals("5180 MHz", b.frequencyValue.getText().toString());
        assertEquals("36", b.channelValue.getText().toString());
        assertEquals("192.168.1.23", b.ipAddressValue.getText().toString());
        // Label and value are read together, so the row must read "Host: " followed by the IP.
        assertEquals("Host: 203.0.113.7", b.hostLabel.getText() + "" + b.hostValue.getText());
        // The other band edges of the channel rule.
        assertEquals(1, NetworkUtils.frequencyToChannel(2412));
        assertEquals(13, NetworkUtils.frequencyToChannel(2472));
        assertEquals(14, NetworkUtils.frequencyToChannel(2484));
    }

    @Test
    public void onlyAnAnswerOfOneTo49CharsReachesTheHostRow() throws Exception {
        RouterMainActivity home = AppStart.home();
        String ip49 = "1".repeat(49);
        // An empty or 50-character answer leaves the row as "Host-"; a 49-character one is shown.
        String[][] answersAndRows = {{"", "Host-"}, {"1".repeat(50), "Host-"}, {ip49, "Host: " + ip49}};
        for (String[] answerAndRow : answersAndRows) {
            publicIp = answerAndRow[0];
            // Each round opens a new details screen from the same home, so each answer is looked
            // up once.
            WifiDetailsBinding b = details(home).binding;
            assertEquals(answerAndRow[1], b.hostLabel.getText() + "" + b.hostValue.getText());
        }
    }

    @Test
    public void eachSecondAddsOnePointToBothSeries() throws Exception {
        // Starting totals of 5000 received and 7000 sent bytes are the base for the first second's
        // difference.
        ShadowTrafficStats.setTotalRxBytes(5000);
        ShadowTrafficStats.setTotalTxBytes(7000);
        RDetailsActivity details = details(AppStart.home());

        // One second later received bytes grew by 1,572,864 (1.5 × 1024 × 1024) and sent by 2048,
        // so the labels read 1.5 Mb/s and 2 Kb/s and both series end with those counts at x 61.
        ShadowTrafficStats.setTotalRxBytes(5000 + 1572864);
        ShadowTrafficStats.setTotalTxBytes(7000 + 2048);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertSeries(details.downloadEntries, 1, 61, 1572864);
        assertSeries(details.uploadEntries, 1, 61, 2048);
        assertEquals("Download speed:1.5 Mb/s", details.downloadSet.getLabel());
        assertEquals("Upload speed:2 Kb/s", details.uploadSet.getLabel());

        // In the next second only received bytes grow, by 500, so download ends at 500 and upload
        // at 0, and both windows shift to x 2 through 62.
        ShadowTrafficStats.setTotalRxBytes(5000 + 1572864 + 500);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertSeries(details.downloadEntries, 2, 62, 500);
        assertSeries(details.uploadEntries, 2, 62, 0);
        assertEquals("Download speed:500 b/s", details.downloadSet.getLabel());

        // The unit edges.
        assertEquals("1,023 b/s", details.formatSpeed(1023));
        assertEquals("1 Kb/s", details.formatSpeed(1024));
        assertEquals("1 Mb/s", details.formatSpeed(1024 * 1024));
    }

    /**
     * Each series keeps 60 points: after n seconds x runs from n to n + 60 and the newest y is
     * that second's byte difference.
     */
    private static void assertSeries(List<Entry> entries, int firstX, int lastX, float lastY) {
        assertEquals(60, entries.size());
        assertEquals(firstX, entries.get(0).getX(), 0f);
        assertEquals(lastX, entries.get(59).getX(), 0f);
        assertEquals(lastY, entries.get(59).getY(), 0f);
    }
}
