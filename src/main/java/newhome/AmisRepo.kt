package newhome

import cn.evterel.app.foundation.network.ApiResult
import kotlinx.coroutines.flow.Flow

/** Fetches the remote (amis) common config: the raw JSON text for the requested area versions. */
interface AmisRepo {
    suspend fun fetchCommonConfig(s: String): Flow<ApiResult<String?>>
}
