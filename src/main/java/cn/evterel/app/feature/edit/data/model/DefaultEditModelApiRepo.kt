/*
 * Adapts EditModelApi to ModelListApi by reducing each response to its data field while keeping
 * the ApiResult wrapper.
 */
package cn.evterel.app.feature.edit.data.model

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.map
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import newhome.EditModelApi
import newhome.EditModelListData
import newhome.ModelListApi
import org.koin.core.annotation.Factory

@Factory([ModelListApi::class])
class DefaultEditModelApiRepo(
    private val api: EditModelApi
) : ModelListApi {

    /**
     * flowOn moves the upstream request and decoding onto the IO dispatcher, while collectors stay
     * on their own context.
     */
    override suspend fun getModelList(sessionId: String?, replyId: String?): Flow<ApiResult<EditModelListData?>> {
        // it?.data gives null when the response or its data is null.
        return api.getModelList(sessionId, replyId).map { result ->
            result.map { it?.data }
        }.flowOn(Dispatchers.IO)
    }
}
