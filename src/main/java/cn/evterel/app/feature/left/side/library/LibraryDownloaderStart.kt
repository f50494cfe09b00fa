/*
 * Runs a batch of downloads in parallel, gathers each target's outcomes into one shared list and
 * reports an averaged whole-number percent. Each launched coroutine takes a semaphore permit,
 * checks validity through ensureActiveBridge, then calls downloadOutcomes with its own progress
 * callback. Once every child has finished, finishBridge receives the outcomes. Other exceptions
 * are logged and reported as SaveFailed while still valid. In every case runOutcomes is persisted
 * afterwards, and any captured throwable is rethrown.
 */
package cn.evterel.app.feature.left.side.library

import co.touchlab.kermit.Severity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import newhome.AppGraph
import newhome.DownloadTarget
import newhome.ResultTransformer

/**
 * Runs the batch with at most three downloads at a time. However the batch ends, progress is cleared while
 * still valid and the collected outcomes are persisted in a non-cancellable context.
 */
internal suspend fun LibraryDownloader.runBatch(
    targets: List<DownloadTarget>,
    stillValid: () -> Boolean,
    tasks: MutableMap<String, Boolean>,
) {
    // One slot per target, so targets that have not reported yet count as 0 in the average.
    val progressByIndex = FloatArray(targets.size)
    var lastPercent = 0

    fun reportProgress(index: Int, raw: Float) {
        if (!stillValid()) return
        progressByIndex[index] = raw
        val avg = progressByIndex.sum() / targets.size
        // With 4 targets at 1.0, 0.5, 0 and 0, avg is 0.375 and the percent is 37; onProgress
        // fires only when this integer changes.
        val percent = (avg * 100).toInt().coerceIn(0, 100)
        if (percent != lastPercent) {
            lastPercent = percent
            onProgress(percent)
        }
    }

    val semaphore = Semaphore(3)
    val runOutcomes = mutableListOf<ResultTransformer>()
    var thrown: Throwable? = null

    try {
        // coroutineScope returns only after all children complete; if one child throws, its
        // siblings are cancelled and the exception reaches the catches below.
        val outcomes = coroutineScope {
            targets.forEachIndexed { index, target ->
                launch {
                    semaphore.withPermit {
                        // Checked after the permit is acquired, so queued targets stop once the
                        // batch is no longer valid.
                        ensureActiveBridge(stillValid)
                        runOutcomes.add(
                            downloadOutcomes(
                                target = target,
                                stillValid = stillValid,
                                index = index,
                                tasks = tasks,
                                reportProgress = { reportProgress(index, it) },
                            )
                        )
                    }
                }
            }
            runOutcomes
        }
        ensureActiveBridge(stillValid)
        onProgress(null)
        finishBridge(outcomes, stillValid)
    } catch (e: CancellationException) {
        thrown = e
    } catch (e: Exception) {
        // Logging or onFinished can itself throw, for example on cancellation; that is captured so
        // that persistence still runs.
        try {
            AppGraph.logger.current()
                .log(Severity.Warn, "LibraryDownload", null, "batch failed, messageLength=${e.message?.length ?: 0}")
            if (stillValid()) {
                onFinished(LibrarySaveResult.SaveFailed())
            }
        } catch (cancel: Throwable) {
            thrown = cancel
        }
    } catch (cancel: Throwable) {
        thrown = cancel
    }

    if (stillValid()) {
        onProgress(null)
    }
    // Runs even when the caller was cancelled, so outcomes from downloads that already finished
    // are persisted.
    withContext(NonCancellable) {
        persistProcessedOutcomes(runOutcomes)
    }

    thrown?.let { throw it }
}
