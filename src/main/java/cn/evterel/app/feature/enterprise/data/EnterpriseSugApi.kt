/*
 * Fetches search suggestions for a query from the sugrec endpoint, decodes the body as
 * EnterpriseSugResponse, and maps it to an ApiResult, using the shared NetworkContext config to
 * judge success.
 */
package cn.evterel.app.feature.enterprise.data

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import co.touchlab.kermit.Logger
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.bodyAsText
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.Json
import newhome.BaseApiResponse
import newhome.EnterpriseSugResponse

suspend fun fetchEnterpriseSug(query: String): ApiResult<BaseApiResponse> {
    val ctx = NetworkContext
    return try {
        val httpClient = ctx.scopedClient("")
        val response = httpClient.get("https://www.baidu.com/sugrec") {
            parameter("prod", "pc")
            parameter("wd", query)
        }
        val responseText = response.bodyAsText()
        // Lenient parsing that ignores unknown keys stops extra or loosely formatted response
        // fields from failing the decode.
        val json = Json {
            isLenient = true
            ignoreUnknownKeys = true
            encodeDefaults = false
        }
        val parsed: BaseApiResponse = json.decodeFromString<EnterpriseSugResponse>(responseText)
        if (ctx.config.isSuccess(parsed)) {
            ApiResult.ApiSuccess(parsed)
        } else {
            // A response judged unsuccessful goes to the configured failureParser when one is set,
            // and otherwise becomes a bare ApiFailure.
            ctx.config.failureParser?.invoke(parsed) ?: ApiResult.ApiFailure()
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so coroutine cancellation propagates instead of turning into an
        // ApiError.
        throw e
    } catch (e: Exception) {
        Logger.withTag("Network").e("request failed: ${e.message}")
        // Any other exception, such as a network or decode error, is logged and returned as
        // ApiError with its message.
        ApiResult.ApiError(e.message, e)
    }
}
