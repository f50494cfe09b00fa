// Stand-in for compose-webview-multiplatform's Cookie (not served on Maven Central).
package com.multiplatform.webview.cookie

/** One cookie; [expiresDate] is in epoch milliseconds, [maxAge] in seconds. */
data class Cookie(
    val name: String,
    val value: String,
    val domain: String? = null,
    val path: String? = null,
    val expiresDate: Long? = null,
    val isSessionOnly: Boolean = false,
    val sameSite: HTTPCookieSameSitePolicy? = null,
    val isSecure: Boolean? = null,
    val isHttpOnly: Boolean? = null,
    val maxAge: Long? = null,
) {
    enum class HTTPCookieSameSitePolicy {
        NONE,
        LAX,
        STRICT,
    }
}
