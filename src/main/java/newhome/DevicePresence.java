/*
 * Immutable pair of a required device id and an online flag with value equality. Two instances are
 * equal only when both the id and the flag match.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public final class DevicePresence {
    public final String deviceId;
    public final boolean online;

    /**
     * A null id fails here at construction, which lets hashCode and equals use deviceId without
     * null checks.
     */
    public DevicePresence(String deviceId, boolean online) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        this.deviceId = deviceId;
        this.online = online;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final boolean isOnline() {
        return this.online;
    }

    @Override
    public String toString() {
        return "DevicePresence(deviceId=" + this.deviceId + ", online=" + this.online + ")";
    }

    @Override
    public int hashCode() {
        // Multiplies the id hash by 31 and adds the flag hash. Both inputs are the two fields
        // equals compares, so equal instances hash alike.
        return this.deviceId.hashCode() * 31 + Boolean.hashCode(this.online);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DevicePresence)) {
            return false;
        }
        DevicePresence devicePresence = (DevicePresence) object;
        if (!Intrinsics.areEqual(this.deviceId, devicePresence.deviceId)) {
            return false;
        }
        return this.online == devicePresence.online;
    }
}
