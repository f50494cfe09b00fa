package newhome

import com.multiplatform.webview.web.WebViewNavigator
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull

/** A bridge param as text: a primitive's content; "" when the key is missing, null or not a primitive. */
fun JsonObject.bridgeString(key: String): String =
    (this[key] as? JsonPrimitive)?.takeUnless { it is JsonNull }?.content ?: ""

/** A bridge param as a flag: true or "true" (any case); false otherwise. */
fun JsonObject.bridgeBoolean(key: String): Boolean =
    (this[key] as? JsonPrimitive)?.booleanOrNull ?: false

// The names the decompiled handlers call the same reads by (ArgumentsKt.getString(params, "url")).
fun JsonObject.getString(key: String): String = bridgeString(key)

fun JsonObject.stringArg(key: String): String = bridgeString(key)

fun JsonObject.optString(key: String): String = bridgeString(key)

fun JsonObject.getStringArgument(key: String): String = bridgeString(key)

fun JsonObject.getArgument(key: String): String = bridgeString(key)

fun JsonObject.argument(key: String): String = bridgeString(key)

fun JsonObject.getBoolean(key: String): Boolean = bridgeBoolean(key)

/** A bridge param as a number: an integer primitive or numeric text; 0 otherwise. */
fun JsonObject.getInt(key: String): Int = (this[key] as? JsonPrimitive)?.intOrNull ?: 0

/** A param the call can't do without: its text, or IllegalArgumentException when it is missing or blank. */
fun JsonObject.requireString(key: String): String =
    bridgeString(key).ifBlank { throw IllegalArgumentException("缺少参数 $key") }

/** The raw value under [key], for logging. */
fun JsonObject.getField(key: String): JsonElement? = this[key]

/** Answers the page's call: its callback function [callbackId] gets [response] (code, msg, result). */
fun dispatchResponse(navigator: WebViewNavigator, callbackId: String, response: JsonObject) {
    val callback = ScriptBuilder.escapeJs(callbackId)
    navigator.evaluateJavaScript(
        "(function(){var f=window[\"$callback\"];if(typeof f==='function'){f($response);}})();"
    )
}

/**
 * Calls the page's function [method] with [data]. With [envelope] the data goes as a success
 * response (code, msg, result), its entries beside code and msg instead when [flattenResult];
 * with [directPayload] the page gets an object, otherwise its JSON text.
 */
fun dispatchCall(
    navigator: WebViewNavigator,
    method: String,
    data: JsonObject,
    envelope: Boolean,
    flattenResult: Boolean,
    directPayload: Boolean,
) {
    val payload = when {
        !envelope -> data
        flattenResult -> JsonObject(mapOf("code" to JsonPrimitive(1), "msg" to JsonPrimitive("success")) + data)
        else -> NetdiskHybridResponse(1, "success", data).toMap()
    }
    val argument = if (directPayload) payload.toString() else JsonPrimitive(payload.toString()).toString()
    val function = ScriptBuilder.escapeJs(method)
    navigator.evaluateJavaScript(
        "(function(){var f=window[\"$function\"];if(typeof f==='function'){f($argument);}})();"
    )
}

/**
 * The page script that turns `bdwpin://` iframe loads into calls of the bridge's `bdwpin` method
 * (see [JsHookHandler]); "already-hooked" when the page has it already.
 */
fun buildHookScript(bridgeName: String): String {
    val bridge = ScriptBuilder.escapeJs(bridgeName)
    return """
        (function () {
          if (window.__bdwpinHooked) return 'already-hooked';
          window.__bdwpinHooked = true;
          function forward(url) {
            var bridge = window["$bridge"];
            if (typeof url !== 'string' || url.indexOf('$BRIDGE_SCHEME') !== 0 || !bridge) return false;
            bridge.callNative('bdwpin', { url: url });
            return true;
          }
          var desc = Object.getOwnPropertyDescriptor(HTMLIFrameElement.prototype, 'src');
          if (desc && desc.set) {
            Object.defineProperty(HTMLIFrameElement.prototype, 'src', {
              configurable: true,
              get: desc.get,
              set: function (v) { if (!forward(v)) desc.set.call(this, v); }
            });
          }
          var setAttribute = Element.prototype.setAttribute;
          Element.prototype.setAttribute = function (n, v) {
            if (this instanceof HTMLIFrameElement && String(n).toLowerCase() === 'src' && forward(v)) return;
            return setAttribute.apply(this, arguments);
          };
          return 'hooked';
        })();
    """.trimIndent()
}

/** Encodes [value] as a URI component (UTF-8, a space as %20), as the page decodes it. */
fun encodeValue(value: String): String = java.net.URLEncoder.encode(value, "UTF-8").replace("+", "%20")

/** The params as text: each value as [bridgeString] reads it. */
fun JsonObject.toMap(): Map<String, String> = keys.associateWith { bridgeString(it) }
