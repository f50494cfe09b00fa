/*
 * Sends a DeleteProject intent carrying the project id and its sessions as summaries, then clears
 * current-project state if the deleted project was current.
 */
package cn.evterel.app.feature.left.side.vm

import cn.evterel.app.feature.common.channel.leftside.LeftSiderEventChannel
import newhome.CurrentSessionStore as AnalyticsTracker
import newhome.HomeIntent
import newhome.LeftSideSession
import newhome.PanelProjectDelData
import newhome.ProjectInfo

internal suspend fun transmitProjectDel(
    eventChannel: LeftSiderEventChannel,
    data: PanelProjectDelData,
    sessions: List<LeftSideSession>
) {
    // Read once before sending, so the intent and the cleanup afterwards act on the same answer.
    val wasCurrent = AnalyticsTracker.isCurrentProject(data.projectId)
    eventChannel.send(
        HomeIntent.DeleteProject(
            wasCurrent,
            ProjectInfo(projectId = data.projectId, name = ""),
            sessions.map(LeftSideSession::toSummary),
            null,
        )
    )
    if (wasCurrent) AnalyticsTracker.onCurrentProjectDeleted()
}
