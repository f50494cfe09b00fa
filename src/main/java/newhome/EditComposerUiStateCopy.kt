package newhome

/**
 * Kotlin's named-argument form of [EditComposerUiState.copy]: every field defaults to its current
 * value, so `state.copy(isSending = true)` changes just that field.
 */
fun EditComposerUiState.copy(
    readableText: String = this.readableText,
    chips: List<EditChip> = this.chips as List<EditChip>,
    pendingCommands: List<Any?> = this.pendingCommands as List<Any?>,
    files: List<CloudFileModel> = this.files as List<CloudFileModel>,
    pendingAttachmentCount: Int = this.pendingAttachmentCount,
    quotes: List<Any?> = this.quotes as List<Any?>,
    skills: List<EditSkill> = this.skills as List<EditSkill>,
    richInputParams: List<RichInputParam> = this.richInputParams as List<RichInputParam>,
    dirRefs: List<Any?> = this.dirRefs as List<Any?>,
    isVoiceMode: Boolean = this.isVoiceMode,
    isPanelVisible: Boolean = this.isPanelVisible,
    isSending: Boolean = this.isSending,
    selectedProject: SelectedProject? = this.selectedProject,
    modelName: String = this.modelName,
    modelDisplayName: String = this.modelDisplayName,
    modelId: String = this.modelId,
    thinkId: String? = this.thinkId,
    replyId: String = this.replyId,
    sessionId: String? = this.sessionId,
    experts: List<Any?> = this.experts as List<Any?>,
    commercialReason: String? = this.commercialReason,
    isShowWorkbench: Boolean = this.isShowWorkbench,
): EditComposerUiState = copy(
    readableText, chips, pendingCommands, files, pendingAttachmentCount, quotes, skills,
    richInputParams, dirRefs, isVoiceMode, isPanelVisible, isSending, selectedProject, modelName,
    modelDisplayName, modelId, thinkId, replyId, sessionId, experts, commercialReason, isShowWorkbench,
)
