/*
 * Holds the immutable state of a new-folder edit screen: the typed name, an optional error and
 * whether a submit is in progress. Equality is value-based, so states with the same fields compare
 * equal. New states come from copy, which rejects a null name. The mask-taking constructor and
 * copy$default fill omitted arguments from defaults or from the current state.
 */
package newhome;

import cn.evterel.app.feature.edit.business.uistate.EditNewFolderError;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EditNewFolderUiState {
    public final EditNewFolderError error;
    public final boolean isSubmitting;
    public final String name;

    /**
     * name must be non-null; a null error means there is no error to show.
     */
    public EditNewFolderUiState(String str, EditNewFolderError editNewFolderError, boolean z) {
        Intrinsics.checkNotNullParameter(str, "name");
        this.name = str;
        this.error = editNewFolderError;
        this.isSubmitting = z;
    }

    public final String getName() {
        return this.name;
    }

    public final EditNewFolderError getError() {
        return this.error;
    }

    public final boolean isSubmitting() {
        return this.isSubmitting;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditNewFolderUiState)) {
            return false;
        }
        EditNewFolderUiState editNewFolderUiState = (EditNewFolderUiState) obj;
        if (!Intrinsics.areEqual(this.name, editNewFolderUiState.name)) {
            return false;
        }
        // error is compared with ==, so states match only when they hold the same error instance
        // or both hold null.
        if (this.error == editNewFolderUiState.error && this.isSubmitting == editNewFolderUiState.isSubmitting) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Uses the usual 31-multiplier combination, and a null error adds 0. For example, name "a"
        // (hash 97), no error and not submitting gives (97*31 + 0)*31 + 1237 = 94454.
        int hashCode = this.name.hashCode() * 31;
        EditNewFolderError editNewFolderError = this.error;
        return ((hashCode + (editNewFolderError == null ? 0 : editNewFolderError.hashCode())) * 31) + Boolean.hashCode(this.isSubmitting);
    }

    public String toString() {
        return "EditNewFolderUiState(name=" + this.name + ", error=" + this.error + ", isSubmitting=" + this.isSubmitting + ")";
    }

    public EditNewFolderUiState(String str, EditNewFolderError editNewFolderError, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit in i replaces its argument with a default: bit 1 sets name to "", bit 2
        // sets error to null and bit 4 sets isSubmitting to false. For example, i = 7 builds the
        // empty state.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? null : editNewFolderError, (i & 4) != 0 ? false : z);
    }

    public static EditNewFolderUiState copy$default(EditNewFolderUiState editNewFolderUiState, String str, EditNewFolderError editNewFolderError, boolean z, int i, Object obj) {
        // Here a set bit keeps the current field instead; e.g. i = 6 with a new name changes only
        // the name.
        if ((i & 1) != 0) {
            str = editNewFolderUiState.name;
        }
        if ((i & 2) != 0) {
            editNewFolderError = editNewFolderUiState.error;
        }
        if ((i & 4) != 0) {
            z = editNewFolderUiState.isSubmitting;
        }
        return editNewFolderUiState.copy(str, editNewFolderError, z);
    }

    public final EditNewFolderUiState copy(String str, EditNewFolderError editNewFolderError, boolean z) {
        Intrinsics.checkNotNullParameter(str, "name");
        return new EditNewFolderUiState(str, editNewFolderError, z);
    }
}
