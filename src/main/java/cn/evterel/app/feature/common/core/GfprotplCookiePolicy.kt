package cn.evterel.app.feature.common.core

import cn.evterel.app.foundation.cookie.writePlatformCookie
import newhome.AppGraph
import newhome.PlatformCookie

/**
 * The `gfprotpl` cookie that tells pages which product they run in: the same fixed value the API
 * requests carry (CommonParamInitializer), written on the account cookie domains whether or not
 * anyone is signed in.
 */
internal object GfprotplCookiePolicy {
    suspend fun sync() {
        BdussCookiePolicy.cookieDomains.forEach { domain ->
            val written = writePlatformCookie(
                PlatformCookie("gfprotpl", "genflowpro", domain, "/", maxAgeSeconds = null, secure = false, httpOnly = false),
            )
            if (!written) AppGraph.logger.w(tag = "GfprotplCookie") { "gfprotpl cookie write failed on $domain" }
        }
    }
}
