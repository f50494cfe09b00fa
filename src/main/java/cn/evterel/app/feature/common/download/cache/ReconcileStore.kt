/*
 * Reconciles the store's entries while holding its mutex, without running maintenance.
 */
package cn.evterel.app.feature.common.download.cache

import kotlinx.coroutines.sync.withLock

private suspend fun DefaultDownloadCacheStore.reconcileStore() {
    mutex.withLock {
        ensureReconciledEntry()
    }
}
