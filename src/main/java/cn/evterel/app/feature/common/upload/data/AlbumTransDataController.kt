/*
 * Prepares an album item for upload by opening it through the opener, which is given a temp path
 * from claimTempFile and reports byte progress, then passes the opened handle to the slicer and
 * returns its TransData stamped with the handle's timestamps. A heartbeat watcher wraps each open
 * attempt, and a Stalled failure clears state through onStart and retries. activeHandle and
 * tempFile are shared by the open path, readRange and onStart, so readRange works only after an
 * open has stored a handle.
 */
package cn.evterel.app.feature.common.upload.data

import cn.evterel.app.feature.common.upload.model.UploadException
import java.io.IOException
import kotlin.random.Random
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import newhome.ActiveHandle
import newhome.AppGraph
import newhome.DownloadError
import newhome.FileOpener
import newhome.UploadMediaSource as MediaSource
import newhome.TaskHandler
import newhome.TempFileUtils
import newhome.TransData
import newhome.TransDataControllers
import newhome.UploadConfig
import newhome.UploadModel
import newhome.UploadState
import okio.BufferedSink
import okio.FileSystem
import okio.Path

/**
 * 相册媒体的上传数据控制器。
 *
 * 打开相册数据（卡死时重试）→ 分片，通过 [onRunning] 上报 [UploadState.InProgress] 进度。
 * 管理临时文件（[onStart] 时清理），并为分片器提供 [writeData]。
 */
class AlbumTransDataController(
    private val model: UploadModel,
    private val source: MediaSource.Album,
    private val config: UploadConfig,
    private val opener: FileOpener,
    private val fileSystem: FileSystem,
    private val onRunning: (UploadState.InProgress) -> Unit,
) : TaskHandler {
    /**
     * Set in openOnce before the integrity check, so a handle that fails that check stays here
     * until onStart releases it.
     */
    private var activeHandle: ActiveHandle? = null
    private var tempFile: Path? = null

    /**
     * Also called by openWithRetry before each retry, so it must cope with both fields already
     * being null.
     */
    override fun onStart() {
        activeHandle?.release()
        activeHandle = null
        deleteTempFile()
    }

    override suspend fun runTask(): TransData {
        onRunning(UploadState.InProgress.Preparing())
        val handle = openWithRetry()
        // Marks preparation complete by reporting the handle size as both done and total bytes.
        onRunning(UploadState.InProgress.Preparing(1f, handle.size, handle.size))

        // 以打开后确认的内容修正文件名
        val effectiveName = TransDataControllers.ensureFileExtension(model.fileName, handle.mimeType?.substringAfterLast('/'))
        if (effectiveName != model.fileName) {
            AppGraph.logger.d(tag = "upload") { "renamed by content: ${model.fileName} -> $effectiveName" }
        }

        onRunning(UploadState.InProgress.Slicing(0f, 0, handle.size))
        // The block length is chosen by config from the size the opened handle reports, not from
        // the model's declared size.
        val result = TransDataHandler.slice(
            model.transId, effectiveName, handle, handle.size, config.blockLength(handle.size),
            onProgress = ::reportBytes,
        )
        // Creation and modification times come from the opened handle and replace whatever the
        // slicer returned.
        return result.copy(
            createdAtMillis = handle.createdAtMillis,
            modifiedAtMillis = handle.lastModifiedAtMillis,
        )
    }

    /** 分片器按需读字节 */
    override suspend fun readRange(sink: BufferedSink, offset: Long, length: Long): Long {
        // Without a stored handle this fails with NotReady rather than returning zero bytes.
        return (
            activeHandle
                ?: throw UploadException(DownloadError.NotReady("相册数据还没准备好：${model.transId}"))
            ).readRange(sink, offset, length)
    }

    private fun reportBytes(done: Long, total: Long) {
        // For example, done 512 of total 2048 reports a fraction of 0.25.
        onRunning(UploadState.InProgress.Slicing((done.toDouble() / total).toFloat(), done, total))
    }

    /**
     * 开窗重试：卡死（Stalled）时最多重试 3 次，其他错误直接抛出。
     * 重试前调用 [onStart] 清掉半截 activeHandle/临时文件。
     */
    private suspend fun openWithRetry(): ActiveHandle {
        var attempt = 0
        while (true) {
            try {
                return withStallGuard { guard -> openOnce(guard) }
            } catch (error: UploadException) {
                // The first failure makes attempt 1, and attempts 1 to 3 retry, so a fourth
                // consecutive stall is rethrown after four opens in total.
                attempt++
                if (error.error !is DownloadError.Stalled || attempt > 3) throw error
                onStart() // 清半截状态
                val backoff = retryDelay(attempt)
                AppGraph.logger.w(error, "upload") {
                    "album retry $attempt/3 in $backoff: transId=${model.transId}"
                }
                delay(backoff)
            }
        }
    }

    /** 前两次立即重试，之后按 2^(attempt-1) 秒指数退避并加随机抖动，封顶 [STALL_TIMEOUT] */
    private fun retryDelay(attempt: Int): Duration {
        // Attempts 1 and 2 wait zero, and attempt 3 waits 4 s plus up to 999 ms of jitter, which
        // stays under the 16 s cap.
        if (attempt <= 2) return Duration.ZERO
        val base = (1L shl (attempt - 1)).seconds
        val jitter = Random.nextInt(1000).milliseconds
        return minOf(base + jitter, STALL_TIMEOUT)
    }

    private suspend fun openOnce(guard: () -> Unit): ActiveHandle {
        // This beat before opening starts the watcher's first window from the moment the open
        // begins.
        guard()
        // Each progress callback sends a heartbeat before forwarding the progress, so steady
        // progress keeps the stall watcher quiet.
        val handle = opener.openWithByteProgress(
            album = source,
            fileSystem = fileSystem,
            targetPath = ::claimTempFile,
            declaredSize = model.totalBytes,
            onProgress = { guard(); onRunning(it) },
        )
        activeHandle = handle
        handle.checkIntegrity()
        return handle
    }

    // --- 临时文件 ---

    private suspend fun claimTempFile(): Path {
        val path = UploadTempDir.tempDir.resolve(tempFileName())
        // The path is recorded before the directory is created, so deleteTempFile can still find
        // it if creation fails.
        tempFile = path
        withContext(Dispatchers.IO) {
            try {
                fileSystem.createDirectories(UploadTempDir.tempDir)
            } catch (error: IOException) {
                throw UploadException(DownloadError.Io("临时目录创建失败：${UploadTempDir.tempDir}", error))
            }
        }
        return path
    }

    private fun deleteTempFile() {
        val path = tempFile ?: return
        tempFile = null
        TempFileUtils.deleteTempFile(fileSystem, path)
    }

    private fun tempFileName(): String {
        // For example, transId "ab/c.d" becomes "ab_c_d.upload".
        val safe = model.transId.map { if (it.isLetterOrDigit() || it == '-' || it == '_') it else '_' }
            .joinToString("")
        return "$safe.upload"
    }

    /** 执行 [request] 期间监视心跳：配置的停滞时长内没有心跳即判为卡死并抛出 [UploadException] */
    private suspend fun <T> withStallGuard(request: suspend (guard: () -> Unit) -> T): T = coroutineScope {
        // Being conflated, the channel lets trySend from the guard never suspend, and several
        // beats collapse into one.
        val beats = Channel<Unit>(Channel.CONFLATED)
        val watcher = launch { watchStall(beats) }
        try {
            request { beats.trySend(Unit) }
        } finally {
            // Cancelling the endless watcher lets coroutineScope return once the request finishes.
            watcher.cancel()
        }
    }

    private suspend fun watchStall(beats: ReceiveChannel<Unit>): Nothing {
        while (true) {
            // Each received beat restarts the timeout, so the limit applies to every gap between
            // beats. When it throws, coroutineScope cancels the request and rethrows the Stalled
            // error to openWithRetry.
            if (withTimeoutOrNull(config.stallTimeoutMillis) { beats.receive() } == null) {
                throw UploadException(
                    DownloadError.Stalled(
                        "准备阶段 ${config.stallTimeoutMillis} 内没有任何进度，" +
                            "判为卡死：${model.transId}",
                    ),
                )
            }
        }
    }

    /**
     * STALL_TIMEOUT here only caps the retry backoff.
     */
    private companion object {
        /** 重试退避的上限 */
        val STALL_TIMEOUT = 16.seconds
    }
}
