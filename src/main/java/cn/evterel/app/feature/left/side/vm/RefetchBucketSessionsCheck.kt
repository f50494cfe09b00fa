package cn.evterel.app.feature.left.side.vm

import cn.evterel.app.feature.left.side.data.LeftSideSessionType
import newhome.LeftSideRepository

/**
 * True only when refetching returns at least one session; an empty result gives false.
 */
internal suspend fun LeftSideRepository.refetchBucketSessionsCheck(
    projectId: String,
    sessionType: LeftSideSessionType
): Boolean = fetchSessions(projectId, sessionType).isNotEmpty()
