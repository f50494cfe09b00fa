package newhome

import cn.evterel.app.feature.enterprise.ui.DepartmentNameSheetMode

// Kotlin's named-argument forms of the decompiled enterprise UI states: the constructors take the
// defaults the Java defaulting constructors give, and copy keeps every field not named.

fun DepartmentNameUiState(
    visible: Boolean = false,
    mode: DepartmentNameSheetMode = DepartmentNameSheetMode.CREATE,
    renameDepartmentId: Long = 0L,
    originalName: String = "",
    input: String = "",
): DepartmentNameUiState =
    DepartmentNameUiState(visible, mode, renameDepartmentId, originalName, input, false, null, null, false, null, null, false, "")

fun DepartmentNameUiState.copy(
    input: String = this.input,
    saving: Boolean = this.saving,
    error: String? = this.error,
    lengthToast: String? = this.lengthToast,
    succeeded: Boolean = this.succeeded,
    createdDepartmentId: Long? = this.createdDepartmentId,
    createdDepartments: List<EnterpriseDepartmentDto>? = this.createdDepartments as List<EnterpriseDepartmentDto>?,
    nameChanged: Boolean = this.nameChanged,
    submittedName: String = this.submittedName,
): DepartmentNameUiState = copy(
    visible, mode, renameDepartmentId, originalName, input, saving, error, lengthToast, succeeded,
    createdDepartmentId, createdDepartments, nameChanged, submittedName,
)

fun EnterpriseDepartmentPickUiState(loading: Boolean): EnterpriseDepartmentPickUiState =
    EnterpriseDepartmentPickUiState(loading, false, false, "", emptyList<DepartmentPickOption>(), null, false)

fun EnterpriseDepartmentPickUiState.copy(
    loading: Boolean = this.loading,
    loadFailed: Boolean = this.loadFailed,
    identityMissing: Boolean = this.identityMissing,
    enterpriseName: String = this.enterpriseName,
    departments: List<DepartmentPickOption> = this.departments,
    selectedDepartmentId: Long? = this.selectedDepartmentId,
    confirmed: Boolean = this.confirmed,
): EnterpriseDepartmentPickUiState =
    copy(loading, loadFailed, identityMissing, enterpriseName, departments, selectedDepartmentId, confirmed)

fun EnterpriseMemberRemoveUiState(): EnterpriseMemberRemoveUiState = EnterpriseMemberRemoveUiState(false, false, false, null)

fun EnterpriseMemberRemoveUiState.copy(
    confirmVisible: Boolean = this.confirmVisible,
    submitting: Boolean = this.submitting,
    removed: Boolean = this.removed,
    toast: String? = this.toast,
): EnterpriseMemberRemoveUiState = copy(confirmVisible, submitting, removed, toast)

fun EnterpriseMemberTransferTargetUiState(loading: Boolean): EnterpriseMemberTransferTargetUiState =
    EnterpriseMemberTransferTargetUiState(loading, false, false, emptyList<TransferTarget>(), null, false, false, null)

@Suppress("UNCHECKED_CAST")
fun EnterpriseMemberTransferTargetUiState.copy(
    loading: Boolean = this.loading,
    loadFailed: Boolean = this.loadFailed,
    identityMissing: Boolean = this.identityMissing,
    targets: List<TransferTarget> = this.targets as List<TransferTarget>,
    selectedDepartmentId: Long? = this.selectedDepartmentId,
    submitting: Boolean = this.submitting,
    succeeded: Boolean = this.succeeded,
    toast: String? = this.toast,
): EnterpriseMemberTransferTargetUiState =
    copy(loading, loadFailed, identityMissing, targets, selectedDepartmentId, submitting, succeeded, toast)
