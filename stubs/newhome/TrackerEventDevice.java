// Stand-in for the Xiaohongshu tracker's event device part (the SDK can't be had).
package newhome;

/**
 * The device part of a tracker event, copied from the tracker's configuration when the event is
 * built (empty before the tracker is configured).
 */
public final class TrackerEventDevice {
    public String deviceId;
    public String osVersionName;
    public int osVersionCode;
    public String model;

    public static TrackerEventDevice create() {
        TrackerEventDevice device = new TrackerEventDevice();
        TrackerConfig config = TrackerConfig.instance;
        if (config != null) {
            device.deviceId = config.deviceId;
            device.osVersionName = config.osVersionName;
            device.osVersionCode = config.osVersionCode;
            device.model = config.model;
        }
        return device;
    }

    @Override
    public final String toString() {
        return "TrackerEventDevice{deviceId='" + deviceId + "', osVersionName='" + osVersionName
                + "', osVersionCode=" + osVersionCode + ", model='" + model + "'}";
    }
}
