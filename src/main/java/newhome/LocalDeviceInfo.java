/*
 * Immutable value describing the local device by name, system name and system version. It offers a
 * display string, plus equality, hashing and text form over all three fields.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public final class LocalDeviceInfo {
    public final String name;
    public final String systemName;
    public final String systemVersion;

    public LocalDeviceInfo(String name, String systemName, String systemVersion) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(systemName, "systemName");
        Intrinsics.checkNotNullParameter(systemVersion, "systemVersion");
        this.name = name;
        this.systemName = systemName;
        this.systemVersion = systemVersion;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Blank means empty or only whitespace. Example: systemName "Android" with version "  " gives
     * "Android", and with version "14" gives "Android 14". The device name is not part of this
     * string.
     */
    public final String getDisplayName() {
        if (kotlin.text.StringsKt.isBlank(this.systemVersion)) {
            return this.systemName;
        }
        return this.systemName + " " + this.systemVersion;
    }

    public final String getSystemName() {
        return this.systemName;
    }

    public final String getSystemVersion() {
        return this.systemVersion;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalDeviceInfo)) {
            return false;
        }
        LocalDeviceInfo localDeviceInfo = (LocalDeviceInfo) other;
        return Intrinsics.areEqual(this.name, localDeviceInfo.name) && Intrinsics.areEqual(this.systemName, localDeviceInfo.systemName) && Intrinsics.areEqual(this.systemVersion, localDeviceInfo.systemVersion);
    }

    @Override
    public int hashCode() {
        // Same 31-multiplier fold over the three fields that equals compares.
        return (((this.name.hashCode() * 31) + this.systemName.hashCode()) * 31) + this.systemVersion.hashCode();
    }

    @Override
    public String toString() {
        return "LocalDeviceInfo(name=" + this.name + ", systemName=" + this.systemName + ", systemVersion=" + this.systemVersion + ")";
    }
}
