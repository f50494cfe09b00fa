/*
 * Passes camera results to a collector; the channel holds one, a new post dropping any uncollected
 * older one, so posting never waits.
 */
package newhome

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

object ResultChannel {
    val channel = Channel<GenflowCameraResult>(1, BufferOverflow.DROP_OLDEST)
    val flow: Flow<GenflowCameraResult> = channel.receiveAsFlow()

    fun postResult(result: GenflowCameraResult) {
        channel.trySend(result)
    }
}
