/*
 * Keeps the composer's attachment list in the shared UI state in step with uploads and cloud sync
 * tickets. Local picks enter both the state's files and a pending map keyed by transId. When an
 * upload lands, the file is resubmitted to the sync handler and its transId is swapped for the
 * returned ticket. Cloud picks get tickets directly. Handler snapshots, collected from
 * construction onward, become per-ticket progress, and Success payloads are promoted into state.
 * The pending map's size is mirrored into pendingAttachmentCount whenever entries are removed or
 * cleared.
 */
package cn.evterel.app.feature.edit.vm

import newhome.AppGraph
import cn.evterel.app.feature.edit.data.cloudfile.EditCloudAttachmentSyncHandler
import cn.evterel.app.feature.edit.data.cloudfile.EditCloudFileSource
import cn.evterel.app.feature.edit.data.cloudfile.EditCloudSyncPhase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import newhome.AttachmentResult
import newhome.CloudAddResult
import newhome.EditCloudFileApiRepo
import newhome.CloudFileModel
import newhome.EditAttachmentUploadState
import newhome.EditComposerUiState
import newhome.EditStateReducer
import newhome.FileNameSanitizer
import newhome.EditCloudSyncTicket as PushPayload
import newhome.RichInputUtils
import newhome.SearchStateHolder
import newhome.UiAction
import newhome.UploadFailures
import newhome.UploadLandedData
import newhome.filterCloudFile
import newhome.MediaKindUtils
import newhome.copy

internal class EditComposerAttachmentDelegate(
    private val scope: CoroutineScope,
    private val cloudSyncHandler: EditCloudAttachmentSyncHandler,
    private val cloudFileApiRepo: EditCloudFileApiRepo,
    private val stateFlow: MutableStateFlow<EditComposerUiState>,
    private val emitEffect: (UiAction) -> Unit,
) {
    /**
     * Replaced wholesale on every snapshot, so a ticket missing from the latest snapshot also
     * disappears from progress.
     */
    private val mutableProgress = MutableStateFlow<Map<String, EditAttachmentUploadState>>(emptyMap())
    val progress: StateFlow<Map<String, EditAttachmentUploadState>> =
        mutableProgress.asStateFlow()

    /**
     * Holds only local picks that carry a non-blank transId, in pick order; entries are added
     * solely by addLocalAttachments.
     */
    private val pending = LinkedHashMap<String, CloudFileModel>()

    init {
        // Runs for the lifetime of scope, and every emission goes through onCloudSyncProgress.
        scope.launch {
            cloudSyncHandler.snapshots.collect { snapshots ->
                onCloudSyncProgress(snapshots)
            }
        }
    }

    /**
     * Acts only for CloudDisk images with a blank picUrl and a positive fsId, and fetches their
     * links in one batch.
     */
    private fun resolveCloudThumbnails(
        source: EditCloudFileSource,
        files: List<CloudFileModel>,
    ) {
        if (source != EditCloudFileSource.CloudDisk) return
        val batch = files.filter {
            MediaKindUtils.isImage(it) &&
                it.picUrl.isBlank() &&
                it.fsId > 0L
        }
        if (batch.isEmpty()) return
        scope.launch {
            val byFsId = cloudFileApiRepo.fetchCloudFilePrelinks(batch.map { it.fsId })
            AppGraph.logger.i(tag = TAG) {
                "cloud prelink prefetch: need=${batch.map { it.fsId }} got=${byFsId.keys}"
            }
            if (byFsId.isEmpty()) return@launch
            // Pairs each ticket with its fetched url and skips files the response lacks; for batch
            // fsIds 7 and 9 with only 7 returned, one pair results.
            val ticketToUrl = batch.mapNotNull { file ->
                byFsId[file.fsId]?.let { url -> file.transId to url }
            }
            cloudSyncHandler.fillPicUrls(ticketToUrl.toMap())
            // Matches state files by fsId rather than ticket, and keeps any picUrl that was filled
            // in while the fetch ran.
            stateFlow.update { state ->
                state.copy(
                    files = state.files.map { existing ->
                        val url = byFsId[existing.fsId] ?: return@map existing
                        if (existing.picUrl.isBlank()) existing.copy(picUrl = url) else existing
                    }
                )
            }
        }
    }

    fun addLocalAttachments(attachments: List<CloudFileModel>): AttachmentResult {
        if (attachments.isEmpty()) return AttachmentResult()
        // Paths of pending uploads count as used too, so a path already in flight is not accepted
        // twice.
        val usedPaths = buildSet {
            stateFlow.value.files.forEach { add(it.filePath) }
            pending.values.forEach { add(it.filePath) }
        }
        // Dedupes within the pick first, then against used paths; picks [a, a, b] with b already
        // attached leave [a].
        val newAttachments = attachments.distinctBy { it.filePath }.filterNot { it.filePath in usedPaths }
        val available = remainingSlots()
        val acceptedAttachments = newAttachments.take(available)
        // Attachments with a blank transId still join the files but never become pending, so the
        // transId callbacks cannot reach them.
        val acceptedTicketed = acceptedAttachments.filter { it.transId.isNotBlank() }
        acceptedTicketed.forEach { pending[it.transId] = it }
        if (acceptedAttachments.isNotEmpty()) {
            stateFlow.update { state ->
                state.copy(
                    files = state.files + acceptedAttachments,
                    pendingAttachmentCount = pending.size,
                )
            }
        }
        AppGraph.logger.i(tag = TAG) {
            "local picked: picked=${attachments.size} fresh=${newAttachments.size} " +
                "accepted=${acceptedAttachments.size} remaining=$available " +
                "exceeded=${newAttachments.size > available} pending=${pending.size} " +
                acceptedTicketed.joinToString(prefix = "[", postfix = "]") { "${it.transId} name=${it.fileName}" }
        }
        // With 10 files attached and 3 fresh picks, available is 2, acceptedCount is 2 and
        // limitExceeded is true; accepted lists only the ticketed ones.
        return AttachmentResult(
            limitExceeded = newAttachments.size > available,
            accepted = acceptedTicketed,
            acceptedCount = acceptedAttachments.size,
        )
    }

    /**
     * Emits the rejection effect only if the transId was still pending, so repeated calls emit it
     * once.
     */
    fun onUploadTerminated(transId: String) {
        if (transId.isBlank()) return
        removePendingAttachment(transId)?.let { upload ->
            AppGraph.logger.w(tag = TAG) {
                "upload terminated: transId=$transId name=${upload.fileName} pending=${pending.size}"
            }
            emitEffect(UiAction.AttachmentRejected.INSTANCE)
        }
    }

    fun onUploadLanded(transId: String, uploadData: UploadLandedData) {
        if (transId.isBlank()) return
        // A missing fsId becomes 0 and a blank path becomes null; either one counts as an unusable
        // result.
        val fsId = uploadData.fsId ?: 0L
        val remotePath = uploadData.remotePath?.takeIf { it.isNotBlank() }
        if (fsId <= 0L || remotePath == null) {
            AppGraph.logger.w(tag = TAG) {
                "upload landed without usable result: transId=$transId fsId=${uploadData.fsId} remotePath=${uploadData.remotePath}"
            }
            onUploadTerminated(transId)
            return
        }
        // Landings for a transId no longer pending, for example after discardPending, are ignored
        // without changing state.
        val pendingFile = pending[transId] ?: return
        // Falls back to the picked name when sanitizing the remote path yields blank.
        val finalName = FileNameSanitizer.sanitize(remotePath).ifBlank { pendingFile.fileName }
        val finalUpload = pendingFile.copy(
            fsId = fsId,
            filePath = remotePath,
            fileName = finalName,
            category = uploadData.category,
            localPicUrl = pendingFile.localPicUrl.ifBlank { pendingFile.filePath },
        )
        // Resubmitted under the upload's own session id; only the first returned ticket is used.
        val relinked = cloudSyncHandler.submit(
            EditCloudFileSource.CloudDisk,
            listOf(finalUpload),
            uploadData.sessionId,
        ).firstOrNull()
        if (relinked == null) {
            AppGraph.logger.w(tag = TAG) { "upload landed but no ticket: transId=$transId" }
            onUploadTerminated(transId)
            return
        }
        // The state entry keeps its earlier fields, and only its transId is replaced, so later
        // snapshots for the new ticket can find it.
        stateFlow.update { state ->
            state.copy(
                files = state.files.map { existing ->
                    if (existing.transId == transId) {
                        existing.copy(transId = relinked.ticketId)
                    } else {
                        existing
                    }
                }
            )
        }
        // Runs after the swap, when no state file carries the old transId, so it only shrinks the
        // pending map and its count.
        removePending(transId)
        AppGraph.logger.i(tag = TAG) {
            "upload landed: transId=$transId ticket=${relinked.ticketId} fsId=$fsId path=$remotePath name=${finalUpload.fileName} pending=${pending.size}"
        }
    }

    /**
     * Unlike onUploadTerminated, the file stays in the list and no effect is emitted; only the
     * pending entry goes.
     */
    fun onUploadFailed(transId: String) {
        if (transId.isBlank()) return
        removePending(transId)?.let { upload ->
            AppGraph.logger.w(tag = TAG) {
                "upload failed: transId=$transId name=${upload.fileName} pending=${pending.size}"
            }
        }
    }

    fun addCloudAttachments(
        source: EditCloudFileSource,
        files: List<CloudFileModel>,
    ): CloudAddResult {
        if (files.isEmpty()) return CloudAddResult()
        val usedPaths = buildSet {
            stateFlow.value.files.forEach { add(it.filePath) }
            pending.values.forEach { add(it.filePath) }
        }
        // Same dedupe rule as local picks, but cloud files never enter the pending map.
        val newAttachments = files.distinctBy { it.filePath }.filterNot { it.filePath in usedPaths }
        val available = remainingSlots()
        val accepted = newAttachments.take(available)
        val limitExceeded = newAttachments.size > available
        if (accepted.isEmpty()) {
            AppGraph.logger.i(tag = TAG) {
                "cloud picked none: source=$source picked=${files.size} fresh=${newAttachments.size} remaining=$available exceeded=$limitExceeded"
            }
            return CloudAddResult(limitExceeded = limitExceeded)
        }
        val normalized = accepted.map { it.filterCloudFile(source) }
        // The session id current at submit time is the one promoteSyncedTicket later compares
        // against.
        val currentSource = SearchStateHolder.state.value.sessionId
        val submitted = cloudSyncHandler.submit(
            source,
            normalized,
            currentSource,
        )
        // Only files the handler returned tickets for are added, so acceptedCount can be lower
        // than accepted.size.
        val ticketed = submitted.map { it.file.copy(transId = it.ticketId) }
        stateFlow.update { state ->
            state.copy(files = state.files + ticketed)
        }
        AppGraph.logger.i(tag = TAG) {
            "cloud picked: source=$source picked=${files.size} fresh=${newAttachments.size} " +
                "accepted=${accepted.size} remaining=$available exceeded=$limitExceeded " +
                "tickets=${ticketed.map { it.transId }}"
        }
        // Called after the state update so the fsId patch finds the newly added files.
        resolveCloudThumbnails(source, ticketed)
        return CloudAddResult(limitExceeded = limitExceeded, acceptedCount = ticketed.size)
    }

    fun onCloudSyncProgress(snapshots: Map<String, PushPayload>) {
        mutableProgress.value = snapshots.mapValues { (_, payload) -> EditStateReducer.toUploadState(payload) }
        // A Success payload that is still present in later snapshots is promoted again on each
        // emission.
        snapshots.values.filter { it.phase == EditCloudSyncPhase.Success }.forEach { payload ->
            promoteSyncedTicket(payload)
        }
    }

    fun retryTicket(ticketId: String) {
        if (ticketId.isBlank()) return
        cloudSyncHandler.retry(ticketId)
    }

    fun removeAttachment(file: CloudFileModel) {
        AppGraph.logger.i(tag = TAG) {
            "attachment removed: transId=${file.transId} fsId=${file.fsId} name=${file.fileName}"
        }
        // Files without a transId skip pending and the handler, and are only taken out of state.
        if (file.transId.isNotBlank()) {
            removePending(file.transId)
            cloudSyncHandler.discard(file.transId)
        }
        removeFromState(file)
    }

    // Matches by ticket when the file has one, otherwise by fsId and path.
    private fun removeFromState(file: CloudFileModel) {
        stateFlow.update { state ->
            val byTransId = file.transId.isNotBlank()
            val filtered = state.files.filter { item ->
                if (byTransId) {
                    item.transId != file.transId
                } else {
                    // An item is kept if either fsId or path differs, so the same path under
                    // another fsId stays.
                    item.fsId != file.fsId || item.filePath != file.filePath
                }
            }
            // Also removes the inline chip keyed by the file's path.
            EditStateReducer.removeChipIfPresent(
                state.copy(files = filtered),
                RichInputUtils.fileKey(file.filePath),
            )
        }
    }

    fun removeAttachmentByTransId(transId: String) {
        // Only the first file with this transId is removed.
        val file = stateFlow.value.files.find { it.transId == transId } ?: return
        removeAttachment(file)
    }

    fun removePendingAttachment(transId: String): CloudFileModel? {
        // Returns null and leaves the file list untouched when the transId is not pending.
        val upload = removePending(transId) ?: return null
        stateFlow.value.files.find { it.transId == transId }?.let { removeFromState(it) }
        return upload
    }

    fun dropFailedUploads(uploadStates: Map<String, EditAttachmentUploadState>) {
        // Each failed file goes through removeAttachment, so its pending entry and ticket are
        // cleared as well.
        val failed = stateFlow.value.files.filter {
            UploadFailures.isFailed(it, uploadStates)
        }
        if (failed.isNotEmpty()) {
            AppGraph.logger.w(tag = TAG) {
                "drop failed before send: ${failed.joinToString(prefix = "[", postfix = "]") { "${it.transId} name=${it.fileName}" }}"
            }
            failed.forEach { removeAttachment(it) }
        }
    }

    fun discardPending() {
        if (pending.isNotEmpty()) {
            AppGraph.logger.i(tag = TAG) {
                "discard pending uploads: transIds=${pending.keys}"
            }
        }
        // Attached files stay in state; only tracking is cleared, and syncPendingCount then writes
        // 0.
        pending.clear()
        cloudSyncHandler.discardAll()
        syncPendingCount()
    }

    fun close() {
        // Only the handler is closed; the snapshot collector started in init keeps running until
        // scope ends.
        cloudSyncHandler.close()
    }

    private fun promoteSyncedTicket(payload: PushPayload) {
        val promotedSource = payload.sessionId
        val currentSource = SearchStateHolder.state.value.sessionId
        // Drops only when both ids are non-blank and differ: submitted s1 with current s2 is
        // dropped, while submitted null is promoted.
        if (!promotedSource.isNullOrBlank() &&
            !currentSource.isNullOrBlank() &&
            promotedSource != currentSource
        ) {
            AppGraph.logger.w(tag = TAG) {
                "sync promote dropped: ticket=${payload.ticketId} submitted=$promotedSource current=$currentSource"
            }
            // Through removeAttachment this discards the ticket too, so a file found here is
            // discarded twice.
            removeAttachmentByTransId(payload.ticketId)
            cloudSyncHandler.discard(payload.ticketId)
            return
        }
        AppGraph.logger.i(tag = TAG) {
            "sync promote: ticket=${payload.ticketId} fsId=${payload.file.fsId} name=${payload.file.fileName}"
        }
        stateFlow.update { state ->
            EditStateReducer.applySyncedTicket(state, payload.ticketId, payload.file)
        }
        cloudSyncHandler.discard(payload.ticketId)
    }

    // At most 12 attachments per composer.
    private fun remainingSlots(): Int =
        (12 - stateFlow.value.files.size).coerceAtLeast(0)

    private fun removePending(transId: String): CloudFileModel? {
        val upload = pending.remove(transId)
        // The count is written only when an entry was actually removed.
        if (upload != null) syncPendingCount()
        return upload
    }

    private fun syncPendingCount() {
        val count = pending.size
        stateFlow.update { state ->
            if (state.pendingAttachmentCount == count) state else state.copy(pendingAttachmentCount = count)
        }
    }

    companion object {
        private const val TAG = "edit-attach"
    }
}
