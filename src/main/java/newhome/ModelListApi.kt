package newhome

import cn.evterel.app.foundation.network.ApiResult
import kotlinx.coroutines.flow.Flow

/** The model list the model selector shows; a null id is not sent. */
interface ModelListApi {
    suspend fun getModelList(sessionId: String? = null, replyId: String? = null): Flow<ApiResult<EditModelListData?>>
}
