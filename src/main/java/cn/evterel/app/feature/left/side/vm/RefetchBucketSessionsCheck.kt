/*
 * True when loading a project's sessions of the given type from 0 returns at least one item.
 */
package cn.evterel.app.feature.left.side.vm

import cn.evterel.app.feature.left.side.data.LeftSideSessionType
import newhome.ProjectSessionRepository

internal suspend fun ProjectSessionRepository.refetchBucketSessionsCheck(
    projectId: String,
    sessionType: LeftSideSessionType
): Boolean = loadProjectSessions(projectId, sessionType, 0).items.isNotEmpty()
