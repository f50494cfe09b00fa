/*
 * Implements EditLayoutApi by returning a cold flow that runs a new ServerLayoutRequest whenever
 * it is collected, so each collection sends its own request and gets one ApiResult.
 */
package cn.evterel.app.feature.edit.data.layout

import cn.evterel.app.foundation.network.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import newhome.EditLayoutApi
import newhome.EditLayoutApiResponse
import org.koin.core.annotation.Factory

/**
 * API 层：请求 + 响应解析 + 错误映射，结果以 Flow<ApiResult> 发出。
 */
@Factory(binds = [EditLayoutApi::class])
class DefaultEditLayoutApi() : EditLayoutApi {
    override suspend fun getLayout(): Flow<ApiResult<EditLayoutApiResponse>> {
        return ServerLayoutRequest().let { request ->
            flow { request(this) }
        }
    }
}
