/*
 * Holds one immutable snapshot of a department-name sheet: whether it shows, create or rename
 * mode, the department and name being renamed, the typed input, the saving, error and length-toast
 * messages, and the outcome with any created department id and list. A change is made by building
 * a new instance, usually through copy$default, which keeps every field whose mask bit is set and
 * takes the argument for the rest. equals and hashCode cover all thirteen fields, so two snapshots
 * with the same contents compare equal. getInputCountText derives the counter text from the input.
 */
package newhome;

import cn.evterel.app.feature.enterprise.ui.DepartmentNameSheetMode;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every field is final, so a held reference never changes; mode, originalName, input and
 * submittedName are never null, while error, lengthToast, createdDepartmentId and
 * createdDepartments may be.
 */
public final class DepartmentNameUiState {
    public final DepartmentNameSheetMode mode;
    public final String input;
    public final String submittedName;
    public final String lengthToast;
    public final boolean nameChanged;

    /**
     * Throws as soon as mode, originalName, input or submittedName is null; the other references
     * are stored as given, and the list is kept as the same object, not copied.
     */
    public DepartmentNameUiState(boolean visible, DepartmentNameSheetMode mode, long renameDepartmentId, String originalName, String input, boolean saving, String error, String lengthToast, boolean succeeded, Long createdDepartmentId, List createdDepartments, boolean nameChanged, String submittedName) {
        super();
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(originalName, "originalName");
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(submittedName, "submittedName");
        this.visible = visible;
        this.mode = mode;
        this.renameDepartmentId = renameDepartmentId;
        this.originalName = originalName;
        this.input = input;
        this.saving = saving;
        this.error = error;
        this.lengthToast = lengthToast;
        this.succeeded = succeeded;
        this.createdDepartmentId = createdDepartmentId;
        this.createdDepartments = createdDepartments;
        this.nameChanged = nameChanged;
        this.submittedName = submittedName;
    }

    /**
     * Defaulting constructor. Bit n of mask stands for parameter n in declaration order, and a
     * set bit replaces the argument with its default: 0x1 visible false, 0x2 mode CREATE, 0x4 id
     * 0L, 0x8 and 0x10 names "", and so on to 0x1000 submittedName "". For example, mask 0x1FFF
     * gives a hidden CREATE sheet with empty strings and null optionals.
     */
    public DepartmentNameUiState(boolean visible, DepartmentNameSheetMode mode, long renameDepartmentId, String originalName, String input, boolean saving, String error, String lengthToast, boolean succeeded, Long createdDepartmentId, List createdDepartments, boolean nameChanged, String submittedName, int mask, DefaultConstructorMarker constructor_marker) {
        // Only bits 0x1 through 0x1000 are read, higher bits change nothing, and the marker
        // argument is not used; with mask 0x2 any mode argument still becomes CREATE.
        this((mask & 0x1) != 0 ? false : visible, (mask & 0x2) != 0 ? DepartmentNameSheetMode.CREATE : mode, (mask & 0x4) != 0 ? 0L : renameDepartmentId, (mask & 0x8) != 0 ? "" : originalName, (mask & 0x10) != 0 ? "" : input, (mask & 0x20) != 0 ? false : saving, (mask & 0x40) != 0 ? null : error, (mask & 0x80) != 0 ? null : lengthToast, (mask & 0x100) != 0 ? false : succeeded, (mask & 0x200) != 0 ? null : createdDepartmentId, (mask & 0x400) != 0 ? null : createdDepartments, (mask & 0x800) != 0 ? false : nameChanged, (mask & 0x1000) != 0 ? "" : submittedName);
    }

    /**
     * Reads nothing from the receiver, so every argument must be supplied; it runs the same null
     * checks as the constructor and returns a new instance.
     */
    public final DepartmentNameUiState copy(boolean visible, DepartmentNameSheetMode departmentNameSheetMode, long renameDepartmentId, String originalName, String input, boolean saving, String error, String lengthToast, boolean succeeded, Long createdDepartmentId, List createdDepartments, boolean nameChanged, String submittedName) {
        Intrinsics.checkNotNullParameter(departmentNameSheetMode, "mode");
        Intrinsics.checkNotNullParameter(originalName, "originalName");
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(submittedName, "submittedName");
        return new DepartmentNameUiState(visible, departmentNameSheetMode, renameDepartmentId, originalName, input, saving, error, lengthToast, succeeded, createdDepartmentId, createdDepartments, nameChanged, submittedName);
    }

    /**
     * Here a set bit keeps the current value from state, the reverse of the defaulting constructor
     * where a set bit picks the default. For example mask 0x1FEF (all thirteen bits except 0x10)
     * with input "abc" returns a copy that differs only in input, while mask 0 takes every
     * argument as passed. The trailing obj argument is ignored, and state must not be null.
     */
    public static DepartmentNameUiState copy$default(DepartmentNameUiState state, boolean visible, DepartmentNameSheetMode departmentNameSheetMode, long renameDepartmentId, String originalName, String input, boolean saving, String error, String lengthToast, boolean succeeded, Long createdDepartmentId, List createdDepartments, boolean nameChanged, String submittedName, int mask, Object obj) {
        return state.copy((mask & 1) != 0 ? state.visible : visible, (mask & 2) != 0 ? state.mode : departmentNameSheetMode, (mask & 4) != 0 ? state.renameDepartmentId : renameDepartmentId, (mask & 8) != 0 ? state.originalName : originalName, (mask & 16) != 0 ? state.input : input, (mask & 32) != 0 ? state.saving : saving, (mask & 64) != 0 ? state.error : error, (mask & 128) != 0 ? state.lengthToast : lengthToast, (mask & 256) != 0 ? state.succeeded : succeeded, (mask & 512) != 0 ? state.createdDepartmentId : createdDepartmentId, (mask & 1024) != 0 ? state.createdDepartments : createdDepartments, (mask & 2048) != 0 ? state.nameChanged : nameChanged, (mask & 4096) != 0 ? state.submittedName : submittedName);
    }

    /**
     * Counts the UTF-16 chars of input against the fixed limit 10, so a four-character input gives
     * "4/10"; nothing here caps the input, and a twelve-character one gives "12/10".
     */
    public final String getInputCountText() {
        return this.input.length() + "/" + 10;
    }

    public final Long getCreatedDepartmentId() {
        return this.createdDepartmentId;
    }

    public final List<EnterpriseDepartmentDto> getCreatedDepartments() {
        return this.createdDepartments;
    }

    /**
     * Compares all thirteen fields: primitives and the mode enum with !=, references with the
     * null-safe areEqual, so createdDepartments is compared through List.equals element by
     * element.
     */
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof DepartmentNameUiState)) return false;
        if (this.visible != ((DepartmentNameUiState) object).visible) return false;
        if (this.mode != ((DepartmentNameUiState) object).mode) return false;
        if (this.renameDepartmentId != ((DepartmentNameUiState) object).renameDepartmentId) return false;
        if (!Intrinsics.areEqual(this.originalName, ((DepartmentNameUiState) object).originalName)) return false;
        if (!Intrinsics.areEqual(this.input, ((DepartmentNameUiState) object).input)) return false;
        if (this.saving != ((DepartmentNameUiState) object).saving) return false;
        if (!Intrinsics.areEqual(this.error, ((DepartmentNameUiState) object).error)) return false;
        if (!Intrinsics.areEqual(this.lengthToast, ((DepartmentNameUiState) object).lengthToast)) return false;
        if (this.succeeded != ((DepartmentNameUiState) object).succeeded) return false;
        if (!Intrinsics.areEqual(this.createdDepartmentId, ((DepartmentNameUiState) object).createdDepartmentId)) return false;
        if (!Intrinsics.areEqual(this.createdDepartments, ((DepartmentNameUiState) object).createdDepartments)) return false;
        if (this.nameChanged != ((DepartmentNameUiState) object).nameChanged) return false;
        if (!Intrinsics.areEqual(this.submittedName, ((DepartmentNameUiState) object).submittedName)) return false;
        return true;
    }

    public final String getError() {
        return this.error;
    }

    public final String getInput() {
        return this.input;
    }

    public final String getLengthToast() {
        return this.lengthToast;
    }

    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31; each nullable field adds 0
        // when null, which keeps the hash consistent with equals.
        int result = ((((((((((Boolean.hashCode(this.visible) * 31) + this.mode.hashCode()) * 31) + Long.hashCode(this.renameDepartmentId)) * 31) + this.originalName.hashCode()) * 31) + this.input.hashCode()) * 31) + Boolean.hashCode(this.saving)) * 31;
        String error = this.error;
        int n = (result + (error == null ? 0 : error.hashCode())) * 31;
        String lengthToast = this.lengthToast;
        int result2 = (((n + (lengthToast == null ? 0 : lengthToast.hashCode())) * 31) + Boolean.hashCode(this.succeeded)) * 31;
        Long createdId = this.createdDepartmentId;
        int result3 = (result2 + (createdId == null ? 0 : createdId.hashCode())) * 31;
        List createdDepartments = this.createdDepartments;
        int n2 = (result3 + (createdDepartments == null ? 0 : createdDepartments.hashCode())) * 31;
        return ((n2 + Boolean.hashCode(this.nameChanged)) * 31) + this.submittedName.hashCode();
    }

    public final DepartmentNameSheetMode getMode() {
        return this.mode;
    }

    public final String getOriginalName() {
        return this.originalName;
    }

    public final long getRenameDepartmentId() {
        return this.renameDepartmentId;
    }

    public final boolean isSaving() {
        return this.saving;
    }

    public final String getSubmittedName() {
        return this.submittedName;
    }

    public final boolean isSucceeded() {
        return this.succeeded;
    }

    public final boolean isNameChanged() {
        return this.nameChanged;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    /**
     * Prints every field in declaration order, with null fields shown as null.
     */
    public String toString() {
        boolean visible = this.visible;
        DepartmentNameSheetMode mode = this.mode;
        long rename_department_id = this.renameDepartmentId;
        String originalName = this.originalName;
        String input = this.input;
        boolean saving = this.saving;
        String error = this.error;
        String lengthToast = this.lengthToast;
        boolean succeeded = this.succeeded;
        Long createdId = this.createdDepartmentId;
        List createdDepartments = this.createdDepartments;
        boolean nameChanged = this.nameChanged;
        String submittedName = this.submittedName;
        return "EnterpriseDepartmentNameUiState(visible=" + visible + ", mode=" + mode + ", renameDepartmentId=" + rename_department_id + ", originalName=" + originalName + ", input=" + input + ", saving=" + saving + ", error=" + error + ", lengthToast=" + lengthToast + ", succeeded=" + succeeded + ", createdDepartmentId=" + createdId + ", createdDepartments=" + createdDepartments + ", nameChanged=" + nameChanged + ", submittedName=" + submittedName + ")";
    }

    /**
     * Read through isVisible; the defaulting constructor sets it to false when bit 0x1 is set.
     */
    public final boolean visible;
    /**
     * Starts at 0L whenever the defaulting constructor sets bit 0x4.
     */
    public final long renameDepartmentId;
    public final String originalName;
    public final boolean saving;
    public final String error;
    /**
     * Read through isSucceeded; false by default, and compared and hashed like the other flags.
     */
    public final boolean succeeded;
    /**
     * Null unless set explicitly; bit 0x200 of the defaulting constructor leaves it null.
     */
    public final Long createdDepartmentId;
    /**
     * Declared as a list of EnterpriseDepartmentDto, but the constructors accept a raw List, so
     * element types are not checked when it is stored.
     */
    public final List<EnterpriseDepartmentDto> createdDepartments;
}
