/*
 * Fetches the enterprise detail with a GET through the NetworkContext client, decodes the body as
 * EnterpriseDetailResponse using JsonConfig settings, and wraps it as an ApiResult using the
 * context config's success check and optional failure parser. The result is then unwrapped in two
 * steps: a non-success result or a nonzero errno logs a warning and returns null, and otherwise
 * the response's data is returned. Any other exception is logged and becomes an ApiError.
 */
package cn.evterel.app.feature.enterprise.data

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import co.touchlab.kermit.Logger
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import newhome.DetailProvider
import newhome.EnterpriseDetail
import newhome.EnterpriseDetailResponse
import org.koin.core.annotation.Factory

/**
 * 默认 [DetailProvider] 实现：请求 `/tobgfp/enterprise/getoneentinfo`，返回响应中的 data 字段。
 */
@Factory(binds = [DetailProvider::class])
class DefaultEnterpriseDetailApi : DetailProvider {

    override suspend fun detail(): EnterpriseDetail? {
        val context = NetworkContext
        val result = try {
            val client = context.scopedClient("")
            val response = client.request {
                url("/tobgfp/enterprise/getoneentinfo")
                method = HttpMethod.Get
            }
            val text = response.bodyAsText()
            // A new Json instance is built on every call, so JsonConfig's lenient settings apply
            // only to this decode.
            val json = Json(builderAction = JsonConfig)
            val parsed = json.decodeFromString(EnterpriseDetailResponse.serializer(), text)
            if (context.config.isSuccess(parsed)) {
                ApiResult.ApiSuccess(parsed)
            } else {
                // 未配置错误映射或映射结果为空时，使用默认失败结果
                context.config.failureParser?.invoke(parsed) ?: ApiResult.ApiFailure()
            }
        } catch (e: CancellationException) {
            // Rethrow cancellation so the coroutine actually stops; the generic catch below would
            // otherwise turn it into an ApiResult.ApiError.
            throw e
        } catch (e: Exception) {
            Logger.withTag("Network").e("request failed: ${e.message}")
            ApiResult.ApiError(e.message, e)
        }

        // ApiFailure and ApiError carry no data here, so both reach the null branch and are logged
        // with their message.
        val parsed = (result as? ApiResult.ApiSuccess)?.data
        if (parsed == null) {
            Logger.withTag("enterprise-detail").w { "getoneentinfo failed: ${result.message}" }
            return null
        }

        // errno 0 is treated as success even after isSuccess passed, so a nonzero errno still
        // yields null.
        return if (parsed.errno == 0) {
            parsed.data
        } else {
            Logger.withTag("enterprise-detail").w {
                "getoneentinfo errno=${parsed.errno} msg=${parsed.msg}"
            }
            null
        }
    }
}
