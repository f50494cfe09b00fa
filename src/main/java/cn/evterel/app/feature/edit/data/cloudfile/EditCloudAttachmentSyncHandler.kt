/*
 * Tracks cloud attachments as tickets and runs each batch through the ordered list of sync stages
 * configured for its source. Each ticket's latest state lives in one shared map of snapshots,
 * keyed by ticket id and exposed as a StateFlow. submit and retry first register Running snapshots
 * synchronously, then start a coroutine that runs the stages one at a time over the whole batch.
 * After each stage, tickets that advanced go on to the next stage, and the rest get a terminal
 * Rejected or Failed snapshot. discard, discardAll and close only remove snapshots, and a running
 * chain notices this at its next stage boundary.
 */
package cn.evterel.app.feature.edit.data.cloudfile

import co.touchlab.kermit.Severity
import java.util.concurrent.CancellationException
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import newhome.AppGraph
import newhome.CloudFileModel
import newhome.EditCloudFileApiRepo
import newhome.EditCloudSyncStage
import newhome.FileRiskProtocol
import newhome.NotificationItem
import newhome.copy
import newhome.EditCloudSyncTicket as PushPayload
import newhome.refreshTicket
import org.koin.core.annotation.Factory

/**
 * Runs cloud attachments through the sync stages configured for their source.
 *
 * The work of each step lives in the sync stages. This handler owns only ticket lifecycle:
 * registration, sequential stage execution, terminal publishing, retry, discard, and cleanup.
 */
@Factory
class EditCloudAttachmentSyncHandler(
    repo: EditCloudFileApiRepo,
    fileRiskProtocol: FileRiskProtocol,
) {
    /**
     * Stage order matters: a Netdisk file is copied before the risk check, and a stage's index
     * here is what stepIndex records and what retry resumes from. CloudDisk has 3 steps and
     * Netdisk has 4.
     */
    private val stagesBySource: Map<EditCloudFileSource, List<EditCloudSyncStage>> = mapOf(
        EditCloudFileSource.CloudDisk to listOf(
            EditFileRiskStage(fileRiskProtocol),
            EditSyncToCfsStage(repo),
            EditLocalImageMetaStage(repo),
        ),
        EditCloudFileSource.Netdisk to listOf(
            EditNetdiskCopyStage(repo),
            EditFileRiskStage(fileRiskProtocol),
            EditSyncToCfsStage(repo),
            EditCloudFileMetaStage(repo),
        ),
    )

    /**
     * SupervisorJob keeps one chain's failure from cancelling sibling chains. Only close cancels
     * this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Every write goes through update or assignment of a whole new map. update may rerun its
     * lambda under contention, so those lambdas only build maps.
     */
    private val _snapshots = MutableStateFlow<Map<String, PushPayload>>(emptyMap())
    val snapshots: StateFlow<Map<String, PushPayload>> = _snapshots.asStateFlow()

    fun submit(
        source: EditCloudFileSource,
        files: List<CloudFileModel>,
        sessionId: String?,
    ): List<PushPayload> {
        // An empty batch registers nothing and launches no chain.
        if (files.isEmpty()) return emptyList()
        // A blank session id is stored as null, the same as a missing one.
        val normalizedSessionId = sessionId?.takeIf { it.isNotBlank() }
        val items = files.map { file ->
            NotificationItem(
                ticketId = createTicketId(),
                source = source,
                sessionId = normalizedSessionId,
                file = file,
            )
        }
        launchFrom(source, items, startIndex = 0)
        AppGraph.logger.i(tag = TAG) {
            "sync submit: source=$source sessionId=$normalizedSessionId count=${files.size} " +
                items.joinToString(prefix = "[", postfix = "]") {
                    "${it.ticketId} fsId=${it.file.fsId} name=${it.file.fileName}"
                }
        }
        // register has already run synchronously, so these are the Running snapshots unless the
        // chain has moved on or a ticket was discarded in the meantime, which mapNotNull drops.
        return items.mapNotNull { _snapshots.value[it.ticketId] }
    }

    fun retry(ticketId: String) {
        val snapshot = _snapshots.value[ticketId]
        // canRetry is read from the snapshot, so an unknown or discarded ticket is ignored.
        if (snapshot == null || !snapshot.canRetry) {
            AppGraph.logger.w(tag = TAG) {
                "sync retry ignored: ticket=$ticketId phase=${snapshot?.phase} step=${snapshot?.step}"
            }
            return
        }
        AppGraph.logger.i(tag = TAG) {
            "sync retry: ticket=$ticketId resume step=${snapshot.step}(${snapshot.stepIndex}) name=${snapshot.file.fileName}"
        }
        // The chain resumes at the recorded stepIndex. A failure keeps the index of the stage that
        // failed, so with Netdisk a failure at index 2 restarts at EditSyncToCfsStage without
        // copying again.
        launchFrom(
            source = snapshot.source,
            tickets = listOf(
                NotificationItem(
                    ticketId = snapshot.ticketId,
                    source = snapshot.source,
                    sessionId = snapshot.sessionId,
                    file = snapshot.file,
                )
            ),
            startIndex = snapshot.stepIndex,
        )
    }

    fun discard(ticketId: String) {
        if (_snapshots.value.containsKey(ticketId)) {
            AppGraph.logger.d(tag = TAG) { "sync discard: ticket=$ticketId" }
        }
        // Removing the entry is enough to stop the ticket: runChain drops it before the next
        // stage, and publishTerminal will not recreate it.
        _snapshots.update { it - ticketId }
    }

    fun discardAll() {
        AppGraph.logger.d(tag = TAG) { "sync discardAll: tickets=${_snapshots.value.keys}" }
        // Running chains keep the scope alive and stop at their next stage boundary, because every
        // ticket is gone.
        _snapshots.value = emptyMap()
    }

    fun fillPicUrls(picUrlByTicketId: Map<String, String>) {
        if (picUrlByTicketId.isEmpty()) return
        _snapshots.update { current ->
            buildMap(current.size) {
                putAll(current)
                picUrlByTicketId.forEach { (ticketId, picUrl) ->
                    val snapshot = get(ticketId) ?: return@forEach
                    // A URL is filled only when the new one is non-blank and the ticket has none
                    // yet. For example, {t1:"u"} updates t1 only if t1 exists and its picUrl is
                    // blank. Unknown ids are skipped.
                    if (picUrl.isBlank() || snapshot.file.picUrl.isNotBlank()) return@forEach
                    put(
                        ticketId,
                        snapshot.copy(
                            file = snapshot.file.copy(
                                picUrl = picUrl,
                            )
                        )
                    )
                }
            }
        }
    }

    fun close() {
        AppGraph.logger.d(tag = TAG) { "sync close: tickets=${_snapshots.value.keys}" }
        // Cancelling the scope stops chains mid-stage, and the rethrow in advance keeps that from
        // being recorded as Failed.
        scope.cancel()
        _snapshots.value = emptyMap()
    }

    private fun launchFrom(
        source: EditCloudFileSource,
        tickets: List<NotificationItem>,
        startIndex: Int,
    ) {
        // getValue throws for a source that has no entry in stagesBySource.
        val stages = stagesBySource.getValue(source)
        // Registering before launching makes the snapshots visible to the caller before any stage
        // runs. It also overwrites a terminal snapshot on retry.
        register(tickets, stages, startIndex)
        scope.launch {
            runChain(stages, tickets, startIndex)
        }
    }

    private suspend fun runChain(
        stages: List<EditCloudSyncStage>,
        tickets: List<NotificationItem>,
        startIndex: Int,
    ) {
        var active = tickets
        // The tickets run as a batch: each stage is called once with every active ticket, and the
        // next stage waits for all of them.
        for (index in startIndex until stages.size) {
            val stage = stages[index]
            val step = stage.step
            // Tickets discarded meanwhile drop out of the chain.
            active = active.mapNotNull { item ->
                _snapshots.value[item.ticketId]?.let { snapshot -> refreshTicket(item, snapshot) }
            }
            if (active.isEmpty()) {
                AppGraph.logger.i(tag = TAG) { "sync chain stop: all tickets discarded before $step" }
                return
            }
            publishRunning(active, stages, index)
            AppGraph.logger.i(tag = TAG) {
                "sync step start: $step(${index + 1}/${stages.size}) tickets=${active.map { it.ticketId }}"
            }
            // advance returns an empty map if the stage threw, so every ticket then reaches the
            // null branch below.
            val outcomes = advance(stage, active)
            val advancedItems = mutableListOf<NotificationItem>()
            // Example: stage results {A: Advanced, B: Rejected}, with C missing. A continues with
            // the file the stage returned, B ends Rejected, and C ends Failed with no message.
            active.forEach { item ->
                val outcome = outcomes[item.ticketId]
                logStageOutcome(step, item, outcome)
                when (outcome) {
                    is EditCloudFileRiskVerdict.Advanced ->
                        advancedItems += item.copy(file = outcome.file)
                    is EditCloudFileRiskVerdict.Rejected ->
                        publishTerminal(item.ticketId, EditCloudSyncPhase.Rejected, outcome.message)
                    is EditCloudFileRiskVerdict.Failed ->
                        publishTerminal(item.ticketId, EditCloudSyncPhase.Failed, outcome.message)
                    null ->
                        publishTerminal(item.ticketId, EditCloudSyncPhase.Failed, null)
                }
            }
            active = advancedItems
        }
        // Tickets that remain after the last stage are the only ones published as Success.
        active.forEach { item ->
            publishSuccess(item, stages)
        }
    }

    private fun register(
        tickets: List<NotificationItem>,
        stages: List<EditCloudSyncStage>,
        stepIndex: Int,
    ) {
        _snapshots.update { current ->
            buildMap(current.size + tickets.size) {
                putAll(current)
                tickets.forEach { item ->
                    put(item.ticketId, item.runningSnapshot(stages, stepIndex))
                }
            }
        }
    }

    private fun publishRunning(
        tickets: List<NotificationItem>,
        stages: List<EditCloudSyncStage>,
        stepIndex: Int,
    ) {
        _snapshots.update { current ->
            buildMap(current.size + tickets.size) {
                putAll(current)
                tickets.forEach { item ->
                    if (get(item.ticketId) == null) return@forEach
                    put(item.ticketId, item.runningSnapshot(stages, stepIndex))
                }
            }
        }
    }

    private fun publishSuccess(
        item: NotificationItem,
        stages: List<EditCloudSyncStage>,
    ) {
        AppGraph.logger.i(tag = TAG) {
            "sync chain done: ticket=${item.ticketId} fsId=${item.file.fsId} path=${item.file.filePath} name=${item.file.fileName}"
        }
        publishTerminal(
            ticketId = item.ticketId,
            phase = EditCloudSyncPhase.Success,
            message = null,
            file = item.file,
            stepIndex = stages.size,
        )
    }

    private fun publishTerminal(
        ticketId: String,
        phase: EditCloudSyncPhase,
        message: String?,
        file: CloudFileModel? = null,
        stepIndex: Int? = null,
    ) {
        _snapshots.update { current ->
            val snapshot = current[ticketId] ?: return@update current
            current + (ticketId to snapshot.copy(
                file = file ?: snapshot.file,
                phase = phase,
                stepIndex = stepIndex ?: snapshot.stepIndex,
                message = message,
            ))
        }
    }

    private suspend fun advance(
        stage: EditCloudSyncStage,
        tickets: List<NotificationItem>,
    ): Map<String, EditCloudFileRiskVerdict> = try {
        stage.advance(tickets)
    } catch (cause: CancellationException) {
        // Cancellation is rethrown so close can stop the chain; only other exceptions become a
        // failed batch.
        throw cause
    } catch (cause: Exception) {
        AppGraph.logger.w(throwable = cause, tag = TAG) {
            "sync ${stage.step} threw: tickets=${tickets.map { it.ticketId }}"
        }
        emptyMap()
    }

    private fun NotificationItem.runningSnapshot(
        stages: List<EditCloudSyncStage>,
        stepIndex: Int,
    ): PushPayload = PushPayload(
        ticketId = ticketId,
        source = source,
        sessionId = sessionId,
        file = file,
        step = stages[stepIndex].step,
        phase = EditCloudSyncPhase.Running,
        stepIndex = stepIndex,
        stepCount = stages.size,
    )

    private fun logStageOutcome(
        step: EditCloudSyncStep,
        item: NotificationItem,
        outcome: EditCloudFileRiskVerdict?,
    ) {
        // Only an advance is logged at debug level, and then only whether a picUrl is present, not
        // its value. Rejections, failures and missing outcomes are logged as warnings.
        when (outcome) {
            is EditCloudFileRiskVerdict.Advanced ->
                AppGraph.logger.d(tag = TAG) {
                    "sync $step advanced: ticket=${item.ticketId} fsId=${outcome.file.fsId} path=${outcome.file.filePath} picUrl=${!outcome.file.picUrl.isBlank()}"
                }
            is EditCloudFileRiskVerdict.Rejected ->
                AppGraph.logger.w(tag = TAG) {
                    "sync $step rejected: ticket=${item.ticketId} name=${item.file.fileName} message=${outcome.message}"
                }
            is EditCloudFileRiskVerdict.Failed ->
                AppGraph.logger.w(tag = TAG) {
                    "sync $step failed: ticket=${item.ticketId} name=${item.file.fileName} message=${outcome.message}"
                }
            null ->
                AppGraph.logger.w(tag = TAG) {
                    "sync $step missing outcome: ticket=${item.ticketId} name=${item.file.fileName}"
                }
        }
    }

    /**
     * The id is a random Long in base 16. A negative value keeps its minus sign, as in
     * "edit-cloud--ff".
     */
    private fun createTicketId(): String = "edit-cloud-${Random.nextLong().toString(16)}"

    private companion object {
        const val TAG = "edit-attach"
    }
}
