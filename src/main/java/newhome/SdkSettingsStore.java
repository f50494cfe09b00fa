/*
 * Typed get and put of int, long and string settings, each passed straight to the matching static
 * SdkProxy method; the store holds no state of its own. getInstance hands out the one instance
 * InstanceHolder builds when that class is first loaded, though the public constructor allows
 * more, all reading the same SdkProxy settings.
 */
package newhome;

public class SdkSettingsStore {
    public SdkSettingsStore() {
    }

    public static SdkSettingsStore getInstance() {
        return SdkSettingsStore.InstanceHolder.getInstance();
    }

    public int getInt(String key, int defaultValue) {
        return SdkProxy.getIntSetting(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return SdkProxy.getLongSetting(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return SdkProxy.getStringSetting(key, defaultValue);
    }

    public void putInt(String key, int value) {
        SdkProxy.putIntSetting(key, value);
    }

    public void putLong(String key, long value) {
        SdkProxy.putLongSetting(key, value);
    }

    public void putString(String key, String value) {
        SdkProxy.putStringSetting(key, value);
    }

    public abstract static class InstanceHolder {
        public static final SdkSettingsStore INSTANCE = new SdkSettingsStore();

        public static SdkSettingsStore getInstance() {
            return INSTANCE;
        }
    }
}
