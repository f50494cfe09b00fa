/*
 * Immutable UI state for picking a department within an enterprise. It holds loading and failure
 * flags, the enterprise name, the department options, the chosen department id and whether the
 * choice was confirmed. Changes go through copy or copy$default, which build a new instance rather
 * than mutating this one. The derived checks hasPendingSelection, isDefaultSelected and isIdle
 * read only these fields.
 */
package newhome;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EnterpriseDepartmentPickUiState {
    public final boolean confirmed;
    public final List<DepartmentPickOption> departments;
    public final String enterpriseName;
    public final boolean identityMissing;
    public final boolean loadFailed;
    public final boolean loading;
    /**
     * Null means nothing is selected, and the id 0 is what isDefaultSelected treats as the default
     * department.
     */
    public final Long selectedDepartmentId;

    public EnterpriseDepartmentPickUiState(boolean loading, boolean loadFailed, boolean identityMissing, String enterpriseName, List<DepartmentPickOption> departments, Long selectedDepartmentId, boolean confirmed) {
        // enterpriseName and departments must be non-null, otherwise construction throws before
        // any field is set.
        Intrinsics.checkNotNullParameter(enterpriseName, "enterpriseName");
        Intrinsics.checkNotNullParameter(departments, "departments");
        this.loading = loading;
        this.loadFailed = loadFailed;
        this.identityMissing = identityMissing;
        this.enterpriseName = enterpriseName;
        this.departments = departments;
        this.selectedDepartmentId = selectedDepartmentId;
        this.confirmed = confirmed;
    }

    /**
     * Each mask bit set keeps the value from state instead of the argument. The bits are 1
     * loading, 2 loadFailed, 4 identityMissing, 8 enterpriseName, 16 departments, 32
     * selectedDepartmentId and 64 confirmed. For example, mask 95 keeps everything except
     * selectedDepartmentId, which comes from the argument.
     */
    public static EnterpriseDepartmentPickUiState copy$default(EnterpriseDepartmentPickUiState state, boolean loading, boolean loadFailed, boolean identityMissing, String enterpriseName, List departments, Long selectedDepartmentId, boolean confirmed, int mask, Object marker) {
        return state.copy((mask & 1) != 0 ? state.loading : loading, (mask & 2) != 0 ? state.loadFailed : loadFailed, (mask & 4) != 0 ? state.identityMissing : identityMissing, (mask & 8) != 0 ? state.enterpriseName : enterpriseName, (mask & 16) != 0 ? state.departments : departments, (mask & 32) != 0 ? state.selectedDepartmentId : selectedDepartmentId, (mask & 64) != 0 ? state.confirmed : confirmed);
    }

    public final EnterpriseDepartmentPickUiState copy(boolean loading, boolean loadFailed, boolean identityMissing, String enterpriseName, List<DepartmentPickOption> departments, Long selectedDepartmentId, boolean confirmed) {
        Intrinsics.checkNotNullParameter(enterpriseName, "enterpriseName");
        Intrinsics.checkNotNullParameter(departments, "departments");
        return new EnterpriseDepartmentPickUiState(loading, loadFailed, identityMissing, enterpriseName, departments, selectedDepartmentId, confirmed);
    }

    /**
     * True only when an id is chosen but not yet confirmed. For example, id 7 with confirmed false
     * gives true, and a null id gives false whatever confirmed is.
     */
    public final boolean hasPendingSelection() {
        return this.selectedDepartmentId != null && !this.confirmed;
    }

    public final boolean isConfirmed() {
        return this.confirmed;
    }

    public final List<DepartmentPickOption> getDepartments() {
        return this.departments;
    }

    /**
     * Compares all seven fields; the departments lists are compared by their own equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnterpriseDepartmentPickUiState)) {
            return false;
        }
        EnterpriseDepartmentPickUiState other = (EnterpriseDepartmentPickUiState) obj;
        if (this.loading != other.loading) {
            return false;
        }
        if (this.loadFailed != other.loadFailed) {
            return false;
        }
        if (this.identityMissing != other.identityMissing) {
            return false;
        }
        if (!Intrinsics.areEqual(this.enterpriseName, other.enterpriseName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.departments, other.departments)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedDepartmentId, other.selectedDepartmentId)) {
            return false;
        }
        return this.confirmed == other.confirmed;
    }

    public final String getEnterpriseName() {
        return this.enterpriseName;
    }

    /**
     * True only for a non-null id equal to 0. Null gives false.
     */
    public final boolean isDefaultSelected() {
        Long selected = this.selectedDepartmentId;
        return selected != null && selected.longValue() == 0;
    }

    public final boolean isIdentityMissing() {
        return this.identityMissing;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with the multiplier 31, and a null
        // selectedDepartmentId contributes 0.
        int hashCode = ((((Boolean.hashCode(this.loading) * 31 + Boolean.hashCode(this.loadFailed)) * 31 + Boolean.hashCode(this.identityMissing)) * 31 + this.enterpriseName.hashCode()) * 31 + this.departments.hashCode()) * 31;
        Long selected = this.selectedDepartmentId;
        return (hashCode + (selected == null ? 0 : selected.hashCode())) * 31 + Boolean.hashCode(this.confirmed);
    }

    public final boolean isLoading() {
        return this.loading;
    }

    /**
     * Idle means none of loading, loadFailed or identityMissing is set. For example, loadFailed
     * true alone makes this false.
     */
    public final boolean isIdle() {
        return (this.loading || this.loadFailed || this.identityMissing) ? false : true;
    }

    public final Long getSelectedDepartmentId() {
        return this.selectedDepartmentId;
    }

    @Override
    public String toString() {
        boolean loading = this.loading;
        boolean loadFailed = this.loadFailed;
        boolean identityMissing = this.identityMissing;
        String enterpriseName = this.enterpriseName;
        List departments = this.departments;
        Long selectedDepartmentId = this.selectedDepartmentId;
        boolean confirmed = this.confirmed;
        StringBuilder sb = new StringBuilder("EnterpriseDepartmentPickUiState(loading=");
        sb.append(loading);
        sb.append(", loadFailed=");
        sb.append(loadFailed);
        sb.append(", identityMissing=");
        sb.append(identityMissing);
        sb.append(", enterpriseName=");
        sb.append(enterpriseName);
        sb.append(", departments=");
        sb.append(departments);
        sb.append(", selectedDepartmentId=");
        sb.append(selectedDepartmentId);
        sb.append(", confirmed=");
        sb.append(confirmed);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Default-argument constructor: each set mask bit, using the same bit layout as copy$default,
     * swaps in the default value. The defaults are false, an empty name, an empty list and no
     * selection. Mask 127 therefore gives a fresh state that is not loading and has nothing
     * selected.
     */
    public EnterpriseDepartmentPickUiState(boolean loading, boolean loadFailed, boolean identityMissing, String enterpriseName, List departments, Long selectedDepartmentId, boolean confirmed, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : loading, (mask & 2) != 0 ? false : loadFailed, (mask & 4) != 0 ? false : identityMissing, (mask & 8) != 0 ? "" : enterpriseName, (mask & 16) != 0 ? CollectionsKt.emptyList() : departments, (mask & 32) != 0 ? null : selectedDepartmentId, (mask & 64) != 0 ? false : confirmed);
    }
}
