package newhome

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** `readClipboard` (ui_clipboard / WPJS_ui_clipboard): answers with the system clipboard's text ("" when empty). */
class ClipboardHandler : ResultProvider {
    override val items: List<ProtocolId> = listOf(JsBridgeEvents.CLIPBOARD_READ, JsBridgeEvents.CLIPBOARD_READ_WPJS)

    override fun resolve(context: CallContext): CallResult =
        context.respond(NetdiskHybridResponse.Companion.success(buildJsonObject { put("text", ClipboardHelper.readClipboardText().orEmpty()) }))
}
