package newhome

import cn.evterel.app.feature.preview.imagevideo.data.SessionMediaDirection
import cn.evterel.app.foundation.network.ApiResult

/** How many media one page of a session asks for. */
const val SESSION_MEDIA_PAGE_SIZE = 20

/** Pages through a chat session's images and videos, around a message or on from a cursor. */
interface SessionMediaFilesRepository {
    suspend fun loadAround(sessionId: String, cursor: String, count: Int): ApiResult<SessionMediaFilesPageResponse>

    suspend fun loadMore(
        sessionId: String,
        direction: SessionMediaDirection,
        cursor: String,
        count: Int,
    ): ApiResult<SessionMediaFilesPageResponse>

    /** The first page: the media around the opened message. */
    suspend fun loadInitial(sessionId: String, messageId: String): ApiResult<SessionMediaFilesPageResponse> =
        loadAround(sessionId, messageId, SESSION_MEDIA_PAGE_SIZE)

    /** One more page before or after the given cursor message. */
    suspend fun loadPage(
        sessionId: String,
        direction: SessionMediaDirection,
        cursor: String,
    ): ApiResult<SessionMediaFilesPageResponse> = loadMore(sessionId, direction, cursor, SESSION_MEDIA_PAGE_SIZE)
}
