/*
 * Resolves a file id into an m3u8 play URL, plus the cookie, user agent and sandbox headers needed
 * to play it. resolve wraps resolveOnce in a retry loop. resolveOnce maps each ApiResult case to
 * either a ResolvedStream or an exception. Only VideoStreamingException, raised when a successful
 * response body is not an m3u8 playlist, can be retried, and only when its errno is 31341.
 */
package cn.evterel.app.feature.preview.video.conversationvideopreview.data

import cn.evterel.app.foundation.network.ApiResult
import newhome.AppGraph
import newhome.DebugMode
import newhome.ResolvedStream
import newhome.StreamingApi
import newhome.TranscodingRetry
import newhome.UrlHostParser
import org.koin.core.annotation.Factory

/**
 * 调用转码 API，解析返回的 m3u8 播放地址，以及播放所需的 cookie / userAgent / 沙箱请求头。
 */
@Factory
class VideoStreamingRepository(
    private val streamingApi: StreamingApi,
) {

    /** @param fsId 必填；@param source 可空。 */
    suspend fun resolve(fsId: String, source: String? = null): ResolvedStream {
        require(fsId.isNotBlank()) { "video streaming fsid is blank" }
        // 转码 API 报 31341 表示转码尚未就绪，按 [TranscodingRetry.delays] 的间隔重试，次数用尽后抛出。
        var attempt = 0
        while (true) {
            try {
                return resolveOnce(fsId, source)
            } catch (error: VideoStreamingException) {
                // attempt indexes the delay list, so with N delays there are at most N + 1 calls;
                // for example, three delays give four calls, and the fourth 31341 is thrown.
                val delay = TranscodingRetry.delays.getOrNull(attempt)
                // Any other errno, including a null one, or an exhausted delay list rethrows the
                // original exception unchanged.
                if (error.errno != 31341 || delay == null) {
                    throw error
                }
                attempt++
                if (DebugMode.isEnabled) {
                    AppGraph.logger.i(tag = "VideoStreaming") {
                        "streaming transcoding, retry $attempt/${TranscodingRetry.delays.size} after ${delay}ms: fsid=$fsId"
                    }
                }
                // The wait suspends and is cancellable, so cancelling the caller ends the retry
                // loop.
                kotlinx.coroutines.delay(delay)
            }
        }
    }

    private suspend fun resolveOnce(fsId: String, source: String?): ResolvedStream {
        return when (val result = streamingApi.streaming(fsId = fsId, source = source)) {
            is ApiResult.ApiSuccess -> {
                val data = result.data ?: throw IllegalStateException("streaming response is empty")
                // A leading byte-order mark and whitespace are stripped so that a valid playlist
                // still starts with #EXTM3U.
                val bodyHead = data.body.trimStart('\uFEFF', ' ', '\n', '\r', '\t')
                if (!bodyHead.startsWith("#EXTM3U")) {
                    if (DebugMode.isEnabled) {
                        AppGraph.logger.i(tag = "VideoStreaming") {
                            "streaming body is not m3u8: fsid=$fsId head=${bodyHead.take(200)}"
                        }
                    }
                    // The errno is read from the non-playlist body and may be null; the retry loop
                    // in resolve decides from it.
                    throw VideoStreamingException(extractErrno(bodyHead), "streaming response is not m3u8", null)
                }
                // The play URL comes from the response's url field, not the body, and an empty
                // value fails without retry.
                val playUrl = data.url.trim()
                if (playUrl.isEmpty()) throw IllegalStateException("streaming request url is empty")
                if (DebugMode.isEnabled) {
                    AppGraph.logger.i(tag = "VideoStreaming") {
                        "streaming resolved: fsid=$fsId playUrlHost=${UrlHostParser.extractHost(playUrl)} " +
                            "playUrlHasSource=${playUrl.contains("source=")} cookie=${!data.cookie.isNullOrBlank()} " +
                            "userAgent=${data.userAgent} sandboxHeaders=${data.sandboxHeaders.keys}"
                    }
                }
                ResolvedStream(
                    playUrl = playUrl,
                    cookie = data.cookie?.trim()?.takeIf { it.isNotEmpty() },
                    userAgent = data.userAgent?.trim()?.takeIf { it.isNotEmpty() },
                    sandboxHeaders = data.sandboxHeaders,
                )
            }
            is ApiResult.ApiError -> {
                if (DebugMode.isEnabled) {
                    AppGraph.logger.i(tag = "VideoStreaming") {
                        // The log shows the cause of the cause, one level below what is thrown.
                        val cause = result.cause?.cause?.let { "${it::class.simpleName}: ${it.message}" }
                        "streaming unknown error: fsid=$fsId errMsg=${result.reason} message=${result.message} cause=$cause"
                    }
                }
                // The original cause is rethrown as is; it is not a VideoStreamingException, so
                // resolve does not retry it.
                throw result.cause ?: IllegalStateException(result.message ?: "streaming request failed")
            }
            is ApiResult.ApiFailure -> {
                if (DebugMode.isEnabled) {
                    AppGraph.logger.i(tag = "VideoStreaming") {
                        "streaming server error: fsid=$fsId errNo=${result.code} errMsg=${result.description}"
                    }
                }
                // A server-reported failure becomes an IllegalStateException and is never retried.
                throw IllegalStateException(result.description ?: "streaming request failed")
            }
            else -> throw IllegalStateException("streaming request failed")
        }
    }

}
