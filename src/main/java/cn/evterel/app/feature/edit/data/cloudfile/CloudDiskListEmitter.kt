/*
 * Lists one page of cloud disk entries by posting a form-encoded query, decoding the JSON reply
 * and passing it through checkLdResponse. The shared NetworkContext supplies both the fallback
 * HTTP client and the config that sorts the decoded reply into success or failure.
 */
package cn.evterel.app.feature.edit.data.cloudfile

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import co.touchlab.kermit.Logger
import io.ktor.client.HttpClient
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.parameters
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.Json
import cn.evterel.app.feature.edit.data.cloudfile.CloudDiskListResponse as LdApiResponse
import newhome.checkLdResponse

/**
 * Posts the cloud disk list query and emits the mapped [ApiResult].
 * Cancellation is rethrown; any other failure is logged and emitted as an error.
 */
internal suspend inline fun FlowCollector<ApiResult<LdApiResponse>>.emitCloudDiskList(
    baseUrl: String,
    innerClient: HttpClient?,
    dir: String,
    start: Int,
    limit: Int,
) {
    val ctx = NetworkContext.instance
    val result = try {
        // A client passed in is used as is and baseUrl is then not read; only when innerClient is
        // null is a client fetched from the shared context.
        val client = innerClient ?: ctx.scopedClient(baseUrl)
        val body = client.post("/api/genflowpro/clouddisk/list") {
            contentType(ContentType.Application.FormUrlEncoded)
            setBody(
                FormDataContent(
                    parameters {
                        append("dir", dir)
                        // These four fields are fixed; only dir, start and limit vary between
                        // calls.
                        append("fromtype", "0")
                        append("folder", "0")
                        append("order", "time")
                        append("desc", "1")
                        // No range check is made, so start 20 and limit 10 are sent as "20" and
                        // "10".
                        append("start", start.toString())
                        append("limit", limit.toString())
                    }
                )
            )
        }.bodyAsText()
        // Extra response fields are tolerated, but a malformed body still throws and ends up as
        // ApiError below.
        val apiResponse = Json { ignoreUnknownKeys = true }
            .decodeFromString<LdApiResponse>(body)
            .checkLdResponse("clouddisk list")

        val config = ctx.config
        // Success is decided by the config, not by the HTTP status; a failure parser may replace
        // the bare ApiFailure.
        if (config.isSuccess(apiResponse)) {
            ApiResult.ApiSuccess(apiResponse)
        } else {
            config.failureParser?.invoke(apiResponse) ?: ApiResult.ApiFailure()
        }
    } catch (e: kotlin.coroutines.cancellation.CancellationException) {
        throw e
    } catch (e: Exception) {
        Logger.withTag("Network").e("request failed: ${e.message}")
        ApiResult.ApiError(e.message, e)
    }
    // Exactly one value is emitted, and since emit is outside the try, an exception thrown by the
    // collector is not turned into ApiError.
    emit(result)
}
