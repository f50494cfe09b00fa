/*
 * Helpers for handling streaming responses: reading the body of a failed HTTP response within a
 * time limit, copying only the sandbox headers named in configuration, and pulling a numeric errno
 * out of raw response text.
 */
package cn.evterel.app.feature.preview.video.conversationvideopreview.data

import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.bodyAsText
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withTimeoutOrNull
import io.ktor.http.Headers
import newhome.NavRouteRegistry

// 读取错误响应体，最多等待 3 秒；读取失败时返回 null
internal suspend fun readErrorBody(exception: ResponseException): String? {
    return try {
        // A timeout also yields null, the same as a read failure.
        withTimeoutOrNull(3_000L) {
            exception.response.bodyAsText()
        }
    } catch (error: CancellationException) {
        throw error
    } catch (ignored: Exception) {
        null
    }
}

// 只保留配置里声明过的沙箱请求头
internal fun pickSandboxHeaders(headers: Headers): Map<String, String> {
    val config = NavRouteRegistry.default
    // When the feature is disabled, no headers are copied, whatever the response holds.
    if (!config.enabled) return emptyMap()

    // Keys come from the configuration, not the response, so a configured header that is absent
    // from the response is dropped.
    return config.headers.keys.mapNotNull { key ->
        val value = headers[key]
        value?.let { key to value }
    }.toMap()
}

/**
 * Matches the first JSON-style errno field, for example "errno" : -6 gives -6.
 */
private val errnoPattern = Regex("\"errno\"\\s*:\\s*(-?\\d+)")

internal fun extractErrno(body: String): Int? {
    val matched = errnoPattern.find(body) ?: return null
    // An out-of-range number fails toIntOrNull and gives null.
    return matched.groupValues[1].toIntOrNull()
}
