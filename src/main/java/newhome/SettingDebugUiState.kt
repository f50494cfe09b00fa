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
