/*
 * Posts a JSON delete action for one site and emits one ApiResult into the collector. The body is
 * decoded with the lenient JSON settings, passed through ResponseChecks, then classified by the
 * NetworkContext config as success, mapped failure or generic failure. Cancellation is rethrown
 * without emitting, and any other exception is logged and emitted as ApiError.
 */
package cn.evterel.app.feature.left.side.library.data

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import co.touchlab.kermit.Logger
import io.ktor.client.HttpClient
import io.ktor.client.plugins.retry
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import newhome.ResponseChecks
import newhome.SiteMutationResponse

internal suspend fun FlowCollector<ApiResult<SiteMutationResponse>>.deleteSite(baseUrl: String, innerClient: HttpClient? = null, siteId: String) {
    val context = NetworkContext
    val query: ApiResult<SiteMutationResponse> = try {
        // A supplied client takes precedence; otherwise a client scoped to baseUrl comes from
        // NetworkContext.
        val client = innerClient ?: context.scopedClient(baseUrl)
        val payloadJson = buildJsonObject {
            put("site_id", siteId)
            put("action", "DELETE")
        }.toString()
        val json = Json(builderAction = LenientJsonConfig)

        val response = client.post {
            url("/api/kuku/site/updatestatus")
            contentType(ContentType.Application.Json)
            retry(RetryConfigurer2)
            setBody(payloadJson)
        }
        val payload = response.bodyAsText()

        val operation = json.decodeFromString<SiteMutationResponse>(payload)
        // Any exception thrown here or during decoding falls into the generic catch below and
        // becomes ApiError.
        ResponseChecks.checkSiteMutation(operation, siteId, true)

        val policy = context.config
        // Unsuccessful responses go through the optional error mapper, else a generic failure
        if (policy.isSuccess(operation)) ApiResult.ApiSuccess(operation)
        else policy.failureParser?.invoke(operation) ?: ApiResult.ApiFailure()
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation propagates instead of being reported as an error
        // result.
        throw e
    } catch (e: Exception) {
        Logger.withTag("Network").e("request failed: ${e.message}")
        ApiResult.ApiError(e.message, e)
    }
    // Emitting outside the try keeps exceptions thrown by the collector from being caught and
    // turned into ApiError.
    emit(query)
}
