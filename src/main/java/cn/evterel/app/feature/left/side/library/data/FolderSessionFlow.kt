/*
 * Fetches the folder session for one fs_id and emits a single ApiResult to the collecting flow,
 * unless the coroutine is cancelled. It uses the supplied client, or a NetworkContext client
 * scoped to baseUrl, then decodes the JSON body and runs the business-code check. The shared
 * NetworkContext config decides success and builds failures. Any other exception is logged and
 * emitted as ApiError.
 */
package cn.evterel.app.feature.left.side.library.data

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import co.touchlab.kermit.Logger
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.bodyAsText
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.Json
import newhome.FileSessionResponse
import newhome.ResponseChecks

suspend fun FlowCollector<ApiResult<FileSessionResponse>>.folderSessionFlow(
    baseUrl: String,
    innerClient: HttpClient?,
    fsId: Long
) {
    val result: ApiResult<FileSessionResponse> = try {
        val context = NetworkContext
        val client = innerClient
            ?: context.scopedClient(baseUrl)

        // GET /api/genflowpro/clouddisk/foldersession
        val response = client.get("/api/genflowpro/clouddisk/foldersession") {
            parameter("fs_id", fsId)
        }

        val body = response
            .bodyAsText()

        // Unknown keys are ignored, so extra server fields don't break decoding.
        val apiResponse = Json { ignoreUnknownKeys = true }
            .decodeFromString<FileSessionResponse>(body)
        // 检查业务码
        ResponseChecks.checkCode(
            apiResponse.errno,
            apiResponse.showMsg,
            "foldersession",
        )


        val data = apiResponse
        // Only an explicit true counts as success; false or null goes to the failure branch.
        if (context.config.isSuccess.invoke(data) == true) {
            ApiResult.ApiSuccess(
                data
            )
        } else {
            // With no failureParser, or one returning null, the result is an ApiFailure with
            // all-null fields.
            context.config.failureParser
                ?.invoke(data)
                ?: ApiResult.ApiFailure(null, null, null)
        }
    } catch (e: CancellationException) {
        // Rethrown so cancellation is not caught below and turned into an ApiError.
        throw e
    } catch (e: Exception) {
        Logger.withTag("Network")
            .e { "request failed: ${e.message}" }
        ApiResult.ApiError(
            e.message,
            e,
        )
    }
    emit(result)
}
