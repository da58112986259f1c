package app.core.common.util;

/**
 * One second's network rates, in bytes per second.
 */
public class SpeedInfo {
    public long downloadSpeed;
    public long uploadSpeed;

    public SpeedInfo(long downloadSpeed, long uploadSpeed) {
        this.downloadSpeed = downloadSpeed;
        this.uploadSpeed = uploadSpeed;
    }
}
