/*
 * Process-wide singleton that returns a device id. It uses an installed DeviceIdProvider when one
 * is set, and otherwise formats DeviceInfo's raw id.
 */
package newhome;

public class DeviceIdManager {

    public static volatile DeviceIdManager instance;

    public DeviceIdProvider provider;

    /**
     * Double-checked locking; because instance is volatile, other threads see a fully constructed
     * object.
     */
    public static DeviceIdManager getInstance() {
        if (instance == null) {
            synchronized (DeviceIdManager.class) {
                if (instance == null) {
                    instance = new DeviceIdManager();
                }
            }
        }
        return instance;
    }

    public String getDeviceId() {
        if (provider != null) {
            return provider.getDeviceId();
        }

        // Fallback used whenever provider is null, including after setProvider(null).
        String rawId = DeviceInfo.getRawId();
        return IdFormatter.getInstance().format(rawId, 1);
    }

    public void setProvider(DeviceIdProvider provider) {
        this.provider = provider;
    }

}
