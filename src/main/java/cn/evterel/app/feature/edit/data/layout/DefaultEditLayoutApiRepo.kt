/*
 * Adapts EditLayoutApi to LayoutProvider by wrapping the API's response flow in LayoutMappedFlow,
 * which turns each raw-response ApiResult into a payload ApiResult.
 */
package cn.evterel.app.feature.edit.data.layout

import cn.evterel.app.foundation.network.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import newhome.EditLayoutApi
import newhome.LayoutPayload
import newhome.LayoutProvider
import org.koin.core.annotation.Factory

/**
 * 将 ApiResult 中的响应映射为 LayoutPayload，并在 Dispatchers.IO 上执行上游。
 */
@Factory(binds = [LayoutProvider::class])
class DefaultEditLayoutApiRepo(private val api: EditLayoutApi) : LayoutProvider {
    override suspend fun getLayout(): Flow<ApiResult<LayoutPayload?>> {
        val union = api.getLayout()
        // flowOn runs the request, the parsing and the mapping upstream on the IO dispatcher,
        // while the caller keeps collecting on its own context.
        return union.let { src ->
            LayoutMappedFlow(upstream = src).flowOn(context = Dispatchers.IO)
        }
    }
}
