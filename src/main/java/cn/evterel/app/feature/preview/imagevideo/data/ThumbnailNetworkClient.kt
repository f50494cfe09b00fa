/*
 * Wraps a Coil network client so that an error response whose body contains an error code raises
 * ThumbnailProcessingException instead of reaching the receiver; every other response is passed
 * on.
 */
package cn.evterel.app.feature.preview.imagevideo.data

import coil3.network.NetworkClient as ThumbnailFetcher
import coil3.network.NetworkRequest as ThumbnailRequest
import coil3.network.NetworkResponse as ThumbnailResult
import coil3.network.NetworkResponseBody
import newhome.ThumbnailNetworkHelper
import okio.Buffer

/**
 * 缩略图专用客户端
 *
 * 功能：
 * 错误响应体含错误码时抛出 ThumbnailProcessingException
 */
class ThumbnailNetworkClient(
    val delegate: ThumbnailFetcher
) : ThumbnailFetcher {

    override suspend fun <T> executeRequest(
        request: ThumbnailRequest,
        receiver: suspend (ThumbnailResult) -> T,
    ): T {
        return delegate.executeRequest(request) { result ->
            when {
                // 情况1: 非error响应，直接交给receiver
                !ThumbnailNetworkHelper.isErrorResponse(result) -> receiver(result)

                // 情况2: error响应但无body，原结果直接交给receiver
                result.body == null -> receiver(result)

                // 情况3: error响应但有body，需要检查错误码
                else -> {
                    // The body is read fully into memory so its error code can be checked, and
                    // that same buffer then backs the body handed downstream.
                    val buffer = result.body!!.let { body ->
                        Buffer().also { body.writeTo(it) }
                    }
                    if (ThumbnailNetworkHelper.isErrorCodeBuffer(buffer)) {
                        // Thrown inside the delegate's callback, so the receiver is never called
                        // for responses that match an error code.
                        throw ThumbnailProcessingException()
                    }
                    // 使用缓冲区重新构建结果
                    val errorBody = NetworkResponseBody(buffer)
                    // 重新构建结果传递给下游receiver
                    receiver(result.copy(body = errorBody))
                }
            }
        }
    }
}
