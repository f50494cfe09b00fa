package newhome

import cn.evterel.app.foundation.network.ApiResult

/** Asks the workspace for a page of a chat session's images and videos. */
interface SessionMediaSource {
    suspend fun getSessionMediaFiles(request: SessionMediaFilesRequest): ApiResult<SessionMediaFilesResponse>
}
