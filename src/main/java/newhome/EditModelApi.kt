package newhome

import cn.evterel.app.foundation.network.ApiResult
import kotlinx.coroutines.flow.Flow

/** Fetches the models the composer offers for a session and reply; blank ids are not sent. */
interface EditModelApi {
    suspend fun getModelList(sessionId: String?, replyId: String?): Flow<ApiResult<EditModelResponse>>
}
