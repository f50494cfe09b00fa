/*
 * Forwards the manager's status flow for one fsid into a collector, then releases that flow.
 */
package cn.evterel.app.feature.common.chatmedia

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun observeDownloadStatus(
    manager: ChatMediaManager,
    fsid: String,
    fe: FlowCollector<ChatMediaDownloadState>,
) {
    // Acquired before the try, so release runs only after acquisition succeeded.
    val statusSource = manager.acquireStatusFlowFor(fsid)
    try {
        // Suspends until the source completes, fails or is cancelled.
        fe.emitAll(statusSource)
    } finally {
        // Cleanup must still run when the collector is cancelled.
        withContext(NonCancellable) { releaseStatusFlow(manager, fsid) }
    }
}
