/*
 * Handles a tap on a share-panel cell. If the cell's channel is unavailable, it shows a toast and
 * stops. Otherwise it runs the pending file's prepare step while the preparing flag is set, then
 * hands closeThen one of three actions: a no-op, the caller's onReady for cells without a channel,
 * or a coordinator share. Busy is reset here only if the work stops before that handoff.
 */
package cn.evterel.app.feature.common.share.ui

import androidx.compose.runtime.MutableState
import cn.evterel.app.feature.common.share.ShareCoordinator
import newhome.SharePlatformEvent
import cn.evterel.app.feature.common.share.platform.ShareContent
import kotlinx.coroutines.CoroutineScope
import newhome.FileSharePanelTexts
import newhome.PendingShareFile
import newhome.ShareFileTypes

// 处理面板格子点击：检查渠道可用性、准备文件，然后收起面板并执行对应动作。
internal suspend fun CoroutineScope.fileSharePanelCellClickAction(
    cell: FileSharePanelCell,
    coordinator: ShareCoordinator,
    toast: ShareToastState,
    texts: FileSharePanelTexts,
    deferred: PendingShareFile,
    closeThen: (suspend () -> Unit) -> Unit,
    preparing: MutableState<Boolean>,
    stableShareEventForwarder: (SharePlatformEvent) -> Unit,
    deliverResult: (PanelAction) -> Unit,
    busy: MutableState<Boolean>
) {
    // 只有在动作交给 closeThen 之前返回或出错时才复位 busy
    var handedOff = false
    try {
        val channel = cell.channel
        if (channel != null) {
            val availability = coordinator.availability(channel)
            if (!availability.available) {
                toast.show(cell.unavailableTip(availability.reason, texts))
                // Returning here leaves handedOff false, so the outer finally clears busy.
                return
            }
        }
        preparing.value = true
        val ready = try {
            deferred.prepare.invoke()
        } finally {
            // Cleared even if prepare throws; the exception then reaches the outer finally, which
            // clears busy.
            preparing.value = false
        }
        // A null result, or a filePath that is blank such as whitespace only, counts as nothing to
        // share.
        val resolved = ready?.takeIf { item -> !item.filePath.isBlank() }
        // Set before closeThen is called, so from here on this function never resets busy, even if
        // closeThen throws.
        handedOff = true
        if (resolved == null) {
            closeThen { fileSharePanelCellNoop() }
        } else {
            if (channel == null) {
                closeThen { fileSharePanelCellReadyAction(deferred, resolved, cell) }
            } else {
                // A null mimeType falls back to ShareFileTypes.resolve on the file name.
                val payload = ShareContent.File(resolved.filePath, resolved.fileName, resolved.mimeType ?: ShareFileTypes.resolve(resolved.fileName))
                closeThen {
                    fileSharePanelCellShareAction(
                        coordinator,
                        channel,
                        payload,
                        stableShareEventForwarder,
                        deliverResult
                    )
                }
            }
        }
    } finally {
        if (!handedOff) busy.value = false
    }
}
