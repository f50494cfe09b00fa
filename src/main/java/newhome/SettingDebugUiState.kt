package newhome

import cn.evterel.app.feature.common.share.wechatfile.WechatMiniProgramType

/**
 * The debug settings page: the stored switches and inputs (read once, [loaded] after that), the
 * sandbox header dialog and a one-shot toast.
 */
data class SettingDebugUiState(
    val loaded: Boolean = false,
    val debugToastEnabled: Boolean = false,
    val forceOnlineHomePage: Boolean = false,
    val kukuSandbox: Boolean = false,
    val offlinePluginUseSandbox: Boolean = false,
    val sandboxSceneUid: String = "",
    val sandboxHeaders: String = "",
    val sandboxHeaderDialogVisible: Boolean = false,
    val sandboxHeaderError: String? = null,
    val wechatMiniProgramType: WechatMiniProgramType = WechatMiniProgramType.TEST,
    val toastMessage: String? = null,
)

/** The debug page's names for the same state. */
val SettingDebugUiState.forceOnline: Boolean get() = forceOnlineHomePage
val SettingDebugUiState.offlineSandbox: Boolean get() = offlinePluginUseSandbox
val SettingDebugUiState.sceneUid: String get() = sandboxSceneUid
val SettingDebugUiState.headerText: String get() = sandboxHeaders
val SettingDebugUiState.miniProgramType: WechatMiniProgramType get() = wechatMiniProgramType
val SettingDebugUiState.debugToast: Boolean get() = debugToastEnabled
val SettingDebugUiState.message: String? get() = toastMessage
val SettingDebugUiState.showSandboxHeaderDialog: Boolean get() = sandboxHeaderDialogVisible
val SettingDebugUiState.sandboxHeaderMessage: String? get() = sandboxHeaderError
