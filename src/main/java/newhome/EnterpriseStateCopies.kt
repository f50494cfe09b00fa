/*
 * Supplies default constructors and named-argument copy functions for the enterprise UI states:
 * the department name sheet, department pick, member remove, transfer target, enterprise info and
 * invite sheet. Each forwards to the state's full positional constructor or copy, so argument
 * order must match the declaration. Fields a copy does not name, such as the name sheet's visible
 * and mode, always keep the receiver's values.
 */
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

/**
 * Only the input and result fields can be named. visible, mode, renameDepartmentId and
 * originalName always carry over, so switching between create and rename needs the constructor.
 */
fun DepartmentNameUiState.copy(
    input: String = this.input,
    saving: Boolean = this.saving,
    error: String? = this.error,
    lengthToast: String? = this.lengthToast,
    succeeded: Boolean = this.succeeded,
    createdDepartmentId: Long? = this.createdDepartmentId,
    createdDepartments: List<EnterpriseDepartmentDto>? = this.createdDepartments,
    nameChanged: Boolean = this.nameChanged,
    submittedName: String = this.submittedName,
): DepartmentNameUiState = copy(
    visible, mode, renameDepartmentId, originalName, input, saving, error, lengthToast, succeeded,
    createdDepartmentId, createdDepartments, nameChanged, submittedName,
)

/**
 * Only the loading flag is given. The rest start as not failed, no enterprise name, no options, no
 * selection and not confirmed.
 */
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

/**
 * Starts with the confirmation hidden, nothing submitting, not removed and no toast.
 */
fun EnterpriseMemberRemoveUiState(): EnterpriseMemberRemoveUiState = EnterpriseMemberRemoveUiState(false, false, false, null)

fun EnterpriseMemberRemoveUiState.copy(
    confirmVisible: Boolean = this.confirmVisible,
    submitting: Boolean = this.submitting,
    removed: Boolean = this.removed,
    toast: String? = this.toast,
): EnterpriseMemberRemoveUiState = copy(confirmVisible, submitting, removed, toast)

/**
 * Only loading is given; the target list starts empty with no department selected.
 */
fun EnterpriseMemberTransferTargetUiState(loading: Boolean): EnterpriseMemberTransferTargetUiState =
    EnterpriseMemberTransferTargetUiState(loading, false, false, emptyList<TransferTarget>(), null, false, false, null)

/**
 * The suppression covers the cast of the stored targets to List<TransferTarget>.
 */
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

/**
 * Everything but loading starts zero, empty or null. In the info copy below, an unchanged
 * planExpireAt keeps the stored planExpired. A new value is expired only when it is at least 1 and
 * earlier than now in seconds. For example, with now at 200, 100 gives expired, 0 gives not
 * expired and 300 gives not expired.
 */
fun EnterpriseInfoUiState(loading: Boolean): EnterpriseInfoUiState =
    EnterpriseInfoUiState(loading, false, false, false, "", "", 0, "", 0L, false, 0, 0, null, null)

/** The info VM's name for the name being edited. */
val EnterpriseInfoUiState.nameEditing: EditingName? get() = editingName

/**
 * The info VM's names: loadError is loadFailed, superAdminName the super admin's account,
 * identityName the user's role (1 super admin; a true [isSuperAdmin] makes it 1), planExpireAt
 * the plan's end time in epoch seconds (the plan counts as expired once it has passed), seatRemaining seatLeft.
 */
fun EnterpriseInfoUiState.copy(
    loading: Boolean = this.loading,
    loadError: Boolean = this.loadFailed,
    identityMissing: Boolean = this.identityMissing,
    networkUnavailable: Boolean = this.networkUnavailable,
    entName: String = this.entName,
    superAdminName: String = this.superAdminAccount,
    identityName: Int = this.role,
    planName: String = this.planName,
    planExpireAt: Long = this.planEndTime,
    isSuperAdmin: Boolean = this.isSuperAdmin,
    seatTotal: Int = this.seatTotal,
    seatRemaining: Int = this.seatLeft,
    nameEditing: EditingName? = this.editingName,
    toastMessage: String? = this.toast,
): EnterpriseInfoUiState = copy(
    loading, loadError, identityMissing, networkUnavailable, entName, superAdminName,
    if (isSuperAdmin) 1 else identityName, planName, planExpireAt,
    if (planExpireAt == this.planEndTime) planExpired else planExpireAt in 1 until System.currentTimeMillis() / 1000,
    seatTotal, seatRemaining, nameEditing, toastMessage,
)

/**
 * The invite sheet starts hidden and not loading, with an empty name and URL, no reset prompt, no
 * error or toast, and no success icon.
 */
fun EnterpriseMemberInviteUiState(): EnterpriseMemberInviteUiState =
    EnterpriseMemberInviteUiState(false, false, "", "", false, false, null, null, false)

/**
 * All nine fields can be named, so any part of the invite sheet can change in one copy.
 */
fun EnterpriseMemberInviteUiState.copy(
    sheetVisible: Boolean = this.sheetVisible,
    loading: Boolean = this.loading,
    enterpriseName: String = this.enterpriseName,
    inviteUrl: String = this.inviteUrl,
    resetConfirmationVisible: Boolean = this.resetConfirmationVisible,
    loadFailed: Boolean = this.loadFailed,
    error: String? = this.error,
    toast: String? = this.toast,
    toastShowSuccessIcon: Boolean = this.toastShowSuccessIcon,
): EnterpriseMemberInviteUiState = copy(
    sheetVisible, loading, enterpriseName, inviteUrl, resetConfirmationVisible, loadFailed, error, toast, toastShowSuccessIcon,
)
