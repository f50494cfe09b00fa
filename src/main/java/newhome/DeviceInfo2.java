package newhome;

import android.os.Build;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class DeviceInfo2 {
    public static final int unset = 0;
    public final String defaultValue;
    public final String appId;
    public final String platform;

    public DeviceInfo2() {
        this.defaultValue = "404";
        this.appId = "YOUR_APP_ID";
        this.platform = "android";
    }

    public final String getAppId() {
        return this.appId;
    }

    public final String getBrand() {
        String brand = Build.BRAND;
        // A null Build.BRAND becomes the empty string before trimming.
        return StringsKt.trim(brand == null ? "" : brand).toString();
    }

    public final String getDefaultValue() {
        return this.defaultValue;
    }

    public final String getDeviceIdentifier() {
        String appVersion = AppInfo3.getAppVersion();
        // Uses the cached app version, falling back to resolving it when the cache is null.
        return appVersion == null ? AppInfo3.resolveAppVersion() : appVersion;
    }

    public final String getDeviceSummary() {
        // Parts joined with "_", for example
        // "android_<release>_<model>_chunlei_<channel>_<network>". A null part shows as "null".
        return CollectionsKt.joinToString(CollectionsKt.listOf(new String[]{"android", Build.VERSION.RELEASE, Build.MODEL, "chunlei", ChannelNameProvider.INSTANCE.getChannel(), NetworkStateMonitor.INSTANCE.getNetworkType()}), "_", "", "", -1, "...", null);
    }

    public final String getPlatform() {
        return this.platform;
    }

    public final String getSecondaryIdentifier() {
        String cuid = AppInfo3.getCuid();
        return cuid == null ? AppInfo3.resolveCuid() : cuid;
    }

    public final String getSystemId() {
        return AppInfo3.resolveLanguageTag();
    }

    public final String getUserAgent() {
        // Format is "exampleapp;<device identifier>;android".
        return "exampleapp;" + getDeviceIdentifier() + ";android";
    }
}
