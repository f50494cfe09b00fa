/*
 * Returns a flow-collector block that POSTs a site id and new name as a JSON string, decodes the
 * text reply into a SiteMutationResponse, and emits one ApiResult per run unless cancelled. The
 * result is ApiSuccess only when the shared NetworkContext config judges the payload successful.
 * Otherwise the config's failure parser result, or a plain ApiFailure, is emitted. Any
 * non-cancellation exception from the transport, decoding or the response check is logged under
 * the Network tag and emitted as ApiError.
 */
package cn.evterel.app.feature.left.side.library.data

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.ApiResult.ApiError
import cn.evterel.app.foundation.network.ApiResult.ApiFailure
import cn.evterel.app.foundation.network.ApiResult.ApiSuccess
import cn.evterel.app.foundation.network.NetworkContext
import co.touchlab.kermit.Severity
import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import java.util.concurrent.CancellationException
import newhome.SiteMutationResponse
import newhome.ResponseChecks
import kotlinx.serialization.json.Json
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import io.ktor.client.request.setBody
import co.touchlab.kermit.Logger
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.HttpMethod

/** 重命名站点，并向收集器发出请求结果。 */
internal fun renameSiteFlow(
    baseUrl: String,
    innerClient: HttpClient?,
    siteId: String,
    name: String,
): suspend FlowCollector<ApiResult<SiteMutationResponse>>.() -> Unit =
    {
        val context = NetworkContext
        val result: ApiResult<SiteMutationResponse> = try {
            // A passed-in client takes precedence, and the scoped client for baseUrl is used only
            // when it is null.
            val client = innerClient ?: context.scopedClient(baseUrl)
            // POST 请求，请求体为 JSON 字符串
            val request = HttpRequestBuilder()
            request.method = HttpMethod.Post
            request.url("/api/kuku/site/update")
            request.contentType(ContentType.Application.Json)
            // Produces an object such as {"site_id": "...", "site_name": "..."}, with both values
            // put as JSON strings.
            val fields = buildJsonObject {
                put("site_id", siteId)
                put("site_name", name)
            }
            // setBody also records the body's type (String).
            request.setBody(fields.toString())
            request.method = HttpMethod.Post
            val response = HttpStatement(request, client).execute().bodyAsText()

            val payload = Json(builderAction = LibraryJsonSettings()).decodeFromString(SiteMutationResponse.serializer(), response)
            ResponseChecks.checkSiteMutation(
                payload,
                siteId,
                false
            )
            // Comparing with true means any other outcome, including a null result, takes the
            // failure branch.
            if (context.config.isSuccess(payload) == true) {
                ApiSuccess(payload)
            } else {
                context.config.failureParser?.invoke(payload) ?: ApiFailure()
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of being emitted as
            // ApiError.
            throw e
        } catch (e: Exception) {
            val logger = co.touchlab.kermit.Logger.Companion.withTag("Network")
            val message = "request failed: ${e.message}"
            val tag = logger.tag
            val severity = Severity.Error
            // Logs only when the logger's minimum severity admits Error.
            if (logger.config.minSeverity <= severity) {
                logger.processLog(severity, tag, null, message)
            }
            ApiError(e.message, e)
        }
        emit(result)
    }
