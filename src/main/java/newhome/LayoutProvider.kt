package newhome

import cn.evterel.app.foundation.network.ApiResult
import kotlinx.coroutines.flow.Flow

/** The composer layout, mapped to its payload; each collection fetches it anew. */
interface LayoutProvider {
    suspend fun getLayout(): Flow<ApiResult<LayoutPayload?>>
}

typealias EditLayoutRepository = LayoutProvider
