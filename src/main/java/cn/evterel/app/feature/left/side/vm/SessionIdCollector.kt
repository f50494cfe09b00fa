/*
 * When a JSON event reports the current session in a terminal status, records that id as pending
 * and calls markPendingSessionRead.
 */
package cn.evterel.app.feature.left.side.vm

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import newhome.CurrentSessionStore
import newhome.TerminalStatuses

/**
 * 事件的 `status` 在终态集合 [TerminalStatuses.terminalStatuses] 中、`sessionId`
 * 非空非空白且是当前会话（[CurrentSessionStore.isCurrentSession]）时，写入 [LeftSideVM.pendingSessionId]
 * 并调用 [LeftSideVM.markPendingSessionRead]。
 */
internal class SessionIdCollector(
    private val vm: LeftSideVM,
) : FlowCollector<JsonObject> {
    override suspend fun emit(event: JsonObject) {
        // A missing key or a JSON null gives a null status or id, so the event is ignored.
        val status = event["status"]?.jsonPrimitive?.contentOrNull
        val sid = event["sessionId"]?.jsonPrimitive?.contentOrNull
        // The checks short-circuit, so isCurrentSession is only asked about a non-blank id with a
        // terminal status.
        val accept = status in TerminalStatuses.TERMINAL_STATUSES &&
            sid != null &&
            !sid.isBlank() &&
            CurrentSessionStore.isCurrentSession(sid)
        if (accept) {
            vm.pendingSessionId.value = sid
            vm.markPendingSessionRead()
        }
    }
}
