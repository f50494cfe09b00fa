/*
 * Keeps the STOKEN cookie on .baidu.com in step with the caller. write first deletes STOKEN from
 * each legacy domain and then stores the new value as a secure, httpOnly cookie. clear deletes it
 * from .baidu.com and then from the legacy domains. Both functions suspend, use the platform
 * cookie helpers and log under the StokenCookie tag.
 */
package cn.evterel.app.feature.common.core

import cn.evterel.app.foundation.cookie.deletePlatformCookie
import cn.evterel.app.foundation.cookie.writePlatformCookie
import newhome.AppGraph
import newhome.PlatformCookie

object StokenCookiePolicy {
    /**
     * Both clear and write delete STOKEN from every domain in this list, so a domain added here is
     * removed on both paths.
     */
    val legacyDomains = listOf(".kuku.baidu.com")

    suspend fun clear() {
        deletePlatformCookie("STOKEN", ".baidu.com", "/")
        AppGraph.logger.i(tag = "StokenCookie") { "STOKEN cookie cleared on .baidu.com" }
        clearLegacyDomains()
    }

    private suspend fun clearLegacyDomains() {
        legacyDomains.forEach { domain ->
            deletePlatformCookie("STOKEN", domain, "/")
        }
    }

    suspend fun write(stoken: String) {
        // Remove copies left on legacy domains before writing the current one.
        clearLegacyDomains()
        // The max age is 2920 days, which is 2920*86400 = 252,288,000 seconds. A false result is
        // only logged as a warning and never thrown. The log line carries the token's length, not
        // its value.
        val written = writePlatformCookie(
            PlatformCookie(
                name = "STOKEN",
                value = stoken,
                domain = ".baidu.com",
                path = "/",
                maxAgeSeconds = 2920L * 24L * 60L * 60L,
                secure = true,
                httpOnly = true,
            ),
        )
        if (written) {
            AppGraph.logger.i(tag = "StokenCookie") {
                "STOKEN cookie written on .baidu.com, length=${stoken.length}"
            }
        } else {
            AppGraph.logger.w(tag = "StokenCookie") {
                "STOKEN cookie write failed on .baidu.com, length=${stoken.length}"
            }
        }
    }
}
