/*
 * Declares one suspending source of common config, returned as a Flow of ApiResult-wrapped
 * AmisResponse.
 */
package newhome

import cn.evterel.app.foundation.network.ApiResult
import kotlinx.coroutines.flow.Flow

interface CommonConfigSource {
    suspend fun fetchCommonConfig(fetchAreaString: String): Flow<ApiResult<AmisResponse>>
}
