/*
 * Wraps one form-encoded POST to the cloud-disk file manager endpoint in a cold Flow that emits a
 * single ApiResult. fileManagerFlow only builds the flow, and emitFileManager does the work: it
 * sends the request, decodes the JSON body, runs ResponseChecks.checkCode, and lets the
 * NetworkContext config decide between success and failure. Any exception other than cancellation
 * is logged and emitted as ApiError instead of escaping the flow.
 */
package cn.evterel.app.feature.left.side.library.data

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import co.touchlab.kermit.Logger
import io.ktor.client.HttpClient
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import io.ktor.http.contentType
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import newhome.ResponseChecks

fun fileManagerFlow(
    baseUrl: String,
    client: HttpClient?,
    opera: String,
    async: FileManagerAsync,
    filelist: String
): Flow<ApiResult<NetdiskOperationResponse>> = flow {
    // The flow body runs again for each collector, so each collection sends a new request.
    emitFileManager(baseUrl, client, opera, async, filelist)
}

suspend fun FlowCollector<ApiResult<NetdiskOperationResponse>>.emitFileManager(
    baseUrl: String,
    innerClient: HttpClient?,
    opera: String,
    async: FileManagerAsync,
    filelist: String
) {
    emit(
        try {
            val context = NetworkContext
            // A passed client takes precedence, and baseUrl is only used to get the scoped client
            // when none is given.
            val client = innerClient ?: context.scopedClient(baseUrl)
            val response = client.request {
                method = HttpMethod.Post
                url("/api/genflowpro/clouddisk/filemanager")
                contentType(ContentType.Application.FormUrlEncoded)
                setBody(
                    FormDataContent(
                        Parameters.build {
                            append("opera", opera)
                            // The async option is sent as its numeric code in text form.
                            append("async", async.code.toString())
                            append("filelist", filelist)
                        }
                    )
                )
                method = HttpMethod.Post
            }
            val body = response.bodyAsText()
            // With ignoreUnknownKeys, extra response fields don't break decoding, and a malformed
            // body throws and becomes ApiError.
            val payload = Json { ignoreUnknownKeys = true }.decodeFromString<NetdiskOperationResponse>(body)
            // If this throws, the catch below turns the exception into ApiError.
            ResponseChecks.checkCode(payload.code, payload.message, "filemanager $opera")
            // The network config decides whether the payload counts as a success
            if (context.config.isSuccess(payload)) {
                ApiResult.ApiSuccess(payload)
            } else {
                // Without a failureParser, or when it returns null, a bare ApiFailure is emitted.
                context.config.failureParser?.invoke(payload) ?: ApiResult.ApiFailure()
            }
        } catch (e: CancellationException) {
            // Rethrown so cancellation propagates instead of being reported as ApiError.
            throw e
        } catch (e: Exception) {
            Logger.withTag("Network").e("request failed: ${e.message}")
            ApiResult.ApiError(e.message, e)
        }
    )
}
