// Stand-in for compose-webview-multiplatform's JS bridge message (not served on Maven Central).
package com.multiplatform.webview.jsbridge

/** One call from the page: the handler's method name, its parameters as sent (JSON text) and the page's callback id (0: none). */
class JsMessage(
    val callbackId: Int,
    val methodName: String,
    val body: String,
)
