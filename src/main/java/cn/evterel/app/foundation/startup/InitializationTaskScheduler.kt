/*
 * Queues OfflineTask items and runs each batch concurrently on one dispatcher. dispatch snapshots
 * and empties the queue, then launches a coroutine that starts one async child per task and awaits
 * them all. executeSafely swallows non-cancellation failures so one task cannot cancel its
 * siblings.
 */
package cn.evterel.app.foundation.startup

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import newhome.OfflineTask

internal class InitializationTaskScheduler(
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) {
    private val tasks: MutableList<OfflineTask> = mutableListOf()

    internal fun addTasks(newTasks: List<OfflineTask>) {
        tasks += newTasks
    }

    fun dispatch(scope: CoroutineScope): Job {
        // Copying before clearing means tasks added after this call wait for the next dispatch
        // instead of joining this batch.
        val pending = tasks.toList()
        tasks.clear()

        // UNDISPATCHED starts the body in the calling thread right away, up to its first
        // suspension.
        return scope.launch(dispatcher, start = CoroutineStart.UNDISPATCHED) {
            if (pending.isEmpty()) return@launch
            coroutineScope Parallel@{
                pending.map { task ->
                    async(dispatcher) {
                        executeSafely(task)
                    }
                }.awaitAll()
            }
        }
    }

    private suspend fun executeSafely(task: OfflineTask) {
        try {
            task.execute()
        } catch (error: CancellationException) {
            // Rethrown so that cancelling the returned Job still stops tasks that are running.
            throw error
        } catch (_: Throwable) {
            // A failing task is ignored so the remaining tasks still run.
        }
    }
}
