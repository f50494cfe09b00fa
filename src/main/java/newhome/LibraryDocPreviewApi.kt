package newhome

import cn.evterel.app.foundation.network.ApiResult
import kotlinx.coroutines.flow.Flow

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
) : BaseApiResponse

@kotlinx.serialization.Serializable
data class PptPreviewData(
    @kotlinx.serialization.SerialName("editor_view_url") val editorViewUrl: String? = null,
)
