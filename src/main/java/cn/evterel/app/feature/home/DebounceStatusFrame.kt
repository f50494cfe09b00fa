/*
 * Holds a status frame for 200 ms before handing it to the top bar state. If the coroutine is
 * cancelled first, the frame is dropped, and a trace line is logged when tracing is enabled.
 */
package cn.evterel.app.feature.home

import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import newhome.AppGraph
import newhome.GenflowChatStatusUpdate
import newhome.TraceFlags

/**
 * 防抖 200ms：延迟期满后把该帧递交给 [HomeTopBarState]；
 * 延迟期间被取消则丢弃该帧（开启追踪时记录日志）并继续抛出取消。
 */
suspend fun debounceStatusFrame(topBarState: HomeTopBarState, update: GenflowChatStatusUpdate) {
    try {
        // If a newer frame cancels this coroutine within the window, delay throws here.
        delay(200L)
    } catch (cancel: CancellationException) {
        if (TraceFlags.isEnabled()) {
            AppGraph.logger.d(tag = "TitleTrace") {
                "FE 状态帧被防抖丢弃(200ms 内有新帧) " +
                    "status=${update.status} sessionId=${update.sessionId} " +
                    "projectId=${update.projectId} " +
                    "sessionName=${update.sessionName.summarizeText()} " +
                    "projectName=${update.projectName.summarizeText()} " +
                    "raw=${update.raw.summarizeText()}"
            }
        }
        // Rethrowing keeps cancellation propagating, so a stale frame never reaches onStatusFrame.
        throw cancel
    }
    // 防抖期满未被取消：递交该帧
    topBarState.onStatusFrame(update)
}
