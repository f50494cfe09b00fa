package newhome

import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowCapability
import kotlinx.serialization.json.JsonObject

/**
 * The host's side of the genflow bridge: what the page may ask the app to do. Handlers check
 * [supports] before they call a hook; `rememberGenflowAppOptions` builds it from the platform
 * callbacks.
 */
interface FeatureHooks {
    fun supports(capability: GenflowCapability): Boolean

    fun screenInfo(): JsonObject

    fun loginInfo(): JsonObject

    fun copyText(text: String, label: String?)

    fun readClipboard(): String?

    fun writeClipboard(text: String): Boolean

    suspend fun getPersonalConfig(key: String?): Any?

    suspend fun putPersonalConfig(key: String?, value: String?)

    fun openPage(url: String, runtimeConfigKey: String)

    fun openChat(url: String, id: String, runtimeConfigKey: String, title: String)

    fun openChatById(url: String, id: String, runtimeConfigKey: String)

    fun logout()

    fun navigateTo(router: String)

    fun openHalfScreen(url: String, runtimeConfigKey: String)

    fun openFullScreen(url: String, id: String, runtimeConfigKey: String)

    fun openFullScreenWithId(url: String, id: String, runtimeConfigKey: String)

    fun openFullScreenOverlay(url: String, id: String, runtimeConfigKey: String, transparent: Boolean)

    fun closePage(id: String?)

    fun closePages(ids: Set<String>, message: String?): GenflowClosePagesResult

    fun backToHomeChat()

    fun openEnterpriseAdmin(cid: String)

    fun showToast(request: GenflowToastRequest)

    fun showConfirm(request: ConfirmDialogState)

    /** Opens a chat session by id; only hooks that support [GenflowCapability.OpenChat] do. */
    fun onSession(sessionId: String) {}
}
