package newhome

import androidx.compose.ui.text.input.TextFieldValue

/**
 * Kotlin's named-argument form of [SettingAccountUiState.copy]: every field defaults to its
 * current value, so `state.copy(toast = null)` changes just that field.
 */
fun SettingAccountUiState.copy(
    avatarUrl: String = this.avatarUrl,
    nickname: String = this.nickname,
    accountId: String = this.accountId,
    phone: String = this.phone,
    baiduAccount: String = this.baiduAccount,
    netdiskAuthorized: Boolean = this.netdiskAuthorized,
    netdiskAuthBusy: Boolean = this.netdiskAuthBusy,
    netdiskAuthSuccess: Boolean = this.netdiskAuthSuccess,
    avatarUploading: Boolean = this.avatarUploading,
    avatarSheetVisible: Boolean = this.avatarSheetVisible,
    nicknameSheetVisible: Boolean = this.nicknameSheetVisible,
    nicknameInput: TextFieldValue = this.nicknameInput,
    nicknameError: String? = this.nicknameError,
    nicknameSubmitting: Boolean = this.nicknameSubmitting,
    logoutDialogVisible: Boolean = this.logoutDialogVisible,
    toast: String? = this.toast,
): SettingAccountUiState = copy(
    avatarUrl, nickname, accountId, phone, baiduAccount, netdiskAuthorized, netdiskAuthBusy,
    netdiskAuthSuccess, avatarUploading, avatarSheetVisible, nicknameSheetVisible, nicknameInput,
    nicknameError, nicknameSubmitting, logoutDialogVisible, toast,
)
