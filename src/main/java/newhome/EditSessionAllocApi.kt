package newhome

import cn.evterel.app.foundation.network.ApiResult
import kotlinx.coroutines.flow.Flow

/** Asks the server for a new chat id and query id; the flow emits one result. */
interface EditSessionAllocApi {
    suspend fun allocSession(): Flow<ApiResult<EditSessionAllocResponse>>
}

/** The allocated ids of a new session, or why there are none. */
interface EditSessionAllocRepo {
    suspend fun allocSession(): ApiResult<EditSessionAllocData?>
}
