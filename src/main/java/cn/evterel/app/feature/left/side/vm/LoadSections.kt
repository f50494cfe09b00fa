/*
 * Loads the pinned, project and standalone sections concurrently and returns them as a Triple in
 * that order.
 */
package cn.evterel.app.feature.left.side.vm

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * coroutineScope waits for all three and cancels the others if one fails.
 */
internal suspend fun LeftSideVM.loadSections() = coroutineScope {
    val pinnedDeferred = async { PinnedSessionsLoader(this@loadSections).load() }
    val projectsDeferred = async { ProjectSessionsLoader(this@loadSections).load() }
    val standaloneDeferred = async { loadStandalone() }

    Triple(
        pinnedDeferred.await(),
        projectsDeferred.await(),
        standaloneDeferred.await(),
    )
}
