/*
 * Counts active uses per string key under one coroutine Mutex, so a file can be deleted only while
 * nobody holds it. Callers pair each beginUse with an endUse.
 */
package cn.evterel.app.feature.common.download.cache

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DownloadFileAccessGuard {
    private val mutex = Mutex()
    private val useCounts = linkedMapOf<String, Int>()

    suspend fun beginUse(key: String) = mutex.withLock {
        useCounts[key] = (useCounts[key] ?: 0) + 1
    }

    suspend fun isInUse(key: String): Boolean = mutex.withLock {
        (useCounts[key] ?: 0) > 0
    }

    suspend fun deleteIfNotInUse(
        key: String,
        onDeleted: () -> Unit,
    ): Boolean = mutex.withLock {
        val count = useCounts[key] ?: 0
        if (count > 0) {
            false
        } else {
            // This runs inside the lock, so no beginUse can slip in between the count check and
            // the deletion.
            onDeleted.invoke()
            true
        }
    }

    suspend fun endUse(key: String): Unit = mutex.withLock {
        // An endUse with no matching beginUse gives -1, which just removes the key.
        val nextCount = (useCounts[key] ?: 0) - 1
        if (nextCount <= 0) {
            useCounts.remove(key)
        } else {
            useCounts[key] = nextCount
        }
    }
}
