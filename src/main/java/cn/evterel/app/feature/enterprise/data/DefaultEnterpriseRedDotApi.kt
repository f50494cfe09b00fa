/*
 * Queries and clears an enterprise red-dot flag for a given cid over HTTP, using the shared
 * NetworkContext client. Both operations build a POST request, decode the reply text into an
 * EnterpriseRedDotEnvelope and wrap it in an ApiResult, using the network config to decide whether
 * it succeeded. That result is then unwrapped locally. A failed result or a nonzero errno is
 * logged and becomes either "no red dot" or a no-op, rather than being thrown to the caller.
 */
package cn.evterel.app.feature.enterprise.data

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
import io.ktor.http.Parameters
import io.ktor.http.contentType

import java.util.concurrent.CancellationException

import kotlinx.serialization.json.Json

import newhome.EnterpriseRedDotEnvelope
import io.ktor.client.request.forms.FormDataContent as FormContent
import newhome.RedDotRepository
import newhome.RequestExtensionsKt

import org.koin.core.annotation.Factory

/**
 * 默认企业红点 Api — 使用 NetworkContext 框架客户端。
 */
@Factory(binds = [RedDotRepository::class])
class DefaultEnterpriseRedDotApi : RedDotRepository {

    companion object {
        private const val PATH_REDDOT_DETAIL = "/tobgfp/enterprise/reddot/detail"
        private const val PATH_REDDOT_CLEAR = "/tobgfp/enterprise/reddot/clear"
    }

    /**
     * Returns true only when the request yields ApiSuccess, errno is 0 and data.isRedDot is true;
     * every other path returns false.
     */
    override suspend fun hasRedDot(cid: Long): Boolean {
        val context = NetworkContext
        val response: ApiResult<EnterpriseRedDotEnvelope> = try {
            val client = context.scopedClient("")
            val builder = HttpRequestBuilder()
            builder.method = HttpMethod.Post
            builder.url(PATH_REDDOT_DETAIL)
            // The cid travels as a request header named cid, not in the body.
            RequestExtensionsKt.setRequestHeaderIfPresent(builder, "cid", cid)
            builder.contentType(ContentType.Application.Json)
            builder.setBody(FormContent(Parameters.Empty))
            builder.method = HttpMethod.Post
            val text = HttpStatement(builder, client).execute().bodyAsText()
            // Decoding is tolerant: extra fields in the reply are ignored and missing nullable
            // fields decode as null, so a partial payload still parses.
            val json = Json {
                ignoreUnknownKeys = true
                isLenient = true
                explicitNulls = false
            }
            val env = json.decodeFromString<EnterpriseRedDotEnvelope>(text)
            // 由网络配置判断业务是否成功，失败时交给配置的映射器
            if (context.config.isSuccess(env)) {
                ApiResult.ApiSuccess(env)
            } else {
                // When the config rejects the envelope, the configured failureParser maps it; with
                // no parser set, a plain ApiFailure results.
                context.config.failureParser?.invoke(env) ?: ApiResult.ApiFailure()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.withTag("Network").e("request failed: ${e.message}")
            ApiResult.ApiError(e.message, e)
        }
        // The safe cast yields null for ApiFailure and ApiError alike, so both take the logged
        // false branch.
        val env = (response as? ApiResult.ApiSuccess<EnterpriseRedDotEnvelope>)?.data
        if (env == null) {
            Logger.withTag("enterprise-reddot").w { "reddot/detail failed: ${response.message}" }
            return false
        }
        // The errno is checked here independently of config.isSuccess; any nonzero value returns
        // false.
        if (env.errno != 0) {
            Logger.withTag("enterprise-reddot").w {
                "reddot/detail errno=${env.errno} msg=${env.showMsg}"
            }
            return false
        }
        // Data may be null, and comparing with == true maps a null data or a null flag to false.
        return env.data?.isRedDot == true
    }

    /**
     * Returns Unit on every path, so the caller cannot tell whether the clear took effect.
     */
    override suspend fun clearRedDot(cid: Long) {
        val context = NetworkContext
        val response: ApiResult<EnterpriseRedDotEnvelope> = try {
            val client = context.scopedClient("")
            val builder = HttpRequestBuilder()
            builder.method = HttpMethod.Post
            builder.url(PATH_REDDOT_CLEAR)
            RequestExtensionsKt.setRequestHeaderIfPresent(builder, "cid", cid)
            RequestExtensionsKt.setRequestHeaderIfPresent(builder, "type", "")
            RequestExtensionsKt.setRequestHeaderIfPresent(builder, "sub_type", "")
            builder.method = HttpMethod.Post
            val text = HttpStatement(builder, client).execute().bodyAsText()
            val json = Json {
                ignoreUnknownKeys = true
                isLenient = true
                explicitNulls = false
            }
            val env = json.decodeFromString<EnterpriseRedDotEnvelope>(text)
            // 由网络配置判断业务是否成功，失败时交给配置的映射器
            if (context.config.isSuccess(env)) {
                ApiResult.ApiSuccess(env)
            } else {
                context.config.failureParser?.invoke(env) ?: ApiResult.ApiFailure()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.withTag("Network").e("request failed: ${e.message}")
            ApiResult.ApiError(e.message, e)
        }
        val body = (response as? ApiResult.ApiSuccess<EnterpriseRedDotEnvelope>)?.data
        if (body == null) {
            Logger.withTag("enterprise-reddot").w { "reddot/clear failed: ${response.message}" }
            return
        }
        // A nonzero errno is only logged; nothing is reported back.
        if (body.errno != 0) {
            Logger.withTag("enterprise-reddot").w {
                "reddot/clear errno=${body.errno} msg=${body.showMsg}"
            }
        }
    }
}
