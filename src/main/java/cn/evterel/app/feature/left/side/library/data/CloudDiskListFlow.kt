/*
 * Sends one form-encoded POST asking for a cloud disk listing, decodes the JSON reply and emits
 * exactly one ApiResult into the supplied collector. The injected client is used when present;
 * otherwise a scoped client for baseUrl comes from NetworkContext, whose config decides success
 * and builds failures. Any non-cancellation exception is logged and emitted as ApiError.
 */
package cn.evterel.app.feature.left.side.library.data

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.ApiResult.ApiError
import cn.evterel.app.foundation.network.ApiResult.ApiFailure
import cn.evterel.app.foundation.network.ApiResult.ApiSuccess
import cn.evterel.app.foundation.network.NetworkContext
import co.touchlab.kermit.Logger
import io.ktor.client.HttpClient
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.Parameters
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import newhome.ResponseChecks
import io.ktor.http.ContentType
import io.ktor.http.contentType

internal class CloudDiskListFlow(
    private val baseUrl: String,
    private val innerClient: HttpClient?,
    private val dir: String,
    private val fromType: Int,
    private val folder: Int,
    private val start: Int,
    private val limit: Int,
    private val category: String?,
) {
    suspend fun collectInto(collector: FlowCollector<ApiResult<CloudDiskListResponse>>) {
        val context = NetworkContext
        val result = try {
            // A provided innerClient always wins; scopedClient is only called when it is null.
            val client = innerClient ?: context.scopedClient(baseUrl)
            val resp = client.post("/api/genflowpro/clouddisk/list") {
                contentType(ContentType.Application.FormUrlEncoded)
                setBody(
                    FormDataContent(Parameters.build {
                        append("dir", dir)
                        append("fromtype", fromType.toString())
                        append("folder", folder.toString())
                        // Sorting is fixed to time, descending, whatever the constructor values
                        // are.
                        append("order", "time")
                        append("desc", "1")
                        append("start", start.toString())
                        append("limit", limit.toString())
                        // With a null category the field is left out entirely rather than sent
                        // empty.
                        if (category != null) append("categorylist", category)
                    })
                )
            }
            val text = resp.bodyAsText()
            // Unknown keys are ignored so extra reply fields don't make decoding throw.
            val json = Json { ignoreUnknownKeys = true }
            val raw = json.decodeFromString<CloudDiskListResponse>(text)
            // Runs before the success predicate; anything it throws reaches the generic catch and
            // becomes ApiError.
            ResponseChecks.checkCode(raw.errno, raw.showMsg, "clouddisk list")
            // The configured predicate decides success; otherwise the optional mapper builds the failure
            if (context.config.isSuccess(raw)) ApiSuccess(raw)
            else context.config.failureParser?.invoke(raw) ?: ApiFailure()
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation keeps propagating instead of being emitted as an
            // error.
            throw e
        } catch (e: Exception) {
            Logger.withTag("Network").e { "request failed: ${e.message}" }
            ApiError(e.message, e)
        }
        // Emitting outside the try means a collector exception is not turned into ApiError.
        collector.emit(result)
    }
}
