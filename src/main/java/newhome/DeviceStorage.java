package newhome;

import kotlinx.coroutines.flow.Flow;

/**
 * Each operation returns a Flow2 rather than a direct result.
 */
public interface DeviceStorage {

    Flow deviceDirs(String accessToken, long sapsid, String skey);

    Flow remoteDevices();

    Flow createDeviceDir(String deviceId, long deviceType, String accessToken, String userId);
}
