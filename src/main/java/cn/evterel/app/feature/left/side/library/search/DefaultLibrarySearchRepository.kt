/*
 * Searches library files with a GET request. The raw JSON body is decoded leniently, and the
 * shared NetworkContext config decides success or failure. Only the first page is fetched, and the
 * decoded list becomes one final page of file models.
 */
package cn.evterel.app.feature.left.side.library.search

import cn.evterel.app.feature.left.side.library.data.LibraryMapper
import cn.evterel.app.feature.left.side.library.data.LibrarySource
import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import cn.evterel.app.foundation.network.map
import co.touchlab.kermit.Logger
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.Json
import newhome.LibrarySearchRepository
import newhome.LibrarySearchRequests
import newhome.LibrarySearchResponse
import newhome.SearchResponse
import org.koin.core.annotation.Factory

/**
 * 调用 `/api/genflowpro/search/file`，以 GET 携带查询参数（OkHttp 不发送 GET 的 body）。
 */
@Factory(binds = [LibrarySearchRepository::class])
class DefaultLibrarySearchRepository : LibrarySearchRepository {
    override suspend fun search(
        query: String,
        source: LibrarySource,
        exts: String?,
        pageNum: Int,
        attrs: List<Int>?,
    ): ApiResult<SearchResponse> {
        // 第二页及以后直接返回空页、不再发请求
        if (pageNum > 1) {
            // Any pageNum above 1 gets an empty, final page without a request, which matches
            // toSearchResponse always reporting hasMore = false.
            return ApiResult.ApiSuccess(SearchResponse(emptyList(), hasMore = false, totalCount = 0))
        }
        val context = NetworkContext.instance
        val result: ApiResult<LibrarySearchResponse> = try {
            val client = context.scopedClient("")
            val text = client.get {
                method = HttpMethod.Get
                url("/api/genflowpro/search/file")
                LibrarySearchRequests.buildParams(query, source, exts, attrs).forEach { (name, value) -> parameter(name, value) }
            }.bodyAsText()
            // Unknown keys and loose formatting do not fail decoding. A decoding error still falls
            // into the generic Exception branch below.
            val response = Json {
                ignoreUnknownKeys = true
                isLenient = true
                encodeDefaults = false
            }.decodeFromString(LibrarySearchResponse.Companion.serializer(), text)
            // Runs before the success check, so it sees failures as well as successes.
            LibrarySearchRequests.onResponse(response.errno, response.showMsg)
            // The comparison with true makes a null from isSuccess count as failure.
            if (context.config.isSuccess(response) == true) {
                ApiResult.ApiSuccess(response)
            } else {
                // Falls back to a bare ApiFailure when no failureParser is configured.
                context.config.failureParser?.invoke(response) ?: ApiResult.ApiFailure(null, null, null)
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not turned into an ApiError.
            throw e
        } catch (e: Exception) {
            Logger.withTag("Network").e("request failed: ${e.message}")
            ApiResult.ApiError(e.message, e)
        }
        return result.map { toSearchResponse(it) }
    }

    /**
     * A null response or a missing list gives an empty page. totalCount is this page's size, so 12
     * items give totalCount 12.
     */
    private fun toSearchResponse(response: LibrarySearchResponse?): SearchResponse {
        val items = (response?.data?.list ?: emptyList())
            .map { LibraryMapper.fileModelOf(it) }

        return SearchResponse(
            items = items,
            hasMore = false,
            totalCount = items.size,
        )
    }
}
