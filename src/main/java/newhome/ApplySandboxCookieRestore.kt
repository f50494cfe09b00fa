package newhome

/**
 * Writes each of [actions] into the app's WebView cookie store, in order, and flushes it; true only
 * when every write went through (the first commit's [CookieRestoreKt.restoreCookies]).
 */
fun applySandboxCookieRestore(actions: List<CookieEntry>): Boolean = CookieRestoreKt.restoreCookies(actions)
