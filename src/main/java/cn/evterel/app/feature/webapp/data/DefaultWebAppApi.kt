/*
 * Implements the web-app remote API over Ktor: each of four suspend calls sends one request
 * through NetworkContext's scoped client, logs the raw response text at Info level and decodes it
 * into an ApiEnvelope with a lenient Json setup. A business code other than 0, null included,
 * raises WebAppDataException, and code 0 is then judged by the shared NetworkContext config into
 * success or failure. Exceptions inside the request block become an ApiError through networkError,
 * while cancellation is rethrown. After the block, each call unwraps the result and maps its data
 * to a domain type, throwing when the data or the mapped value is null.
 */
package cn.evterel.app.feature.webapp.data

import newhome.AppGraph
import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.Json
import newhome.ApiEnvelope
import newhome.PreviewTokenData
import newhome.UpdateSiteRequest
import newhome.UpdateSiteStatusData
import newhome.UpdateStatusRequest
import newhome.WebAppRemoteApi
import newhome.WebAppInfoResponse
import newhome.WebAppItem
import newhome.WebAppStatusResult
import newhome.WebAppUpdateResult
import newhome.toStatusResult
import newhome.toUpdateResult
import newhome.toWebAppItem
import newhome.unwrap
import org.koin.core.annotation.Factory

/**
 * 基于 Ktor 的 [WebAppApi] 实现，请求 `/api/kuku/site/detail`, `/api/kuku/site/previewtoken`,
 * `/api/kuku/site/update` 与 `/api/kuku/site/updatestatus`.
 *
 * Usage:
 *  - 通过 Koin 注入.
 *  - 响应结果使用统一 envelope 解包逻辑.
 */
@Factory(binds = [WebAppRemoteApi::class])
internal class DefaultWebAppApi : WebAppRemoteApi {
    /**
     * Loads one site by id with a GET that sends the id as the site_id query parameter, then maps
     * the envelope data with toWebAppItem.
     */
    override suspend fun info(id: String): WebAppItem {
        // 使用统一网络配置的 scopedClient.
        val result: ApiResult<ApiEnvelope<WebAppInfoResponse>> = try {
            val client = NetworkContext.scopedClient("")
            val httpResponse = client.get("/api/kuku/site/detail") {
                parameter("site_id", id)
            }
            val rawBody = httpResponse.bodyAsText()
            // Debug：请求 + 响应都打出来.
            val logger = AppGraph.logger
            // The log string is built only when Info is enabled, so the raw body isn't formatted
            // when the logger's minimum severity is above Info.
            if (logger.config.minSeverity <= Severity.Info) {
                logger.processLog(Severity.Info, "WebAppApi", null, "/api/kuku/site/detail?id=$id -> $rawBody")
            }

            // A new Json instance is made per call: ignoreUnknownKeys lets extra server fields
            // through, isLenient accepts relaxed JSON syntax, and explicitNulls = false decodes
            // absent nullable fields as null.
            val json = Json { // 允许服务端字段扩展.
                ignoreUnknownKeys = true
                isLenient = true
                explicitNulls = false
            }
            val envelope = json.decodeFromString(ApiEnvelope.serializer(WebAppInfoResponse.Companion.serializer()), rawBody)

            // Envelope 级错误 (code 为空或非 0) 抛出 WebAppDataException.
            val bizCode = envelope.code
            // Only code 0 gets past here: code 1003 with no message throws "webapp info business
            // error: 1003" carrying 1003, and a missing code throws carrying -1.
            if (bizCode == null || bizCode != 0) {
                throw WebAppDataException(envelope.message ?: "webapp info business error: $bizCode", bizCode ?: -1)
            }

            // Code 0 is not final on its own: the shared config's isSuccess decides, and on a no
            // the config's failureParser builds the failure if it is set, otherwise an empty
            // ApiFailure is used.
            if (NetworkContext.config.isSuccess(envelope)) {
                ApiResult.ApiSuccess(envelope)
            } else {
                val failure = NetworkContext.config.failureParser?.invoke<ApiEnvelope<WebAppInfoResponse>>(envelope)
                failure ?: ApiResult.ApiFailure()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            networkError(e)
        }

        // A null data field and a null toWebAppItem result both end in the same "empty webapp info
        // data" error.
        val dto = result.unwrap().data
            ?: throw WebAppDataException("empty webapp info data")
        return dto.toWebAppItem()
            ?: throw WebAppDataException("empty webapp info data")
    }

    /**
     * Requests a preview token for a site URL with a POST that carries site_url as a query
     * parameter, not in a body.
     */
    override suspend fun previewToken(siteUrl: String): String {
        val result: ApiResult<ApiEnvelope<PreviewTokenData>> = try {
            val client = NetworkContext.scopedClient("")
            val httpResponse = client.post {
                method = HttpMethod.Post
                url("/api/kuku/site/previewtoken")
                parameter("site_url", siteUrl)
            }
            val rawBody = httpResponse.bodyAsText()
            val logger = AppGraph.logger
            if (logger.config.minSeverity <= Severity.Info) {
                logger.processLog(
                    Severity.Info,
                    "WebAppApi",
                    null,
                    "/api/kuku/site/previewtoken siteUrl=$siteUrl -> $rawBody",
                )
            }

            val json = Json {
                ignoreUnknownKeys = true
                isLenient = true
                explicitNulls = false
            }
            val envelope = json.decodeFromString(ApiEnvelope.serializer(PreviewTokenData.Companion.serializer()), rawBody)

            val bizCode = envelope.code
            // This uses the same code gate as info, but the exception gets only a message and no
            // code argument.
            if (bizCode == null || bizCode != 0) {
                throw WebAppDataException(envelope.message ?: "preview token business error: $bizCode")
            }

            if (NetworkContext.config.isSuccess(envelope)) {
                ApiResult.ApiSuccess(envelope)
            } else {
                val failure = NetworkContext.config.failureParser?.invoke<ApiEnvelope<PreviewTokenData>>(envelope)
                failure ?: ApiResult.ApiFailure()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            networkError(e)
        }

        // A blank token such as "" or "  " is treated like a missing one, so this method returns
        // only a non-blank token or throws.
        val prToken = result.unwrap().data?.prToken?.takeIf { !it.isBlank() }
        return prToken ?: throw WebAppDataException("empty preview token")
    }

    /**
     * Edits a site's name, remark and visibility by posting a JSON UpdateSiteRequest that holds
     * visibility.value; the reply reuses the site-info response type and is mapped by
     * toUpdateResult.
     */
    override suspend fun update(
        id: String,
        name: String?,
        remark: String?,
        visibility: WebAppVisibility,
    ): WebAppUpdateResult {
        val result: ApiResult<ApiEnvelope<WebAppInfoResponse>> = try {
            val client = NetworkContext.scopedClient("")
            val httpResponse = client.post {
                method = HttpMethod.Post
                url("/api/kuku/site/update")
                contentType(ContentType.Application.Json)
                setBody(
                    UpdateSiteRequest(
                        id = id,
                        name = name,
                        remark = remark,
                        visibility = visibility.value,
                    ),
                )
            }
            val rawBody = httpResponse.bodyAsText()
            val logger = AppGraph.logger
            if (logger.config.minSeverity <= Severity.Info) {
                logger.processLog(Severity.Info, "WebAppApi", null, "/api/kuku/site/update id=$id -> $rawBody")
            }

            val json = Json {
                ignoreUnknownKeys = true
                isLenient = true
                explicitNulls = false
            }
            val envelope = json.decodeFromString(ApiEnvelope.serializer(WebAppInfoResponse.Companion.serializer()), rawBody)

            val bizCode = envelope.code
            if (bizCode == null || bizCode != 0) {
                throw WebAppDataException(envelope.message ?: "update site business error: $bizCode", bizCode ?: -1)
            }

            if (NetworkContext.config.isSuccess(envelope)) {
                ApiResult.ApiSuccess(envelope)
            } else {
                val failure = NetworkContext.config.failureParser?.invoke<ApiEnvelope<WebAppInfoResponse>>(envelope)
                failure ?: ApiResult.ApiFailure()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            networkError(e)
        }

        // A null data field and a null toUpdateResult both raise "empty update site data".
        val dto = result.unwrap().data
            ?: throw WebAppDataException("empty update site data")
        return dto.toUpdateResult()
            ?: throw WebAppDataException("empty update site data")
    }

    /**
     * Changes a site's status by posting UpdateStatusRequest with status set to action.value; the
     * same action is passed again to toStatusResult when the reply is mapped.
     */
    override suspend fun updateStatus(
        id: String,
        action: WebAppStatusAction,
    ): WebAppStatusResult {
        val result: ApiResult<ApiEnvelope<UpdateSiteStatusData>> = try {
            val client = NetworkContext.scopedClient("")
            val httpResponse = client.post {
                method = HttpMethod.Post
                url("/api/kuku/site/updatestatus")
                contentType(ContentType.Application.Json)
                setBody(
                    UpdateStatusRequest(
                        id = id,
                        status = action.value,
                    ),
                )
            }
            val rawBody = httpResponse.bodyAsText()
            val logger = AppGraph.logger
            if (logger.config.minSeverity <= Severity.Info) {
                logger.processLog(
                    Severity.Info,
                    "WebAppApi",
                    null,
                    "/api/kuku/site/updatestatus id=$id action=${action.value} -> $rawBody",
                )
            }

            val json = Json {
                ignoreUnknownKeys = true
                isLenient = true
                explicitNulls = false
            }
            val envelope = json.decodeFromString(ApiEnvelope.serializer(UpdateSiteStatusData.Companion.serializer()), rawBody)

            val bizCode = envelope.code
            // The check is written the positive way, yet the outcome matches the other methods: a
            // null code fails == 0 and reaches the throwing branch, so a null code with no message
            // gives "update status business error: null".
            if (bizCode == 0) {
                if (NetworkContext.config.isSuccess(envelope)) {
                    ApiResult.ApiSuccess(envelope)
                } else {
                    val failure = NetworkContext.config.failureParser?.invoke<ApiEnvelope<UpdateSiteStatusData>>(envelope)
                    failure ?: ApiResult.ApiFailure()
                }
            } else {
                throw WebAppDataException(envelope.message ?: "update status business error: $bizCode")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            networkError(e)
        }

        // A null data field and a null toStatusResult both raise "empty update status data".
        val dto = result.unwrap().data
            ?: throw WebAppDataException("empty update status data")
        return dto.toStatusResult(action)
            ?: throw WebAppDataException("empty update status data")
    }

    /**
     * The helper is generic in T so that it fits each call's result type. It logs under the
     * Network tag at error level and keeps both the message and the exception in the ApiError.
     */
    private fun <T> networkError(e: Exception): ApiResult.ApiError<T> {
        Logger.withTag("Network").e("request failed: ${e.message}")
        return ApiResult.ApiError(e.message, e)
    }
}
