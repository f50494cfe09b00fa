/*
 * Mutable holder for device, OS and app identifiers plus an options object, shared through the
 * static instance field. toString renders them on one line with string fields in single quotes.
 */
package newhome;

public final class TrackerConfig {
    public static TrackerConfig instance;
    public String deviceId;
    public String osVersionName;
    public int osVersionCode;
    public String model;
    public int appIdBiz;
    public String appVersionName;
    public int appVersionCode;
    public ConfigOptions config;

    @Override
    public final String toString() {
        return "TrackerConfig{deviceId='" + deviceId + "', osVersionName='" + osVersionName + "', osVersionCode=" + osVersionCode
                + ", deviceAbi='null', brand='null', model='" + model + "', appIdBiz=" + appIdBiz + ", appVersionName='" + appVersionName
                + "', appVersionCode=" + appVersionCode + ", channel='null', appAbi='null', config=" + config + "}";
    }

    public interface ConfigOptions {}
}
