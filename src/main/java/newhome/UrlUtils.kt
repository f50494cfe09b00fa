package newhome

/** Host, scheme and cookie parent domain of a web view URL; an unparsable URL gives "". */
object UrlUtils {
    fun getHost(url: String): String = runCatching { io.ktor.http.Url(url).host }.getOrDefault("")

    fun getScheme(url: String): String = runCatching { io.ktor.http.Url(url).protocol.name }.getOrDefault("")

    /** ".example.com" for "a.b.example.com"; null for an IP address or a host without one. */
    fun getParentDomain(host: String): String? =
        if (host.isEmpty() || host.isIpAddress()) null else host.registrableDomain()?.let { ".$it" }
}
