/*
 * Posts a form-encoded copy request carrying the flist and ondup values, decodes the JSON reply
 * and emits a single ApiResult into the calling flow. The response code is passed to
 * ResponseChecks, then NetworkContext's config decides between success and failure, and any other
 * exception becomes an ApiError.
 */
package cn.evterel.app.feature.left.side.library.data

import cn.evterel.app.feature.left.side.library.data.DefaultLibraryApi.JsonConfig
import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import co.touchlab.kermit.Logger
import io.ktor.client.HttpClient
import io.ktor.client.plugins.retry
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import io.ktor.http.contentType
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.Json
import newhome.LibraryCopyToNetdiskResponse
import newhome.ResponseChecks

suspend fun FlowCollector<ApiResult<LibraryCopyToNetdiskResponse>>.copyToNetdisk(
    baseUrl: String,
    innerClient: HttpClient?,
    flist: String,
    ondup: String
) {
    val context = NetworkContext
    // Every branch yields one value, so the flow gets exactly one emit at the end.
    val result: ApiResult<LibraryCopyToNetdiskResponse> = try {
        // Without a supplied client, the context provides one for the base URL
        val client = innerClient ?: context.scopedClient(baseUrl)
        val response = client.post {
            this.method = HttpMethod.Post
            url("/api/genflowpro/clouddisk/copytond")
            contentType(ContentType.Application.FormUrlEncoded)
            retry(RetryConfigurer2)
            val formParams = FormDataContent(
                Parameters.build {
                    append("flist", flist)
                    append("ondup", ondup)
                }
            )
            setBody(formParams)
        }

        // A decoding error throws into the generic catch below and is emitted as ApiError.
        val copyToNetdiskResponse = Json(builderAction = JsonConfig)
            .decodeFromString<LibraryCopyToNetdiskResponse>(response.bodyAsText())
        ResponseChecks.checkCode(
            copyToNetdiskResponse.errno,
            copyToNetdiskResponse.showMsg,
            "copytond"
        )
        if (context.config.isSuccess(copyToNetdiskResponse)) {
            ApiResult.ApiSuccess(copyToNetdiskResponse)
        } else {
            // A missing failureParser, or one returning null, falls back to a bare ApiFailure.
            context.config.failureParser?.invoke(copyToNetdiskResponse)
                ?: ApiResult.ApiFailure()
        }
    } catch (e: CancellationException) {
        // Rethrowing lets coroutine cancellation propagate rather than being emitted as an error.
        throw e
    } catch (e: Exception) {
        Logger.withTag("Network").e("request failed: ${e.message}")
        ApiResult.ApiError(e.message, e)
    }
    emit(result)
}
