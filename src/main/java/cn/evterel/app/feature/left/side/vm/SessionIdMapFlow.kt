package cn.evterel.app.feature.left.side.vm

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import newhome.GlobalSession

/** 把 [GlobalSession] 流映射为其 sessionId。 */
internal class SessionIdMapFlow(source: Flow<GlobalSession?>) : Flow<String?> by source.map({ it?.sessionId })
