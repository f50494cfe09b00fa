/*
 * Drops a save job from the manager's savingJobs map, holding its state mutex.
 */
package cn.evterel.app.feature.common.chatmedia

import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.Deferred

internal suspend fun saveMediaToAlbumSaving(
    manager: ChatMediaManager,
    fsid: String,
    created: Deferred<SaveResult>,
) {
    manager.stateMutex.withLock {
        // The identity check leaves a newer job registered under the same fsid in place.
        if (manager.savingJobs[fsid] === created) manager.savingJobs.remove(fsid)
    }
}
