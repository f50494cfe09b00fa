// Stand-in for compose-webview-multiplatform's WebViewJsBridge (not served on Maven Central).
package com.multiplatform.webview.jsbridge

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.multiplatform.webview.web.WebViewNavigator
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import newhome.WebScriptInjector

/**
 * Page-to-app calls. The page calls `window.<bridgeName>.callNative(methodName, params, callback)`;
 * the call reaches the handler whose `getScript()` is that method name, and the text the handler
 * passes to its callback goes back to the page's callback.
 */
class WebViewJsBridge(
    var navigator: WebViewNavigator? = null,
    val bridgeName: String = "kmpJsBridge",
) {
    private val handlers = mutableListOf<WebScriptInjector>()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun addHandler(handler: WebScriptInjector) {
        handlers += handler
    }

    /** The object the web view exposes to pages as `window.androidJsBridge`. */
    internal val javascriptInterface = object {
        @JavascriptInterface
        fun call(request: String) {
            mainHandler.post { dispatch(request) }
        }
    }

    /** Defines `window.<bridgeName>` in the page unless the page already has it. */
    internal fun initScript(): String = """
        (function () {
          if (window.$bridgeName) return;
          window.$bridgeName = {
            callbacks: {},
            nextId: 1,
            callNative: function (methodName, params, callback) {
              var id = 0;
              if (typeof callback === 'function') { id = this.nextId++; this.callbacks[id] = callback; }
              var body = typeof params === 'string' ? params : JSON.stringify(params === undefined ? {} : params);
              window.androidJsBridge.call(JSON.stringify({ callbackId: id, methodName: methodName, params: body }));
            },
            onCallback: function (id, data) {
              var cb = this.callbacks[id];
              if (cb) { delete this.callbacks[id]; cb(data); }
            }
          };
        })();
    """.trimIndent()

    internal fun dispatch(request: String) {
        val json = runCatching { Json.parseToJsonElement(request).jsonObject }.getOrNull() ?: return
        val methodName = json.text("methodName") ?: return
        val callbackId = json["callbackId"]?.jsonPrimitive?.intOrNull ?: 0
        val message = JsMessage(callbackId, methodName, json.text("params") ?: "")
        val handler = handlers.lastOrNull { it.script == methodName } ?: return
        handler.inject(message, navigator, ReplyToPage(callbackId))
    }

    private fun JsonObject.text(key: String): String? =
        (get(key) as? JsonPrimitive)?.let { if (it.isString) it.content else it.toString() }

    private inner class ReplyToPage(private val callbackId: Int) : (Any?) -> Unit {
        override fun invoke(result: Any?) {
            if (callbackId == 0) return
            val data = JsonPrimitive(result?.toString() ?: "").toString()
            navigator?.evaluateJavaScript("window.$bridgeName && window.$bridgeName.onCallback($callbackId, $data);")
        }
    }
}

/** A bridge kept across recompositions, bound to [navigator]. */
@Composable
fun rememberWebViewJsBridge(navigator: WebViewNavigator? = null): WebViewJsBridge =
    remember(navigator) { WebViewJsBridge(navigator) }
