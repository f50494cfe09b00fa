package newhome

import cn.evterel.app.foundation.network.ApiResult
import kotlinx.coroutines.flow.Flow

/** Fetches the composer layout; each collection sends one request and emits one result. */
interface EditLayoutApi {
    suspend fun getLayout(): Flow<ApiResult<EditLayoutApiResponse>>
}
