package newhome

import com.multiplatform.webview.web.WebViewNavigator
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Posts `{type, props}` to the page as a `message` event (window.postMessage); with [log] the page
 * also writes it to its console.
 */
fun WebViewNavigator.postMessage(type: String, props: JsonObject, log: Boolean) {
    val message = JsonObject(mapOf("type" to JsonPrimitive(type), "props" to props))
    val logLine = if (log) "console.log('native message', $message);" else ""
    evaluateJavaScript("(function(){${logLine}window.postMessage($message, '*');})();")
}
