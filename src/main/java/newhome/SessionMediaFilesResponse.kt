package newhome

import cn.evterel.app.foundation.network.ApiResult
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The workspace's reply to a session media request. */
@Serializable
data class SessionMediaFilesResponse(
    val errno: Int? = null,
    val errmsg: String? = null,
    @SerialName("showMsg") val showMessage: String? = null,
    val data: SessionMediaFilesPageResponse? = null,
) : BaseApiResponse

/** One page of a session's media, oldest first, and whether more lie before and after it. */
@Serializable
data class SessionMediaFilesPageResponse(
    val items: List<ImageVideoPreviewItem> = emptyList(),
    @Serializable(with = CursorSerializer::class) val previousCursor: ImageVideoPreviewCursor? = null,
    @Serializable(with = CursorSerializer::class) val nextCursor: ImageVideoPreviewCursor? = null,
)

/** The cursor's own (Java) serializer, named for the plugin. */
private object CursorSerializer : KSerializer<ImageVideoPreviewCursor> by ImageVideoPreviewCursor.Companion.serializer()

/**
 * The page of a reply; a reply without one is an empty page. A reply with a non-zero errno is a
 * failure with the server's message (show_msg when not blank, else errmsg). Failures pass on as they are.
 */
fun ApiResult<SessionMediaFilesResponse>.normalize(): ApiResult<SessionMediaFilesPageResponse> = when (this) {
    is ApiResult.ApiSuccess -> data?.errno?.takeIf { it != 0 }
        ?.let { ApiResult.ApiFailure(it, data?.showMessage?.takeIf(String::isNotBlank) ?: data?.errmsg, null) }
        ?: ApiResult.ApiSuccess(data?.data ?: SessionMediaFilesPageResponse())
    is ApiResult.ApiFailure -> ApiResult.ApiFailure(code, description, null)
    is ApiResult.ApiError -> ApiResult.ApiError(reason, cause)
    else -> ApiResult.ApiError("unknown result", null)
}
