/*
 * Replaces the P2P runtime with an in-memory CloudApi whose start behaviour each test supplies,
 * then runs a task from DownloadTaskRunnerFactory over RuntimeDownloadEngine. The first test
 * scripts two progress events and a result. The second suspends start until cancellation and then
 * checks which trans id reached cancel.
 */
package cn.evterel.app.feature.common.download.engine

import android.app.Application
import cn.evterel.app.feature.common.download.pipeline.DownloadTaskRunnerFactory
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.runBlocking
import newhome.CloudApi
import newhome.DownloadProgress
import newhome.P2pDownloadResult
import newhome.DownloadStatus
import newhome.FeatureCallback
import newhome.P2pDownloadRequest
import newhome.P2pSdkConfiguration
import newhome.P2pSdkSession
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A download task runs through the engine on the P2P runtime: the runtime's progress reaches the
// task's reporter, its result is the task's outcome, and a cancelled task is cancelled in the runtime.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RuntimeDownloadEngineTest {
    /**
     * Both ids are "42" and the declared size is 2048 bytes, the total the progress assertions
     * expect.
     */
    private val request = P2pDownloadRequest("42", "42", "/docs/a.txt", "/tmp/a.txt", "{}", 2048L, false, false)

    /**
     * onStart receives the engine's progress callback and produces the result; the lifecycle calls
     * return 0, and cancel only records its transId.
     */
    private class Runtime(val onStart: suspend ((DownloadProgress) -> Unit) -> P2pDownloadResult) : CloudApi {
        val cancelled = mutableListOf<String>()
        override suspend fun clearSession() = 0
        override suspend fun updateSession(session: P2pSdkSession) = 0
        override suspend fun initialize(configuration: P2pSdkConfiguration) = 0
        override suspend fun cancel(transId: String) { cancelled += transId }
        // The request is ignored; only the callback is passed to the test's onStart.
        override suspend fun start(request: P2pDownloadRequest, onEvent: (DownloadProgress) -> Unit) = onStart(onEvent)
        override suspend fun shutdown() = 0
    }

    /**
     * Collects every Downloading status the task reports, in order; clear does nothing.
     */
    private class Reporter : FeatureCallback {
        val seen = mutableListOf<DownloadStatus.Downloading>()
        override fun accept(downloading: DownloadStatus.Downloading) { seen += downloading }
        override fun clear() {}
    }

    @Test
    fun aTaskDownloadsThroughTheRuntimeWithItsProgress() = runBlocking {
        // The second event's downloaded bytes equal the 2048 total and its last flag is true; the
        // result's path is the request's local path.
        val runtime = Runtime { onEvent ->
            onEvent(DownloadProgress(7L, 1024L, 0L, 512L, 0, 0, false))
            onEvent(DownloadProgress(7L, 2048L, 2048L, 512L, 0, 0, true))
            P2pDownloadResult(7L, "/tmp/a.txt")
        }
        val reporter = Reporter()
        val status = DownloadTaskRunnerFactory(RuntimeDownloadEngine(runtime)).create(request, reporter).run()
        assertEquals(DownloadStatus.Finished.Success("/tmp/a.txt"), status)
        // One status per event: the first event reports 0 in its third field, yet its status
        // carries a total of 2048, the size given in the request.
        assertEquals(listOf(1024L to 2048L, 2048L to 2048L), reporter.seen.map { it.downloadedBytes to it.totalBytes })
    }

    @Test
    fun aCancelledTaskIsCancelledInTheRuntime() = runBlocking {
        val started = CompletableDeferred<Unit>()
        // start signals that it has begun, then suspends until its coroutine is cancelled.
        val runtime = Runtime { started.complete(Unit); awaitCancellation() }
        val task = async { DownloadTaskRunnerFactory(RuntimeDownloadEngine(runtime)).create(request, Reporter()).run() }
        // Waiting here makes the cancel hit a transfer already inside the runtime, not a task that
        // has not started.
        started.await()
        task.cancel()
        task.join()
        // Exactly one cancel reached the runtime, carrying "42", the id the request holds.
        assertEquals(listOf("42"), runtime.cancelled)
    }
}
