package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 远程设备删除状态
 * 所有字段不可变，修改请使用 copy()。
 */
public final class RemoteDeviceRemovalState {

    /**
     * 正在删除的设备 ID（必填，不能为 null）
     */
    public final String deviceId;

    /**
     * 是否同时退出登录，默认 false
     */
    public final boolean logout;

    public RemoteDeviceRemovalState(String deviceId, boolean logout) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        this.deviceId = deviceId;
        this.logout = logout;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final boolean isLogout() {
        return this.logout;
    }

    public final RemoteDeviceRemovalState copy(String deviceId, boolean logout) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        return new RemoteDeviceRemovalState(deviceId, logout);
    }

    /** copy$default - 兼容 Kotlin 带默认值参数的 copy */
    public static RemoteDeviceRemovalState copy$default(
            RemoteDeviceRemovalState instance,
            String deviceId,
            boolean logout,
            int mask,
            Object obj) {
        // Each set mask bit keeps the instance's value instead of the argument: bit 1 keeps
        // deviceId, bit 2 keeps logout. For example, mask 3 returns a copy equal to the instance.
        if ((mask & 1) != 0) deviceId = instance.deviceId;
        if ((mask & 2) != 0) logout   = instance.logout;
        return instance.copy(deviceId, logout);
    }

    @Override
    public String toString() {
        return "RemoteDeviceRemovalState(deviceId=" + this.deviceId + ", logout=" + this.logout + ")";
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal states always hash alike.
        return this.deviceId.hashCode() * 31 + Boolean.hashCode(this.logout);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RemoteDeviceRemovalState)) return false;
        RemoteDeviceRemovalState rhs = (RemoteDeviceRemovalState) other;
        if (!Intrinsics.areEqual(this.deviceId, rhs.deviceId)) return false;
        return this.logout == rhs.logout;
    }

    /** 兼容 Kotlin 默认参数的构造，mask 第 2 位表示 logout 取默认值 false */
    public RemoteDeviceRemovalState(String deviceId, boolean logout, int mask, DefaultConstructorMarker marker) {
        // Only bit 2 is honoured here. deviceId is always taken as passed and is still
        // null-checked.
        this(deviceId, (mask & 2) != 0 ? false : logout);
    }
}
