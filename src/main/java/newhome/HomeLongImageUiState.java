/*
 * Immutable UI state holding an optional uuid for a pending long image and an optional toast text,
 * both nullable. The mask constructor and copy$default follow a bitmask convention in which a set
 * bit means the argument was omitted. The constructor then uses null, and copy$default keeps the
 * current field.
 */
package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HomeLongImageUiState {

    public final String pendingLongImageUuid;
    public final String toast;

    public HomeLongImageUiState(String pendingLongImageUuid, String toast) {
        this.pendingLongImageUuid = pendingLongImageUuid;
        this.toast = toast;
    }

    public HomeLongImageUiState(String pendingLongImageUuid, String toast, int mask, DefaultConstructorMarker marker) {
        // Bit 1 drops pendingLongImageUuid and bit 2 drops toast, each replaced by null.
        this((mask & 1) != 0 ? null : pendingLongImageUuid, (mask & 2) != 0 ? null : toast);
    }

    public final HomeLongImageUiState copy(String pendingLongImageUuid, String toast) {
        return new HomeLongImageUiState(pendingLongImageUuid, toast);
    }

    public static HomeLongImageUiState copy$default(HomeLongImageUiState state, String pendingLongImageUuid, String toast, int mask, Object unused) {
        // Example: copy$default(s, null, "done", 1, null) keeps s's uuid because bit 1 is set and
        // replaces the toast with "done". Mask 3 returns an equal copy.
        if((mask & 1) != 0) {
            pendingLongImageUuid = state.pendingLongImageUuid;
        }
        if((mask & 2) != 0) {
            toast = state.toast;
        }
        return state.copy(pendingLongImageUuid, toast);
    }

    public final String getPendingLongImageUuid() {
        return this.pendingLongImageUuid;
    }

    public final String getToast() {
        return this.toast;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof HomeLongImageUiState)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.pendingLongImageUuid, ((HomeLongImageUiState)other).pendingLongImageUuid)) {
            return false;
        }
        return Intrinsics.areEqual(this.toast, ((HomeLongImageUiState)other).toast);
    }

    @Override
    public int hashCode() {
        String uuid = this.pendingLongImageUuid;
        // Null fields hash as 0, and the 31 multiplier makes the hash depend on field order,
        // matching equals.
        int result = (uuid == null ? 0 : uuid.hashCode()) * 0x1F;
        String toast = this.toast;
        return result + (toast == null ? 0 : toast.hashCode());
    }

    @Override
    public String toString() {
        return "HomeLongImageUiState(pendingLongImageUuid=" + this.pendingLongImageUuid + ", toast=" + this.toast + ")";
    }
}
