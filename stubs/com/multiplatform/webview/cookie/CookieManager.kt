// Stand-in for compose-webview-multiplatform's cookie manager (not served on Maven Central).
package com.multiplatform.webview.cookie

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The web views' cookie jar. */
interface CookieManager {
    suspend fun setCookie(url: String, cookie: Cookie)

    /** The cookies the jar would send to [url]; the platform keeps only name and value readable. */
    suspend fun getCookies(url: String): List<Cookie>
}

/** The cookie jar of android.webkit, shared by every web view of the app. */
fun WebViewCookieManager(): CookieManager = AndroidCookieManager

private object AndroidCookieManager : CookieManager {
    override suspend fun setCookie(url: String, cookie: Cookie) {
        val header = buildString {
            append(cookie.name).append('=').append(cookie.value)
            cookie.domain?.let { append("; Domain=").append(it) }
            cookie.path?.let { append("; Path=").append(it) }
            if (!cookie.isSessionOnly) {
                cookie.expiresDate?.let { append("; Expires=").append(httpDate(it)) }
                cookie.maxAge?.let { append("; Max-Age=").append(it) }
            }
            cookie.sameSite?.let { append("; SameSite=").append(it.name.lowercase().replaceFirstChar(Char::uppercase)) }
            if (cookie.isSecure == true) append("; Secure")
            if (cookie.isHttpOnly == true) append("; HttpOnly")
        }
        android.webkit.CookieManager.getInstance().setCookie(url, header)
    }

    override suspend fun getCookies(url: String): List<Cookie> {
        val line = android.webkit.CookieManager.getInstance().getCookie(url) ?: return emptyList()
        return line.split(';').mapNotNull { part ->
            val pair = part.trim()
            if (pair.isEmpty()) return@mapNotNull null
            val eq = pair.indexOf('=')
            if (eq < 0) Cookie(name = pair, value = "") else Cookie(name = pair.substring(0, eq), value = pair.substring(eq + 1))
        }
    }

    private fun httpDate(epochMillis: Long): String =
        SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("GMT") }
            .format(Date(epochMillis))
}
