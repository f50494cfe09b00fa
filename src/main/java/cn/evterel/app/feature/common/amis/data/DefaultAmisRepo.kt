/*
 * Passes the config source's results through, keeping only each response's JSON text and running
 * the upstream work on the IO dispatcher.
 */
package cn.evterel.app.feature.common.amis.data

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.map
import newhome.AmisRepo
import newhome.CommonConfigSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import org.koin.core.annotation.Factory

@Factory(binds = [AmisRepo::class])
class DefaultAmisRepo(private val api: CommonConfigSource) : AmisRepo {
    override suspend fun fetchCommonConfig(s: String): Flow<ApiResult<String?>> {
        // A null response maps to a null string, and flowOn moves the request and parsing off the
        // collector's thread.
        return api.fetchCommonConfig(s).map { result ->
            result.map { it?.jsonString }
        }.flowOn(Dispatchers.IO)
    }
}
