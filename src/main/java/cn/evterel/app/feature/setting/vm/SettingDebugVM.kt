/*
 * Keeps the debug settings screen in one StateFlow and saves every change in the background. The
 * init block loads saved values once and sets loaded to true. Each handler first updates the
 * in-memory state at once, then launches a coroutine that saves the value. toastMessage is a
 * one-shot message that handlers set and consumeToast clears. The sandbox header dialog follows
 * sandboxHeaderDialogVisible and sandboxHeaderError: a click opens it, and confirm or dismiss
 * closes it.
 */
package cn.evterel.app.feature.setting.vm

import newhome.AppGraph
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.evterel.app.feature.common.share.wechatfile.WechatMiniProgramType
import cn.evterel.app.feature.common.share.wechatfile.readWechatMiniProgramType as readMiniProgramType
import cn.evterel.app.feature.common.share.wechatfile.saveMiniProgramType
import cn.evterel.app.feature.setting.parseHeaderOverrides
import cn.evterel.app.feature.setting.readForceOnlineHomePage
import cn.evterel.app.feature.setting.readKukuSandbox
import cn.evterel.app.feature.setting.readKukuSandboxHeaders
import cn.evterel.app.feature.setting.readOfflinePluginUseSandbox
import cn.evterel.app.feature.setting.readSandboxSceneUid
import cn.evterel.app.feature.setting.saveDebugToast
import cn.evterel.app.feature.setting.saveForceOnlineHomePage
import cn.evterel.app.feature.setting.saveKukuSandbox
import cn.evterel.app.feature.setting.saveKukuSandboxHeaders
import cn.evterel.app.feature.setting.saveOfflinePluginUseSandbox
import cn.evterel.app.feature.setting.saveSandboxSceneUid
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import newhome.DebugToastState
import newhome.SettingDebugUiState

/**
 * 调试开关页 ViewModel。
 *
 * 职责：
 * 1. 初始化时读取已落盘的调试配置写入 [SettingDebugUiState]。
 * 2. 各开关 / 输入确认时立即更新内存态并后台落盘
 *    （[saveDebugToast] / [saveForceOnlineHomePage] / 等）。
 */
class SettingDebugVM : ViewModel() {
    /**
     * Only this class writes the mutable flow; the UI sees the read-only uiState view.
     */
    private val _uiState = MutableStateFlow(SettingDebugUiState())
    val uiState: StateFlow<SettingDebugUiState> = _uiState.asStateFlow()

    init {
        // The reads run one after another in a single coroutine. The final update uses copy on the
        // current state, so fields not listed here, such as toastMessage and the dialog flags,
        // keep their values.
        viewModelScope.launch {
            // 依次读取已落盘的配置，最后一次性 update 写入 StateFlow。
            val forceOnline = readForceOnlineHomePage()
            val offline = readOfflinePluginUseSandbox()
            val kukuSandbox = readKukuSandbox()
            val sandboxSceneUid = readSandboxSceneUid()
            val sandboxHeaders = readKukuSandboxHeaders()
            _uiState.update { state ->
                state.copy(
                    forceOnlineHomePage = forceOnline,
                    offlinePluginUseSandbox = offline,
                    kukuSandbox = kukuSandbox,
                    sandboxSceneUid = sandboxSceneUid,
                    sandboxHeaders = sandboxHeaders,
                    wechatMiniProgramType = readMiniProgramType(),
                    // 调试 toast 开关取当前内存值。
                    debugToastEnabled = DebugToastState.isEnabled(),
                    loaded = true,
                )
            }
        }
    }

    // 消费一次性提示。
    fun consumeToast() {
        _uiState.update { it.copy(toastMessage = null) }
    }

    // 调试 toast 开关：立即生效，并后台落盘。
    fun onDebugToastToggle(enabled: Boolean) {
        // The shared DebugToastState changes at once, so this switch works now. The other switches
        // only take effect on the next cold start.
        DebugToastState.setEnabled(enabled)
        _uiState.update {
            // Turning the switch on clears any pending toast; turning it off shows a message.
            it.copy(debugToastEnabled = enabled, toastMessage = if (enabled) null else "调试toast已关闭")
        }
        // NonCancellable replaces the scope's Job, so clearing the ViewModel does not cancel this
        // save.
        viewModelScope.launch(NonCancellable) {
            saveDebugToast(enabled)
            AppGraph.logger.i(tag = "setting") { "调试开关已落盘, 调试toast=$enabled, 立即生效" }
        }
    }

    // Toggle：切换后立即更新 UI，并后台落盘，下次冷启动生效。
    fun onForceOnlineToggle(enabled: Boolean) {
        _uiState.update {
            it.copy(forceOnlineHomePage = enabled, toastMessage = if (enabled) "已开启，下次冷启动生效" else "已关闭，下次冷启动生效")
        }
        // This is a plain launch, so the save is a child of viewModelScope and is cancelled if the
        // ViewModel is cleared first.
        viewModelScope.launch {
            saveForceOnlineHomePage(enabled)
            AppGraph.logger.i(tag = "setting") { "调试开关已落盘, 首页强制走在线页=$enabled, 下次冷启动生效" }
        }
    }

    /**
     * Follows the same pattern as onForceOnlineToggle: update the state and toast first, then
     * save.
     */
    fun onKukuSandboxToggle(enabled: Boolean) {
        _uiState.update {
            it.copy(kukuSandbox = enabled, toastMessage = if (enabled) "已开启，下次冷启动生效" else "已关闭，下次冷启动生效")
        }
        viewModelScope.launch {
            saveKukuSandbox(enabled)
            AppGraph.logger.i(tag = "setting") { "调试开关已落盘, app.example 切换沙盒=$enabled, 下次冷启动生效" }
        }
    }

    /**
     * Follows the same pattern as onForceOnlineToggle for the offline-package switch.
     */
    fun onOfflineSandboxToggle(enabled: Boolean) {
        _uiState.update {
            it.copy(offlinePluginUseSandbox = enabled, toastMessage = if (enabled) "已开启，下次冷启动生效" else "已关闭，下次冷启动生效")
        }
        viewModelScope.launch {
            saveOfflinePluginUseSandbox(enabled)
            AppGraph.logger.i(tag = "setting") { "调试开关已落盘, 离线包走线下环境=$enabled, 下次冷启动生效" }
        }
    }

    /**
     * Clears any earlier error, so the dialog always opens without a stale message.
     */
    fun onSandboxHeaderClick() {
        // 点击仅打开弹窗，不立即落盘。
        _uiState.update { it.copy(sandboxHeaderDialogVisible = true, sandboxHeaderError = null) }
    }

    // 沙盒 header 输入确认：解析失败不关弹窗不落盘；
    // 否则关弹窗 + 立即更新状态 + 后台落盘。
    fun onSandboxHeaderConfirm(input: String) {
        // The trimmed text is both parsed and saved, so leading or trailing whitespace is never
        // stored.
        val normalized = input.trim()
        val result = parseHeaderOverrides(normalized)
        // 不合法片段非空即解析失败，不关弹窗不落盘。
        val badFragments = result.invalidFragments
        // On failure, sandboxHeaders and the dialog's visibility stay unchanged. Only the error
        // text, which joins the bad fragments with "; ", is shown.
        if (badFragments.isNotEmpty()) {
            _uiState.update {
                it.copy(sandboxHeaderError = "以下片段格式不合法，请按 key=value; 填写：${badFragments.joinToString("; ")}")
            }
            return
        }
        _uiState.update {
            it.copy(
                sandboxHeaders = normalized,
                sandboxHeaderDialogVisible = false,
                sandboxHeaderError = null,
                toastMessage = if (result.headers.isEmpty()) "已清空，下次冷启动生效" else "已保存，下次冷启动生效",
            )
        }
        viewModelScope.launch {
            saveKukuSandboxHeaders(normalized)
            // result.headers 是 headers 映射，仅记录 name，不回显 value
            AppGraph.logger
                .i(tag = "setting") { "沙盒 header 已落盘, names=${result.headers.keys}, 下次冷启动生效" }
        }
    }

    // 关弹窗，不落盘。
    fun onSandboxHeaderDismiss() {
        // Also resets the error, so a failed attempt does not carry over to the next opening.
        _uiState.update { it.copy(sandboxHeaderDialogVisible = false, sandboxHeaderError = null) }
    }

    // 沙盒场景 UID 输入确认：立即更新状态 + 后台落盘，下次冷启动生效。
    fun onSandboxSceneUidSave(uid: String) {
        // If the text is empty after trimming, the cleared message is chosen and an empty string
        // is saved.
        val trimmed = uid.trim()
        _uiState.update {
            it.copy(
                sandboxSceneUid = trimmed,
                toastMessage = if (trimmed.isEmpty()) "已清除，下次冷启动生效" else "已保存，下次冷启动生效",
            )
        }
        viewModelScope.launch {
            saveSandboxSceneUid(trimmed)
            // The log records only whether a UID is set, never the UID itself.
            AppGraph.logger.i(tag = "setting") { "调试配置已落盘, sandbox_scene_uid 已填写=${trimmed.isNotEmpty()}, 下次冷启动生效" }
        }
    }

    // 微信小程序版本设置：点击时在 RELEASE、TEST、PREVIEW 这三个状态中循环切换。
    fun onWechatMiniProgramTypeClick() {
        // This when is an expression over the enum, so it must cover every constant. Example: TEST
        // becomes PREVIEW, and three clicks return to the starting type.
        val nextType = when (_uiState.value.wechatMiniProgramType) {
            WechatMiniProgramType.RELEASE -> WechatMiniProgramType.TEST
            WechatMiniProgramType.TEST -> WechatMiniProgramType.PREVIEW
            WechatMiniProgramType.PREVIEW -> WechatMiniProgramType.RELEASE
        }
        _uiState.update {
            it.copy(wechatMiniProgramType = nextType, toastMessage = "微信小程序版本：${nextType.displayName}")
        }
        viewModelScope.launch {
            // This is a plain launch that saves the new type; unlike the other handlers, it writes
            // no log line.
            saveMiniProgramType(nextType)
        }
    }

}
