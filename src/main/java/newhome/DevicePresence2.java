/*
 * Immutable value that pairs a non-null device id with an online flag, with equality, hash and
 * text form built from both fields.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public final class DevicePresence2 {
    public final String deviceId;
    public final boolean online;

    public DevicePresence2(String deviceId, boolean online) {
        // Rejecting a null id here lets equals and hashCode use the id with no null checks.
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
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DevicePresence2)) {
            return false;
        }
        DevicePresence2 devicePresence2 = (DevicePresence2)obj;
        return Intrinsics.areEqual(this.deviceId, devicePresence2.deviceId) && this.online == devicePresence2.online;
    }

    @Override
    public int hashCode() {
        // Computed as the id hash times 31 plus the flag hash, so two presences of one device
        // differ only in the flag term: 1231 for true, 1237 for false.
        return (this.deviceId.hashCode() * 31) + Boolean.hashCode(this.online);
    }

    @Override
    public String toString() {
        return "DevicePresence(deviceId=" + this.deviceId + ", online=" + this.online + ")";
    }
}
