package newhome

import cn.evterel.app.feature.left.side.library.data.LibrarySource
import cn.evterel.app.foundation.network.ApiResult
import kotlinx.coroutines.flow.Flow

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

/** Opening a library file in the web editor: a doc created from it, or the preview of a PPT. */
interface LibraryDocPreviewApi {
    suspend fun createDoc(fsid: String, source: String?): Flow<ApiResult<LibraryCreateDocResponse>>

    suspend fun pptPreview(fsid: String): Flow<ApiResult<PptPreviewResponse>>
}

/** The answer of pptpreview: code, message and the editor's view URL. */
@kotlinx.serialization.Serializable
data class PptPreviewResponse(
    val code: Int = 0,
    val message: String? = null,
    val data: PptPreviewData? = null,
) : ApiResponse3

@kotlinx.serialization.Serializable
data class PptPreviewData(
    @kotlinx.serialization.SerialName("editor_view_url") val editorViewUrl: String? = null,
)
