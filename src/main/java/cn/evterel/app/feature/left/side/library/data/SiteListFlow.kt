/*
 * Fetches one page of library sites with a GET request and emits exactly one ApiResult to the
 * collector. It uses the injected client or a scoped one, sends the paging values as query
 * parameters, and decodes the text body into LibrarySiteListResponse. The decoded response passes
 * through ResponseChecks.checkCode and then through the shared config's success test. Any
 * non-cancellation exception is logged and emitted as ApiError instead of being thrown.
 */
package cn.evterel.app.feature.left.side.library.data

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import newhome.LibrarySiteListResponse
import newhome.ResponseChecks

/** 站点列表 — /api/kuku/site/list (GET)。 */
internal suspend fun FlowCollector<ApiResult<LibrarySiteListResponse>>.emitSiteList(
    baseUrl: String?,
    innerClient: HttpClient?,
    pageNum: Int,
    pageSize: Int,
) {
    val res: ApiResult<LibrarySiteListResponse> = try {
        val ctx = NetworkContext
        // An injected innerClient takes priority, so baseUrl is only consulted when none is given.
        val client = innerClient ?: ctx.scopedClient(baseUrl.orEmpty())
        val url = "/api/kuku/site/list"

        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.Get
        builder.url(url)
        // page_num and page_size travel as query parameters: the client drops a GET body.
        builder.parameter("page_num", pageNum)
        builder.parameter("page_size", pageSize)

        val response =
            HttpStatement(builder, client).execute().bodyAsText().let { text ->
                val json =
                    kotlinx.serialization.json.Json {
                        // Unknown keys are skipped and lenient parsing is on, so extra server
                        // fields do not make decoding throw.
                        ignoreUnknownKeys = true
                        isLenient = true
                        encodeDefaults = false
                    }
                json.decodeFromString<LibrarySiteListResponse>(text)
            }

        // checkCode runs before the success test, and anything it throws is caught below and
        // becomes ApiError.
        ResponseChecks.checkCode(response.errno, response.showMsg, "site list")
        // Only an explicit true counts as success, so both false and null take the failure branch.
        if (ctx.config.isSuccess(response) == true) {
            ApiResult.ApiSuccess(response)
        } else {
            // A null mapper or a null result falls back to an empty ApiFailure.
            ctx.config.failureParser?.invoke(response)
                ?: ApiResult.ApiFailure()
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the collecting coroutine stops instead of receiving an
        // ApiError.
        throw e
    } catch (e: Exception) {
        val logger = Logger.withTag("Network")
        val message = "request failed: ${e.message}"
        val tag = logger.tag
        val severity = Severity.Error
        // The message is built either way, but processLog runs only when the logger's minimum
        // severity admits Error.
        if (logger.config.minSeverity <= severity) {
            logger.processLog(severity, tag, null, message)
        }
        ApiResult.ApiError(e.message, e)
    }
    // This is reached once per call on every non-cancelled path, so exactly one result is emitted.
    emit(res)
}
