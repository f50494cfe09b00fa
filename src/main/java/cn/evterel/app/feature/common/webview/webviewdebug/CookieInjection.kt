package cn.evterel.app.feature.common.webview.webviewdebug

import com.multiplatform.webview.cookie.Cookie
import newhome.AppGraph
import newhome.CookieLedger
import com.multiplatform.webview.cookie.CookieManager
import newhome.CookieUtils
import newhome.SandboxCookieOriginal as SandboxCookie
import newhome.SandboxCookieEntry as SandboxEntry
import newhome.UrlCookie
import newhome.UrlUtils

/**
 * 把 [source]（从另一个域读出的 cookie）改写成作用到 [toUrl] 所在域名的副本。
 *
 * - 每个副本的 `destination` 用 `scheme://父域名`（去掉前导点；没有父域名时用 host），与 [setCookies] 对齐；
 * - cookie 的 domain 填 [toUrl] host 的父域名；
 * - 同名 cookie 只保留最后一条；
 * - [toUrl] 是 http 时把 Secure 置为 false。
 *
 * [source] 为空或 [toUrl] 解析不出 host 时返回空列表。
 */
fun rebaseCookies(source: List<Cookie>, toUrl: String): List<UrlCookie> {
    if (source.isEmpty()) return emptyList()
    val targetHost = UrlUtils.getHost(toUrl)
    if (targetHost.isEmpty()) return emptyList()
    val targetParentDomain = UrlUtils.getParentDomain(targetHost)
    // host 用去掉前导点的父域名，scheme 沿用 toUrl 的。
    val host = targetParentDomain?.removePrefix(".") ?: targetHost
    val baseUrl = "${UrlUtils.getScheme(toUrl)}://$host"
    // 目标页面可能有重复同名 cookie，按 name 去重只保留最后一条。
    val seen = linkedMapOf<String, Cookie>()
    // With [a=1, b=2, a=3], the last value wins but first-insertion order is kept, giving a=3,
    // b=2.
    source.forEach { seen[it.name] = it }
    // Secure cookie 在 http 目标上不会随 http 请求回传，迁移目标是 http 时把 Secure 置为 false 再写。
    val targetIsHttp = UrlUtils.getScheme(toUrl) == "http"
    return seen.values.map {
        UrlCookie(
            destination = baseUrl,
            cookie = Cookie(
                name = it.name,
                value = it.value,
                domain = targetParentDomain,
                path = it.path ?: "/",
                expiresDate = it.expiresDate,
                isSessionOnly = it.isSessionOnly,
                sameSite = it.sameSite,
                isSecure = if (targetIsHttp) false else it.isSecure,
                isHttpOnly = it.isHttpOnly,
                maxAge = it.maxAge,
            ),
        )
    }
}

/**
 * 把来源域的 cookie 搬到目标域。[rebaseCookies] 只是纯变换，副作用（读、写、记账）在这里；
 * 本函数始终返回 Unit——读不到来源 cookie、解析不出 host 等失败仅记日志跳过，不抛出；
 * 单条 cookie 写入失败也只记日志，不中断迁移。
 */
suspend fun migrateCookies(cookieStore: CookieManager, sourceUrl: String, targetUrl: String) {
    val cookies = try {
        cookieStore.getCookies(sourceUrl)
    } catch (t: Throwable) {
        AppGraph.logger.w(tag = "WebViewCookieInject", throwable = t) {
            "读取 $sourceUrl 的 cookie 失败，跳过迁移"
        }
        return
    }
    // 目标是 http 时 rebaseCookies 会剥掉 Secure 再写，这里提示一下。
    if (UrlUtils.getScheme(targetUrl) == "http" && cookies.any { it.isSecure == true }) {
        AppGraph.logger.w(tag = "WebViewCookieInject") {
            "迁移目标 $targetUrl 是 http：Secure cookie（如 BDUSS/STOKEN）会被剥掉 Secure 才写，" +
                "否则存了也不随 http 请求回传（页面表现为无登录态）"
        }
    }
    val rebased = rebaseCookies(cookies, toUrl = targetUrl)
    if (rebased.isEmpty()) {
        // rebased is empty only when the source was empty or toUrl had no host. This branch tells
        // the two apart for the log.
        if (cookies.isEmpty()) {
            AppGraph.logger.i(tag = "WebViewCookieInject") { "$sourceUrl 没有可迁移的 cookie" }
        } else {
            AppGraph.logger.w(tag = "WebViewCookieInject") {
                "无法从 $targetUrl 解析出 host，跳过 ${cookies.size} 个 cookie 迁移"
            }
        }
        return
    }
    // Enabled only once there is something to write, and before the ledger read and the writes.
    CookieUtils.enableCookies()

    // 记下目标域同名 cookie 迁移前的原值（或不存在）：用与写入一致的站点 URL 读一次现有 cookie，
    // 按 name 建 map。读取失败就不记账。
    val destinationUrl = rebased.firstOrNull()?.destination
    val existing: Map<String, Cookie>? = destinationUrl?.let {
        try {
            cookieStore.getCookies(it).associateBy { c -> c.name }
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (_: Exception) {
            null
        }
    }
    if (destinationUrl != null && existing != null) {
        // The ledger key must match the site key used by setCookies so restores find the same
        // entries.
        val site = UrlUtils.getHost(destinationUrl).let {
            UrlUtils.getParentDomain(it)?.removePrefix(".") ?: it
        }
        // ledger key 用 site（与 rebaseCookies 写入的域一致）。
        rebased.forEach { uc ->
            val name = uc.cookie.name
            // Ledger entries are written before any setCookie, so the prior value is the target's
            // state before migration. An entry is still recorded even if that cookie's write later
            // fails.
            val prior = existing[name]
            CookieLedger.removeCookie(
                domainKey = site,
                cookieName = name,
                entry = SandboxEntry(
                    host = site,
                    name = name,
                    existedBefore = prior != null,
                    original = prior?.let { c -> SandboxCookie(c.value, c.domain, c.path, c.isSecure == true, c.isHttpOnly == true, c.isSessionOnly, c.sameSite?.name, c.maxAge, c.expiresDate) },
                ),
            )
        }
    } else if (destinationUrl != null) {
        AppGraph.logger.w(tag = "WebViewCookieInject") {
            "读取迁移目标 $destinationUrl 的现有 cookie 失败，跳过记账（恢复时不误删原值）"
        }
    }
    rebased.forEach { uc ->
        try {
            cookieStore.setCookie(uc.destination, uc.cookie)
        } catch (t: Throwable) {
            // 单条写入失败只记日志，不中断迁移。
            AppGraph.logger.w(tag = "WebViewCookieInject", throwable = t) {
                "迁移写入 cookie ${uc.cookie.name} 失败"
            }
        }
    }
    // Flushes once after all writes, including when some writes failed.
    CookieUtils.flushCookies()
    AppGraph.logger.i(tag = "WebViewCookieInject") {
        "已把 $sourceUrl 的 ${rebased.size} 个 cookie 迁到 ${UrlUtils.getHost(targetUrl)}"
    }
}

/**
 * 把 [cookies] 注入到 [url] 所在域名。
 *
 * [cookies] 为空或 [url] 解析不出 host 时直接返回。跟 [rebaseCookies] 一样显式绑定到
 * [url] 所在的"方案 + 父域名"：cookie 的 domain 填父域名，写入用的站点 URL 是 `scheme://父域名`
 * （去掉前导点；没有父域名时用 host）。写入前为同名 cookie 记账，读取现有 cookie 失败则不记账。
 */
suspend fun setCookies(
    cookieStore: CookieManager,
    url: String,
    cookies: Map<String, String>,
) {
    // An empty map returns before cookies are enabled or any ledger entry is made.
    if (cookies.isEmpty()) return
    // url 解析不出 host 时跳过（无法锁定写入域）。
    val host = UrlUtils.getHost(url)
    if (host.isEmpty()) {
        AppGraph.logger.w(tag = "WebViewCookieInject") { "无法从 $url 解析出 host，跳过 cookie 注入" }
        return
    }
    val parentDomain = UrlUtils.getParentDomain(host)
    CookieUtils.enableCookies()
    val scheme = UrlUtils.getScheme(url)
    val site = (parentDomain?.removePrefix(".") ?: host)

    // ledger key 用 site，与写入用的站点 URL 一致。
    val siteUrl = "$scheme://$site"
    // 取本次写入涉及 cookie 的原状态供记账：用写入用的站点 URL 读，name 命中记 existedBefore=true 和原值，
    // 未命中记 false 和 null；读取失败则不记账。
    val existing: Map<String, Cookie>? = try {
        cookieStore.getCookies(siteUrl).associateBy { it.name }
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (_: Exception) {
        null
    }
    if (existing == null) {
        AppGraph.logger.w(tag = "WebViewCookieInject") {
            "读取 $siteUrl 的现有 cookie 失败，跳过记账（恢复时不误删原值）"
        }
    } else {
        // Iterates the requested names, not the existing cookies, so names absent on the site are
        // recorded with existedBefore=false.
        cookies.keys.forEach { name ->
            val prior = existing[name]
            CookieLedger.removeCookie(
                domainKey = site,
                cookieName = name,
                entry = SandboxEntry(
                    host = site,
                    name = name,
                    existedBefore = prior != null,
                    original = prior?.let { c -> SandboxCookie(c.value, c.domain, c.path, c.isSecure == true, c.isHttpOnly == true, c.isSessionOnly, c.sameSite?.name, c.maxAge, c.expiresDate) },
                ),
            )
        }
    }
    cookies.forEach { (name, value) ->
        try {
            // Path "/" makes the cookie apply to the whole site.
            val cookie = Cookie(
                name = name,
                value = value,
                domain = parentDomain,
                path = "/",
            )
            cookieStore.setCookie(siteUrl, cookie)
        } catch (t: Throwable) {
            AppGraph.logger.w(tag = "WebViewCookieInject", throwable = t) { "写入 cookie $name 失败" }
        }
    }
    CookieUtils.flushCookies()
    AppGraph.logger.i(tag = "WebViewCookieInject") {
        "已向 ${parentDomain ?: host} 注入 ${cookies.size} 个沙盒 cookie: ${cookies.keys.joinToString()}"
    }
}
