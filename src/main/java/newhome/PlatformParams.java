/*
 * Supplies fixed and device-derived request values: the app id, platform name, brand, a device
 * summary string, identifiers from AppInfoFetcher, and a user agent.
 */
package newhome;

import android.os.Build;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class PlatformParams {
    public static final int unset = 0;
    public final String defaultValue;
    public final String appId;
    public final String platform;

    public PlatformParams() {
        this.defaultValue = "404";
        this.appId = "YOUR_APP_ID";
        this.platform = "android";
    }

    public final String getAppId() {
        return this.appId;
    }

    public final String getBrand() {
        String brand = Build.BRAND;
        // A null brand becomes an empty string, and surrounding whitespace is trimmed.
        return StringsKt.trim(brand == null ? "" : brand).toString();
    }

    public final String getDefaultValue() {
        return this.defaultValue;
    }

    /**
     * Uses AppInfoFetcher's app version, and calls resolveAppVersion when getAppVersion returns
     * null; getUserAgent embeds this value.
     */
    public final String getDeviceIdentifier() {
        String appVersion = AppInfoFetcher.getAppVersion();
        return appVersion == null ? AppInfoFetcher.resolveAppVersion() : appVersion;
    }

    public final String getDeviceSummary() {
        // Joins six parts with underscores and no prefix, suffix or limit, for example
        // android_<release>_<model>_chunlei_<channel>_<network type>.
        return CollectionsKt.joinToString(CollectionsKt.listOf(new String[]{"android", Build.VERSION.RELEASE, Build.MODEL, "chunlei", ChannelNameProvider.INSTANCE.getChannel(), NetworkStateMonitor.INSTANCE.getNetworkType()}), "_", "", "", -1, "...", null);
    }

    public final String getPlatform() {
        return this.platform;
    }

    /**
     * Calls resolveCuid when getCuid returns null.
     */
    public final String getSecondaryIdentifier() {
        String cuid = AppInfoFetcher.getCuid();
        return cuid == null ? AppInfoFetcher.resolveCuid() : cuid;
    }

    public final String getSystemId() {
        return AppInfoFetcher.resolveLanguageTag();
    }

    public final String getUserAgent() {
        return "exampleapp;" + getDeviceIdentifier() + ";android";
    }
}
