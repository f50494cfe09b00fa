/*
 * Maps each account emission to whether it is non-null.
 */
package cn.evterel.app.feature.dailypoints.vm

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import newhome.Account

internal fun Flow<Account?>.hasAccount(): Flow<Boolean> {
    return map { account ->
        account != null
    }
}
