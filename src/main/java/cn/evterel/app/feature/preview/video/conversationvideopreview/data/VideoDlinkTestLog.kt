/*
 * Debug-only diagnostics for video download links, logged under one tag at Info level. Every entry
 * point returns early when DebugMode is off. All text passes through logChunked, which masks
 * credentials and splits long output into several log entries. logDlinkProbe logs the link, then
 * on a background IO scope follows redirects one hop at a time with a client that never follows
 * them itself, logging each exchange. logFileMetas and logFileMetasFailure log a metadata call's
 * exchange or failure through the same header formatting and masking path.
 */
package cn.evterel.app.feature.preview.video.conversationvideopreview.data

import co.touchlab.kermit.Severity

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.header
import io.ktor.client.request.prepareGet
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.utils.io.readAvailable

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import newhome.AppGraph
import newhome.DebugMode
import newhome.httpClientPlatform

// 视频 dlink 测试调试日志，仅在 DebugFlags 开启时输出。
// 两条入口共用同一份诊断：
// - 我的文件：source 为空；
// - 百度网盘文件：source=wangpan。
// 日志单条 3000 字限制，Cookie / Authorization / token 类字段脱敏。
private const val TAG = "VideoDlink"
/**
 * Every piece after the first gets a "(续N) " prefix, so a logged entry can run a few characters
 * past this length.
 */
private const val CHUNK_SIZE = 3000  // 业务日志单条 3000 字限制，超长循环拆分 + (续N) 标记

// --- 敏感请求头与 token 类参数脱敏 ---
private val headerPattern = Regex(
    """^(\s*(?:cookie|set-cookie|authorization|proxy-authorization)\s*:\s*)(.*)$""",
    setOf(RegexOption.IGNORE_CASE, RegexOption.MULTILINE),
)

/**
 * Group 1 keeps the key and separator and only the value is replaced; the value ends at
 * whitespace, comma, semicolon, ampersand, quote or backslash, so "a=1&token=xyz&b=2" becomes
 * "a=1&token=***&b=2". There is no word boundary, so keys that merely end in a listed name are
 * masked too.
 */
private val tokenPattern = Regex(
    """(sandbox_scene_uid\s*[:=]\s*|(?:bduss_bfess|bduss|stoken|ptoken|bdstoken|dstoken|access_token|token|sign|sig|rand2|rand)=)[^\s,;&"'\\]+""",
    RegexOption.IGNORE_CASE,
)

/** 独立 scope：诊断请求与业务流程解耦，单个失败不影响其他任务。 */
private val scope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.IO) }

/** 诊断专用 client：不自动跟随跳转，由调用方逐跳读 Location。 */
private val httpClient by lazy { createHttpClient() }

/**
 * 记录交给播放器的 dlink，并在后台主动 GET dlink 采集跳转链（最多 4 跳）。
 * source = "wangpan" 为网盘资源（百度网盘文件入口），否则为「我的文件」。
 */
fun logDlinkProbe(source: String?, fsid: String, dlink: String) {
    // The early return sits before the launch, so no probe request is ever sent while debugging is
    // off.
    if (!DebugMode.isEnabled) return
    val src = describeSource(source)
    logChunked { "[$src] 交给播放器的 dlink fsid=$fsid: $dlink（PlayerSource.Remote 未传 httpConfig）" }
    // 主动 GET dlink 采集跳转链
    scope.launch {
        // Cancellation is rethrown so the scope can still cancel the probe; any other exception
        // ends the chain and is logged once.
        try {
            var cur = dlink
            // At most four requests are made: hop 0 fetches the dlink itself, and the loop stops
            // as soon as probeHop returns null.
            for (hop in 0 until 4) {
                val next = probeHop(src, hop, cur) ?: break
                cur = next
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logChunked { "[$src] dlink 探测失败 exception=${e::class.simpleName} message=${e.message}" }
        }
    }
}

private fun createHttpClient(): HttpClient =
    httpClientPlatform {
        // With redirects off, each 3xx response and its Location header show up as a separate hop.
        followRedirects = false
        install(HttpTimeout) {
            requestTimeoutMillis = 15_000
            connectTimeoutMillis = 15_000
            socketTimeoutMillis = 15_000
        }
    }

/**
 * 单跳：GET 前 2048 字节；3xx 不读响应体，其余读取至多 2048 字节记录。
 * 返回下一跳 url（非跳转或 Location 不是 http 开头时返回 null）。
 */
private suspend fun probeHop(src: String, hop: Int, url: String): String? =
    httpClient
        .prepareGet(url) {
            // 只请求前 2048 字节
            header(HttpHeaders.Range, "bytes=0-2047")
        }
        .execute { resp ->
            val location = resp.headers[HttpHeaders.Location]
            // Any 3xx status counts as a redirect, including 304, which carries no Location and so
            // ends the chain.
            val isRedirect = resp.status.value in 300..399
            val contentType = resp.headers[HttpHeaders.ContentType] ?: ""
            val bodyPreview = if (isRedirect) {
                "(跳转，不读响应体)"
            } else {
                val buffer = ByteArray(2048)
                // readAvailable returns only the bytes already available, up to 2048, so the
                // preview can be shorter than the requested range; a negative result is clamped to
                // 0 so decoding gets a valid length.
                val read = resp.bodyAsChannel().readAvailable(buffer, 0, buffer.size).coerceAtLeast(0)
                // 文本类响应直接输出，其余只记类型与长度
                if (listOf("json", "text", "xml", "html").any { contentType.lowercase().contains(it) }) {
                    buffer.decodeToString(0, read)
                } else {
                    "(二进制 content-type=$contentType，已读 $read 字节)"
                }
            }
            logChunked {
                buildString {
                    appendLine("[$src] dlink 探测 hop=$hop")
                    appendLine("请求: ${resp.request.method.value} ${resp.request.url}")
                    appendLine("请求头:")
                    appendLine(formatHeaders(resp.request.headers))
                    appendLine("响应: ${resp.status.value} ${resp.status.description}")
                    appendLine("响应头:")
                    appendLine(formatHeaders(resp.headers))
                    append("响应体前 2048 字节: $bodyPreview")
                }
            }
            // Only a redirect whose Location starts with "http" continues the chain; a relative
            // Location ends it.
            if (location != null && isRedirect && location.startsWith("http")) location else null
        }

private fun formatHeaders(headers: Headers): String =
    headers.entries().joinToString("\n") { (name, values) -> "    $name: ${values.joinToString(", ")}" }

/** 诊断 Cookie 脱敏：只保留键名，值一律掩码。 */
private fun sanitizeCookies(cookies: String): String =
    cookies
        .split(';')
        .joinToString(";") { pair -> pair.maskPairValue() }

/**
 * " sid=abc" becomes " sid=***", keeping the leading space from the split; a piece without '=' is
 * kept unchanged.
 */
private fun String.maskPairValue(): String {
    val idx = indexOf('=')
    return if (idx < 0) this else "${substring(0, idx + 1)}***"
}

/** 敏感请求头的值与 token 类参数替换为掩码。 */
private fun String.maskSensitiveText(): String {
    // MULTILINE makes ^ and $ match each line of the multi-line message, and the leading \s*
    // allows the indentation that formatHeaders adds.
    val headersMasked = headerPattern.replace(this) { match ->
        val name = match.groupValues[1]
        // Authorization 的值不是 key=value 形式，整体掩码
        if (name.contains("authorization", ignoreCase = true)) {
            "$name***"
        } else {
            // Cookie lines keep each cookie name and mask only its value.
            name + sanitizeCookies(match.groupValues[2])
        }
    }
    // Token masking runs after header masking, so it also catches credentials inside URLs and
    // response bodies.
    return tokenPattern.replace(headersMasked) { it.groupValues[1] + "***" }
}

/** 把 source 转成日志里可读的入口描述。 */
private fun describeSource(source: String?): String =
    when {
        // A blank string counts the same as null.
        source.isNullOrBlank() -> "我的文件(source为空)"
        source == "wangpan" -> "百度网盘(source=wangpan)"
        else -> "其他(source=$source)"
    }

/**
 * 业务日志分段输出：先脱敏，再按 CHUNK_SIZE 拆分，续条带 (续N) 标记。
 * 仅 DebugFlags 开启且 Info 级别放行时输出；message 延迟求值，关闭时不拼装。
 */
fun logChunked(
    message: () -> String,
) {
    // The message lambda is evaluated only after this check, so nothing is built when debugging is
    // off.
    if (!DebugMode.isEnabled) return
    message().maskSensitiveText()
        .chunked(CHUNK_SIZE)
        .forEachIndexed { index, chunk ->
            val text = if (index == 0) chunk else "(续$index) $chunk"
            val logger = AppGraph.logger
            // The severity check runs once per piece, so every piece of a message is filtered the
            // same way.
            if (logger.config.minSeverity <= Severity.Info) {
                logger.log(Severity.Info, TAG, null, text)
            }
        }
}

/**
 * 记录一次 filemetas 调用的请求与响应（请求/响应头分行）。
 */
fun logFileMetas(source: String?, fsid: String, resp: HttpResponse, body: String) {
    // This function has no DebugMode check of its own; it relies on logChunked skipping the
    // lambda.
    logChunked {
        val src = describeSource(source)
        buildString {
            appendLine("[$src] filemetas fsid=$fsid")
            appendLine("请求: ${resp.request.method.value} ${resp.request.url}")
            appendLine("请求头:")
            appendLine(formatHeaders(resp.request.headers))
            appendLine("响应: ${resp.status.value} ${resp.status.description}")
            appendLine("响应头:")
            appendLine(formatHeaders(resp.headers))
            append("响应体: $body")
        }
    }
}

/**
 * 记 fileMetas 调用失败；异常带响应时附状态、响应头与响应体原文。
 * source = "wangpan" 为网盘资源（百度网盘文件入口），否则为「我的文件」。
 */
suspend fun logFileMetasFailure(
    source: String?,
    fsid: String,
    e: Exception,
) {
    // This early return also skips reading the response body when debugging is off.
    if (!DebugMode.isEnabled) return
    val response = (e as? ResponseException)?.response
    // A failure while reading the body becomes null, which is printed literally as "null".
    val responseText = response?.let { runCatching { it.bodyAsText() }.getOrNull() }
    logChunked {
        val src = describeSource(source)
        buildString {
            // This line uses append without a trailing newline; a newline is added only when
            // response details follow.
            append("[$src] filemetas 失败 fsid=$fsid exception=${e::class.simpleName} message=${e.message}")
            if (response != null) {
                appendLine()
                appendLine("响应: ${response.status.value} ${response.status.description}")
                appendLine("响应头:")
                appendLine(formatHeaders(response.headers))
                append("响应体: $responseText")
            }
        }
    }
}
