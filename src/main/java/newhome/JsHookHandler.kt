package newhome

import com.multiplatform.webview.jsbridge.JsMessage
import com.multiplatform.webview.web.WebViewNavigator
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

/**
 * The JS bridge method the iframe hook ([buildHookScript]) calls with `{url: "bdwpin://..."}`:
 * the URL becomes a bridge call for [onCall]; a body without a bridge URL is dropped.
 */
class JsHookHandler(private val onCall: (StandardCall, WebViewNavigator?) -> Unit) : WebScriptInjector {
    override fun getScript(): String = "bdwpin"

    override fun inject(message: JsMessage, navigator: WebViewNavigator?, errorMapper: Function1<*, *>) {
        val body = runCatching { Json.parseToJsonElement(message.body) as? JsonObject }.getOrNull()
        val call = parseBridgeCall(body?.bridgeString("url") ?: message.body)
        if (call == null) {
            AppGraph.logger.w(tag = "NetdiskHybrid") { "iframe hook 收到非 bdwpin 调用: ${message.body.take(120)}" }
            return
        }
        onCall(call, navigator)
    }
}
