/*
 * Configures the debug-only sandbox at startup. In a debug build it loads the sandbox config, adds
 * the sandbox network plugin and navigation entry, and points the cookie ledger into the config
 * directory. When the sandbox is off, it restores the WebView cookies recorded in the ledger. A
 * background coroutine then reads the debug settings and, if they are on, rewrites the navigation
 * registry with merged headers and a host alias.
 */
package cn.evterel.app.feature.debugtools

import newhome.AppGraph
import cn.evterel.app.feature.common.webview.webviewdebug.restoreSandboxCookiesFromLedger
import cn.evterel.app.feature.common.webview.webviewdebug.toRegistrableDomain
import cn.evterel.app.feature.setting.parseHeaderOverrides
import cn.evterel.app.feature.setting.readKukuSandbox
import cn.evterel.app.feature.setting.readKukuSandboxHeaders
import cn.evterel.app.feature.setting.readSandboxSceneUid
import cn.evterel.app.foundation.network.NetworkContext
import cn.evterel.app.foundation.network.sandbox.SandboxInjection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import newhome.CookieLedger
import newhome.DebugLog
import newhome.LedgerHosts
import newhome.NavigationEntry
import newhome.NavRouteRegistry as NavigationHubRegistry
import newhome.SandboxConfigLoader
import newhome.SandboxNavFactory
import newhome.SandboxPaths
import newhome.NavResolverKt.registerNavResolver

/**
 * 装配沙盒: 仅 debug 构建生效.
 */
internal fun configureSandbox() {
    // 非 debug 构建: 沙盒不介入, 连 SandboxPaths 都不读取.
    if (!DebugLog.isDebugBuild()) {
        AppGraph.logger.i(tag = TAG) { "非 debug 构建，沙盒注入完全不介入" }
        return
    }
    // A null config directory skips all setup and only logs the warning at the end.
    SandboxPaths.configDir()?.also { sandboxDir ->
        val cfg = SandboxConfigLoader.load(sandboxDir, true)
        // 网络层注入沙盒插件, 并注册沙盒导航入口
        NetworkContext.init {
            plugins = { sandboxHosts() }
        }
        NavigationEntry.register("sandbox", SandboxNavFactory)
        registerNavResolver()
        // cookie 账本与沙盒配置文件同目录
        CookieLedger.key = sandboxDir.substringBeforeLast('/') + "/sandbox_cookie_ledger.json"
        // Both branches run after CookieLedger.key is set, so the ledger reads below use the
        // sandbox directory's file.
        if (cfg.enabled) {
            AppGraph.logger.i(tag = TAG) {
                "沙盒开启：cookie 会在访问注入目标时写入 WebView store，并记入覆盖账本"
            }
        } else {
            // 沙盒关闭: 按账本恢复沙盒期间写入 WebView 的 cookie, 恢复成功的从账本移除.
            AppGraph.logger.i(tag = TAG) {
                "沙盒关闭：按账本恢复沙盒 cookie 覆盖前的状态（${CookieLedger.cookies.size} 条）"
            }
            // Each ledger host is reduced to its registrable domain before being added to the
            // configured hosts, so cookies stored under subdomains still match.
            val sandboxHosts = cfg.resolvedHosts + LedgerHosts.hosts().map { toRegistrableDomain(it) }
            val failed = restoreSandboxCookiesFromLedger({ isSandboxHost(sandboxHosts, it) })
            // Entries returned by the restore are removed from the ledger. If nothing is returned,
            // the ledger stays whole for the next launch.
            if (failed.isNotEmpty()) {
                CookieLedger.removeAll(failed)
                AppGraph.logger.i(tag = TAG) {
                    "已恢复并移除 ${failed.size} 条，账本剩余 ${CookieLedger.cookies.size} 条（被过滤/失败保留待下次）"
                }
            } else {
                AppGraph.logger.w(tag = TAG) { "无沙盒 cookie 恢复成功，保留账本待下次启动重试" }
            }
        }
        // 异步读取调试设置; 开启时把站点别名指向沙盒机并注入 header.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            // The scope is not kept, so nothing cancels this coroutine. When the setting is off,
            // the registry is left unchanged.
            if (!readKukuSandbox()) return@launch
            val sceneUid = readSandboxSceneUid()
            val sandboxHeaders = parseHeaderOverrides(readKukuSandboxHeaders()).headers
            val current = NavigationHubRegistry.current()
            // 同名 header (忽略大小写) 后者覆盖前者: 已有 header < scene uid < 沙盒 header.
            val sceneHeaders = if (sceneUid.isEmpty()) emptyMap() else mapOf("sandbox_scene_uid" to sceneUid)
            // Keys are compared case-insensitively. Example: current {X-A:1,
            // Sandbox_Scene_Uid:old}, scene uid "42" and sandbox {sandbox_scene_uid:9} give
            // {X-A:1, sandbox_scene_uid:9}.
            val injected = sceneHeaders.filterKeys { key ->
                sandboxHeaders.keys.none { it.equals(key, ignoreCase = true) }
            } + sandboxHeaders
            val merged = current.headers.filterKeys { key ->
                injected.keys.none { it.equals(key, ignoreCase = true) }
            } + injected
            // Adding the host-map pair replaces any existing alias for the same key.
            NavigationHubRegistry.update(
                current.copy(
                    true,
                    merged,
                    current.cookies,
                    current.query,
                    current.allowedHosts,
                    current.hostMap + ("app-site.example" to "test-site.example"),
                    current.hostPatternMap,
                ),
                true,
            )
            AppGraph.logger.i(tag = TAG) {
                "app-site.example 切换沙盒已开启：app-site.example → test-site.example, " +
                    "sandbox_scene_uid 注入=${sceneUid.isNotEmpty()}, 附加 header=${sandboxHeaders.keys}"
            }
        }
    } ?: AppGraph.logger.w(tag = TAG) { "取不到沙盒配置文件位置（Application 未就绪或目录不可用），沙盒关闭" }
}

private const val TAG = "SandboxSetup"

/**
 * Builds a new one-element plugin list each time the plugin lambda calls it.
 */
private fun sandboxHosts() = listOf(SandboxInjection)

/**
 * Matching is exact and case-sensitive, so a host counts only if it is listed as-is.
 */
private fun isSandboxHost(
    sandboxHosts: List<String>,
    host: String,
): Boolean = host in sandboxHosts
