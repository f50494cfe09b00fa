/*
 * Starts a file share through the coordinator, forwarding platform events to the given callback,
 * and reports Rejected when the coordinator returns false.
 */
package cn.evterel.app.feature.common.share.ui

import cn.evterel.app.feature.common.share.ShareCoordinator
import newhome.SharePlatformEvent
import cn.evterel.app.feature.common.share.platform.ShareChannel
import cn.evterel.app.feature.common.share.platform.ShareContent

// 分享未能提交时把 Rejected 结果交给 deliverResult。
internal suspend fun fileSharePanelCellShareAction(
    coordinator: ShareCoordinator,
    channel: ShareChannel,
    payload: ShareContent.File,
    stableShareEventForwarder: (SharePlatformEvent) -> Unit,
    deliverResult: (PanelAction) -> Unit
) {
    val submitted = coordinator.share(channel, payload, stableShareEventForwarder)
    // A successful submit delivers nothing here; only a refusal produces a result.
    if (!submitted) deliverResult(PanelAction.Rejected)
}
