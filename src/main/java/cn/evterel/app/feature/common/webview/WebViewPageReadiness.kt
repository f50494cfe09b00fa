/*
 * Polls a WebView with a probe script until the page shows first-screen content, then returns so
 * the caller can proceed. awaitFirstContent loops over detectPageContent, which runs the script
 * through the navigator with a per-call time limit and parses the `key=value;...` text it returns
 * into a ContentState. contentReadinessFor picks the probe script by matching the URL path against
 * BypassRules. Each log line is only built when the logger's minimum severity allows that level.
 */
package cn.evterel.app.feature.common.webview

import newhome.AppGraph
import co.touchlab.kermit.Severity
import com.multiplatform.webview.web.WebViewNavigator
import kotlin.time.Duration
import kotlin.time.TimeSource
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import newhome.BypassRule
import newhome.ContentReadiness
import newhome.ContentState

/**
 * 按 URL 路径匹配的页面规则：路径包含规则路径时，使用规则自带的探测脚本。
 */
val BypassRules = listOf(
    BypassRule("/pure-citation", ""),
)

/**
 * 就绪门"直到首屏内容出现再放开"：
 * 每隔 [ContentReadiness.pollInterval] 执行一次探测脚本。
 *
 * 命中顺序（命中即返回）：
 * 1. 探到内容 → 立即放开。
 * 2. 页面已绘制但一直探不到内容 → 等待达到 [ContentReadiness.relaxAfter] 后放开。
 * 3. 兜底到 [ContentReadiness.timeout] 放开。
 */
suspend fun awaitFirstContent(
    readiness: ContentReadiness,
    navigator: WebViewNavigator,
    url: String,
) {
    // A monotonic mark keeps elapsed times unaffected by wall-clock changes.
    val start = TimeSource.Monotonic.markNow()
    // Each probe's raw value is compared with this, so a log line is written only when the probe
    // result changes.
    var lastFingerprint = ""
    var painted = false
    var elapsed = start.elapsedNow()
    // Elapsed time is checked only here, before each probe and after each delay, so one slow probe
    // plus the delay can run past the timeout.
    while (elapsed < readiness.timeout) {
        val content = detectPageContent(navigator, readiness.script, readiness.evaluateTimeout)
        // 一旦绘制过就一直视为已绘制
        painted = painted || content.isReady
        if (content.raw != lastFingerprint) {
            lastFingerprint = content.raw
            val logger = AppGraph.logger
            if (logger.config.minSeverity <= Severity.Info) {
                logger.processLog(
                    Severity.Info,
                    "WebViewReadiness",
                    null,
                    "$content${elapsed.inWholeMilliseconds}ms, url=$url",
                )
            }
        }
        if (content.isContent) {
            val logger = AppGraph.logger
            if (logger.config.minSeverity <= Severity.Info) {
                logger.processLog(
                    Severity.Info,
                    "WebViewReadiness",
                    null,
                    "首屏已有内容, 放开, 等待=${elapsed.inWholeMilliseconds}ms, url=$url",
                )
            }
            return
        }
        // Example: with relaxAfter 2s and pollInterval 500ms, a page seen as painted at 800ms is
        // released at the first check where elapsed is at least 2s.
        if (painted && elapsed >= readiness.relaxAfter) {
            val logger = AppGraph.logger
            if (logger.config.minSeverity <= Severity.Info) {
                logger.processLog(
                    Severity.Info,
                    "WebViewReadiness",
                    null,
                    "已绘制但探不到内容, 到点放开, 等待=${elapsed.inWholeMilliseconds}$content, url=$url",
                )
            }
            return
        }
        delay(readiness.pollInterval)
        elapsed = start.elapsedNow()
    }
    val logger = AppGraph.logger
    if (logger.config.minSeverity <= Severity.Warn) {
        logger.processLog(
            Severity.Warn,
            "WebViewReadiness",
            null,
            "兜底超时放开, 等待=${elapsed.inWholeMilliseconds}$lastFingerprint, url=$url",
        )
    }
}

/** 执行一次探测脚本并解析结果；超时视为无结果。 */
private suspend fun detectPageContent(
    navigator: WebViewNavigator,
    script: String,
    evaluateTimeout: Duration,
): ContentState {
    // This gives null if the script has not called back within evaluateTimeout. The cancelled
    // continuation is then inactive, so ScriptResultCallback ignores a late result.
    val raw = withTimeoutOrNull(evaluateTimeout) {
        suspendCancellableCoroutine<String> { continuation ->
            navigator.evaluateJavaScript(script, ScriptResultCallback(continuation))
        }
    }
    return parseContentState(raw)
}

/** 去掉 JS 返回值外层的引号并还原转义。 */
private fun unquote(raw: String): String =
    raw.trim().removeSurrounding("\"").replace("\\\"", "\"").replace("", "")

/** 把 `key=value` 形式的探测结果解析为 [ContentState]。 */
private fun parseContentState(raw: String?): ContentState {
    // A timed-out or null result becomes empty text, which parses to state "unknown" and painted
    // false.
    val text = raw?.let { unquote(it) } ?: ""
    // Example: "state=ready;painted=1" gives state→ready and painted→1. Parts without '=' are
    // dropped, limit 2 keeps any further '=' in the value, and only keys are trimmed.
    val fields = text.split(';')
        .mapNotNull { part -> part.split('=', limit = 2).takeIf { it.size == 2 } }
        .associate { it[0].trim() to it[1] }
    val state = fields["state"] ?: "unknown"
    // Only the exact value "1" counts as painted.
    val painted = fields["painted"] == "1"
    val fingerprint = text.ifEmpty { "state=unknown;painted=0" }
    return ContentState(state, painted, fingerprint)
}

/** 取 URL 的路径部分（不含查询串和片段）；没有路径时返回空串。 */
private fun extractPath(url: String): String {
    val schemeEnd = url.indexOf("://")
    val slash = if (schemeEnd >= 0) url.indexOf('/', schemeEnd + 3) else url.indexOf('/')
    if (slash < 0) return ""
    return url.substring(slash).substringBefore('?').substringBefore('#')
}

/** 按 URL 取就绪配置；命中规则时带上规则的探测脚本。 */
fun contentReadinessFor(url: String): ContentReadiness =
    ContentReadiness(matchRule(url)?.script ?: "")

private fun matchRule(url: String): BypassRule? {
    val path = extractPath(url)
    // The first rule wins, and a substring match also catches nested paths such as
    // "/x/pure-citation/y".
    return BypassRules.firstOrNull { path.contains(it.path) }
}
