/*
 * Fetches the member privilege remaining state with an HTTP GET and returns its data section.
 * execGet sends the request through the shared NetworkContext client, decodes the body with
 * PrivilegeJsonConfig and normalizes it. It then sorts the outcome into success, a configured
 * failure or an error. vipRemain passes that result to VipRemainMapper.unwrap and requires a
 * non-null data field.
 */
package cn.evterel.app.feature.common.privilege

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import co.touchlab.kermit.Logger
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.Json
import newhome.VipRemainApi
import newhome.VipRemainMapper
import newhome.VipRemainResponse
import newhome.VipState
import org.koin.core.annotation.Factory

/**
 * 权益状态 API 默认实现。
 */
@Factory(binds = [VipRemainApi::class])
class DefaultPrivilegeApi : VipRemainApi {
    override suspend fun vipRemain(): VipState {
        val response = VipRemainMapper.unwrap(execGet())
        // A response without data fails with PrivilegeApiException carrying the response's ret
        // code, instead of returning an empty state.
        val data =
            response.data
                ?: throw PrivilegeApiException(response.ret.code, "权益响应缺少 data 段")
        return data
    }

    private suspend fun execGet(): ApiResult<VipRemainResponse> {
        val context = NetworkContext.instance
        return try {
            val client = context.scopedClient("")
            val builder = HttpRequestBuilder()
            builder.url("/bizapi/gfpro/getgfvipremain")
            builder.method = HttpMethod.Get
            val body = HttpStatement(builder, client).execute().bodyAsText()
            val json = Json(builderAction = PrivilegeJsonConfig)
            val response =
                VipRemainMapper.normalize(json.decodeFromString(VipRemainResponse.serializer(), body))
            // 业务成功与否由网络配置判定；失败时优先使用配置的失败映射
            if (context.config.isSuccess(response)) {
                ApiResult.ApiSuccess(response)
            } else {
                // When isSuccess rejects the response, a configured failureParser builds the
                // result. If none is set, or it returns null, a plain ApiFailure is used.
                context.config.failureParser?.invoke(response) ?: ApiResult.ApiFailure()
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation keeps propagating instead of being caught below
            // as an ApiError.
            throw e
        } catch (e: Exception) {
            // Transport, decoding and normalization errors are logged and returned as ApiError, so
            // execGet does not throw them.
            Logger.withTag("Network").e("request failed: ${e.message}")
            ApiResult.ApiError(e.message, e)
        }
    }
}
