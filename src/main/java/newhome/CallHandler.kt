package newhome

import com.multiplatform.webview.request.RequestInterceptor
import com.multiplatform.webview.request.WebRequest
import com.multiplatform.webview.request.WebRequestInterceptResult
import com.multiplatform.webview.web.WebViewNavigator
import java.net.URLDecoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

/** The scheme of the page's bridge calls: `bdwpin://<module>/<name>?params=<JSON>&callback=<function>`. */
internal const val BRIDGE_SCHEME = "bdwpin://"

/**
 * One bridge call from a `bdwpin://` URL: the protocol from the path, the params object (empty
 * when missing or not an object) and the page's callback function name ("" when none). Null for
 * any other URL, or one with no `module/name` path.
 */
internal fun parseBridgeCall(url: String): StandardCall? {
    if (!url.startsWith(BRIDGE_SCHEME)) return null
    val rest = url.removePrefix(BRIDGE_SCHEME)
    val path = rest.substringBefore('?').trim('/')
    val module = path.substringBefore('/')
    val name = path.substringAfter('/', "")
    if (module.isEmpty() || name.isEmpty()) return null
    val query = rest.substringAfter('?', "").split('&').filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }
    val params = query["params"]?.let { runCatching { Json.parseToJsonElement(it) as? JsonObject }.getOrNull() }
    return StandardCall(module, name, query["callback"].orEmpty(), params ?: JsonObject(emptyMap()))
}

/**
 * The hybrid session's request interceptor: a navigation to a `bdwpin://` URL is a bridge call,
 * handed to [onCall] with the navigator and kept from loading; any other navigation loads.
 */
class CallHandler(private val onCall: (StandardCall, WebViewNavigator) -> Unit) : RequestInterceptor {
    override fun onInterceptUrlRequest(request: WebRequest, navigator: WebViewNavigator): WebRequestInterceptResult {
        val call = parseBridgeCall(request.url) ?: return WebRequestInterceptResult.Allow
        onCall(call, navigator)
        return WebRequestInterceptResult.Reject
    }
}
