/*
 * Immutable pair of a device identifier and a display name, both checked for null at construction.
 * Equality, hashing and the text form use both fields, so two instances with the same id and name
 * are interchangeable, for example as map keys.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public final class LeftSideDevice {
    public final String deviceId;
    public final String deviceName;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LeftSideDevice)) {
            return false;
        }
        LeftSideDevice leftSideDevice = (LeftSideDevice) other;
        return Intrinsics.areEqual(this.deviceId, leftSideDevice.deviceId) && Intrinsics.areEqual(this.deviceName, leftSideDevice.deviceName);
    }

    public int hashCode() {
        // Combines the hashes as id times 31 plus name, matching the fields that equals compares.
        return (this.deviceId.hashCode() * 31) + this.deviceName.hashCode();
    }

    public String toString() {
        return "LeftSideDevice(deviceId=" + this.deviceId + ", deviceName=" + this.deviceName + ')';
    }

    public LeftSideDevice(String deviceId, String deviceName) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(deviceName, "deviceName");
        this.deviceId = deviceId;
        this.deviceName = deviceName;
    }

    public final String getDeviceName() {
        return this.deviceName;
    }
}
