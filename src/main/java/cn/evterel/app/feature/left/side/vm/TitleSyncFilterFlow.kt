package cn.evterel.app.feature.left.side.vm

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import newhome.HomeIntent.TitleSync as TitleSyncEvent

/**
 * 从事件流中只保留 [TitleSyncEvent]。
 */
internal class TitleSyncFilterFlow(source: Flow<Any>) : Flow<TitleSyncEvent> by source.mapNotNull({ v ->
    v as? TitleSyncEvent
})
