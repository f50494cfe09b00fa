package newhome

import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowCapability
import kotlinx.serialization.json.JsonObject

/**
 * What a genflow page's bridge module (GenflowHybridModule) works with: the host's side of the
 * bridge ([host], the hooks the page may call), the listener of the chat page's events
 * ([listener]), and where the page's `sendFile` requests go ([onSendFile]). The page's state
 * holder starts with [autoQuery]; [logSource] names the page in the page-state log.
 * GenflowBridgeConfig, GenflowHost and GenflowHybridListener are its other names in the callers.
 */
data class GenflowHybridOptions(
    val host: FeatureHooks = NoFeatureHooks,
    val listener: PushCallbacks = NoPushCallbacks,
    val onSendFile: ((SendFileRequest) -> Unit)? = null,
    val autoQuery: String = "",
    val logSource: String = "genflow",
)

/** The page's listener when the host listens to none of its events. */
private object NoPushCallbacks : PushCallbacks

/** The host's hooks when the host offers none: it supports no capability, so handlers never call it. */
private object NoFeatureHooks : FeatureHooks {
    override fun supports(capability: GenflowCapability): Boolean = false
    override fun screenInfo(): JsonObject = JsonObject(emptyMap())
    override fun loginInfo(): JsonObject = JsonObject(emptyMap())
    override fun copyText(text: String, label: String?) {}
    override fun readClipboard(): String? = null
    override fun writeClipboard(text: String): Boolean = false
    override suspend fun getPersonalConfig(key: String?): Any? = null
    override suspend fun putPersonalConfig(key: String?, value: String?) {}
    override fun openPage(url: String, runtimeConfigKey: String) {}
    override fun openChat(url: String, id: String, runtimeConfigKey: String, title: String) {}
    override fun openChatById(url: String, id: String, runtimeConfigKey: String) {}
    override fun logout() {}
    override fun navigateTo(router: String) {}
    override fun openHalfScreen(url: String, runtimeConfigKey: String) {}
    override fun openFullScreen(url: String, id: String, runtimeConfigKey: String) {}
    override fun openFullScreenWithId(url: String, id: String, runtimeConfigKey: String) {}
    override fun openFullScreenOverlay(url: String, id: String, runtimeConfigKey: String, transparent: Boolean) {}
    override fun closePage(id: String?) {}
    override fun closePages(ids: Set<String>, message: String?): GenflowClosePagesResult = GenflowClosePagesResult(0, null)
    override fun backToHomeChat() {}
    override fun openEnterpriseAdmin(cid: String) {}
    override fun showToast(request: GenflowToastRequest) {}
    override fun showConfirm(request: ConfirmDialogState) {}
}
