package cn.evterel.app.feature.left.side.vm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/** Coalesces keyed async refreshes so the same target doesn't run concurrently and trailing triggers
 *  schedule at most one follow-up run. Generation guards stop stale runs after [reset]. */
internal class LeftSideRefreshCoalescer(private val scope: CoroutineScope) {
    private val inFlightKeys = mutableSetOf<String>()
    private val pendingKeys = mutableSetOf<String>()
    private var generation = 0

    fun reset() {
        generation++
        inFlightKeys.clear()
        pendingKeys.clear()
    }

    fun schedule(key: String, run: suspend () -> Boolean) {
        // Already running, so mark it pending; any number of triggers meanwhile yield one
        // follow-up.
        if (!inFlightKeys.add(key)) {
            pendingKeys.add(key)
            return
        }
        val scheduledGeneration = generation
        scope.launch {
            val needsRerun = try {
                run()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // A failure counts as no rerun needed; cancellation is rethrown so the coroutine
                // still cancels.
                false
            }
            // A reset ran meanwhile and the sets now belong to the new generation, so leave them
            // alone.
            if (scheduledGeneration != generation) return@launch
            // Must come before schedule, or add() fails and the rerun is only marked pending.
            inFlightKeys.remove(key)
            if (pendingKeys.remove(key) || needsRerun) schedule(key, run)
        }
    }
}
