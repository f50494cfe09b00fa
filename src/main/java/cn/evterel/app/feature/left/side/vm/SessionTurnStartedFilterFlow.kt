package cn.evterel.app.feature.left.side.vm

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import newhome.SessionTurnStarted

/**
 * 从事件流中只保留 [SessionTurnStarted]。
 */
internal class SessionTurnStartedFilterFlow(source: Flow<Any>) : Flow<SessionTurnStarted> by source.mapNotNull({ v ->
    v as? SessionTurnStarted
})
