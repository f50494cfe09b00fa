package newhome

import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowHybridModule
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Asks the chat page to draw the conversation as one long image (`getLongImg` {"uuid"}); the page
 * answers with `transDataToNa.longImg` under the same uuid (listener.onDataReceived / onUuid).
 */
class LongImageSender(private val bridge: FunctionInvoker) : LongImageHandle {
    override fun generate(uuid: String) {
        bridge.invoke("getLongImg", buildJsonObject { put("uuid", uuid) })
    }
}

/** The long image sender for this module's page session. */
fun GenflowHybridModule.createLongImageSender(bridge: FunctionInvoker): LongImageSender = LongImageSender(bridge)
