/*
 * Turns each TitleSync intent into a handlerSyncCreate call, logging a title summary first when
 * tracing is on.
 */
package cn.evterel.app.feature.left.side.vm

import kotlinx.coroutines.flow.FlowCollector
import newhome.AppGraph
import newhome.PanelSessionAddData
import newhome.TerminalStatuses
import newhome.HomeIntent.TitleSync as TitleSyncEvent
import newhome.TraceFlags

internal class TitleTraceCollector(
    private val vm: LeftSideVM,
) : FlowCollector<TitleSyncEvent> {
    override suspend fun emit(event: TitleSyncEvent) {
        if (TraceFlags.isEnabled()) {
            AppGraph.logger
                .d(tag = "TitleTrace") { "侧栏标题 source=客户端·发送乐观占位 sessionId=${event.sessionId} new=${TerminalStatuses.summarize(event.title)}" }
        }
        // Only the session id, project id, title and type come from the event; the other positions
        // are filled with blanks and zeros.
        vm.handlerSyncCreate(
            PanelSessionAddData("", event.sessionId, event.projectId, event.title, event.sessionType, 0, 0, ""),
        )
    }
}
