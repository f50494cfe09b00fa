/*
 * Under the store mutex, reconciles entries first, then runs maintenance against the current time.
 */
package cn.evterel.app.feature.common.download.cache

import kotlinx.coroutines.sync.withLock

private suspend fun DefaultDownloadCacheStore.maintainStore() {
    mutex.withLock {
        ensureReconciledEntry()
        maintainLockedEntry(nowMillis())
    }
}
