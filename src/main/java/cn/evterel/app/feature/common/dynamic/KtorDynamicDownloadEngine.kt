/*
 * Downloads a plugin package over HTTP into a local file, resuming from the bytes already on disk,
 * and deletes package files or directories on request. download returns a cold flow that checks
 * the network policy, records the collecting coroutine's Job under the task id, requests the
 * missing byte range, streams the body into the file while emitting progress, and then emits
 * Finished. cancel and isDownloading use the same job map, which download and cancel change under
 * the mutex. A 416 reply to a range request deletes the partial file and restarts the flow through
 * downloadFromZero.
 */
package cn.evterel.app.feature.common.dynamic

import newhome.AppGraph
import cn.evterel.app.foundation.network.NetworkContext
import io.ktor.client.HttpClient
import io.ktor.client.plugins.expectSuccess
import io.ktor.client.request.header
import io.ktor.client.request.prepareGet
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.utils.io.readAvailable
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import newhome.DownloadTask
import newhome.DownloadEngine
import newhome.FeaturePolicy
import newhome.LogBootstrap
import okio.FileSystem
import okio.buffer
import okio.Path.Companion.toPath
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

@OptIn(ExperimentalTime::class)
class KtorDynamicDownloadEngine(
    private val networkConstraint: FeaturePolicy,
    private val client: HttpClient = NetworkContext.globalClient,
    private val fileSystem: FileSystem = FileSystem.SYSTEM,
) : DownloadEngine {
    /**
     * Maps a task id to the Job collecting that task's flow. If the same id is collected twice,
     * the later entry overwrites the earlier one, and whichever collection ends first removes it.
     */
    private val activeJobs = mutableMapOf<String, Job>()
    private val mutex = Mutex()

    /**
     * A missing path makes metadataOrNull return null, so it takes the file branch, where
     * mustExist = false turns the delete into a no-op.
     */
    override suspend fun clearPackage(path: String) {
        val target = path.toPath()
        val metadata = fileSystem.metadataOrNull(target)
        if (metadata?.isDirectory == true) {
            fileSystem.deleteRecursively(target)
        } else {
            fileSystem.delete(target, mustExist = false)
        }
    }

    override fun download(
        task: DownloadTask,
        onlyWifi: Boolean,
    ): Flow<DownloadEvent> =
        flow {
            LogBootstrap.ensureInitialized()
            AppGraph.logger.i(tag = "DynamicPlugin") {
                "http download request, plugin=${task.pluginId}, url=${task.remoteUrl}"
            }
            // These checks run when collection starts and before the job is recorded, so a failure
            // reaches the collector without touching the map.
            if (!networkConstraint.isNetworkAvailable()) {
                throw DynamicNoNetworkException()
            }
            if (onlyWifi && !networkConstraint.isWifiConnected()) {
                throw IllegalStateException("Wi-Fi is required")
            }
            // cancel cancels this Job, which stops whoever is collecting the flow, not just the
            // HTTP call.
            val job = currentCoroutineContext()[Job] ?: error("Download requires a coroutine Job")
            mutex.withLock { activeJobs[task.id] = job }
            try {
                val destination = task.localPath.toPath()
                destination.parent?.let(fileSystem::createDirectories)
                // The file size on disk sets the resume point. For example, 4096 bytes already
                // written leads to the header Range: bytes=4096-.
                val existingBytes =
                    fileSystem.metadataOrNull(destination)?.size ?: 0L
                client
                    .prepareGet(task.remoteUrl) {
                        // Status codes are checked by hand below, including 416 for a rejected range.
                        expectSuccess = false
                        if (existingBytes > 0L) {
                            header(HttpHeaders.Range, "bytes=$existingBytes-")
                        }
                    }.execute { response ->
                        LogBootstrap.ensureInitialized()
                        AppGraph.logger.i(tag = "DynamicPlugin") {
                            "http download response, plugin=${task.pluginId}, status=${response.status.value}"
                        }
                        // 416 means a restart only when a range was actually sent. Without one, it
                        // falls through to the generic status error below.
                        if (response.status.value == 416 && existingBytes > 0L) {
                            LogBootstrap.ensureInitialized()
                            AppGraph.logger.w(tag = "DynamicPlugin") {
                                "http range rejected, restarting from zero, plugin=${task.pluginId}, existingBytes=$existingBytes"
                            }
                            fileSystem.delete(destination, mustExist = false)
                            throw RestartDownloadFromZeroException()
                        }
                        if (response.status != HttpStatusCode.OK && response.status != HttpStatusCode.PartialContent) {
                            error("Unexpected download status ${response.status.value}")
                        }
                        // 206 means the range was honoured, so bytes are appended. 200 means the
                        // server sent the whole body, so the file is rewritten from offset 0 even
                        // if a range was asked for.
                        val append = response.status == HttpStatusCode.PartialContent
                        val startOffset = if (append) existingBytes else 0L
                        val responseLength =
                            response
                                .headers[HttpHeaders.ContentLength]
                                ?.toLongOrNull() ?: 0L
                        // With 4096 bytes on disk and a 206 reply carrying Content-Length 6000,
                        // the total is 10096. A missing or unparsable length counts as 0.
                        val totalBytes =
                            if (append) {
                                startOffset + responseLength
                            } else {
                                responseLength
                            }
                        val channel = response.bodyAsChannel()
                        val sink =
                            if (append) {
                                fileSystem.appendingSink(destination)
                            } else {
                                fileSystem.sink(destination)
                            }

                        sink.buffer().use { output ->
                            val buffer = ByteArray(32768)
                            var downloaded = startOffset
                            var windowStart = Clock.System.now().toEpochMilliseconds()
                            var windowBytes = 0L
                            // Reads that return 0 or less write nothing and emit nothing; the loop
                            // ends only when the channel closes.
                            while (!channel.isClosedForRead) {
                                val read = channel.readAvailable(buffer, 0, buffer.size)
                                if (read > 0) {
                                    output.write(buffer, 0, read)
                                    downloaded += read
                                    val now = Clock.System.now().toEpochMilliseconds()
                                    windowBytes += read
                                    val elapsed = now - windowStart
                                    // For example, 65536 bytes over 500 ms gives 131072 bytes per
                                    // second; elapsed 0 gives 0 instead of dividing by zero.
                                    val speedBps = if (elapsed > 0) windowBytes * 1000L / elapsed else 0L
                                    emit(DownloadEvent.Progress(downloaded, totalBytes, speedBps))
                                    // The speed is measured over windows of at least one second.
                                    if (elapsed >= 1000L) {
                                        windowBytes = 0L
                                        windowStart = now
                                    }
                                }
                            }
                        }
                    }
                // This runs only after execute returns, by which time use has flushed and closed
                // the file.
                emit(DownloadEvent.Finished)
                LogBootstrap.ensureInitialized()
                AppGraph.logger.i(tag = "DynamicPlugin") {
                    "http download finished, plugin=${task.pluginId}, path=${task.localPath}"
                }
            } catch (_: RestartDownloadFromZeroException) {
                // The 416 branch has already deleted the file, so the restarted request sends no
                // Range header.
                emitAll(downloadFromZero(task = task, onlyWifi = onlyWifi))
            } finally {
                // Runs on success, failure and cancellation alike, so the entry never outlives the
                // flow.
                mutex.withLock { activeJobs.remove(task.id) }
            }
        }

    /**
     * The entry is removed before cancelling, so isDownloading reports false at once; an unknown
     * id does nothing.
     */
    override suspend fun cancel(taskId: String) {
        val job =
            mutex.withLock {
                activeJobs.remove(taskId)
            }
        job?.cancel()
    }

    /**
     * True only while an entry exists and its Job is still active.
     */
    override fun isDownloading(taskId: String): Boolean = activeJobs[taskId]?.isActive == true

    private fun downloadFromZero(
        task: DownloadTask,
        onlyWifi: Boolean,
    ): Flow<DownloadEvent> =
        flow {
            // Only the copied task's downloadedBytes is reset; download itself reads the file size
            // on disk to decide the range.
            emitAll(download(task = task.copy(downloadedBytes = 0L), onlyWifi = onlyWifi))
        }
}
