package newhome

import cn.evterel.app.feature.common.webview.hybrid.genflow.parseAttachments
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/** A sent message the chat page hands back for editing (chat.selection.enter, mode=edit). */
typealias SelectionEditFrame = SelectionEditRequest

/** Reads the edit back from what MessageMultiSelectHandler posts on SelectionEditEventBus: the call's params merged with it. */
object SelectionEditFrames {
    fun from(event: Any?): SelectionEditFrame {
        val params = event as JsonObject
        fun text(key: String) = (params[key] as? JsonPrimitive)?.contentOrNull
        return SelectionEditRequest(
            text("sessionId").orEmpty(), text("messageId").orEmpty(), text("replyId"), text("text").orEmpty(),
            text("showText"), parseAttachments(params),
        )
    }
}
