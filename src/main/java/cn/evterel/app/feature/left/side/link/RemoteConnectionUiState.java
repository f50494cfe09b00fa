package cn.evterel.app.feature.left.side.link;

import newhome.DeviceProjectEntry;
import newhome.RemoteCurrentDevice;
import newhome.RemoteDeviceRemovalState;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable snapshot of the remote connection screen. Only currentDevice and listState are passed
 * to x27.i. Every other object field is stored as given and may be null, and equals, hashCode and
 * toString all allow for that.
 */
public final class RemoteConnectionUiState {
    public final RemoteCurrentDevice currentDevice;
    public final DeviceProjectEntry deviceProjectEntry;
    public final String emptyToast;
    public final String guideDeviceId;
    public final String guideToast;
    public final boolean guideVisible;
    public final ListState listState;
    public final RemoteDeviceRemovalState removal;
    public final String removalSuccessToast;
    public final String removalToast;
    public final boolean removeEnabled;

    public RemoteConnectionUiState(RemoteCurrentDevice currentDevice, ListState listState, boolean guideVisible, String guideDeviceId, String emptyToast, String guideToast, RemoteDeviceRemovalState removal, String removalToast, String removalSuccessToast, boolean removeEnabled, DeviceProjectEntry deviceProjectEntry) {
        Intrinsics.checkNotNullParameter(currentDevice, "currentDevice");
        Intrinsics.checkNotNullParameter(listState, "listState");
        this.currentDevice = currentDevice;
        this.listState = listState;
        this.guideVisible = guideVisible;
        this.guideDeviceId = guideDeviceId;
        this.emptyToast = emptyToast;
        this.guideToast = guideToast;
        this.removal = removal;
        this.removalToast = removalToast;
        this.removalSuccessToast = removalSuccessToast;
        this.removeEnabled = removeEnabled;
        this.deviceProjectEntry = deviceProjectEntry;
    }

    /**
     * A set bit in mask makes that parameter come from state instead of the argument: 1
     * currentDevice, 2 listState, 4 guideVisible, 8 guideDeviceId, 16 emptyToast, 32 guideToast,
     * 64 removal, 128 removalToast, 256 removalSuccessToast, 512 removeEnabled, 1024
     * deviceProjectEntry. For example, mask 2046 sets every bit except 1, so only currentDevice is
     * replaced. marker is not read.
     */
    public static RemoteConnectionUiState copy$default(RemoteConnectionUiState state, RemoteCurrentDevice currentDevice, ListState listState, boolean guideVisible, String guideDeviceId, String emptyToast, String guideToast, RemoteDeviceRemovalState removal, String removalToast, String removalSuccessToast, boolean removeEnabled, DeviceProjectEntry deviceProjectEntry, int mask, Object marker) {
        if ((mask & 1) != 0) {
            currentDevice = state.currentDevice;
        }
        if ((mask & 2) != 0) {
            listState = state.listState;
        }
        if ((mask & 4) != 0) {
            guideVisible = state.guideVisible;
        }
        if ((mask & 8) != 0) {
            guideDeviceId = state.guideDeviceId;
        }
        if ((mask & 16) != 0) {
            emptyToast = state.emptyToast;
        }
        if ((mask & 32) != 0) {
            guideToast = state.guideToast;
        }
        if ((mask & 64) != 0) {
            removal = state.removal;
        }
        if ((mask & 128) != 0) {
            removalToast = state.removalToast;
        }
        if ((mask & 256) != 0) {
            removalSuccessToast = state.removalSuccessToast;
        }
        if ((mask & 512) != 0) {
            removeEnabled = state.removeEnabled;
        }
        if ((mask & 1024) != 0) {
            deviceProjectEntry = state.deviceProjectEntry;
        }
        // copy repeats the constructor's two checks, so a copy cannot skip them.
        return state.copy(currentDevice, listState, guideVisible, guideDeviceId, emptyToast, guideToast, removal, removalToast, removalSuccessToast, removeEnabled, deviceProjectEntry);
    }

    public final RemoteConnectionUiState copy(RemoteCurrentDevice currentDevice, ListState listState, boolean guideVisible, String guideDeviceId, String emptyToast, String guideToast, RemoteDeviceRemovalState removal, String removalToast, String removalSuccessToast, boolean removeEnabled, DeviceProjectEntry deviceProjectEntry) {
        Intrinsics.checkNotNullParameter(currentDevice, "currentDevice");
        Intrinsics.checkNotNullParameter(listState, "listState");
        return new RemoteConnectionUiState(currentDevice, listState, guideVisible, guideDeviceId, emptyToast, guideToast, removal, removalToast, removalSuccessToast, removeEnabled, deviceProjectEntry);
    }

    public final RemoteCurrentDevice getCurrentDevice() {
        return this.currentDevice;
    }

    public final DeviceProjectEntry getDeviceProjectEntry() {
        return this.deviceProjectEntry;
    }

    public final String getEmptyToast() {
        return this.emptyToast;
    }

    public final String getGuideDeviceId() {
        return this.guideDeviceId;
    }

    public final String getGuideToast() {
        return this.guideToast;
    }

    public final boolean getGuideVisible() {
        return this.guideVisible;
    }

    public final ListState getListState() {
        return this.listState;
    }

    public final RemoteDeviceRemovalState getRemoval() {
        return this.removal;
    }

    public final String getRemovalSuccessToast() {
        return this.removalSuccessToast;
    }

    public final String getRemovalToast() {
        return this.removalToast;
    }

    public final boolean getRemoveEnabled() {
        return this.removeEnabled;
    }

    /**
     * A set bit in mask replaces that argument with a default. listState becomes Loading,
     * guideVisible becomes false, removeEnabled becomes true, and the rest become null. Bit 1 is
     * never tested, so currentDevice is always taken as passed. For example, mask 1022 gives
     * Loading, a hidden guide, removal enabled and all optional fields null. marker is not read.
     */
    public RemoteConnectionUiState(RemoteCurrentDevice currentDevice, ListState listState, boolean guideVisible, String guideDeviceId, String emptyToast, String guideToast, RemoteDeviceRemovalState removal, String removalToast, String removalSuccessToast, boolean removeEnabled, DeviceProjectEntry deviceProjectEntry, int mask, DefaultConstructorMarker marker) {
        this(currentDevice, (mask & 2) != 0 ? ListState.Loading.INSTANCE : listState, (mask & 4) != 0 ? false : guideVisible, (mask & 8) != 0 ? null : guideDeviceId, (mask & 16) != 0 ? null : emptyToast, (mask & 32) != 0 ? null : guideToast, (mask & 64) != 0 ? null : removal, (mask & 128) != 0 ? null : removalToast, (mask & 256) != 0 ? null : removalSuccessToast, (mask & 512) != 0 ? true : removeEnabled, (mask & 1024) != 0 ? null : deviceProjectEntry);
    }

    /**
     * Compares all eleven fields, using == for the two booleans. Any new field must be added here
     * and in hashCode.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteConnectionUiState)) {
            return false;
        }
        RemoteConnectionUiState other = (RemoteConnectionUiState) obj;
        return Intrinsics.areEqual(this.currentDevice, other.currentDevice) && Intrinsics.areEqual(this.listState, other.listState) && this.guideVisible == other.guideVisible && Intrinsics.areEqual(this.guideDeviceId, other.guideDeviceId) && Intrinsics.areEqual(this.emptyToast, other.emptyToast) && Intrinsics.areEqual(this.guideToast, other.guideToast) && Intrinsics.areEqual(this.removal, other.removal) && Intrinsics.areEqual(this.removalToast, other.removalToast) && Intrinsics.areEqual(this.removalSuccessToast, other.removalSuccessToast) && this.removeEnabled == other.removeEnabled && Intrinsics.areEqual(this.deviceProjectEntry, other.deviceProjectEntry);
    }

    /**
     * Polynomial hash over the fields in declaration order with multiplier 31, where null fields
     * count as 0.
     */
    public int hashCode() {
        int result = ((((((this.currentDevice.hashCode() * 31) + this.listState.hashCode()) * 31) + Boolean.hashCode(this.guideVisible)) * 31) + (this.guideDeviceId == null ? 0 : this.guideDeviceId.hashCode())) * 31;
        String emptyToast = this.emptyToast;
        int entryHash = 0;
        result = (result + (emptyToast == null ? 0 : emptyToast.hashCode())) * 31;
        String guideToast = this.guideToast;
        result = (result + (guideToast == null ? 0 : guideToast.hashCode())) * 31;
        RemoteDeviceRemovalState removal = this.removal;
        result = (result + (removal == null ? 0 : removal.hashCode())) * 31;
        String removalToast = this.removalToast;
        result = (result + (removalToast == null ? 0 : removalToast.hashCode())) * 31;
        String removalSuccessToast = this.removalSuccessToast;
        result = (((result + (removalSuccessToast == null ? 0 : removalSuccessToast.hashCode())) * 31) + Boolean.hashCode(this.removeEnabled)) * 31;
        DeviceProjectEntry deviceProjectEntry = this.deviceProjectEntry;
        if (deviceProjectEntry != null) {
            entryHash = deviceProjectEntry.hashCode();
        }
        // The last field is added without a further multiplication by 31.
        return result + entryHash;
    }

    public String toString() {
        RemoteCurrentDevice currentDevice = this.currentDevice;
        ListState listState = this.listState;
        boolean guideVisible = this.guideVisible;
        String guideDeviceId = this.guideDeviceId;
        String emptyToast = this.emptyToast;
        String guideToast = this.guideToast;
        RemoteDeviceRemovalState removal = this.removal;
        String removalToast = this.removalToast;
        String removalSuccessToast = this.removalSuccessToast;
        boolean removeEnabled = this.removeEnabled;
        DeviceProjectEntry deviceProjectEntry = this.deviceProjectEntry;
        return "RemoteConnectionUiState(currentDevice=" + currentDevice + ", listState=" + listState + ", guideVisible=" + guideVisible + ", guideDeviceId=" + guideDeviceId + ", emptyToast=" + emptyToast + ", guideToast=" + guideToast + ", removal=" + removal + ", removalToast=" + removalToast + ", removalSuccessToast=" + removalSuccessToast + ", removeEnabled=" + removeEnabled + ", deviceProjectEntry=" + deviceProjectEntry + ")";
    }
}
