package newhome

import cn.evterel.app.feature.left.side.library.data.LibrarySource
import cn.evterel.app.foundation.network.ApiResult

/** One page of library files; total is the server's count when it sends one. */
data class SearchPageResult(
    val items: List<CloudFileModel>,
    val hasMore: Boolean,
    val total: Int? = null,
)

/** Files found by a library search, with the number found. */
data class SearchResponse(
    val items: List<CloudFileModel>,
    val hasMore: Boolean,
    val totalCount: Int,
)

/** Searching the library's files by name in one source, optionally limited to extensions and attributes. */
interface LibrarySearchRepository {
    suspend fun search(
        query: String,
        source: LibrarySource,
        exts: String?,
        pageNum: Int,
        attrs: List<Int>?,
    ): ApiResult<SearchResponse>
}
