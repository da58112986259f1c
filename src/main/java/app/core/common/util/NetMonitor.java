/*
 * Runs a repeating sampler on the main looper. start records baseline byte counters and the time,
 * then schedules the first sample one interval later. Each sample reports rates since the previous
 * reading and reschedules itself, until stop removes the pending run. The counters are device
 * totals, not this app's alone.
 */
package app.core.common.util;

import android.net.TrafficStats;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.melmevan.routerpassword.ractivity.RDetailsActivity;

/**
 * Samples the device's total received and sent bytes once a second on the main looper and hands
 * each second's rates to the details screen.
 */
public class NetMonitor {
    private static final long INTERVAL_MS = 1000;

    private final RDetailsActivity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long lastRx, lastTx, lastTime;

    private final Runnable sampler = new Runnable() {
        @Override
        public void run() {
            long rx = TrafficStats.getTotalRxBytes();
            long tx = TrafficStats.getTotalTxBytes();
            long now = SystemClock.elapsedRealtime();
            long elapsed = now - lastTime;
            // Deltas are scaled by the real elapsed milliseconds, so a late run still yields
            // per-second figures; for example, 3,000,000 bytes over 1500 ms gives 2,000,000.
            activity.setSpeedInfo(new SpeedInfo((rx - lastRx) * 1000 / elapsed, (tx - lastTx) * 1000 / elapsed));
            lastRx = rx;
            lastTx = tx;
            lastTime = now;
            handler.postDelayed(this, INTERVAL_MS);
        }
    };

    public NetMonitor(RDetailsActivity activity) {
        this.activity = activity;
    }

    public void start() {
        lastRx = TrafficStats.getTotalRxBytes();
        lastTx = TrafficStats.getTotalTxBytes();
        lastTime = SystemClock.elapsedRealtime();
        handler.postDelayed(sampler, INTERVAL_MS);
    }

    public void stop() {
        handler.removeCallbacks(sampler);
    }
}
