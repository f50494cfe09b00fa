/*
 * Pulls the current account's credentials from the source and writes whichever of BDUSS and STOKEN
 * are non-empty through their cookie policies, returning true only if at least one was written;
 * GfprotplCookiePolicy.sync runs first on every call regardless.
 */
package cn.evterel.app.feature.common.core

import newhome.UserSessionProvider as AccountCredentialSource
import newhome.AppGraph
import java.util.concurrent.CancellationException

internal suspend fun writeCurrentAccountCookies(
    source: AccountCredentialSource,
): Boolean {
    GfprotplCookiePolicy.sync()
    val credentials = try {
        source.currentCredentials()
    } catch (e: CancellationException) {
        throw e
    } catch (th: Throwable) {
        AppGraph.logger.w(throwable = th, tag = "AccountCookie") { "获取账号凭据失败，本次不写 cookie" }
        null
    }
    if (credentials == null) {
        AppGraph.logger.i(tag = "AccountCookie") { "当前没有可写入的账号凭据（未登录）" }
        return false
    }
    val bduss = credentials.bduss.trim()
    val stoken = credentials.stoken?.trim()
    if (bduss.isEmpty() && stoken.isNullOrEmpty()) {
        AppGraph.logger.w(tag = "AccountCookie") { "账号已登录但 BDUSS 与 STOKEN 都是空，H5 会拿不到登录态" }
        return false
    }
    if (bduss.isNotEmpty()) {
        BdussCookiePolicy.sync(bduss)
    }
    if (!stoken.isNullOrEmpty()) {
        StokenCookiePolicy.write(stoken)
    }
    return true
}
