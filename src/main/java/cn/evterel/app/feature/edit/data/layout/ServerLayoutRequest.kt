/*
 * Sends one GET to the layout endpoint and emits a single ApiResult to the collector. It uses
 * innerClient if one is given, otherwise a scoped client from NetworkContext. Any exception other
 * than cancellation becomes an ApiError.
 */
package cn.evterel.app.feature.edit.data.layout

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import co.touchlab.kermit.Logger
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import newhome.EditLayoutApiResponse

/**
 * 布局请求：获取客户端、发送请求并将响应映射为 ApiResult 后发出。
 */
internal class ServerLayoutRequest(
    private val baseUrl: String = "",
    private val innerClient: HttpClient? = null
) : suspend (FlowCollector<ApiResult<EditLayoutApiResponse>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ApiResult<EditLayoutApiResponse>>) {
        val ctx = NetworkContext
        val emitValue: ApiResult<EditLayoutApiResponse> = try {
            val client = innerClient ?: ctx.scopedClient(baseUrl)
            val requestBuilder = HttpRequestBuilder().apply {
                url("/api/genflowpro/workspace/getlayout")
                method = HttpMethod.Get
            }
            val response: HttpResponse = HttpStatement(requestBuilder, client).execute()
            val body = response.bodyAsText()
            val json = Json { LayoutJsonConfig.configure(json = this) }
            // A status with a nonzero code throws inside the try and so ends as an ApiError. For
            // example, code 5 with a blank message gives "getlayout request failed, code=5". A
            // null status skips this check.
            json.decodeFromString(EditLayoutApiResponse.EditLayoutApiResponseSerializer.INSTANCE as KSerializer<EditLayoutApiResponse>, body).let { parsed ->
                // 非 0 状态码视为业务失败
                parsed.status?.takeIf { it.code != 0 }?.let { status ->
                    throw IllegalStateException(
                        if (status.message.isBlank()) "getlayout request failed, code=" + status.code else status.message
                    )
                }
                // A response that passes the code check is still judged by the configured
                // isSuccess. If that fails, the result of failureParser is used, or a bare
                // ApiFailure if there is no parser or it returns null.
                if (ctx.config.isSuccess(parsed)) ApiResult.ApiSuccess(parsed)
                else ctx.config.failureParser?.invoke(parsed) ?: ApiResult.ApiFailure()
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that it is not turned into an ApiError.
            throw e
        } catch (e: Exception) {
            Logger.withTag("Network").e("request failed: ${e.message}")
            ApiResult.ApiError(e.message, e)
        }
        // Emitting outside the try lets exceptions from downstream collectors propagate without
        // being wrapped.
        collector.emit(value = emitValue)
    }
}
