/*
 * Turns a flow of JSON event payloads into the provider's active session id. Each emitted object
 * is mapped to a session state, and its sessionId overwrites the shared state flow.
 */
package cn.evterel.app.feature.edit.bootsequence

import kotlinx.serialization.json.JsonObject
import newhome.SessionStateMapper
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将事件流中的会话状态写入 [ChatStatusSessionProvider] 的活跃 sessionId。
 */
class ActiveSessionCollector(
    private val provider: ChatStatusSessionProvider,
) : FlowCollector<JsonObject> {
    /** 从事件载荷中提取活跃 sessionId，空值记为 null。 */
    private suspend fun storeActiveSession(m: JsonObject) {
        val sessionState = SessionStateMapper.toSessionState(m)
        val sessionId = sessionState.sessionId
        provider._activeSessionId.value = if (sessionId.isEmpty()) null else sessionId
    }

    /**
     * Runs once per upstream event, so the most recent event always decides the stored id.
     */
    override suspend fun emit(value: JsonObject) {
        storeActiveSession(value)
    }
}
