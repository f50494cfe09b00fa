/*
 * Copies netdisk files to a target directory and emits one combined feedback event. On the minutes
 * tab, files are grouped by positive fsId, or else by selection key, and each fsId group is
 * resolved to one download file before copying. Other tabs copy all files as a single group.
 * Authorization for the generation is rechecked around each suspension, and losing it returns
 * without clearing loading or emitting feedback.
 */
package cn.evterel.app.feature.left.side.library

import cn.evterel.app.feature.left.side.library.data.NetdiskCopyResult
import co.touchlab.kermit.Severity
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import newhome.AppGraph
import newhome.CloudFileKeys.keyOf as selectionKeyOf
import java.util.concurrent.CancellationException

/**
 * 会议纪要：按 fsid(无则 selectionKey) 分组各自上传；普通文件整批上传。
 * 各组结果汇总为一次上传反馈。
 */
internal suspend fun LibraryVM.netdiskUploadConfirmedBody(
    context: LibraryVM.TransferContext,
    pending: LibraryVM.PendingNetdiskUpload,
    targetDir: String,
    generation: Int,
) {
    val groups = if (context.isMinutesTab) {
        pending.files.groupBy { if (it.fsId > 0) "fsid:${it.fsId}" else "selection:${selectionKeyOf(it)}" }.values.toList()
    } else {
        listOf(pending.files)
    }
    var hasFailure = false
    var hasSuccess = false
    var hasStorageFull = false
    groups.forEach { group ->
        currentCoroutineContext().ensureActive()
        // This return leaves the whole function, not just the current group.
        if (!isAuthorizedFor(generation, this, context)) return
        val result = try {
            val files = if (context.isMinutesTab) {
                val fsId = group.first().fsId
                // A group keyed by selection key has fsId 0 or less, so it resolves to no files
                // and counts as Failed.
                if (fsId > 0) listOf(cloudFileMetaRepository.resolveDownloadFile(fsId.toString())) else emptyList()
            } else group
            currentCoroutineContext().ensureActive()
            if (!isAuthorizedFor(generation, this, context)) return
            if (files.isEmpty()) {
                NetdiskCopyResult.Failed
            } else {
                // A null copy result ends the whole function with no feedback.
                runNetdiskCopy(files, targetDir) { isAuthorizedFor(generation, this, context) } ?: return
            }
        } catch (cause: CancellationException) {
            // Rethrown so that cancellation is not counted as a failed group.
            throw cause
        } catch (e: Exception) {
            // Only the message length is logged, never the message text.
            val logger = AppGraph.logger
            if (logger.config.minSeverity <= Severity.Warn) {
                logger.processLog(Severity.Warn, "LibraryNetdiskCopy", null, "transfer failed, messageLength=${e.message?.length ?: 0}")
            }
            NetdiskCopyResult.Failed
        }
        currentCoroutineContext().ensureActive()
        if (!isAuthorizedFor(generation, this, context)) return
        when (result) {
            NetdiskCopyResult.Completed -> {
                hasSuccess = true
                applyFilterSet(context, group.mapTo(mutableSetOf()) { selectionKeyOf(it) })
            }
            else -> {
                hasFailure = true
                // 一旦出现存储已满即保持该标记
                if (result == NetdiskCopyResult.StorageFull) hasStorageFull = true
            }
        }
    }
    // For example, one Completed group and one StorageFull group give PartialStorageFull. Zero
    // groups leave both flags false and give Success.
    val feedback = when {
        !hasFailure -> NetdiskUploadFeedbackKind.Success
        hasSuccess && hasStorageFull -> NetdiskUploadFeedbackKind.PartialStorageFull
        hasSuccess -> NetdiskUploadFeedbackKind.PartialFailed
        hasStorageFull -> NetdiskUploadFeedbackKind.StorageFull
        else -> NetdiskUploadFeedbackKind.Failed
    }
    loading.value = false
    events.tryEmit(LibraryEvent.NetdiskUploadFeedback(feedback))
}
