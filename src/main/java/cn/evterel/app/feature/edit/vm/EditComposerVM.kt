package cn.evterel.app.feature.edit.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.evterel.app.feature.common.channel.leftside.LeftSiderEventChannel
import cn.evterel.app.feature.common.channel.project.ProjectEventChannel
import cn.evterel.app.feature.common.inputeditor.ChipRemovalOrigin
import cn.evterel.app.feature.common.inputeditor.Segment
import cn.evterel.app.feature.common.privilege.VipRemainStore
import cn.evterel.app.feature.common.privilege.VipTier
import cn.evterel.app.feature.edit.bootsequence.BootSequenceRepository
import cn.evterel.app.feature.edit.data.cloudfile.EditCloudAttachmentSyncHandler
import cn.evterel.app.feature.edit.data.cloudfile.EditCloudFileSource
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import newhome.AppGraph
import newhome.AttachmentUploadManager
import newhome.ChipPasteReducer
import newhome.ChipRemoval
import newhome.CloudAddResult
import newhome.AttachmentResult
import newhome.WechatFileContext
import newhome.CloudFileModel
import newhome.ComposerAction
import newhome.ComposerMode
import newhome.ComposerModeStore
import newhome.DirectoryEntry
import newhome.EditCloudFileApiRepo
import newhome.EditComposerUiState
import newhome.EditModelItem
import newhome.EditPart
import newhome.EditRichInsert
import newhome.EditSkill
import newhome.EditStateReducer
import newhome.EditSummonItem
import newhome.ExpertData
import newhome.ExpertSkillResultHandler
import newhome.HomeIntent as LeftSiderEvent
import newhome.ProjectSelectionEvent
import newhome.QuoteItem
import newhome.RichInputUtils
import newhome.SkillOrText
import newhome.SessionAllocation
import newhome.UiAction
import newhome.UploadLandedData
import newhome.UploadState
import newhome.UserSessionProvider
import newhome.VipUtils
import newhome.copy
import org.koin.mp.KoinPlatform

/**
 * The home composer's state machine: text with chips, attachments, quotes, skills, the expert,
 * model and project, the bound session and the commercial tip. [stateFlow] is the working state
 * that reducers and collectors swap atomically; [uiState] is what the screen renders, refreshed by
 * [publishDisplayState]. One-shot UI actions go out through [effects].
 */
class EditComposerVM(
    private val leftSiderEventChannel: LeftSiderEventChannel,
    private val projectEventChannel: ProjectEventChannel,
    private val bootSequenceRepository: BootSequenceRepository,
    cloudSyncHandler: EditCloudAttachmentSyncHandler,
    cloudFileApiRepo: EditCloudFileApiRepo,
    expertSkillRepository: ExpertSkillResultHandler,
) : ViewModel() {
    internal val stateFlow = MutableStateFlow(EditComposerUiState())
    private val displayState = MutableStateFlow(stateFlow.value)
    val uiState: StateFlow<EditComposerUiState> = displayState.asStateFlow()

    private val effectChannel = Channel<UiAction>(Channel.BUFFERED)
    val effects: Flow<UiAction> = effectChannel.receiveAsFlow()

    /** Commercial reason changes, applied one at a time by [ComposerActionCollector]. */
    private val composerActions = MutableSharedFlow<ComposerAction>(extraBufferCapacity = 16)

    internal val accountStore: UserSessionProvider = KoinPlatform.getKoin().get()

    /** The session id handed out by a pre-allocation, replaceable until the user picks another. */
    internal var preAllocatedSessionId: String? = null
    internal var currentSessionId: String? = null

    /** The last chat id seen; a new conversation clears it, so its own chat id (home allocates one) only records. */
    private val lastSessionId = Ref.ObjectRef<String?>()

    /** Bumped whenever a shown commercial tip may have gone stale (tier rise, day change). */
    internal var commercialEventSeq = 0L

    /** Bumped on every session change; a commercial event of an older generation is dropped. */
    internal var commercialGeneration = 0L

    private val attachments = EditComposerAttachmentDelegate(
        scope = viewModelScope,
        cloudSyncHandler = cloudSyncHandler,
        cloudFileApiRepo = cloudFileApiRepo,
        stateFlow = stateFlow,
        emitEffect = EmitEffectReference(this),
    )

    private val restoredSkills = EditRestoredSkillAvailability(
        repository = expertSkillRepository,
        scope = viewModelScope,
        currentAccountUk = { accountStore.currentAccount()?.uk },
    )

    init {
        viewModelScope.launch { stateFlow.collect { publishDisplayState() } }
        viewModelScope.launch { composerActions.collect(ComposerActionCollector(this@EditComposerVM)) }
        viewModelScope.launch { restoredSkills.availability.collect(SkillAvailabilityCollector(this@EditComposerVM)) }
        viewModelScope.launch {
            LeftSiderEmitFilterFlow(leftSiderEventChannel.events).collect(LeftSiderEventCollector(this@EditComposerVM))
        }
        viewModelScope.launch {
            projectEventChannel.events.collect { event -> onProjectEvent(event) }
        }
        viewModelScope.launch {
            SessionAllocation.current().collect(SessionAllocationCollector(this@EditComposerVM))
        }
        viewModelScope.launch {
            // The first id only records; each later switch between sessions resets the composer.
            SessionAllocationMapFlow(SessionAllocation.current())
                .filter { SessionIdNotNullCheck()(it) }
                .collect(SessionIdCollector(lastSessionId, this@EditComposerVM))
        }
        viewModelScope.launch {
            val tier = Ref.ObjectRef<VipTier>()
            tier.element = VipUtils.getVipTier(VipRemainStore.dataState.value)
            VipRemainStore.dataState.collect(VipTierCollector(tier, this@EditComposerVM))
        }
        viewModelScope.launch { midnightTicks().collect(TickCollector(this@EditComposerVM)) }
        bootSequenceRepository.observeSessionChanges(viewModelScope)
    }

    fun publishDisplayState() {
        displayState.value = stateFlow.value
        val expert = stateFlow.value.experts.firstOrNull() as EditSummonItem?
        ComposerModeStore.set(expert?.let { ComposerMode(it.skillId.toString()) })
    }

    fun emitEffect(action: UiAction) {
        effectChannel.trySend(action)
    }

    fun onReadableTextChange(readableText: String) {
        stateFlow.update { it.copy(readableText = readableText) }
    }

    /** Rebuilds the editor's chips from the text unless commands are still waiting to be applied. */
    fun onEditorAttached() {
        stateFlow.update { state ->
            if (state.pendingCommands.isEmpty() && state.readableText.isNotEmpty()) {
                EditStateReducer.rebuildChips(state, state.chips)
            } else {
                state
            }
        }
    }

    /** The editor applied the first [applied] of the queued commands. */
    fun onEditorCommandsApplied(applied: List<EditPart>) {
        if (applied.isEmpty()) return
        stateFlow.update { it.copy(pendingCommands = it.pendingCommands.drop(applied.size)) }
    }

    /** Removals the program made itself are already in state; data is the chip's token id. */
    fun onChipRemoved(removal: ChipRemoval) {
        if (removal.origin == ChipRemovalOrigin.Programmatic) return
        val tokenId = removal.data as? String ?: return
        stateFlow.update { EditStateReducer.removeChip(it, tokenId) }
    }

    fun onChipsPasted(chips: List<Segment>) {
        if (chips.isEmpty()) return
        stateFlow.update { ChipPasteReducer.pasteChips(it, chips) }
    }

    /** A quote from the chat page; the same quote twice is kept once. */
    fun onQuoteAdded(quote: QuoteItem) {
        stateFlow.update { state -> if (quote in state.quotes) state else state.copy(quotes = state.quotes + quote) }
    }

    fun onCloudAttachmentsPicked(source: EditCloudFileSource, files: List<CloudFileModel>): CloudAddResult =
        attachments.addCloudAttachments(source, files)

    /** Local files picked (album, file manager, camera, WeChat): the state keeps what fits. */
    fun onAttachmentsPicked(files: List<CloudFileModel>): AttachmentResult = attachments.addLocalAttachments(files)

    /** A local file's upload landed (it joins as a cloud file), failed (kept until send drops it), or ended. */
    fun onUploadLanded(transId: String, uploadData: UploadLandedData) = attachments.onUploadLanded(transId, uploadData)

    fun onUploadFailed(transId: String) = attachments.onUploadFailed(transId)

    fun onUploadTerminated(transId: String) = attachments.onUploadTerminated(transId)

    /** What the WeChat pick needs: the files held and the conversation (and project) they go to. */
    fun wechatFileContext(): WechatFileContext = stateFlow.value.let { state ->
        WechatFileContext(state.files.size, state.sessionId, state.selectedProject?.projectId, null, state.replyId)
    }

    fun onQuoteRemove(quote: QuoteItem) {
        stateFlow.update { state -> state.copy(quotes = state.quotes.filterNot { it == quote }) }
    }

    fun onFileAttachmentRemove(file: CloudFileModel) {
        attachments.removeAttachment(file)
    }

    /**
     * A phone file whose upload failed goes up again (its failed task leaves the queue, the file is pending once more);
     * any other attachment resumes its sync ticket.
     */
    fun onCloudAttachmentRetry(transId: String) {
        val uploads: AttachmentUploadManager = KoinPlatform.getKoin().get()
        val failed = uploads.find(transId)?.takeIf { it.state is UploadState.Finished.Failed }
        val file = stateFlow.value.files.find { it.transId == transId }
        if (failed == null || file == null) return attachments.retryTicket(transId)
        uploads.remove(transId)
        attachments.removeAttachment(file)
        attachments.addLocalAttachments(listOf(file))
        uploads.enqueue(failed.model)
    }

    fun onDirRefRemove(path: String) {
        stateFlow.update { state ->
            state.copy(dirRefs = state.dirRefs.filterNot { (it as DirectoryEntry).path == path })
        }
    }

    /** Free attachment slots; at most [MAX_ATTACHMENTS] files per message. */
    fun remainAttachmentCount(): Int = (MAX_ATTACHMENTS - stateFlow.value.files.size).coerceAtLeast(0)

    /** The selected skill becomes a chip followed by its prompt; picking one already there does nothing. */
    fun onSkillSelected(item: EditSummonItem) {
        val skill = EditSkill(
            item.skillId.toInt(), item.name, item.scope.orEmpty(),
            (item.defaultPrompt?.firstOrNull() as? String).orEmpty(), false,
            item.displayName, item.avatar, item.darkAvatar,
        )
        stateFlow.update { state ->
            if (state.skills.any { (it as EditSkill).skillId == skill.skillId }) {
                state
            } else {
                EditStateReducer.insertChips(
                    state.copy(skills = state.skills + skill),
                    listOf(RichInputUtils.toChipItem(skill)),
                )
            }
        }
    }

    /** One expert at a time: a new pick replaces the previous one. */
    fun onExpertSelected(item: EditSummonItem) {
        stateFlow.update { it.copy(experts = listOf(item)) }
    }

    fun removeExpert() {
        stateFlow.update { it.copy(experts = emptyList()) }
    }

    fun onModelSelected(item: EditModelItem, thinkId: String?) {
        stateFlow.update {
            it.copy(
                modelName = item.modelName,
                modelDisplayName = item.displayName,
                modelId = item.id,
                thinkId = thinkId,
            )
        }
    }

    fun onPanelOpen() {
        stateFlow.update { it.copy(isPanelVisible = true) }
    }

    fun onPanelDismiss() {
        stateFlow.update { it.copy(isPanelVisible = false) }
    }

    /** Clears what was typed and attached; session, model and project stay. */
    fun clearContentKeepSession() {
        attachments.discardPending()
        stateFlow.update { EditStateReducer.clearAll(it).copy(quotes = emptyList(), experts = emptyList()) }
    }

    /** Text typed before dictation: restored when the dictation is cancelled. */
    private var preVoiceText: String? = null

    fun onVoiceStart() {
        preVoiceText = stateFlow.value.readableText
        stateFlow.update { it.copy(isVoiceMode = true) }
    }

    fun onVoiceStop() {
        preVoiceText = null
        stateFlow.update { it.copy(isVoiceMode = false) }
    }

    /** Leaves voice input and puts back what was typed before it (the editor is rebuilt from it). */
    fun onVoiceCancel() {
        val prefix = preVoiceText
        preVoiceText = null
        stateFlow.update {
            if (prefix == null) it.copy(isVoiceMode = false)
            else EditStateReducer.rebuildChips(it.copy(readableText = prefix, isVoiceMode = false), it.chips)
        }
    }

    /** Leaves voice input when the session changes under it. */
    fun applyVoiceDraft() {
        if (!stateFlow.value.isVoiceMode) return
        stateFlow.update { it.copy(isVoiceMode = false) }
        emitEffect(UiAction.CancelVoice.INSTANCE)
    }

    /** A new session starts with an empty composer and no commercial tip. */
    fun onNewSession() {
        commercialGeneration++
        clearContentKeepSession()
        stateFlow.update { it.copy(commercialReason = null) }
    }

    suspend fun handleLeftSiderEvent(event: LeftSiderEvent) {
        when (event) {
            is LeftSiderEvent.OpenSession -> {
                val sessionId = event.session.sessionId
                if (sessionId == currentSessionId) return
                currentSessionId = sessionId
                preAllocatedSessionId = null
                onNewSession()
                stateFlow.update { it.copy(sessionId = sessionId, isShowWorkbench = false) }
            }
            is LeftSiderEvent.NewConversation -> {
                currentSessionId = null
                preAllocatedSessionId = null
                lastSessionId.element = null
                onNewSession()
                stateFlow.update { it.copy(sessionId = null, replyId = "", isShowWorkbench = true) }
                // A prefilled text (an activity's chat task, a link's text) is put in as the editor's content.
                event.prefillText?.let { text -> stateFlow.update { EditStateReducer.rebuildChips(it.copy(readableText = text), it.chips) } }
                // A used skill or expert (the expert skill detail, a link's action) is picked as if from the summon sheet.
                event.expertSkillUse?.let { use ->
                    use.skills.forEach {
                        if (it is SkillOrText.Skill) onSkillSelected(EditSummonItem(it.skillId.toLong(), it.skillName, it.displayName, "", "", "", emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), null, null, it.scope, false))
                        if (it is SkillOrText.TextItem) stateFlow.update { state -> EditStateReducer.insertChips(state, listOf(EditRichInsert(null, it.text, null))) }
                    }
                    (use.expertSkill as? ExpertData)?.let {
                        onExpertSelected(EditSummonItem(it.id.toLong(), it.name, it.displayName, it.avatar, it.avatar, "", emptyList<Any>(), emptyList<Any>(), it.defaultPrompt, it.creatorUk, null, it.scope, false))
                    }
                }
            }
            // The composer's links (types 124, 125) open its model sheet or project selection.
            is LeftSiderEvent.RequestOpenModelSelector -> emitEffect(UiAction.OpenModelSelector.INSTANCE)
            is LeftSiderEvent.RequestOpenProjectSelection -> emitEffect(UiAction.OpenProjectSelection.INSTANCE)
            else -> Unit
        }
    }

    private fun onProjectEvent(event: Any?) {
        when (event) {
            is ProjectSelectionEvent.SelectedProjectEvent ->
                stateFlow.update { it.copy(selectedProject = event.project) }
            is ProjectSelectionEvent.ClearSelectionEvent ->
                stateFlow.update { it.copy(selectedProject = null) }
            else -> Unit
        }
    }

    /** Entry for a commercial event of the chat page (credits running low, quota used up). */
    fun onCommercialEvent(sessionId: String, reason: String, replyId: String?) {
        val userId = accountStore.accountFlow.value?.userId ?: return
        val normalizedReason = reason.trim()
        if (normalizedReason.isEmpty()) return
        val generation = commercialGeneration
        viewModelScope.launch {
            showCommercialNotice(userId, generation, sessionId, normalizedReason, replyId.orEmpty())
        }
    }

    fun onCommercialDismiss(sessionId: String, reason: String, replyId: String?) {
        if (stateFlow.value.commercialReason == reason.trim()) dismissCommercialTip()
    }

    internal fun recordCommercialEvent(reason: String, sessionId: String, replyId: String) {
        AppGraph.logger.i(tag = "CreditsTip") { "show tip: reason=$reason session=$sessionId reply=$replyId" }
        composerActions.tryEmit(ComposerAction.SetCommercialReason(reason))
    }

    fun dismissCommercialTip() {
        composerActions.tryEmit(ComposerAction.ClearCommercialReason)
    }

    /** Credits changed: a tip about missing credits no longer holds. */
    suspend fun recheckCreditsOnVipRemainChanged() {
        commercialEventSeq++
        if (stateFlow.value.commercialReason in CREDIT_REASONS) dismissCommercialTip()
    }

    override fun onCleared() {
        ComposerModeStore.set(null)
        attachments.close()
        super.onCleared()
    }

    /** Ticks at each local midnight, when daily credits and the daily tip gate turn over. */
    private fun midnightTicks(): Flow<Long> = flow {
        while (true) {
            val now = java.util.Calendar.getInstance()
            val next = (now.clone() as java.util.Calendar).apply {
                add(java.util.Calendar.DAY_OF_YEAR, 1)
                set(java.util.Calendar.HOUR_OF_DAY, 0)
                set(java.util.Calendar.MINUTE, 0)
                set(java.util.Calendar.SECOND, 0)
                set(java.util.Calendar.MILLISECOND, 0)
            }
            delay(next.timeInMillis - now.timeInMillis)
            emit(next.timeInMillis)
        }
    }

    companion object {
        private const val MAX_ATTACHMENTS = 12
        private val CREDIT_REASONS = setOf("insufficient_balance", "guide_points_low_nonvip", "guide_points_low_vip")
    }
}
