/*
 * Maps each session emission to true only when its session id is non-blank.
 */
package cn.evterel.app.feature.dailypoints.vm

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import newhome.GlobalSession

internal fun Flow<GlobalSession?>.hasSessionId(): Flow<Boolean> {
    return map { session ->
        !session?.sessionId.isNullOrBlank()
    }
}
