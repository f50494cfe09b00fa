package newhome

import android.webkit.CookieManager

/**
 * Writes each of [actions] into the app's WebView cookie store, in order, and flushes it; true only
 * when every write went through.
 */
fun applySandboxCookieRestore(actions: List<CookieEntry>): Boolean {
    val store = runCatching { CookieManager.getInstance() }.getOrNull() ?: return false
    val written = actions.map { action -> runCatching { store.setCookie(action.url, action.cookie) }.isSuccess }
    runCatching { store.flush() }
    return written.all { it }
}
