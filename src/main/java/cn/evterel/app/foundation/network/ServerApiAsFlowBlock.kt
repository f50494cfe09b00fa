/*
 * Runs one server call inside a flow and emits a single ApiResult: success when the config's
 * isSuccess accepts the response, the parsed failure otherwise, or an error for an ordinary
 * exception.
 */
package cn.evterel.app.foundation.network

import co.touchlab.kermit.Logger
import io.ktor.client.HttpClient
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import newhome.ApiResponse
import newhome.BaseApiResponse

internal suspend fun <T : BaseApiResponse> FlowCollector<ApiResult<T>>.serverApiAsFlowBlock(
    baseUrl: String, innerClient: HttpClient?, block: suspend (HttpClient) -> T
) {
    val result: ApiResult<T> = runCatching {
        // innerClient takes priority; otherwise scopedClient supplies the client, so a blank
        // baseUrl means globalClient.
        val client = innerClient ?: NetworkContext.scopedClient(baseUrl)
        block(client)
    }.mapCatching { response ->
        if (NetworkContext.config.isSuccess(response)) {
            ApiResult.ApiSuccess<T>(response)
        } else {
            // With no failureParser, or one returning null, an empty ApiFailure is used.
            NetworkContext.config.failureParser?.invoke(response) ?: ApiResult.ApiFailure()
        }
    }.getOrElse { e ->
        // Only ordinary exceptions become an error result; cancellation and errors propagate.
        if (e is CancellationException || e !is Exception) throw e
        Logger.withTag("Network").e { "request failed: ${e.message}" }
        ApiResult.ApiError(e.message, e)
    }
    emit(result)
}
