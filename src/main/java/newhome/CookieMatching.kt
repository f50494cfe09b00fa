/*
 * Fills in a cookie's missing path and domain from the request URL, then tests whether the cookie
 * applies to a URL by host, path prefix and protocol; matches throws unless withRequestDefaults
 * ran first.
 */
package newhome

import io.ktor.http.Cookie
import io.ktor.http.Url
import io.ktor.http.hostIsIp
import io.ktor.http.isSecure
import io.ktor.util.toLowerCasePreservingASCIIRules

internal fun Cookie.withRequestDefaults(requestUrl: Url): Cookie {
    var c = this

    if (c.path?.startsWith("/") != true) {
        c = c.copy(path = requestUrl.encodedPath)
    }

    if (c.domain.isNullOrBlank()) {
        c = c.copy(domain = requestUrl.host)
    }

    return c
}

internal fun Cookie.matches(requestUrl: Url): Boolean {
    val domain = domain?.toLowerCasePreservingASCIIRules()?.trimStart('.') ?: error("Domain field should have the default value")
    // Both paths gain a trailing slash, so cookie path /a matches /a/b but not /ab.
    val path = (path ?: error("Path field should have the default value")).let { if (it.endsWith('/')) it else "$it/" }

    val host = requestUrl.host.toLowerCasePreservingASCIIRules()
    val requestPath = requestUrl.encodedPath.let { if (it.endsWith('/')) it else "$it/" }

    if (host != domain) {
        // host is not exactly domain then it could still be a subdomain
        if (hostIsIp(host) || !host.endsWith(".$domain")) return false
    }

    if (path == "/") return !secure || requestUrl.protocol.isSecure()
    if (requestPath != path && !requestPath.startsWith(path)) {
        return false
    }

    return !secure || requestUrl.protocol.isSecure()
}
