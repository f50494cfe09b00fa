package newhome

import com.multiplatform.webview.cookie.Cookie

/** A cookie and the URL it is written for. */
data class UrlCookie(val destination: String, val cookie: Cookie)
