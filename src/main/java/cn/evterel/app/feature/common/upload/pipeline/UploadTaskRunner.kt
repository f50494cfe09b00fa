/*
 * Runs one upload task from start to finish. A data controller first prepares the source as
 * TransData. transfer then calls precreate, uploads only the blocks that precreate names, and
 * finishes with create. Every progress report goes through reportRunning, which gets an overall
 * figure from ProgressTracker and writes it into the state before the reporter sees it. The
 * controller's onStart is called once run ends, whether it succeeded or failed.
 */
package cn.evterel.app.feature.common.upload.pipeline

import cn.evterel.app.feature.common.upload.model.UploadException
import cn.evterel.app.feature.common.upload.model.UploadType
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import newhome.AlbumOpener
import newhome.AppGraph
import newhome.DownloadError
import newhome.ProgressReporter
import newhome.ProgressTracker
import newhome.TaskHandler
import newhome.TransData
import newhome.TransDataControllers
import newhome.UploadApi
import newhome.UploadBlock
import newhome.UploadConfig
import newhome.UploadModel
import newhome.UploadState
import okio.FileSystem

/**
 * 单任务管线：
 * 数据来源 → precreate → blockList 点名上传 → create。
 *
 * 数据来源由 [dataController] 准备，本类只负责传输。
 */
class UploadTaskRunner(
    private val model: UploadModel,
    private val reporter: ProgressReporter,
    private val config: UploadConfig,
    private val api: UploadApi,
    private val albumOpener: AlbumOpener,
    private val fileSystem: FileSystem = FileSystem.SYSTEM,
) {

    /**
     * reportRunning feeds every in-progress state from both preparation and upload into this one
     * tracker.
     */
    private val stateMapper = ProgressTracker(model)
    /**
     * The controller's own progress callback goes through reportRunning, so preparation progress
     * reaches the reporter with the same totalProgress handling as upload progress.
     */
    private val dataController: TaskHandler =
        TransDataControllers.createTransDataController(
            model,
            config,
            albumOpener,
            fileSystem,
        ) { state ->
            reportRunning(state)
        }

    /**
     * Each InProgress subtype is copied in its own branch. Any new subtype needs a branch added
     * here.
     */
    private fun reportRunning(state: UploadState.InProgress) {
        val total = stateMapper.onState(state)
        val updated = when (state) {
            is UploadState.InProgress.Slicing -> state.copy(totalProgress = total)
            is UploadState.InProgress.Preparing -> state.copy(totalProgress = total)
            is UploadState.InProgress.Uploading -> state.copy(totalProgress = total)
        }
        reporter.onProgress(updated)
    }

    suspend fun run(): UploadState.Finished.Success {
        try {
            AppGraph.logger.i(tag = TAG) {
                "run start: transId=${model.transId} name=${model.fileName} " +
                    "type=${model.uploadType} declaredSize=${model.totalBytes}"
            }
            // Must finish before transfer, which needs size, blocks and contentMd5 from the
            // prepared data.
            val data = dataController.runTask()
            AppGraph.logger.i(tag = TAG) {
                "source ready: transId=${model.transId} name=${data.fileName} " +
                    "size=${data.size} blocks=${data.blocks.size} contentMd5=${data.contentMd5}"
            }
            // The result's uploadModel is always replaced with this runner's model.
            return transfer(data).copy(uploadModel = model)
                .also { AppGraph.logger.i(tag = TAG) { "run success: transId=${model.transId} fsId=${it.fsId} path=${it.remotePath}" } }
        } finally {
            // This runs after success, failure and cancellation alike.
            dataController.onStart()
        }
    }

    /**
     * 上传阶段：precreate → blockList 点名上传 → create。
     * 入参为已就绪的 [TransData]，不负责数据准备。
     */
    private suspend fun transfer(data: TransData): UploadState.Finished.Success {
        val total = data.size
        reportRunning(UploadState.InProgress.Uploading(0L, total))

        val precreateResult = api.precreate(model, data)
        // On an instant success, progress is reported as complete and the state is returned as is.
        // No uploadId is reported and create is not called.
        precreateResult.instantSuccess?.let { state ->
            reportRunning(UploadState.InProgress.Uploading(total, total))
            return state
        }
        val uid = precreateResult.uploadId
        // A blank uploadId is treated as a failure.
        if (uid.isBlank()) {
            throw UploadException(
                DownloadError.Failure(
                    "precreate 未返回 uploadId：transId=${model.transId}",
                ),
            )
        }
        reporter.onUploadId(uid)

        // precreate 点名的待传分片以其 partSeq 为键，直接定位本地分片元数据。
        val wanted = precreateResult.partSeqsToUpload.toSet()
        // Suppose precreate names {1, 2, 5} and the local seqs are 0 to 3. Then pending holds 2
        // blocks against 3 wanted, and missing becomes [5].
        val pending = data.blocks.filter { it.partSeq in wanted }
        if (pending.size != wanted.size) {
            val localSeqs = data.blocks.mapTo(LinkedHashSet()) { it.partSeq }
            val missing = (wanted - localSeqs).toList()
            throw UploadException(
                DownloadError.Failure(
                    "precreate 点名的分片本地不存在：transId=${model.transId} " +
                        "uploadId=$uid missing=$missing localBlocks=${data.blocks.size}",
                ),
            )
        }
        AppGraph.logger.d(tag = TAG) {
            "transfer: transId=${model.transId} uploadId=$uid pending=${pending.size}/${data.blocks.size} " +
                "blockConcurrency=${config.blockConcurrency}"
        }

        // Blocks that precreate did not name count as already sent. For example, total 10 MB with
        // 4 MB pending gives skippedBytes of 6 MB, so progress resumes at 6 MB.
        val skippedBytes = total - pending.sumOf { it.size }
        reportRunning(UploadState.InProgress.Uploading(skippedBytes, total))

        // 文件名与数据来源不一致时，以数据来源的文件名为准。
        val modelForBlock = if (model.fileName == data.fileName) model else model.copy(fileName = data.fileName)
        uploadBlocks(modelForBlock, uid, pending, skippedBytes, total)

        reportRunning(UploadState.InProgress.Uploading(total, total))
        // create receives the original model, not modelForBlock.
        return api.create(model, uid, data)
    }

    private suspend fun uploadBlocks(
        modelForBlock: UploadModel,
        uid: String,
        pending: List<UploadBlock>,
        skippedBytes: Long,
        total: Long,
    ) {
        // With nothing pending, no channel, workers or ticker are created.
        if (pending.isEmpty()) return
        // Capacity equals the block count, so trySend cannot fail on a full buffer. Closing the
        // channel lets each worker's for loop end once it is drained.
        val queue = Channel<UploadBlock>(capacity = pending.size)
        pending.forEach { queue.trySend(it) }
        queue.close()

        // The counter starts at skippedBytes, and concurrent workers add their deltas through the
        // atomic update.
        val uploaded = MutableStateFlow(skippedBytes)
        val onProgress: (Long) -> Unit = { bytes ->
            uploaded.update { it + bytes }
        }

        coroutineScope {
            // collect on a StateFlow may skip intermediate values but always reports the latest
            // total. It never ends by itself, so it is cancelled in finally.
            val ticker = launch {
                uploaded.collect { consumed ->
                    reportRunning(UploadState.InProgress.Uploading(consumed, total))
                }
            }
            try {
                // Waits for all workers. If one fails, the others are cancelled and the error is
                // rethrown.
                coroutineScope {
                    // The worker count is the smaller of blockConcurrency and the pending count;
                    // for example, 4 and 2 give 2 workers.
                    repeat(config.blockConcurrency.coerceAtMost(pending.size)) {
                        launch {
                            for (block in queue) {
                                // Stops before taking the next block once the scope is cancelled.
                                ensureActive()
                                api.uploadBlock(modelForBlock, uid, dataController, block, onProgress)
                            }
                        }
                    }
                }
            } finally {
                // Without this, the outer coroutineScope would wait forever on the ticker.
                ticker.cancel()
            }
        }
    }

    private companion object {
        const val TAG = "upload"
    }
}
