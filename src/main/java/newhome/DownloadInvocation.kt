package newhome

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job

/**
 * One download that AndroidP2pSdkRuntime is running: the request, where its progress goes, the
 * caller's continuation, and the state the runtime keeps for it on its serial dispatcher.
 */
class DownloadInvocation(
    val request: P2pDownloadRequest,
    val onProgress: (DownloadProgress) -> Unit,
    val continuation: CancellableContinuation<P2pDownloadResult>,
) {
    val cancelled = AtomicBoolean(false)
    var taskId: Long? = null
    var submitted = false
    var closed = false
    var job: Job? = null
    var queryInFlight = false
    var pollCount = 0L
}
