/*
 * Drops one reference on a retained cache entry, at most once per shared flag. When the count
 * reaches zero, each retained path ends its use with the guard and the file id leaves the store's
 * file map.
 */
package cn.evterel.app.feature.common.download.cache

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import newhome.ResultTransformer

internal class RetainedFileReleaser(
    private val store: DefaultDownloadCacheStore,
    private val released: Ref.BooleanRef,
    private val retained: DefaultDownloadCacheStore.ReferenceEntry,
    private val fsId: String,
) : ResultTransformer {
    override suspend fun release() {
        // NonCancellable lets the release finish even if the calling coroutine is cancelled.
        withContext(NonCancellable) {
            store.mutex.withLock {
                // Releases at most once; the paths are freed when the last reference goes away.
                if (released.element) return@withContext
                released.element = true
                retained.refCount -= 1
                // Other holders remain, so the paths stay in use.
                if (retained.refCount != 0) return@withContext
                retained.paths.forEach { path -> store.guard.endUse(path) }
                store.fileRefs.remove(fsId)
            }
        }
    }
}
