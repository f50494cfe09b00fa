/*
 * Keeps the edit-preview composer's input state in a single StateFlow and turns UI events into
 * in-place updates, mostly through EditStateReducer and ChipPasteReducer. bind seeds the state
 * once, from a draft or from the matching search session. After that, editor attachment, command
 * acknowledgements, text edits, chip edits and voice events all change it. send checks readiness
 * and sets isSending. It may resolve an attachment in viewModelScope, and may sync that attachment
 * to CFS when enabled. dispatch then either enqueues the payload through bootSequenceRepository or
 * encodes it for onChatSend. preVoiceText is shared by the voice methods so that a cancel can
 * restore the earlier text and a voice send can prefix it.
 */
package cn.evterel.app.feature.edit.preview

import org.koin.mp.KoinPlatform
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.evterel.app.feature.common.inputeditor.ChipRemovalOrigin
import cn.evterel.app.feature.common.inputeditor.Segment
import cn.evterel.app.feature.edit.bootsequence.BootSequenceRepository
import cn.evterel.app.foundation.sse.ControlStreamService

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

import newhome.AppGraph
import newhome.ChipPasteReducer
import newhome.ChipRemoval
import newhome.EditCloudFileApiRepo
import newhome.CloudFileModel
import newhome.EditComposerUiState
import newhome.EditStateReducer
import newhome.EditorCommand
import newhome.PreviewDraft
import newhome.SearchStateHolder
import newhome.SelectedProject
import newhome.ChatPayloadBuilderKt
import newhome.DraftMappersKt
import newhome.copy

/**
 * 编辑预览页输入框的状态机。
 *
 * 持有输入框状态（富文本 chips / readableText / 发送中 / voice），
 * UI 只 render 此 state 并转发事件；编辑动作均为就地 `.update { copy(...) }`。
 */
class EditPreviewComposerVM(
    private val bootSequenceRepository: BootSequenceRepository,
    private val cloudFileApiRepo: EditCloudFileApiRepo,
) : ViewModel() {
    /**
     * Every change goes through update, so each edit is an atomic read-modify-write on the latest
     * state.
     */
    private val _uiState = MutableStateFlow(EditComposerUiState())
    val uiState: StateFlow<EditComposerUiState> = _uiState.asStateFlow()

    /**
     * Holds the readableText captured by onVoiceStart. It is null outside a voice session and is
     * cleared by stop, cancel and takeVoiceSendText.
     */
    private var preVoiceText: String? = null
    /**
     * Makes bind one-shot for the ViewModel's lifetime, so a later call with another session or
     * draft is ignored.
     */
    private var sessionBound = false
    /**
     * Resolved from the Koin root scope at construction. Its channelId is read again on every
     * dispatch.
     */
    private val controlStreamService: ControlStreamService = KoinPlatform.getKoin().scopeRegistry.rootScope
        .get(ControlStreamService::class, null, null)

    /**
     * 仅首次调用生效：用当前会话信息和草稿初始化输入框状态。
     */
    fun bind(
        sessionId: String,
        draft: PreviewDraft?,
    ) {
        if (sessionBound) return
        sessionBound = true

        // Reads a global snapshot. Its projectId is used only when the ids match, and a blank
        // sessionId never matches.
        val sessionState = SearchStateHolder.state.value
        val hasMatchedSession =
            !sessionId.isBlank() && sessionState.sessionId == sessionId

        _uiState.update {
            // A draft's project wins. Otherwise a matched session's projectId is wrapped with an
            // empty name. A blank sessionId is stored as null.
            var newState = it.copy(
                selectedProject = draft?.selectedProject
                    ?: (if (hasMatchedSession) sessionState.projectId else null)?.let { projectId ->
                        SelectedProject(projectId = projectId, name = "")
                    },
                sessionId = if (sessionId.isBlank()) null else sessionId,
            )
            if (draft != null) {
                newState = DraftMappersKt.applyDraft(newState, draft.content)
                newState = newState.copy(
                    modelName = draft.modelName,
                    modelDisplayName = draft.modelDisplayName,
                    modelId = draft.modelId,
                )
                // Chips are rebuilt only when applyDraft produced text, so an empty draft keeps
                // the chips it mapped unchanged.
                if (newState.readableText.isNotEmpty()) {
                    newState = EditStateReducer.rebuildChips(newState, newState.chips)
                }
            }
            newState
        }
    }

    /**
     * Returns a copy with the override text without writing it back to _uiState. A null text
     * returns the current state as is.
     */
    fun stateWithText(text: String?): EditComposerUiState {
        val state = _uiState.value
        return text?.let { state.copy(readableText = it) } ?: state
    }

    fun onEditorAttached() {
        _uiState.update { state ->
            // 有待处理的命令时跳过 rebuildChips
            if (state.pendingCommands.isEmpty()) {
                // An empty text leaves the state untouched. Otherwise the chips are rebuilt
                // against the current text.
                if (state.readableText.isEmpty()) state else EditStateReducer.rebuildChips(state, state.chips)
            } else {
                state
            }
        }
    }

    fun onEditorCommandsApplied(applied: List<EditorCommand>) {
        if (applied.isEmpty()) return
        // Treats pendingCommands as a queue applied in order. For example, with 3 pending and 2
        // applied, only the last one remains.
        _uiState.update { state ->
            state.copy(pendingCommands = state.pendingCommands.drop(applied.size))
        }
    }

    fun onReadableTextChange(readableText: String) {
        _uiState.update { it.copy(readableText = readableText) }
    }

    fun onVoiceStart() {
        // Captured before voice mode so the transcript can later be appended to it or rolled back
        // to it.
        preVoiceText = _uiState.value.readableText
        _uiState.update { it.copy(isVoiceMode = true) }
    }

    fun onVoiceStop() {
        preVoiceText = null
        _uiState.update { it.copy(isVoiceMode = false) }
    }

    /**
     * 语音取消：还原语音前的输入并重建 chips，退出语音模式。
     */
    fun onVoiceCancel() {
        val prefix = preVoiceText
        preVoiceText = null
        _uiState.update {
            // The prefix is null when cancel arrives without a start, so the method only leaves
            // voice mode.
            if (prefix == null) {
                it.copy(isVoiceMode = false)
            } else {
                EditStateReducer
                    .rebuildChips(it.copy(readableText = prefix, isVoiceMode = false), it.chips)
            }
        }
    }

    /** 丢弃空粘贴，其余交由 ChipPasteReducer 处理。 */
    fun onChipsPasted(chips: List<cn.evterel.app.feature.common.inputeditor.Segment>) {
        if (chips.isEmpty()) return
        _uiState.update { ChipPasteReducer.pasteChips(it, chips) }
    }

    /** 跳过程序发起的移除，按 chip 文本移除。 */
    fun onChipRemoved(removal: ChipRemoval) {
        if (removal.origin == ChipRemovalOrigin.Programmatic) return
        // A removal whose data is not a String is dropped without any state change.
        val text = removal.data as? String ?: return
        _uiState.update { EditStateReducer.removeChip(it, text) }
    }

    fun canSend(text: String? = null): Boolean {
        val state = _uiState.value
        // isSending blocks a second send while one is running. Readiness is checked on the
        // override text, not the stored one.
        return !state.isSending && stateWithText(text).isReadyToSend
    }

    /**
     * Joins the prefix saved at voice start with the final transcript, e.g. "hi " + "there" gives
     * "hi there". Without a start the prefix is empty. It also ends voice mode.
     */
    fun takeVoiceSendText(finalText: String): String {
        val prefix = preVoiceText ?: ""
        onVoiceStop()
        return prefix + finalText
    }

    /**
     * @param resolveAttachment 可选：解析附件，返回 [CloudFileModel] 供发送编码；
     *   返回 null 或失败时回退只带 fsid。
     */
    fun send(
        fsid: String,
        text: String?,
        isInProgress: Boolean,
        onChatSend: (String) -> Unit,
        onQueued: () -> Unit,
        onQueueFull: () -> Unit,
        resolveAttachment: (suspend (String) -> CloudFileModel?)? = null,
    ): Boolean {
        // Returns false and leaves the state untouched when sending is not allowed or fsid is
        // blank.
        if (!canSend(text) || fsid.isBlank()) return false

        // The snapshot is taken before isSending is set, so the payload reflects this moment even
        // if the user keeps editing.
        val state = stateWithText(text)
        // Within this class, isSending goes back to false only on the queue-full path in dispatch.
        _uiState.update { it.copy(isSending = true) }

        if (resolveAttachment == null) {
            dispatch(
                state,
                fsid,
                null,
                isInProgress,
                onChatSend,
                onQueued,
                onQueueFull,
            )
        } else {
            // send returns true right away. Dispatch happens later in this coroutine, which is
            // cancelled if the ViewModel is cleared.
            viewModelScope.launch {
                // CancellationException is rethrown so cancellation propagates. Any other failure
                // is logged and becomes null, which falls back to an fsid-only payload.
                val attachment = try {
                    resolveAttachment(fsid)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    AppGraph.logger.w(throwable = e, tag = TAG) { "取媒体附件失败，退回只带 fsid" }
                    null
                }
                AppGraph.logger.i(tag = TAG) { "媒体附件 hasAttachment=${attachment != null}" }
                // The sync is awaited before dispatch, so sending can be delayed by up to the sync
                // timeout.
                if (attachment != null && isSyncAttachmentToCfsEnabled) {
                    syncAttachmentToCfs(attachment.fsId, state.sessionId)
                }
                dispatch(
                    state,
                    fsid,
                    attachment,
                    isInProgress,
                    onChatSend,
                    onQueued,
                    onQueueFull
                )
            }
        }
        return true
    }

    private fun dispatch(
        state: EditComposerUiState,
        fsid: String,
        attachment: CloudFileModel?,
        isInProgress: Boolean,
        onChatSend: (String) -> Unit,
        onQueued: () -> Unit,
        onQueueFull: () -> Unit,
    ) {
        // With an attachment, files is replaced by that single attachment and no id list is
        // passed. Otherwise fsid is the only id sent.
        val payload = if (attachment != null) {
            ChatPayloadBuilderKt.buildPayload(state.copy(files = listOf(attachment)), null, controlStreamService.channelId)
        } else {
            ChatPayloadBuilderKt.buildPayload(state, listOf(fsid), controlStreamService.channelId)
        }

        if (isInProgress) {
            AppGraph.logger.i(tag = TAG) { "preview send enqueue session=${payload.sessionId}" }
            viewModelScope.launch {
                val error = bootSequenceRepository.add(payload)
                // Only error code 1000005 takes the queue-full path. A null result or any other
                // error code is reported through onQueued.
                if (error != null && error.code == 1000005) {
                    _uiState.update { it.copy(isSending = false) }
                    onQueueFull()
                } else {
                    onQueued()
                }
            }
        } else {
            // Builds the message synchronously and hands it to onChatSend. When an attachment was
            // resolved, this runs inside the coroutine.
            val message = ChatPayloadBuilderKt.encodePayload(payload)
            AppGraph.logger.i(tag = TAG) { "preview send chatSend: $message" }
            onChatSend(message)
        }
    }

    /**
     * 同步附件至 CFS
     */
    private suspend fun syncAttachmentToCfs(fsId: Long, sessionId: String?) {
        // Skips the sync when there is no session or the fsId is not positive.
        if (sessionId.isNullOrBlank() || fsId <= 0) {
            AppGraph.logger.w(tag = TAG) { "synctocfs 跳过：sessionId=$sessionId fsId=$fsId" }
            return
        }
        // 超时或失败时为 null
        val failed = try {
            // Waits at most 10_000 ms. withTimeoutOrNull yields null on timeout, so null covers
            // both timeout and exception. The result is only logged and never stops the send.
            withTimeoutOrNull(10_000L) {
                cloudFileApiRepo.syncCloudFilesToCfs(listOf(fsId), sessionId)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppGraph.logger.w(throwable = e, tag = TAG) { "synctocfs 异常，继续发送" }
            null
        }
        AppGraph.logger.i(tag = TAG) {
            "synctocfs 结果 sessionId=$sessionId fsId=$fsId ${
                if (failed == null) {
                    "requestFailedOrTimeout"
                } else {
                    "failed=$failed"
                }
            }"
        }
    }

    companion object {
        private const val TAG = "EditPreviewComposer"

        /** 发送前是否将媒体附件同步到 CFS */
        private var syncAttachmentToCfsEnabled = true
        /**
         * A read-only view of the flag, checked on each send that resolved an attachment.
         */
        val isSyncAttachmentToCfsEnabled get() = syncAttachmentToCfsEnabled
    }
}
