/*
 * Writes or clears the BDUSS session cookie on a fixed list of domains through the platform cookie
 * helpers, and logs each result. A null or empty token counts as signed out and is deleted per
 * domain. Any other token becomes one secure, HTTP-only cookie per domain at path "/".
 */
package cn.evterel.app.feature.common.core

import cn.evterel.app.foundation.cookie.deletePlatformCookie
import cn.evterel.app.foundation.cookie.writePlatformCookie
import newhome.AppGraph
import newhome.PlatformCookie

internal object BdussCookiePolicy {
    val cookieDomains = listOf(
        ".evterel.cn",
        ".genflow.cn",
        ".kukukuku.cn",
        ".baidu.com",
    )

    suspend fun sync(bduss: String?) {
        // No BDUSS means the user is signed out: drop the cookie on every domain.
        if (bduss.isNullOrEmpty()) {
            // Deletion uses the same name, domain and path as the write, since those three
            // together identify the cookie to remove.
            cookieDomains.forEach { domain ->
                deletePlatformCookie(name = "BDUSS", domain = domain, path = "/")
                AppGraph.logger.i(tag = "BdussCookie") {
                    "BDUSS cookie cleared on $domain"
                }
            }
            return
        }
        cookieDomains.forEach { domain ->
            val cookie = PlatformCookie(
                name = "BDUSS",
                value = bduss,
                domain = domain,
                path = "/",
                // Eight years, in seconds.
                maxAgeSeconds = 60L * 60 * 24 * 365 * 8,
                secure = true,
                httpOnly = true,
            )
            val written = writePlatformCookie(cookie)
            // A failed write is only logged; there is no retry, and the loop still goes on to the
            // remaining domains.
            if (written) {
                AppGraph.logger.i(tag = "BdussCookie") {
                    "BDUSS cookie written on $domain, length=${bduss.length}"
                }
            } else {
                AppGraph.logger.w(tag = "BdussCookie") {
                    "BDUSS cookie write failed on $domain, length=${bduss.length}"
                }
            }
        }
    }
}
