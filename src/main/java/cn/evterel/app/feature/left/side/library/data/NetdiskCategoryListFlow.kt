/*
 * Fetches one page of a netdisk category list over HTTP and emits exactly one ApiResult to a flow
 * collector. invoke wraps load and turns any non-cancellation exception into a logged ApiError;
 * load builds the GET request, decodes the JSON body, runs a code check, then asks the shared
 * NetworkContext config whether the response counts as success.
 */
package cn.evterel.app.feature.left.side.library.data

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext

import co.touchlab.kermit.Logger

import io.ktor.client.HttpClient
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.Json

import newhome.LibraryNetdiskListResponse
import newhome.ResponseChecks

/**
 * Requests one page of the netdisk category list and emits a single [ApiResult].
 */
internal class NetdiskCategoryListFlow(
    private val baseUrl: String,
    private val innerClient: HttpClient?,
    private val page: Int,
    private val num: Int,
    private val category: String,
) : suspend (FlowCollector<ApiResult<LibraryNetdiskListResponse>>) -> Unit {

    override suspend fun invoke(emitter: FlowCollector<ApiResult<LibraryNetdiskListResponse>>) {
        val result = try {
            load()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.withTag("Network").e("request failed: ${e.message}")
            ApiResult.ApiError(e.message, e)
        }
        // Emission sits outside the try, so an exception thrown by the collector itself propagates
        // rather than being wrapped as ApiError.
        emitter.emit(result)
    }

    private suspend fun load(): ApiResult<LibraryNetdiskListResponse> {
        val context = NetworkContext
        // An injected client takes precedence; otherwise a client scoped to baseUrl is obtained
        // from NetworkContext.
        val client = innerClient ?: context.scopedClient(baseUrl)
        val response = client.request {
            url("/api/categorylist")
            parameter("order", "time")
            parameter("desc", "1")
            parameter("page", page)
            parameter("num", num)
            parameter("category", category)
            method = HttpMethod.Get
        }
        val text: String = response.bodyAsText()
        val parsed: LibraryNetdiskListResponse = Json { LibraryMapper.configureJson(this) }.decodeFromString(text)
        ResponseChecks.checkCode(parsed.errno, parsed.showMsg, "netdisk category list")
        val config = context.config
        // Comparing with true makes a null verdict count as failure.
        return if (config.isSuccess(parsed) == true) {
            ApiResult.ApiSuccess(parsed)
        } else {
            // Falls back to an empty failure when no mapper is set or it yields nothing
            config.failureParser?.invoke(parsed) ?: ApiResult.ApiFailure()
        }
    }
}
