package newhome

import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowCapability
import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowToastDuration
import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowToastIcon
import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowToastPosition

/**
 * `sendFile` (chat / WPJS_chat / na.file.send): hands the page's file to the chat page's listener
 * ([PushCallbacks.onSendFile]) and answers with success. A "toast" the page gives is shown through
 * [onSend], or else through the host's toast.
 */
class SendMessageHandler(
    private val events: PushCallbacks,
    private val services: FeatureHooks,
    private val onSend: ((String) -> Unit)?,
) : ResultProvider {
    override val items: List<ProtocolId> = listOf(
        JsBridgeEvents.SEND_FILE_CHAT,
        JsBridgeEvents.SEND_FILE_WPJS,
        JsBridgeEvents.SEND_FILE_NA,
        JsBridgeEvents.SEND_FILE_NA_WPJS,
    )

    override fun resolve(context: CallContext): CallResult {
        events.onSendFile(SendFileRequest(context.params))
        val toast = context.params.getString("toast")
        if (toast.isNotBlank()) {
            if (onSend != null) {
                onSend.invoke(toast)
            } else if (services.supports(GenflowCapability.Toast)) {
                services.showToast(
                    GenflowToastRequest(toast, GenflowToastDuration.Short, GenflowToastPosition.Center, GenflowToastIcon.None, false, false),
                )
            }
        }
        return context.respond(NetdiskHybridResponse.Companion.success(NetdiskHybridResponse.Companion.emptyResult()))
    }
}
