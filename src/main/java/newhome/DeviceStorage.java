package newhome;

/**
 * Each operation returns a Flow2 rather than a direct result.
 */
public interface DeviceStorage {

    Flow2 deviceDirs(String accessToken, long sapsid, String skey);

    Flow2 remoteDevices();

    Flow2 createDeviceDir(String deviceId, long deviceType, String accessToken, String userId);
}
