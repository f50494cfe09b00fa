/*
 * Resolves the member guide identity of the current user with an HTTP GET. execGet follows the
 * same steps as the privilege call: request through the NetworkContext client, decoding with
 * VipGuideJsonConfig, normalization, and a success or failure decision from the network config.
 * identity() unwraps that result and requires both data and data.identity. It parses the identity
 * code into a VipGuideIdentity and keeps a left-days count only for VIP_EXPIRING.
 */
package cn.evterel.app.feature.common.privilege

import cn.evterel.app.feature.common.privilege.model.VipGuideIdentity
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
import kotlinx.serialization.json.contentOrNull
import newhome.IdentityResolver
import newhome.VipGuideIdentityInfo
import newhome.VipGuideIdentityMapper
import newhome.VipGuideIdentityParser
import newhome.VipGuideIdentityResponse
import org.koin.core.annotation.Factory

/**
 * 会员引导身份接口默认实现。
 *
 * `data.identity` 必填（缺失抛 [PrivilegeApiException]）。
 */
@Factory(binds = [IdentityResolver::class])
class DefaultVipGuideIdentityApi : IdentityResolver {
    override suspend fun identity(): VipGuideIdentityInfo {
        val result = VipGuideIdentityMapper.unwrap(execGet())
        // A missing data object and a missing identity field raise the same exception and message,
        // both with the ret code, so callers cannot tell them apart.
        val info =
            result.data
                ?: throw PrivilegeApiException(result.ret.code, "会员引导身份响应缺少 data.identity")
        val identityCode =
            info.identity
                ?: throw PrivilegeApiException(result.ret.code, "会员引导身份响应缺少 data.identity")
        val identity = VipGuideIdentityParser.parse(identityCode)
        // The value is read as JSON content and converted with toIntOrNull. For example, "7"
        // becomes 7, while JSON null, "abc" or "3.5" become null instead of failing. For any other
        // identity a value sent by the server is dropped.
        val leftDays =
            if (identity == VipGuideIdentity.VIP_EXPIRING) {
                info.leftDays?.contentOrNull?.toIntOrNull()
            } else {
                null
            }
        return VipGuideIdentityInfo(
            identity,
            leftDays,
        )
    }

    private suspend fun execGet(): ApiResult<VipGuideIdentityResponse> {
        val context = NetworkContext.instance
        return try {
            val client = context.scopedClient("")
            val builder = HttpRequestBuilder()
            builder.url("/bizapi/gfpro/getvipguideidentity")
            builder.method = HttpMethod.Get
            val body = HttpStatement(builder, client).execute().bodyAsText()
            // Uses the same decoding options as the privilege call, held in a separate config
            // object.
            val json = Json(builderAction = VipGuideJsonConfig)
            val response =
                VipGuideIdentityMapper.normalize(
                    json.decodeFromString(VipGuideIdentityResponse.Companion.serializer(), body),
                )
            // 业务成功与否由网络配置判定；失败时优先使用配置的失败映射
            if (context.config.isSuccess(response)) {
                ApiResult.ApiSuccess(response)
            } else {
                // Falls back to a plain ApiFailure when no failureParser is configured or it
                // returns null.
                context.config.failureParser?.invoke(response) ?: ApiResult.ApiFailure()
            }
        } catch (e: CancellationException) {
            // Keeps cancellation out of the generic error path below.
            throw e
        } catch (e: Exception) {
            Logger.withTag("Network").e("request failed: ${e.message}")
            ApiResult.ApiError(e.message, e)
        }
    }
}
