package newhome;

import cn.evterel.app.feature.common.filepicker.selector.netdisk.NetdiskAuthFlow;

import cn.evterel.app.feature.common.filepicker.selector.netdisk.NetdiskAuthState;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * UI state for the picker. file and authState are checked non-null, while importNotice may be
 * null.
 */
public final class NetdiskFilePickerUiState {
    public final FileSelectorUiState file;
    public final NetdiskAuthState authState;
    public final boolean isAuthorizing;
    public final boolean isImporting;
    public final NetdiskAuthFlow importNotice;

    public NetdiskFilePickerUiState(FileSelectorUiState file, NetdiskAuthState authState, boolean isAuthorizing, boolean isImporting, NetdiskAuthFlow importNotice) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(authState, "authState");
        this.file = file;
        this.authState = authState;
        this.isAuthorizing = isAuthorizing;
        this.isImporting = isImporting;
        this.importNotice = importNotice;
    }

    // Uses the default value for every parameter whose bit is set in mask.
    public NetdiskFilePickerUiState(FileSelectorUiState file, NetdiskAuthState authState, boolean isAuthorizing, boolean isImporting, NetdiskAuthFlow importNotice, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Defaults are a newly built FileSelectorUiState, CHECKING, false, false and no notice.
        // Each defaulted state therefore gets its own file instance.
        this((mask & 1) != 0 ? new FileSelectorUiState(kotlinx.collections.immutable.ExtensionsKt.persistentListOf(), kotlinx.collections.immutable.ExtensionsKt.persistentSetOf(), true) : file,
                (mask & 2) != 0 ? NetdiskAuthState.CHECKING : authState,
                (mask & 4) != 0 ? false : isAuthorizing,
                (mask & 8) == 0 ? isImporting : false,
                (mask & 16) != 0 ? null : importNotice);
    }

    public final NetdiskFilePickerUiState copy(FileSelectorUiState file, NetdiskAuthState authState, boolean isAuthorizing, boolean isImporting, NetdiskAuthFlow importNotice) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(authState, "authState");
        return new NetdiskFilePickerUiState(file, authState, isAuthorizing, isImporting, importNotice);
    }

    /**
     * A set bit keeps the current field. For example, mask 0x1C keeps isAuthorizing, isImporting
     * and importNotice, and takes the passed file and authState.
     */
    public static NetdiskFilePickerUiState copy$default(NetdiskFilePickerUiState state, FileSelectorUiState file, NetdiskAuthState authState, boolean isAuthorizing, boolean isImporting, NetdiskAuthFlow importNotice, int mask, Object marker) {
        if((mask & 1) != 0) {
            file = state.file;
        }
        if((mask & 2) != 0) {
            authState = state.authState;
        }
        if((mask & 4) != 0) {
            isAuthorizing = state.isAuthorizing;
        }
        if((mask & 8) != 0) {
            isImporting = state.isImporting;
        }
        if((mask & 16) != 0) {
            importNotice = state.importNotice;
        }
        return state.copy(file, authState, isAuthorizing, isImporting, importNotice);
    }

    public final NetdiskAuthState getAuthState() {
        return this.authState;
    }

    public final FileSelectorUiState getFile() {
        return this.file;
    }

    public final boolean isAuthorizing() {
        return this.isAuthorizing;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof NetdiskFilePickerUiState)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.file, ((NetdiskFilePickerUiState)other).file)) {
            return false;
        }
        // authState is compared by reference, not with equals.
        if(this.authState != ((NetdiskFilePickerUiState)other).authState) {
            return false;
        }
        if(this.isAuthorizing != ((NetdiskFilePickerUiState)other).isAuthorizing) {
            return false;
        }
        if(this.isImporting != ((NetdiskFilePickerUiState)other).isImporting) {
            return false;
        }
        return Intrinsics.areEqual(this.importNotice, ((NetdiskFilePickerUiState)other).importNotice);
    }

    public final boolean isImporting() {
        return this.isImporting;
    }

    @Override
    public int hashCode() {
        // Folds file, authState, isAuthorizing and isImporting with multiplier 31, then adds
        // importNotice, or 0 when it is null.
        int v = (Boolean.valueOf(this.isImporting).hashCode() + (Boolean.valueOf(this.isAuthorizing).hashCode() + (this.authState.hashCode() + this.file.hashCode() * 0x1F) * 0x1F) * 0x1F) * 0x1F;
        NetdiskAuthFlow netdiskAuthFlow0 = this.importNotice;
        return v + (netdiskAuthFlow0 == null ? 0 : netdiskAuthFlow0.hashCode());
    }

    @Override
    public String toString() {
        return "NetdiskFilePickerUiState(file=" + this.file + ", authState=" + this.authState + ", isAuthorizing=" + this.isAuthorizing + ", isImporting=" + this.isImporting + ", importNotice=" + this.importNotice + ')';
    }
}
