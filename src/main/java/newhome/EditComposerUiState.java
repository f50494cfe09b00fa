/*
 * Holds one immutable snapshot of the edit composer: raw text, chips, files, quotes, skills,
 * directory references, mode flags, the selected project, model and reply identifiers, and the
 * session id. A change is made by building a new instance through copy or copy$default, where a
 * bit mask chooses which fields keep their current values. The derived checks hasContent,
 * isReadyToSend and resolveStage are all built on combinedText and hasAttachments. The display
 * helpers replace blank or missing project and model values with fixed fallback labels.
 */
package newhome;

import cn.evterel.app.feature.common.channel.project.model.ProjectSource;
import cn.evterel.app.feature.edit.uistate.EditComposerStage;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * 不可变的编辑输入框 UI 状态
 */
public final class EditComposerUiState {
    public final String readableText;
    /**
     * Chips count as attachments in hasAttachments, and combinedText also passes each chip to
     * RichInputUtils.removeChip.
     */
    public final List chips;
    public final List pendingCommands;
    public final List<CloudFileModel> files;
    /**
     * Any nonzero count makes isReadyToSend false, even when text or attachments are present.
     */
    public final int pendingAttachmentCount;
    public final List quotes;
    public final List<EditSkill> skills;
    public final List richInputParams;
    public final List dirRefs;
    public final boolean isVoiceMode;
    public final boolean isPanelVisible;
    public final boolean isSending;
    public final SelectedProject selectedProject;
    public final String modelName;
    public final String modelDisplayName;
    public final String modelId;
    public final String thinkId;
    public final String replyId;
    public final String sessionId;
    public final List experts;
    public final String commercialReason;
    /**
     * The mask constructor defaults this to true. While it is true, hasNoSession reports no
     * session whatever sessionId holds.
     */
    public final boolean isShowWorkbench;

    /**
     * Rejects null for every field except selectedProject, thinkId, sessionId and
     * commercialReason, which are the only fields allowed to be absent. Lists are stored as the
     * references passed in.
     */
    public EditComposerUiState(String readableText, List chips, List pendingCommands, List files, int pendingAttachmentCount, List quotes, List skills, List richInputParams, List dirRefs, boolean isVoiceMode, boolean isPanelVisible, boolean isSending, SelectedProject selectedProject, String modelName, String modelDisplayName, String modelId, String thinkId, String replyId, String sessionId, List experts, String commercialReason, boolean isShowWorkbench) {
        Intrinsics.checkNotNullParameter(readableText, "readableText");
        Intrinsics.checkNotNullParameter(chips, "chips");
        Intrinsics.checkNotNullParameter(pendingCommands, "pendingCommands");
        Intrinsics.checkNotNullParameter(files, "files");
        Intrinsics.checkNotNullParameter(quotes, "quotes");
        Intrinsics.checkNotNullParameter(skills, "skills");
        Intrinsics.checkNotNullParameter(richInputParams, "richInputParams");
        Intrinsics.checkNotNullParameter(dirRefs, "dirRefs");
        Intrinsics.checkNotNullParameter(modelName, "modelName");
        Intrinsics.checkNotNullParameter(modelDisplayName, "modelDisplayName");
        Intrinsics.checkNotNullParameter(modelId, "modelId");
        Intrinsics.checkNotNullParameter(replyId, "replyId");
        Intrinsics.checkNotNullParameter(experts, "experts");
        this.readableText = readableText;
        this.chips = chips;
        this.pendingCommands = pendingCommands;
        this.files = files;
        this.pendingAttachmentCount = pendingAttachmentCount;
        this.quotes = quotes;
        this.skills = skills;
        this.richInputParams = richInputParams;
        this.dirRefs = dirRefs;
        this.isVoiceMode = isVoiceMode;
        this.isPanelVisible = isPanelVisible;
        this.isSending = isSending;
        this.selectedProject = selectedProject;
        this.modelName = modelName;
        this.modelDisplayName = modelDisplayName;
        this.modelId = modelId;
        this.thinkId = thinkId;
        this.replyId = replyId;
        this.sessionId = sessionId;
        this.experts = experts;
        this.commercialReason = commercialReason;
        this.isShowWorkbench = isShowWorkbench;
    }

    /**
     * The all-defaults state (every mask bit set), for Kotlin's EditComposerUiState().
     */
    public EditComposerUiState() {
        // Calls the mask constructor with mask 4194303, which is 2^22 - 1 and so covers all 22
        // parameters. None of the nulls passed here for non-null fields reaches the checks,
        // because each one is replaced by its default.
        this(null, null, null, null, 0, null, null, null, null, false, false, false, null, null, null, null, null, null, null, null, null, false, 4194303, null);
    }

    /**
     * Default-argument bridge for copy. Bits 1, 2, 4 up to 2097152 follow the parameter order, and
     * a set bit keeps that field's value from state. Example: to change only isSending, set every
     * bit except 2048, which gives mask 4194303 - 2048 = 4192255. The marker argument is ignored.
     */
    public static EditComposerUiState copy$default(EditComposerUiState state, String readableText, List chips, List pendingCommands, List files, int pendingAttachmentCount, List quotes, List skills, List richInputParams, List dirRefs, boolean isVoiceMode, boolean isPanelVisible, boolean isSending, SelectedProject selectedProject, String modelName, String modelDisplayName, String modelId, String thinkId, String replyId, String sessionId, List experts, String commercialReason, boolean isShowWorkbench, int mask, Object marker) {
        return state.copy((mask & 1) != 0 ? state.readableText : readableText, (mask & 2) != 0 ? state.chips : chips, (mask & 4) != 0 ? state.pendingCommands : pendingCommands, (mask & 8) != 0 ? state.files : files, (mask & 16) != 0 ? state.pendingAttachmentCount : pendingAttachmentCount, (mask & 32) != 0 ? state.quotes : quotes, (mask & 64) != 0 ? state.skills : skills, (mask & 128) != 0 ? state.richInputParams : richInputParams, (mask & 256) != 0 ? state.dirRefs : dirRefs, (mask & 512) != 0 ? state.isVoiceMode : isVoiceMode, (mask & 1024) != 0 ? state.isPanelVisible : isPanelVisible, (mask & 2048) != 0 ? state.isSending : isSending, (mask & 4096) != 0 ? state.selectedProject : selectedProject, (mask & 8192) != 0 ? state.modelName : modelName, (mask & 16384) != 0 ? state.modelDisplayName : modelDisplayName, (mask & 32768) != 0 ? state.modelId : modelId, (mask & 65536) != 0 ? state.thinkId : thinkId, (mask & 131072) != 0 ? state.replyId : replyId, (mask & 262144) != 0 ? state.sessionId : sessionId, (mask & 524288) != 0 ? state.experts : experts, (mask & 1048576) != 0 ? state.commercialReason : commercialReason, (mask & 2097152) != 0 ? state.isShowWorkbench : isShowWorkbench);
    }

    /**
     * Runs the same null checks as the constructor and returns a new instance; the receiver is
     * left unchanged.
     */
    public final EditComposerUiState copy(String readableText, List chips, List pendingCommands, List files, int pendingAttachmentCount, List quotes, List skills, List richInputParams, List dirRefs, boolean isVoiceMode, boolean isPanelVisible, boolean isSending, SelectedProject selectedProject, String modelName, String modelDisplayName, String modelId, String thinkId, String replyId, String sessionId, List experts, String commercialReason, boolean isShowWorkbench) {
        Intrinsics.checkNotNullParameter(readableText, "readableText");
        Intrinsics.checkNotNullParameter(chips, "chips");
        Intrinsics.checkNotNullParameter(pendingCommands, "pendingCommands");
        Intrinsics.checkNotNullParameter(files, "files");
        Intrinsics.checkNotNullParameter(quotes, "quotes");
        Intrinsics.checkNotNullParameter(skills, "skills");
        Intrinsics.checkNotNullParameter(richInputParams, "richInputParams");
        Intrinsics.checkNotNullParameter(dirRefs, "dirRefs");
        Intrinsics.checkNotNullParameter(modelName, "modelName");
        Intrinsics.checkNotNullParameter(modelDisplayName, "modelDisplayName");
        Intrinsics.checkNotNullParameter(modelId, "modelId");
        Intrinsics.checkNotNullParameter(replyId, "replyId");
        Intrinsics.checkNotNullParameter(experts, "experts");
        return new EditComposerUiState(readableText, chips, pendingCommands, files, pendingAttachmentCount, quotes, skills, richInputParams, dirRefs, isVoiceMode, isPanelVisible, isSending, selectedProject, modelName, modelDisplayName, modelId, thinkId, replyId, sessionId, experts, commercialReason, isShowWorkbench);
    }

    public final String getReadableText() {
        return this.readableText;
    }

    public final List getChips() {
        return this.chips;
    }

    public final List getPendingCommands() {
        return this.pendingCommands;
    }

    public final List getFiles() {
        return this.files;
    }

    public final int getPendingAttachmentCount() {
        return this.pendingAttachmentCount;
    }

    public final List getQuotes() {
        return this.quotes;
    }

    public final List getSkills() {
        return this.skills;
    }

    public final List getRichInputParams() {
        return this.richInputParams;
    }

    public final List getDirRefs() {
        return this.dirRefs;
    }

    public final boolean isVoiceMode() {
        return this.isVoiceMode;
    }

    public final boolean isPanelVisible() {
        return this.isPanelVisible;
    }

    public final boolean isSending() {
        return this.isSending;
    }

    public final SelectedProject getSelectedProject() {
        return this.selectedProject;
    }

    public final String getModelName() {
        return this.modelName;
    }

    public final String getModelDisplayName() {
        return this.modelDisplayName;
    }

    public final String getModelId() {
        return this.modelId;
    }

    public final String getThinkId() {
        return this.thinkId;
    }

    public final String getReplyId() {
        return this.replyId;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final List getExperts() {
        return this.experts;
    }

    public final String getCommercialReason() {
        return this.commercialReason;
    }

    public final boolean isShowWorkbench() {
        return this.isShowWorkbench;
    }

    /**
     * Same as pendingAttachmentCount == 0 && hasContent(). Example: text "hi" with one pending
     * attachment gives false, and the same text with zero pending gives true.
     */
    public final boolean isReadyToSend() {
        return getPendingAttachmentCount() == 0 && (!StringsKt.isBlank(combinedText()) || hasAttachments());
    }

    /**
     * A null or blank id counts as no session. The method also returns true whenever
     * isShowWorkbench is set, even with an id such as "s1".
     */
    public final boolean hasNoSession() {
        String currentSessionId = getSessionId();
        return currentSessionId == null || StringsKt.isBlank(currentSessionId) || isShowWorkbench();
    }

    /**
     * The checks run in priority order. Voice mode beats any content, and attachments with
     * non-blank text beat attachments alone. Because hasAttachments counts chips, a state whose
     * only extra items are chips resolves to an attachment stage.
     */
    public final EditComposerStage resolveStage() {
        if (isVoiceMode()) {
            return EditComposerStage.Voice;
        }
        if (hasAttachments() && !StringsKt.isBlank(combinedText())) {
            return EditComposerStage.AttachmentWithText;
        }
        if (hasAttachments()) {
            return EditComposerStage.AttachmentOnly;
        }
        if (!StringsKt.isBlank(combinedText())) {
            return EditComposerStage.Text;
        }
        return EditComposerStage.Empty;
    }

    /**
     * Starts from readableText and calls RichInputUtils.removeChip once per chip, in list order,
     * passing each call the result of the previous one. With no chips, readableText is returned as
     * it is.
     */
    public final String combinedText() {
        Iterable chipList = getChips();
        String text = getReadableText();
        Iterator it = chipList.iterator();
        while (it.hasNext()) {
            text = RichInputUtils.removeChip(text, (EditChip) it.next());
        }
        return text;
    }

    /**
     * hasAttachments is evaluated only when the combined text is blank.
     */
    public final boolean hasContent() {
        return !StringsKt.isBlank(combinedText()) || hasAttachments();
    }

    /**
     * One non-empty list among chips, files, skills, quotes and dirRefs is enough.
     * pendingCommands, richInputParams, experts and pendingAttachmentCount are not checked.
     */
    public final boolean hasAttachments() {
        return !getChips().isEmpty() || !getFiles().isEmpty() || !getSkills().isEmpty() || !getQuotes().isEmpty() || !getDirRefs().isEmpty();
    }

    /**
     * Returns null when there is no project, the source is null, or the source is
     * ProjectSource.Unknown, so Unknown is never reported as a code.
     */
    public final Integer getProjectSourceCode() {
        ProjectSource source;
        SelectedProject project = getSelectedProject();
        if (!(project == null || (source = project.getSource()) == null)) {
            if (source == ProjectSource.Unknown) {
                source = null;
            }
            if (source != null) {
                return Integer.valueOf(source.getCode());
            }
        }
        return null;
    }

    /**
     * Returns the selected project's id, not its name. The result is null when no project is
     * selected or the id is null or blank.
     */
    public final String getProjectName() {
        String projectId;
        SelectedProject project = getSelectedProject();
        if (project == null || (projectId = project.getProjectId()) == null || StringsKt.isBlank(projectId)) {
            return null;
        }
        return projectId;
    }

    /**
     * Uses the project's name when it is non-null and non-blank, and otherwise a fixed placeholder
     * label, so the result is never null.
     */
    public final String getProjectNameOrDefault() {
        String str;
        String name;
        SelectedProject project = getSelectedProject();
        if (project == null || (name = project.getName()) == null) {
            str = null;
        } else {
            if (StringsKt.isBlank(name)) {
                name = null;
            }
            str = name;
        }
        return str == null ? "\u9009\u62e9\u9879\u76ee" : str;
    }

    /**
     * The constructor null check means modelDisplayName cannot be null, so only a blank value such
     * as "" or "  " falls back to "Auto".
     */
    public final String getDisplayModelName() {
        String displayName = getModelDisplayName();
        if (StringsKt.isBlank(displayName)) {
            displayName = null;
        }
        return displayName == null ? "Auto" : displayName;
    }

    @Override
    public String toString() {
        return "EditComposerUiState(readableText=" + getReadableText() + ", chips=" + getChips() + ", pendingCommands=" + getPendingCommands() + ", files=" + getFiles() + ", pendingAttachmentCount=" + getPendingAttachmentCount() + ", quotes=" + getQuotes() + ", skills=" + getSkills() + ", richInputParams=" + getRichInputParams() + ", dirRefs=" + getDirRefs() + ", isVoiceMode=" + isVoiceMode() + ", isPanelVisible=" + isPanelVisible() + ", isSending=" + isSending() + ", selectedProject=" + getSelectedProject() + ", modelName=" + getModelName() + ", modelDisplayName=" + getModelDisplayName() + ", modelId=" + getModelId() + ", thinkId=" + getThinkId() + ", replyId=" + getReplyId() + ", sessionId=" + getSessionId() + ", experts=" + getExperts() + ", commercialReason=" + getCommercialReason() + ", isShowWorkbench=" + isShowWorkbench() + ')';
    }

    /**
     * Each set bit replaces its argument with a default: "" for readableText, modelId and replyId;
     * "Auto" for both model names; an empty list for every list; 0 for the count; false for the
     * three mode flags; null for the four nullable fields; and true for isShowWorkbench. Example:
     * mask 1 turns readableText into "", and every other argument must still pass the null checks.
     */
    public EditComposerUiState(String readableText, List chips, List pendingCommands, List files, int pendingAttachmentCount, List quotes, List skills, List richInputParams, List dirRefs, boolean isVoiceMode, boolean isPanelVisible, boolean isSending, SelectedProject selectedProject, String modelName, String modelDisplayName, String modelId, String thinkId, String replyId, String sessionId, List experts, String commercialReason, boolean isShowWorkbench, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : readableText, (mask & 2) != 0 ? CollectionsKt.emptyList() : chips, (mask & 4) != 0 ? CollectionsKt.emptyList() : pendingCommands, (mask & 8) != 0 ? CollectionsKt.emptyList() : files, (mask & 16) != 0 ? 0 : pendingAttachmentCount, (mask & 32) != 0 ? CollectionsKt.emptyList() : quotes, (mask & 64) != 0 ? CollectionsKt.emptyList() : skills, (mask & 128) != 0 ? CollectionsKt.emptyList() : richInputParams, (mask & 256) != 0 ? CollectionsKt.emptyList() : dirRefs, (mask & 512) != 0 ? false : isVoiceMode, (mask & 1024) != 0 ? false : isPanelVisible, (mask & 2048) != 0 ? false : isSending, (mask & 4096) != 0 ? null : selectedProject, (mask & 8192) != 0 ? "Auto" : modelName, (mask & 16384) != 0 ? "Auto" : modelDisplayName, (mask & 32768) != 0 ? "" : modelId, (mask & 65536) != 0 ? null : thinkId, (mask & 131072) != 0 ? "" : replyId, (mask & 262144) != 0 ? null : sessionId, (mask & 524288) != 0 ? CollectionsKt.emptyList() : experts, (mask & 1048576) != 0 ? null : commercialReason, (mask & 2097152) != 0 ? true : isShowWorkbench);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditComposerUiState)) {
            return false;
        }
        EditComposerUiState other = (EditComposerUiState) obj;
        // Compares every field in declaration order. Reference fields use Intrinsics.areEqual,
        // which accepts nulls, and the int and boolean fields use ==.
        return Intrinsics.areEqual(getReadableText(), other.getReadableText()) && Intrinsics.areEqual(getChips(), other.getChips()) && Intrinsics.areEqual(getPendingCommands(), other.getPendingCommands()) && Intrinsics.areEqual(getFiles(), other.getFiles()) && getPendingAttachmentCount() == other.getPendingAttachmentCount() && Intrinsics.areEqual(getQuotes(), other.getQuotes()) && Intrinsics.areEqual(getSkills(), other.getSkills()) && Intrinsics.areEqual(getRichInputParams(), other.getRichInputParams()) && Intrinsics.areEqual(getDirRefs(), other.getDirRefs()) && isVoiceMode() == other.isVoiceMode() && isPanelVisible() == other.isPanelVisible() && isSending() == other.isSending() && Intrinsics.areEqual(getSelectedProject(), other.getSelectedProject()) && Intrinsics.areEqual(getModelName(), other.getModelName()) && Intrinsics.areEqual(getModelDisplayName(), other.getModelDisplayName()) && Intrinsics.areEqual(getModelId(), other.getModelId()) && Intrinsics.areEqual(getThinkId(), other.getThinkId()) && Intrinsics.areEqual(getReplyId(), other.getReplyId()) && Intrinsics.areEqual(getSessionId(), other.getSessionId()) && Intrinsics.areEqual(getExperts(), other.getExperts()) && Intrinsics.areEqual(getCommercialReason(), other.getCommercialReason()) && isShowWorkbench() == other.isShowWorkbench();
    }

    @Override
    public int hashCode() {
        // Folds the same fields that equals compares, in the same order, with multiplier 31, so
        // equal states always give equal hashes.
        int hashCode = (((((((((((getReadableText().hashCode() * 31 + getChips().hashCode()) * 31 + getPendingCommands().hashCode()) * 31 + getFiles().hashCode()) * 31 + Integer.hashCode(getPendingAttachmentCount())) * 31 + getQuotes().hashCode()) * 31 + getSkills().hashCode()) * 31 + getRichInputParams().hashCode()) * 31 + getDirRefs().hashCode()) * 31 + Boolean.hashCode(isVoiceMode())) * 31 + Boolean.hashCode(isPanelVisible())) * 31 + Boolean.hashCode(isSending())) * 31;
        // Each of the four nullable fields adds 0 when it is null instead of calling hashCode on
        // it.
        SelectedProject project = getSelectedProject();
        int hashCode2 = (((((((hashCode + (project == null ? 0 : project.hashCode())) * 31) + getModelName().hashCode()) * 31) + getModelDisplayName().hashCode()) * 31) + getModelId().hashCode()) * 31;
        String currentThinkId = getThinkId();
        int hashCode3 = ((hashCode2 + (currentThinkId == null ? 0 : currentThinkId.hashCode())) * 31) + getReplyId().hashCode();
        String currentSessionId = getSessionId();
        int hashCode4 = ((((hashCode3 * 31) + (currentSessionId == null ? 0 : currentSessionId.hashCode())) * 31) + getExperts().hashCode()) * 31;
        String reason = getCommercialReason();
        return ((hashCode4 + (reason != null ? reason.hashCode() : 0)) * 31) + Boolean.hashCode(isShowWorkbench());
    }
}
