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

    /** Opens the account's own management center (page_forward `account_center`). */
    fun openAccountCenter() {}

    /** Shows the expert-use reminder; only hooks that support [GenflowCapability.ExpertSummonReminder] do. */
    fun showExpertSummonReminder(request: ExpertSummonReminderRequest) {}

    /** Opens the host's model selector with the page's params; false when the host has none. */
    fun openModelSelect(params: JsonObject): Boolean = false

    /** Previews the page's file list (`openFiles`); false when the host previews no files. */
    fun openFiles(params: JsonObject): Boolean = false

    /** Previews the page's images and videos; false when the host previews no media. */
    fun openMediaPreview(params: JsonObject): Boolean = false

    /** Shows a notice for the page; only hooks that support [GenflowCapability.Notice] do. */
    fun showNotice(request: NoticeRequest, onDismiss: () -> Unit) {}
}
