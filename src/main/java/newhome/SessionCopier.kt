package newhome

import cn.evterel.app.foundation.network.ApiResult
import kotlinx.coroutines.flow.Flow

/** Copies a shared conversation into the signed-in user's sessions (`share/copysession`). */
interface SessionCopier {
    suspend fun copySession(
        shareId: String,
        deviceType: Int,
        clientVersion: String,
        clientSessionId: String,
    ): Flow<ApiResult<CopySessionResponse>>
}
