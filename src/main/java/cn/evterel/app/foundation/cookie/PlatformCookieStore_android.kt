/*
 * Writes and deletes cookies in Android's WebView cookie store on the IO dispatcher, building URL
 * and header via CookieFormat and flushing after each change; without a CookieManager, writes
 * return false and deletes do nothing.
 */
package cn.evterel.app.foundation.cookie

import android.webkit.CookieManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import newhome.CookieFormat
import newhome.PlatformCookie

internal fun cookieManager(): CookieManager? = safeCookieManager()

/**
 * getInstance can throw when WebView is unavailable; this turns that into null.
 */
private fun safeCookieManager(): CookieManager? =
    runCatching { CookieManager.getInstance() }.getOrNull()

private fun cookieExpiry(seconds: Long): String = formatExpiryAfter(seconds)

suspend fun writePlatformCookie(cookie: PlatformCookie): Boolean {
    return withContext(Dispatchers.IO) {
        val manager = cookieManager() ?: return@withContext false
        manager.setAcceptCookie(true)
        manager.setCookie(
            CookieFormat.url(cookie),
            CookieFormat.header(cookie, cookie.maxAgeSeconds?.let(::cookieExpiry)),
        )
        manager.flush()
        true
    }
}

suspend fun deletePlatformCookie(name: String, domain: String, path: String) {
    withContext(Dispatchers.IO) {
        val manager = cookieManager() ?: return@withContext
        // An empty value plus the epoch expiry below makes the store drop the cookie.
        val cookie = PlatformCookie(name, "", domain, path, 0L, false, false)
        manager.setCookie(
            CookieFormat.url(cookie),
            CookieFormat.header(cookie, "Thu, 01 Jan 1970 00:00:00 GMT"),
        )
        manager.flush()
    }
}

private fun formatExpiryAfter(seconds: Long): String =
    createHttpDateFormat().format(Date(System.currentTimeMillis() + seconds * 1000L))

private fun createHttpDateFormat(): SimpleDateFormat =
    SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.ROOT)
        .apply { timeZone = TimeZone.getTimeZone("GMT") }
