package cn.evterel.app.foundation.network.sandbox

import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpHeaders
import newhome.AppGraph
import newhome.NavRouteRegistry

/**
 * 沙盒注入插件：当 [SandboxConfig.isEnabled] 打开时，给通过本 Ktor 客户端发出的请求
 * 统一"注入"一组 header / cookie / query（cookie 会合并进业务自带的 cookie，见下）。
 *
 *  - 不命中的 host 不注入：仍走真实地址。
 *  - 命中后注入的 header / query：同名会被覆盖。
 *  - cookie 例外：不整条覆盖 Cookie 头（那会顶掉业务登录态 cookie），而是与现有 Cookie
 *    头**合并** —— 现有 Cookie 中与配置同名的项被去掉，配置的 cookie 追加到末尾。
 */
val SandboxInjection = createClientPlugin("SandboxInjection") {
    onRequest { request, _ ->
        val cfg = NavRouteRegistry.sandboxConfig
        // The config is read on every request, so switching it on or off applies from the next
        // request.
        if (!cfg.isEnabled) return@onRequest
        // 先按配置的 host 映射改写请求地址；下面的 isHostAllowed 检查及所有取值都基于改写后的 host。
        val oldHost = request.url.host
        val mappedHost = cfg.mapHost(request.url.host)
        // The host is mapped before the allow check, so the allow list must name the mapped host.
        if (mappedHost != request.url.host) {
            request.url.host = mappedHost
            AppGraph.logger.i(tag = "SandboxInjection") {
                "host replaced $oldHost -> $mappedHost"
            }
        }
        // 沙盒开着但里头啥都没填 → 直接跳过，别走下面的 host 匹配 + 逐条注入，也别刷注入日志
        if (cfg.headers.isEmpty() && cfg.cookies.isEmpty() && cfg.query.isEmpty()) {
            AppGraph.logger.d(tag = "SandboxInjection") {
                "sandbox on but nothing configured, skip ${request.url.host}"
            }
            return@onRequest
        }
        if (!cfg.isHostAllowed(request.url.host)) {
            AppGraph.logger.d(tag = "SandboxInjection") {
                "host not matched, no injection for ${request.url.host} (allow=${cfg.allowedHosts})"
            }
            return@onRequest
        }             // host 不在白名单 → 真实请求放行（含改写后仍未命中的情况）
        // headers：同名覆盖（cookie 由专门流程处理，见下）
        cfg.headers.forEach { (k, v) ->
            if (k.equals(HttpHeaders.Cookie, ignoreCase = true)) {
                // 整条 Cookie 头会顶掉业务侧登录态 cookie，不适合「整条覆盖」。
                // 如果需要 cookie 就单独设置cookie
                AppGraph.logger.w(tag = "SandboxInjection") {
                    "配置里的 header \"$k\" 会整条覆盖业务 cookie，已跳过；要注 cookie 请写进 cookie 段"
                }
            } else {
                request.headers[k] = v
            }
        }
        // A query value with the same name replaces the existing one.
        cfg.query.forEach { (k, v) -> request.url.parameters[k] = v }
        // cookie 单独合并
        injectCookies(request, cfg.cookies)
        AppGraph.logger.i(tag = "SandboxInjection") {
            "injected headers=${cfg.headers.keys} cookies=${cfg.cookies.keys} query=${cfg.query.keys} into ${request.url.host}"
        }
    }
}

/**
 * 把 [cookies] 合并进请求的 Cookie 头：去掉现有同名项和空名项，其余原样保留，
 * 配置的 cookie 以 `name=value` 追加到末尾，整体以 "; " 拼接后写回。
 */
private fun injectCookies(request: HttpRequestBuilder, cookies: Map<String, String>) {
    // Returning early leaves the Cookie header untouched, rather than rewriting it as an empty
    // value.
    if (cookies.isEmpty()) return
    val kept = request.headers[HttpHeaders.Cookie]
        ?.split(';')
        ?.mapNotNull { part ->
            val name = part.substringBefore('=').trim()
            // Names are compared exactly, so case matters; a part without '=' counts as all name.
            // With "sid=1; token=x" and config {token=y}, the result is "sid=1; token=y".
            if (name.isEmpty() || cookies.containsKey(name)) null else part.trim()
        }
        ?: emptyList()
    request.headers[HttpHeaders.Cookie] =
        (kept + cookies.map { (k, v) -> "$k=$v" }).joinToString("; ")
}
