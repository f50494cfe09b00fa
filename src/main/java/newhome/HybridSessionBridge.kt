package newhome

import kotlinx.serialization.json.JsonObject

/** The session's app-to-page channel (KukuChatWebView's senders write through it). */
val HybridSession.bridge: FunctionInvoker
    get() = bridgeListener

/** Sends the app event [name] with [data] to the page (the channel's default flags). */
fun FunctionInvoker.dispatchEvent(name: String, data: JsonObject) {
    invoke(name, data, true, false, false)
}
