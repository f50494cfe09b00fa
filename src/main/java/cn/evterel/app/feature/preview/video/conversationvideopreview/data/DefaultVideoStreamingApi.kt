/*
 * Fetches an M3U8 playlist for a file id from the streaming endpoint and returns the playlist text
 * together with the URL, cookie, user agent and selected headers of the request that served it.
 * Request failures are wrapped in VideoStreamingException, carrying an errno pulled from the error
 * body when one can be read. The shared NetworkContext supplies the client and decides whether a
 * result counts as success. In debug mode, summaries of the response and of failures are logged.
 */
package cn.evterel.app.feature.preview.video.conversationvideopreview.data

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext

import co.touchlab.kermit.Logger

import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import io.ktor.http.HttpHeaders

import java.util.concurrent.CancellationException

import newhome.AppGraph
import newhome.DebugMode
import newhome.StreamingApi
import newhome.StreamingResult
import newhome.UrlHostParser

import org.koin.core.annotation.Factory

/**
 * Koin builds a new instance on each injection and exposes it as StreamingApi.
 */
@Factory(binds = [StreamingApi::class])
class DefaultVideoStreamingApi : StreamingApi {

    override suspend fun streaming(
        fsid: String,
        source: String?,
    ): ApiResult<StreamingResult> {
        val ctx = NetworkContext
        try {
            val client = ctx.scopedClient("")
            val result = try {
                val response = client.get("/api/genflowpro/common/streaming") {
                    // The stream type and extension parameters are fixed, so only fsid and source
                    // vary between calls.
                    parameter("type", "M3U8_AUTO_720")
                    parameter("fsid", fsid)
                    parameter("_ext", ".m3u8")
                    // A null, empty or whitespace-only source is left off the query instead of
                    // being sent empty.
                    if (source?.isNotBlank() == true) parameter("source", source)
                }
                // Taken from the request that produced this response, so it can differ from the
                // path passed to get.
                val finalUrl = response.request.url.toString()
                val body = response.bodyAsText()
                val contentType = response.headers[HttpHeaders.ContentType]
                if (DebugMode.isEnabled) {
                    val logger = AppGraph.logger
                    logger.i(tag = "VideoStreaming") {
                        val lines = body.lineSequence()
                            .map { it.trim() }
                            .filter { it.isNotEmpty() }
                            .toList()
                        // Every non-blank line not starting with # counts as a segment: for
                        // "#EXTM3U", "#EXTINF:4," and "seg0.ts" this gives segments=1 and
                        // relativeSegments=1, since "seg0.ts" has no "://".
                        val segmentLike = lines.filterNot { it.startsWith("#") }
                        // Only the cookie names are logged, never their values
                        val cookieNames = response.request.headers[HttpHeaders.Cookie]
                            ?.split(';')
                            ?.map { it.substringBefore('=').trim() }
                            ?.filter { it.isNotEmpty() }
                        "streaming response: fsid=$fsid source=${source ?: "<none>"} " +
                            "status=${response.status.value} contentType=$contentType " +
                            "bodyLength=${body.length} firstLine=${lines.firstOrNull()?.take(32)} " +
                            "segments=${segmentLike.size} segmentHosts=${segmentLike.map { UrlHostParser.extractHost(it) }.distinct()} " +
                            "relativeSegments=${segmentLike.count { !it.contains("://") }} " +
                            "requestHost=${response.request.url.host} " +
                            "cookieNames=$cookieNames " +
                            "userAgent=${response.request.headers[HttpHeaders.UserAgent]} " +
                            "setCookie=${response.headers.getAll(HttpHeaders.SetCookie)?.map { it.substringBefore('=') }}"
                    }
                }
                StreamingResult(
                    body = body,
                    url = finalUrl,
                    cookie = response.request.headers[HttpHeaders.Cookie],
                    userAgent = response.request.headers[HttpHeaders.UserAgent],
                    sandboxHeaders = pickSandboxHeaders(response.request.headers),
                )
            } catch (error: Exception) {
                // Cancellation is rethrown untouched so the calling coroutine still stops, rather
                // than seeing a streaming failure.
                if (error is CancellationException) throw error
                // Only a ResponseException carries an HTTP response whose body can be read; other
                // errors leave errorBody and the errno null.
                val errorBody = (error as? ResponseException)?.let { readErrorBody(it) }
                if (DebugMode.isEnabled) {
                    val logger = AppGraph.logger
                    logger.i(tag = "VideoStreaming") {
                        "streaming request failed: fsid=$fsid source=${source ?: "<none>"} " +
                            "exception=${error::class.simpleName} message=${error.message} " +
                            "status=${(error as? ResponseException)?.response?.status?.value} " +
                            "body=${errorBody?.take(300)}"
                    }
                }
                throw VideoStreamingException(
                    errorBody?.let(::extractErrno),
                    "streaming request failed",
                    error,
                )
            }
            // NetworkContext's config judges the result; when it rejects it and has no
            // failureParser, or the parser returns null, a bare ApiFailure is returned.
            return if (ctx.config.isSuccess(result)) {
                ApiResult.ApiSuccess(result)
            } else {
                ctx.config.failureParser?.invoke(result) ?: ApiResult.ApiFailure()
            }
        } catch (error: Exception) {
            // Exceptions from client setup, the request or the success check become ApiError here,
            // while cancellation still propagates.
            if (error is CancellationException) throw error
            Logger.withTag("Network").e("request failed: ${error.message}")
            return ApiResult.ApiError(error.message, error)
        }
    }
}
