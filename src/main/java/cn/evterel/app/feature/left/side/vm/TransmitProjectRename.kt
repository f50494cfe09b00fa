/*
 * Sends a RenameProject intent with the new name and, when the renamed project is current, updates
 * the stored session to match.
 */
package cn.evterel.app.feature.left.side.vm

import cn.evterel.app.feature.common.channel.leftside.LeftSiderEventChannel
import newhome.CurrentSessionStore as AnalyticsTracker
import newhome.HomeIntent
import newhome.PanelProjectModifyData
import newhome.ProjectInfo

internal suspend fun transmitProjectRename(eventChannel: LeftSiderEventChannel, data: PanelProjectModifyData) {
    val wasCurrent = AnalyticsTracker.isCurrentProject(data.projectId)
    eventChannel.send(
        HomeIntent.RenameProject(
            wasCurrent,
            ProjectInfo(projectId = data.projectId, name = data.name),
            null,
        )
    )
    if (wasCurrent) {
        // Passes data.name as the copy's second argument and keeps the other three values from the
        // stored session; a null session stays null.
        AnalyticsTracker.updateSession { it?.copy(it.projectId, data.name, it.sessionId, it.sessionTitle) }
    }
}
