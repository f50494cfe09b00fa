/*
 * Holds an immutable snapshot of a model selector: a list of model items, a selected id, loading
 * and failure flags and a default think id. Instances come from the plain constructor, from a
 * constructor whose bitmask fills omitted arguments with defaults, or from copying an existing
 * state with some fields replaced. Equality, hashing and the text form all cover the same five
 * fields, so two states are equal exactly when every field matches.
 */
package newhome;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EditModelSelectorUiState {
    public final String defaultThinkId;
    public final List<EditModelItem> models;
    public final String selectedId;
    public final boolean isLoadFailed;
    public final boolean isLoading;

    /**
     * Rejects a null models, selectedId or defaultThinkId through Kotlin's null checks; the list
     * reference is stored as given.
     */
    public EditModelSelectorUiState(List<EditModelItem> models, String selectedId, boolean isLoading, boolean isLoadFailed, String defaultThinkId) {
        Intrinsics.checkNotNullParameter(models, "models");
        Intrinsics.checkNotNullParameter(selectedId, "selectedId");
        Intrinsics.checkNotNullParameter(defaultThinkId, "defaultThinkId");
        this.models = models;
        this.selectedId = selectedId;
        this.isLoading = isLoading;
        this.isLoadFailed = isLoadFailed;
        this.defaultThinkId = defaultThinkId;
    }

    /**
     * Each set value in mask swaps one argument for a default: 1 gives Defaults.defaultModels(), 2
     * an empty selected id, 4 and 8 false flags, 16 an empty default think id. For example mask 6
     * keeps models and isLoadFailed but uses "" and false for selectedId and isLoading. The marker
     * is ignored.
     */
    public EditModelSelectorUiState(List<EditModelItem> models, String selectedId, boolean isLoading, boolean isLoadFailed, String defaultThinkId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Defaults.defaultModels() : models, (mask & 2) != 0 ? "" : selectedId, (mask & 4) != 0 ? false : isLoading, (mask & 8) != 0 ? false : isLoadFailed, (mask & 16) != 0 ? "" : defaultThinkId);
    }

    /**
     * Here a set bit keeps the value already in state instead of the passed argument, so mask 31
     * returns a copy equal to state and mask 0 uses every argument.
     */
    public static EditModelSelectorUiState copy$default(EditModelSelectorUiState state, List<EditModelItem> models, String selectedId, boolean isLoading, boolean isLoadFailed, String defaultThinkId, int mask, Object marker) {
        return state.copy((mask & 1) != 0 ? state.models : models, (mask & 2) != 0 ? state.selectedId : selectedId, (mask & 4) != 0 ? state.isLoading : isLoading, (mask & 8) != 0 ? state.isLoadFailed : isLoadFailed, (mask & 16) != 0 ? state.defaultThinkId : defaultThinkId);
    }

    public final List<EditModelItem> getModels() {
        return this.models;
    }

    public final String getSelectedId() {
        return this.selectedId;
    }

    public final String getDefaultThinkId() {
        return this.defaultThinkId;
    }

    public final boolean getIsLoading() {
        return this.isLoading;
    }

    public final boolean getIsLoadFailed() {
        return this.isLoadFailed;
    }

    /**
     * Returns a new instance and leaves this one unchanged; the constructor repeats the same three
     * null checks.
     */
    public final EditModelSelectorUiState copy(List<EditModelItem> models, String selectedId, boolean isLoading, boolean isLoadFailed, String defaultThinkId) {
        Intrinsics.checkNotNullParameter(models, "models");
        Intrinsics.checkNotNullParameter(selectedId, "selectedId");
        Intrinsics.checkNotNullParameter(defaultThinkId, "defaultThinkId");
        return new EditModelSelectorUiState(models, selectedId, isLoading, isLoadFailed, defaultThinkId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditModelSelectorUiState)) {
            return false;
        }
        EditModelSelectorUiState editModelSelectorUiState = (EditModelSelectorUiState) other;
        if (!Intrinsics.areEqual(this.models, editModelSelectorUiState.models) || !Intrinsics.areEqual(this.selectedId, editModelSelectorUiState.selectedId) || this.isLoading != editModelSelectorUiState.isLoading || this.isLoadFailed != editModelSelectorUiState.isLoadFailed || !Intrinsics.areEqual(this.defaultThinkId, editModelSelectorUiState.defaultThinkId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the five field hashes with multiplier 31, matching the fields equals compares;
        // none can be null, so no null guards are needed.
        return (((((((this.models.hashCode() * 31) + this.selectedId.hashCode()) * 31) + Boolean.hashCode(this.isLoading)) * 31) + Boolean.hashCode(this.isLoadFailed)) * 31) + this.defaultThinkId.hashCode();
    }

    @Override
    public String toString() {
        return "EditModelSelectorUiState(models=" + this.models + ", selectedId=" + this.selectedId + ", isLoading=" + this.isLoading + ", isLoadFailed=" + this.isLoadFailed + ", defaultThinkId=" + this.defaultThinkId + ")";
    }
}
