/*
 * Converts between the composer UI state and a saved draft. toDraft copies the text, chips,
 * rich-input params, files, quotes, skills and experts into a draft, and applyDraft writes those
 * same seven values back into a copy of the state.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public abstract class DraftMappersKt {
    public static final EditComposerDraft toDraft(EditComposerUiState projectUiState) {
        Intrinsics.checkNotNullParameter(projectUiState, "<this>");
        return new EditComposerDraft(projectUiState.getReadableText(), projectUiState.getChips(), projectUiState.getRichInputParams(), projectUiState.getFiles(), projectUiState.getQuotes(), projectUiState.getSkills(), projectUiState.getExperts());
    }

    public static final EditComposerUiState applyDraft(EditComposerUiState projectUiState, EditComposerDraft draft) {
        Intrinsics.checkNotNullParameter(projectUiState, "<this>");
        Intrinsics.checkNotNullParameter(draft, "draft");
        // The nulls, zeros and falses are placeholders. The mask 3669780 tells copy$default which
        // slots keep the state's current values instead.
        return EditComposerUiState.copy$default(projectUiState, draft.getReadableText(), draft.getChips(), null, draft.getFiles(), 0, draft.getQuotes(), draft.getSkills(), draft.getRichInputParams(), null, false, false, false, null, null, null, null, null, null, null, draft.getExperts(), null, false, 3669780, null);
    }
}
