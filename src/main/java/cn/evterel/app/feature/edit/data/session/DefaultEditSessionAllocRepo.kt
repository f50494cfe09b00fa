/*
 * Turns the API's single-emission flow into one suspended result by taking its first value and
 * reducing the response to its nullable data payload.
 */
package cn.evterel.app.feature.edit.data.session

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.map
import kotlinx.coroutines.flow.first
import newhome.EditSessionAllocApi
import newhome.EditSessionAllocData
import newhome.EditSessionAllocRepo
import org.koin.core.annotation.Factory

@Factory(binds = [EditSessionAllocRepo::class])
class DefaultEditSessionAllocRepo(
    private val api: EditSessionAllocApi
) : EditSessionAllocRepo {

    override suspend fun allocSession(): ApiResult<EditSessionAllocData?> {
        // When the response or its data is absent, the mapped value is null.
        return api.allocSession().first().map { it?.data }
    }
}
