/*
 * Holds the member info page's state in one immutable data class and adds helpers around it.
 * Derived getters expose the stored flags under the names the screen reads. pendingError checks
 * the edited name and email in a fixed order, and composable helpers resolve the role and
 * confirmation strings. Top-level functions give default constructors and named-argument copies,
 * code-point length labels, and result-to-message helpers the view model uses when a call fails.
 */
package newhome

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.evterel.app.feature.enterprise.vm.failureMessage
import cn.evterel.app.feature.enterprise.vm.transferFailureMessage
import cn.evterel.app.feature.enterprise.identity.EnterpriseIdentityStore
import cn.evterel.app.feature.enterprise.ui.EnterpriseMemberAction
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

// The member info page's state (EnterpriseMemberInfoVM writes it, EnterpriseMemberInfoScreen reads it under its own names).

typealias MemberInfoUiState = EnterpriseMemberInfoUiState
typealias EnterpriseFeatures = EnterpriseFeatureGate

/**
 * The email sheet's working text and its error, which is null while the input is acceptable;
 * confirmText below derives the counter from input.
 */
data class EnterpriseMemberEmailEditUiState(val input: String, val error: String? = null)

/**
 * nameText, pendingError and transferMessage read editedName and editedEmail, not name and email.
 * So the page shows and checks the values being edited, while name and email keep what was loaded.
 */
data class EnterpriseMemberInfoUiState(
    val isLoading: Boolean = false,
    val loadFailed: Boolean = false,
    val noEnterprise: Boolean = false,
    val featureUnavailable: Boolean = false,
    val name: String = "",
    val department: String = "",
    val departmentId: Long = 0L,
    val phone: String = "",
    val email: String = "",
    val role: Int = 0,
    val editedName: String = "",
    val editedEmail: String = "",
    val pickedDepartmentName: String = "",
    val pickedDepartmentRevision: Long = 0L,
    val viewerIdentity: String? = null,
    val roleLevel: Int = 0,
    val nameEdit: EnterpriseMemberNameEditUiState? = null,
    val emailEdit: EnterpriseMemberEmailEditUiState? = null,
    val pendingAction: EnterpriseMemberAction? = null,
    val transferFailureMessage: String? = null,
    val toastMessage: String? = null,
    val isSaving: Boolean = false,
    val isConfirming: Boolean = false,
    val isEditCommitted: Boolean = false,
    val removed: Boolean = false,
    val transferred: Boolean = false,
) {
    /**
     * True while either a save or a confirm call runs, so one flag can block input during both.
     */
    val isBusy: Boolean get() = isSaving || isConfirming
    val loading: Boolean get() = isLoading
    val failed: Boolean get() = loadFailed
    val isEmptyState: Boolean get() = noEnterprise
    /**
     * All four blocking flags must be false. A finished load with featureUnavailable set still
     * gives false, so the detail is not shown.
     */
    val isDetailReady: Boolean get() = !isLoading && !loadFailed && !noEnterprise && !featureUnavailable
    /**
     * These three map one-shot outcome flags to navigation: a committed edit goes back, a removal
     * closes the page, and a transfer returns home.
     */
    val backRequested: Boolean get() = isEditCommitted
    val closeRequested: Boolean get() = removed
    val homeRequested: Boolean get() = transferred
    val nameEditState: EnterpriseMemberNameEditUiState? get() = nameEdit
    val emailEditState: EnterpriseMemberEmailEditUiState? get() = emailEdit
    val action: EnterpriseMemberAction? get() = pendingAction
    val transferFailure: String? get() = transferFailureMessage

    /** A super admin member is neither removed nor handed the super admin role again. */
    val isManageable: Boolean get() = role != SUPER_ADMIN_ROLE

    /** The first edit that can't be saved, checked as the edit sheets check it. */
    val pendingError: StringResource?
        get() = when {
            // Blank is tested first, so "   " reports the empty-name error rather than the
            // special-character one. Email is checked only when non-empty, so clearing the email
            // passes.
            editedName.isBlank() -> EnterpriseStringsKt.getMemberInfoErrorNameEmpty(Res.string)
            !editedName.isPlainName() -> EnterpriseStringsKt.getMemberInfoErrorNameSpecialChar(Res.string)
            editedEmail.isNotEmpty() && !editedEmail.isValidEmail() -> EnterpriseStringsKt.getMemberInfoErrorEmailInvalid(Res.string)
            else -> null
        }

    /**
     * Returns the edited name, not the loaded one; transferMessage embeds it in the confirmation
     * text.
     */
    fun nameText(): String = editedName
    fun departmentText(): String = pickedDepartmentName
    fun phoneText(): String = phone

    /**
     * Only SUPER_ADMIN_ROLE gives the super admin label. Any other value, including the default 0,
     * reads as member.
     */
    @Composable
    fun roleText(): String = stringResource(
        if (role == SUPER_ADMIN_ROLE) EnterpriseStringsKt.getMemberInfoRoleSuperAdmin(Res.string)
        else EnterpriseStringsKt.getMemberInfoRoleMember(Res.string),
    )

    /**
     * Formats the transfer confirmation resource with nameText() as its argument.
     */
    @Composable
    fun transferMessage(): String = stringResource(EnterpriseStringsKt.getMemberInfoConfirmTransfer(Res.string), nameText())

    @Composable
    fun removeMessage(): String = stringResource(EnterpriseStringsKt.getMemberInfoConfirmRemove(Res.string))
}

val EnterpriseMemberNameEditUiState.confirmText: String get() = getLengthLabel()
/**
 * The counter counts code points, so a character outside the basic plane counts once. For example,
 * 3 letters plus one emoji shows "4/100" against the fixed 100 limit.
 */
val EnterpriseMemberEmailEditUiState.confirmText: String get() = "${CodePointText.codePointLength(input)}/100"

/**
 * A member info with no arguments is the route's shared default, not a freshly built empty value.
 */
fun EnterpriseMemberInfo(): EnterpriseMemberInfo = MemberInfoRoute.defaultInfo

/**
 * Only name, department, departmentId and email can be named. uk, phone and role are always taken
 * from the receiver and forwarded positionally.
 */
fun EnterpriseMemberInfo.copy(
    name: String = this.name,
    department: String = this.department,
    departmentId: Long = this.departmentId,
    email: String = this.email,
): EnterpriseMemberInfo = copy(uk, name, department, departmentId, phone, email, role)

/**
 * A fresh name edit starts with no error.
 */
fun EnterpriseMemberNameEditUiState(input: String): EnterpriseMemberNameEditUiState = EnterpriseMemberNameEditUiState(input, null)

fun EnterpriseMemberNameEditUiState.copy(input: String = this.input, error: String? = this.error): EnterpriseMemberNameEditUiState =
    copy(input, error)

fun String.truncateToCodePoints(max: Int): String = CodePointText.truncateToCodePoints(this, max)
fun String.isValidEmail(): Boolean = StringValidators.isValidEmail(this)

/** The signed-in account that looks at the page. */
fun viewerIdentityOf(store: EnterpriseIdentityStore): String? = store.userId()

/** The error code's text, the server's message, else [fallback] (EnterpriseMemberActionErrno). */
suspend fun Result<*>.errorMessage(fallback: StringResource): String = failureMessage(this, fallback)

/** The member update under the member info page's argument names. */
suspend fun EnterpriseMemberActions.update(userId: Long, name: String, departmentId: Long, email: String) =
    update(userId, name, departmentId, email)

/**
 * Transfer failures get their own message mapping, separate from errorMessage's fallback form.
 */
suspend fun Result<*>.transferErrorMessage(): String = transferFailureMessage(this)

val ThemeColors.requiredColor: Color get() = dangerColor
/**
 * The pressed primary is the primary colour at 80% alpha; requiredColor above reuses the danger
 * colour.
 */
val ThemeColors.primaryPressedColor: Color get() = primaryColor.copy(alpha = 0.8f)
