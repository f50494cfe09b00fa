/*
 * Fetches the device list and removes a device over HTTP, turning each response into an ApiResult.
 * Both methods follow the same path. Each builds a request with a relative path and runs it on the
 * client from NetworkContext.scopedClient. It then reads the body as text, parses it into an
 * envelope and lets NetworkContext.config decide success. A failed envelope goes through the
 * configured failureParser, a thrown exception is logged and returned as ApiError, and
 * cancellation is rethrown.
 */
package cn.evterel.app.feature.left.side.link.data

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import co.touchlab.kermit.Logger
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import java.util.concurrent.CancellationException
import newhome.DeviceList
import newhome.RemoteDeviceApi
import newhome.RemoveDeviceEnvelope
import newhome.RemoveDeviceRequest
import newhome.getDeviceList
import newhome.getRemoveDeviceEnvelope
import org.koin.core.annotation.Factory

/**
 * 设备列表 HTTP 实现。
 */
@Factory(binds = [RemoteDeviceApi::class])
class DefaultRemoteDeviceApi : RemoteDeviceApi {

    override suspend fun deviceList(): ApiResult<DeviceList> = try {
        val context = NetworkContext
        val client = context.scopedClient("")
        val request = HttpRequestBuilder()
        request.url("/api/genflowpro/device/getdevicelist")
        request.method = HttpMethod.Get
        // The whole body is read as text and parsed by the envelope extension, so a malformed body
        // throws and ends in the ApiError branch below.
        val response = HttpStatement(request, client).execute()
        val body = response.bodyAsText()
        val envelope = body.getDeviceList()
        if (context.config.isSuccess(envelope)) {
            ApiResult.ApiSuccess(envelope)
        } else {
            // 未配置错误映射或映射结果为空时回退为默认错误
            context.config.failureParser?.invoke(envelope) ?: ApiResult.ApiFailure()
        }
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation reaches the caller instead of being turned into
        // an ApiError by the general catch.
        throw e
    } catch (e: Exception) {
        Logger.withTag("Network").e("request failed: ${e.message}")
        // Any other exception, whether from the network or from parsing, becomes an ApiError
        // carrying its message and cause.
        ApiResult.ApiError(e.message, e)
    }

    override suspend fun removeDevice(request: RemoveDeviceRequest): ApiResult<RemoveDeviceEnvelope> = try {
        val context = NetworkContext
        val client = context.scopedClient("")
        val httpRequest = HttpRequestBuilder()
        httpRequest.method = HttpMethod.Post
        httpRequest.url("/api/genflowprosse/removedevice")
        // The JSON content type is set before the request object is passed as the body.
        httpRequest.contentType(ContentType.Application.Json)
        httpRequest.setBody(request)
        httpRequest.method = HttpMethod.Post
        val response = HttpStatement(httpRequest, client).execute()
        val body = response.bodyAsText()
        val envelope = body.getRemoveDeviceEnvelope()
        if (context.config.isSuccess(envelope)) {
            ApiResult.ApiSuccess(envelope)
        } else {
            // 未配置错误映射或映射结果为空时回退为默认错误
            context.config.failureParser?.invoke(envelope) ?: ApiResult.ApiFailure()
        }
    } catch (e: CancellationException) {
        // Same cancellation rule as in deviceList.
        throw e
    } catch (e: Exception) {
        Logger.withTag("Network").e("request failed: ${e.message}")
        ApiResult.ApiError(e.message, e)
    }
}
