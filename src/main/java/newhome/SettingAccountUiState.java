/*
 * Holds an immutable snapshot of the account settings screen. It carries profile strings, the
 * netdisk authorization and avatar upload flags, which sheet or dialog is open, the nickname being
 * edited with its error, and an optional toast. Each change builds a new instance, usually through
 * copy$default, which keeps every field whose mask bit is set and replaces the rest. The
 * bit-masked constructor does the same for creation, filling in defaults for set bits. equals,
 * hashCode and toString cover all sixteen fields in declaration order, so states with the same
 * values compare equal.
 */
package newhome;

import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 账号设置页面 UI 状态。
 */
public final class SettingAccountUiState {
    /**
     * avatarUrl through baiduAccount are checked for null at construction and default to the empty
     * string when their mask bit is set.
     */
    public final String avatarUrl;
    public final String nickname;
    public final String accountId;
    public final String phone;
    public final String baiduAccount;
    /**
     * The six flags from here down to nicknameSheetVisible default to false in the bit-masked
     * constructor, using bits 32 through 1024.
     */
    public final boolean netdiskAuthorized;
    public final boolean netdiskAuthBusy;
    public final boolean netdiskAuthSuccess;
    public final boolean avatarUploading;
    public final boolean avatarSheetVisible;
    public final boolean nicknameSheetVisible;
    /**
     * Non-null, holding the text and selection of the nickname field, and defaults to
     * TextFieldValues.emptyTextFieldValue().
     */
    public final TextFieldValue nicknameInput;
    /**
     * Nullable and unchecked: the bit-masked constructor defaults it to null, and hashCode counts
     * null as 0.
     */
    public final String nicknameError;
    /**
     * Like the flags above it defaults to false (bit 8192), as does logoutDialogVisible (bit
     * 16384).
     */
    public final boolean nicknameSubmitting;
    public final boolean logoutDialogVisible;
    /**
     * Nullable like nicknameError, with default null and mask bit 32768, the highest bit either
     * mask uses.
     */
    public final String toast;

    /**
     * Primary constructor: it rejects null for the six non-null reference fields and stores every
     * argument as given, so nicknameError and toast may stay null.
     */
    public SettingAccountUiState(String avatarUrl, String nickname, String accountId, String phone, String baiduAccount, boolean netdiskAuthorized, boolean netdiskAuthBusy, boolean netdiskAuthSuccess, boolean avatarUploading, boolean avatarSheetVisible, boolean nicknameSheetVisible, TextFieldValue nicknameInput, String nicknameError, boolean nicknameSubmitting, boolean logoutDialogVisible, String toast) {
        // All checks run before any field is assigned, so a null argument fails before the object
        // holds any state.
        Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(baiduAccount, "baiduAccount");
        Intrinsics.checkNotNullParameter(nicknameInput, "nicknameInput");
        this.avatarUrl = avatarUrl;
        this.nickname = nickname;
        this.accountId = accountId;
        this.phone = phone;
        this.baiduAccount = baiduAccount;
        this.netdiskAuthorized = netdiskAuthorized;
        this.netdiskAuthBusy = netdiskAuthBusy;
        this.netdiskAuthSuccess = netdiskAuthSuccess;
        this.avatarUploading = avatarUploading;
        this.avatarSheetVisible = avatarSheetVisible;
        this.nicknameSheetVisible = nicknameSheetVisible;
        this.nicknameInput = nicknameInput;
        this.nicknameError = nicknameError;
        this.nicknameSubmitting = nicknameSubmitting;
        this.logoutDialogVisible = logoutDialogVisible;
        this.toast = toast;
    }

    /**
     * The getters return fields unchanged, and only getNicknameError and getToast can return null.
     */
    public final String getAccountId() {
        return this.accountId;
    }

    public final boolean getAvatarSheetVisible() {
        return this.avatarSheetVisible;
    }

    public final boolean getAvatarUploading() {
        return this.avatarUploading;
    }

    public final String getAvatarUrl() {
        return this.avatarUrl;
    }

    public final String getBaiduAccount() {
        return this.baiduAccount;
    }

    public final boolean getLogoutDialogVisible() {
        return this.logoutDialogVisible;
    }

    public final boolean getNetdiskAuthBusy() {
        return this.netdiskAuthBusy;
    }

    public final boolean getNetdiskAuthSuccess() {
        return this.netdiskAuthSuccess;
    }

    public final boolean getNetdiskAuthorized() {
        return this.netdiskAuthorized;
    }

    public final String getNickname() {
        return this.nickname;
    }

    /**
     * May return null.
     */
    public final String getNicknameError() {
        return this.nicknameError;
    }

    public final TextFieldValue getNicknameInput() {
        return this.nicknameInput;
    }

    public final boolean getNicknameSheetVisible() {
        return this.nicknameSheetVisible;
    }

    public final boolean getNicknameSubmitting() {
        return this.nicknameSubmitting;
    }

    public final String getPhone() {
        return this.phone;
    }

    /**
     * May return null.
     */
    public final String getToast() {
        return this.toast;
    }

    /**
     * Compares fields in declaration order and returns false at the first difference. Strings and
     * nicknameInput go through Intrinsics.areEqual, which is null-safe, so two null toasts count
     * as equal.
     */
    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof rejects null and every other class, and because this class is final no
        // subclass can break symmetry.
        if (!(other instanceof SettingAccountUiState)) {
            return false;
        }
        SettingAccountUiState that = (SettingAccountUiState) other;
        if (!Intrinsics.areEqual((Object) this.avatarUrl, (Object) that.avatarUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.nickname, (Object) that.nickname)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.accountId, (Object) that.accountId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.phone, (Object) that.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.baiduAccount, (Object) that.baiduAccount)) {
            return false;
        }
        if (this.netdiskAuthorized != that.netdiskAuthorized) {
            return false;
        }
        if (this.netdiskAuthBusy != that.netdiskAuthBusy) {
            return false;
        }
        if (this.netdiskAuthSuccess != that.netdiskAuthSuccess) {
            return false;
        }
        if (this.avatarUploading != that.avatarUploading) {
            return false;
        }
        if (this.avatarSheetVisible != that.avatarSheetVisible) {
            return false;
        }
        if (this.nicknameSheetVisible != that.nicknameSheetVisible) {
            return false;
        }
        // Uses TextFieldValue's own equals.
        if (!Intrinsics.areEqual(this.nicknameInput, that.nicknameInput)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.nicknameError, (Object) that.nicknameError)) {
            return false;
        }
        if (this.nicknameSubmitting != that.nicknameSubmitting) {
            return false;
        }
        if (this.logoutDialogVisible != that.logoutDialogVisible) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.toast, (Object) that.toast)) {
            return false;
        }
        return true;
    }

    /**
     * Folds each field into result with the usual multiply-by-31 step, over the same fields and in
     * the same order as equals, so equal states hash equally.
     */
    @Override // java.lang.Object
    public int hashCode() {
        // The five strings and nicknameInput are dereferenced directly because the constructor
        // guarantees they are non-null.
        int result = this.avatarUrl.hashCode();
        result = result * 31 + this.nickname.hashCode();
        result = result * 31 + this.accountId.hashCode();
        result = result * 31 + this.phone.hashCode();
        result = result * 31 + this.baiduAccount.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false, and an int overflow simply
        // wraps.
        result = result * 31 + Boolean.hashCode(this.netdiskAuthorized);
        result = result * 31 + Boolean.hashCode(this.netdiskAuthBusy);
        result = result * 31 + Boolean.hashCode(this.netdiskAuthSuccess);
        result = result * 31 + Boolean.hashCode(this.avatarUploading);
        result = result * 31 + Boolean.hashCode(this.avatarSheetVisible);
        result = result * 31 + Boolean.hashCode(this.nicknameSheetVisible);
        result = result * 31 + this.nicknameInput.hashCode();
        // The two nullable fields each add 0 when they are null.
        result = result * 31 + (this.nicknameError == null ? 0 : this.nicknameError.hashCode());
        result = result * 31 + Boolean.hashCode(this.nicknameSubmitting);
        result = result * 31 + Boolean.hashCode(this.logoutDialogVisible);
        return result * 31 + (this.toast != null ? this.toast.hashCode() : 0);
    }

    /**
     * Lists every field by name in declaration order. Null strings print as null, and
     * nicknameInput uses TextFieldValue's own toString.
     */
    @Override // java.lang.Object
    public String toString() {
        String avatarUrl = this.avatarUrl;
        String nickname = this.nickname;
        String accountId = this.accountId;
        String phone = this.phone;
        String baiduAccount = this.baiduAccount;
        boolean netdiskAuthorized = this.netdiskAuthorized;
        boolean netdiskAuthBusy = this.netdiskAuthBusy;
        boolean netdiskAuthSuccess = this.netdiskAuthSuccess;
        boolean avatarUploading = this.avatarUploading;
        boolean avatarSheetVisible = this.avatarSheetVisible;
        boolean nicknameSheetVisible = this.nicknameSheetVisible;
        TextFieldValue nicknameInput = this.nicknameInput;
        String nicknameError = this.nicknameError;
        boolean nicknameSubmitting = this.nicknameSubmitting;
        boolean logoutDialogVisible = this.logoutDialogVisible;
        return "SettingAccountUiState(avatarUrl=" + avatarUrl + ", nickname=" + nickname + ", accountId=" + accountId + ", phone=" + phone + ", baiduAccount=" + baiduAccount + ", netdiskAuthorized=" + netdiskAuthorized + ", netdiskAuthBusy=" + netdiskAuthBusy + ", netdiskAuthSuccess=" + netdiskAuthSuccess + ", avatarUploading=" + avatarUploading + ", avatarSheetVisible=" + avatarSheetVisible + ", nicknameSheetVisible=" + nicknameSheetVisible + ", nicknameInput=" + nicknameInput + ", nicknameError=" + nicknameError + ", nicknameSubmitting=" + nicknameSubmitting + ", logoutDialogVisible=" + logoutDialogVisible + ", toast=" + this.toast + ")";
    }

    /**
     * Default-argument constructor: each set bit in mask replaces the matching argument with its
     * default, from bit 1 for avatarUrl up to bit 32768 for toast. Example: mask 2049 (1 + 2048)
     * gives an empty avatarUrl and TextFieldValues.emptyTextFieldValue() for nicknameInput, while
     * every other argument passes through. The marker argument is not read.
     */
    public SettingAccountUiState(String avatarUrl, String nickname, String accountId, String phone, String baiduAccount, boolean netdiskAuthorized, boolean netdiskAuthBusy, boolean netdiskAuthSuccess, boolean avatarUploading, boolean avatarSheetVisible, boolean nicknameSheetVisible, TextFieldValue nicknameInput, String nicknameError, boolean nicknameSubmitting, boolean logoutDialogVisible, String toast, int mask, DefaultConstructorMarker marker) {
        // The baiduAccount test is written as == 0 with its branches swapped, which has the same
        // effect as the other tests.
        this((mask & 1) != 0 ? "" : avatarUrl, (mask & 2) != 0 ? "" : nickname, (mask & 4) != 0 ? "" : accountId, (mask & 8) != 0 ? "" : phone, (mask & 16) == 0 ? baiduAccount : "", (mask & 32) != 0 ? false : netdiskAuthorized, (mask & 64) != 0 ? false : netdiskAuthBusy, (mask & 128) != 0 ? false : netdiskAuthSuccess, (mask & 256) != 0 ? false : avatarUploading, (mask & 512) != 0 ? false : avatarSheetVisible, (mask & 1024) != 0 ? false : nicknameSheetVisible, (mask & 2048) != 0 ? TextFieldValues.emptyTextFieldValue() : nicknameInput, (mask & 4096) != 0 ? null : nicknameError, (mask & 8192) != 0 ? false : nicknameSubmitting, (mask & 16384) != 0 ? false : logoutDialogVisible, (mask & 32768) != 0 ? null : toast);
    }

    /**
     * Builds a new state from all sixteen values with the same null checks as the constructor, and
     * leaves the receiver unchanged.
     */
    public final SettingAccountUiState copy(String avatarUrl, String nickname, String accountId, String phone, String baiduAccount, boolean netdiskAuthorized, boolean netdiskAuthBusy, boolean netdiskAuthSuccess, boolean avatarUploading, boolean avatarSheetVisible, boolean nicknameSheetVisible, TextFieldValue nicknameInput, String nicknameError, boolean nicknameSubmitting, boolean logoutDialogVisible, String toast) {
        Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(baiduAccount, "baiduAccount");
        Intrinsics.checkNotNullParameter(nicknameInput, "nicknameInput");
        return new SettingAccountUiState(avatarUrl, nickname, accountId, phone, baiduAccount, netdiskAuthorized, netdiskAuthBusy, netdiskAuthSuccess, avatarUploading, avatarSheetVisible, nicknameSheetVisible, nicknameInput, nicknameError, nicknameSubmitting, logoutDialogVisible, toast);
    }

    /**
     * Partial-update helper: a set mask bit keeps state's current value for that field, and a
     * clear bit takes the passed argument. Bits follow field order, 1 for avatarUrl through 32768
     * for toast. Example: to change only toast, pass mask 32767 (all lower fifteen bits set), and
     * every other field is copied from state. The trailing Object is not read.
     */
    public static SettingAccountUiState copy$default(SettingAccountUiState state, String avatarUrl, String nickname, String accountId, String phone, String baiduAccount, boolean netdiskAuthorized, boolean netdiskAuthBusy, boolean netdiskAuthSuccess, boolean avatarUploading, boolean avatarSheetVisible, boolean nicknameSheetVisible, TextFieldValue nicknameInput, String nicknameError, boolean nicknameSubmitting, boolean logoutDialogVisible, String toast, int mask, Object unused) {
        // Each value is picked from state or the caller before copy runs, so copy's null checks
        // cover caller-supplied values too.
        return state.copy((mask & 1) != 0 ? state.avatarUrl : avatarUrl, (mask & 2) != 0 ? state.nickname : nickname, (mask & 4) != 0 ? state.accountId : accountId, (mask & 8) != 0 ? state.phone : phone, (mask & 16) != 0 ? state.baiduAccount : baiduAccount, (mask & 32) != 0 ? state.netdiskAuthorized : netdiskAuthorized, (mask & 64) != 0 ? state.netdiskAuthBusy : netdiskAuthBusy, (mask & 128) != 0 ? state.netdiskAuthSuccess : netdiskAuthSuccess, (mask & 256) != 0 ? state.avatarUploading : avatarUploading, (mask & 512) != 0 ? state.avatarSheetVisible : avatarSheetVisible, (mask & 1024) != 0 ? state.nicknameSheetVisible : nicknameSheetVisible, (mask & 2048) != 0 ? state.nicknameInput : nicknameInput, (mask & 4096) != 0 ? state.nicknameError : nicknameError, (mask & 8192) != 0 ? state.nicknameSubmitting : nicknameSubmitting, (mask & 16384) != 0 ? state.logoutDialogVisible : logoutDialogVisible, (mask & 32768) != 0 ? state.toast : toast);
    }
}
