package newhome

import cn.evterel.app.foundation.network.ApiResult
import kotlinx.coroutines.flow.Flow

/** The online plugin list (plugin/get): which plugins the server offers beside the ones installed. */
interface DynamicPluginApi {
    fun onlinePlugins(currentIds: List<String>, queryTime: Long): Flow<ApiResult<OnlinePluginListResponse>>
}
