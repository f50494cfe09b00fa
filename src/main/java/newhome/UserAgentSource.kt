package newhome

import android.webkit.WebSettings

/** The system web view's own user agent, which the app's web pages extend with the bridge tag. */
object UserAgentSource {
    fun userAgent(): String? {
        val context = AppContextHolder.context ?: return System.getProperty("http.agent")
        return runCatching { WebSettings.getDefaultUserAgent(context) }.getOrElse { System.getProperty("http.agent") }
    }
}
