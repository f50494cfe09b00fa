/*
 * A view model for one enterprise member's detail screen. It loads the member once per id, lets
 * the user edit the name and email in dialogs with validation, and takes a department choice from
 * a result bus. It then saves these edits or carries out a removal or super-admin transfer once
 * the user confirms. All screen state lives in one MutableStateFlow. The member field holds the
 * last known copy, and its uk is the user id for every action call, so load must run before save
 * or confirmAction. Results go back to the caller through the onMemberChanged callback and to the
 * identity store through notifyAccount.
 */
package cn.evterel.app.feature.enterprise.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.evterel.app.feature.enterprise.data.EnterpriseMemberActionException
import cn.evterel.app.feature.enterprise.identity.EnterpriseIdentityCoordinator
import cn.evterel.app.feature.enterprise.identity.EnterpriseIdentityStore
import cn.evterel.app.feature.enterprise.ui.EnterpriseMemberAction
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import newhome.DetailProvider
import newhome.EnterpriseFeatures
import newhome.EnterpriseMemberActions
import newhome.EnterpriseMemberChange
import newhome.EnterpriseMemberEmailEditUiState
import newhome.EnterpriseMemberInfo
import newhome.EnterpriseMemberNameEditUiState
import newhome.EnterpriseStrings
import newhome.EnterpriseStringsKt
import newhome.MemberInfoUiState
import newhome.Res
import newhome.isPlainName
import newhome.isValidEmail
import newhome.truncateToCodePoints
import newhome.copy
import newhome.errorMessage
import newhome.transferErrorMessage
import newhome.update
import newhome.viewerIdentityOf
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.koin.core.annotation.Provided

class EnterpriseMemberInfoVM(
    private val memberActionApi: EnterpriseMemberActions,
    private val detailApi: DetailProvider,
    private val departmentPickResultBus: EnterpriseDepartmentPickResultBus,
    @Provided private val identityStore: EnterpriseIdentityStore,
    @Provided private val identityCoordinator: EnterpriseIdentityCoordinator,
) : ViewModel() {

    /**
     * Starts in the loading state, so the screen shows loading before the first call to load.
     */
    private val mutableUiState = MutableStateFlow(MemberInfoUiState(isLoading = true))
    val uiState = mutableUiState.asStateFlow()

    /**
     * Holds the seed passed to load and is replaced after a successful save; its uk is sent to
     * every action call and is matched against department pick results.
     */
    private var member = EnterpriseMemberInfo()
    /**
     * Set only after a detail fetch succeeds, so a failed or cancelled fetch lets a later load of
     * the same member fetch again.
     */
    private var loadedMemberId: Long? = null
    private var fetchJob: Job? = null

    init {
        viewModelScope.launch {
            // A null result is skipped. A result whose memberId differs from the current member's
            // uk is skipped and not consumed. consume is called only after a matching result has
            // been copied into state.
            departmentPickResultBus.result.collect { result ->
                if (result == null) return@collect
                if (result.memberId != member.uk) return@collect

                // pickedDepartmentRevision receives the department id, and save sends it as
                // departmentId.
                mutableUiState.update {
                    it.copy(
                        pickedDepartmentName = result.departmentName,
                        pickedDepartmentRevision = result.departmentId,
                    )
                }
                departmentPickResultBus.consume()
            }
        }
    }

    fun load(member: EnterpriseMemberInfo) {
        // Example: load(A) followed at once by load(A) again. loadedMemberId is still null while
        // the first fetch runs, so the second call cancels that fetch and starts a new one. After
        // a success, further load(A) calls do nothing.
        val sameMember = loadedMemberId == member.uk
        if (!sameMember) {
            this.member = member
            // The cancel must come first, because fetch returns at once while any earlier job is
            // still active.
            fetchJob?.cancel()
            fetch()
        }
    }

    /**
     * Does not cancel anything, so it has no effect while a fetch is in progress.
     */
    fun retry() {
        fetch()
    }

    private fun fetch() {
        val activeJob = fetchJob
        // While a fetch is running, further calls return at once; load cancels the running fetch
        // before fetching a different member.
        if (activeJob?.isActive == true) return

        // Without a current enterprise no request is made and loadedMemberId stays unset, so a
        // later load or retry checks again.
        if (identityStore.currentEnterprise() == null) {
            mutableUiState.update { current ->
                current.copy(
                    isLoading = false,
                    loadFailed = false,
                    noEnterprise = true,
                    featureUnavailable = false,
                )
            }
            return
        }

        // A disabled feature sets both featureUnavailable and loadFailed.
        if (!EnterpriseFeatures.isEnabled()) {
            mutableUiState.update { current ->
                current.copy(
                    isLoading = false,
                    featureUnavailable = true,
                    loadFailed = true,
                    noEnterprise = false,
                )
            }
            return
        }

        // Captured before launching, so a later reassignment of member does not change what this
        // job shows or records.
        val seed = member
        fetchJob = viewModelScope.launch {
            // Resets the display and edit fields from the seed. This drops unsaved name and email
            // edits and any picked department.
            mutableUiState.update { current ->
                current.copy(
                    isLoading = true,
                    loadFailed = false,
                    noEnterprise = false,
                    featureUnavailable = false,
                    name = seed.name,
                    department = seed.department,
                    departmentId = seed.departmentId,
                    phone = seed.phone,
                    email = seed.email,
                    role = seed.role,
                    editedName = seed.name,
                    editedEmail = seed.email,
                    pickedDepartmentName = seed.department,
                    pickedDepartmentRevision = seed.departmentId,
                    viewerIdentity = viewerIdentityOf(identityStore),
                )
            }
            // runCatching also catches CancellationException, so ensureActive is needed next. It
            // stops a cancelled job instead of letting it write a failure state over the next
            // fetch.
            val detail = runCatching { detailApi.detail() }.getOrNull()
            ensureActive()
            if (detail == null) {
                mutableUiState.update {
                    it.copy(isLoading = false, loadFailed = true)
                }
                return@launch
            }

            // Marks this member as loaded only on success.
            loadedMemberId = seed.uk
            mutableUiState.update {
                it.copy(
                    isLoading = false,
                    loadFailed = false,
                    roleLevel = detail.roleLevel,
                )
            }
        }
    }

    fun onEditNameClick() {
        val state = mutableUiState.value
        // The dialog opens with the last confirmed editedName rather than the saved name.
        if (state.isBusy) return
        mutableUiState.update {
            it.copy(nameEdit = EnterpriseMemberNameEditUiState(input = state.editedName))
        }
    }

    fun onNameInputChange(value: String) {
        // Cuts the input to 20 code points before checking it. The error is cleared at once, and
        // the resolved message is applied later only if the input still equals this text. This
        // keeps a slow lookup from putting a stale error on newer input.
        val text = value.truncateToCodePoints(20)
        val error = when {
            text.isBlank() -> EnterpriseStringsKt.getMemberInfoErrorNameEmpty(Res.string)
            !text.isPlainName() -> EnterpriseStrings.getMemberInfoErrorNameSpecialChar()
            else -> null
        }
        mutableUiState.update { current ->
            current.nameEdit?.let {
                current.copy(nameEdit = it.copy(input = text, error = null))
            } ?: current
        }
        // Valid input ends here, with the error already cleared.
        error ?: return
        viewModelScope.launch {
            val message = getString(error)
            mutableUiState.update { current ->
                current.nameEdit?.takeIf { it.input == text }
                    ?.let { current.copy(nameEdit = it.copy(error = message)) }
                    ?: current
            }
        }
    }

    /**
     * Checks the input again because confirm can be reached without an input change. On error the
     * dialog stays open. On success only editedName changes, and nothing is sent until save.
     */
    fun onNameEditConfirm() {
        val input = mutableUiState.value.nameEdit?.input ?: return
        val error = when {
            input.isBlank() -> EnterpriseStringsKt.getMemberInfoErrorNameEmpty(Res.string)
            !input.isPlainName() -> EnterpriseStrings.getMemberInfoErrorNameSpecialChar()
            else -> null
        }
        if (error != null) {
            viewModelScope.launch {
                val message = getString(error)
                mutableUiState.update { current ->
                    current.nameEdit?.let {
                        current.copy(nameEdit = it.copy(error = message))
                    } ?: current
                }
            }
            return
        }
        mutableUiState.update {
            it.copy(nameEdit = null, editedName = input)
        }
    }

    /**
     * Keeps editedName as it was before the dialog opened.
     */
    fun onNameEditCancel() {
        mutableUiState.update { it.copy(nameEdit = null) }
    }

    fun onEditEmailClick() {
        val state = mutableUiState.value
        // Opens with the last confirmed editedEmail.
        if (state.isBusy) return
        mutableUiState.update {
            it.copy(emailEdit = EnterpriseMemberEmailEditUiState(input = state.editedEmail))
        }
    }

    fun onEmailInputChange(value: String) {
        // Limits the input to 100 code points. && binds tighter than ||, so the error applies when
        // the text is non-blank and not a valid email, or non-empty but all whitespace. An empty
        // string gets no error, which allows the email to be cleared.
        val text = value.truncateToCodePoints(100)
        val emailError = EnterpriseStringsKt.getMemberInfoErrorEmailInvalid(Res.string)
            .takeIf { text.isNotBlank() && !text.isValidEmail() || text.isNotEmpty() && text.isBlank() }
        mutableUiState.update { current ->
            current.emailEdit?.let {
                current.copy(emailEdit = it.copy(input = text, error = null))
            } ?: current
        }
        emailError ?: return
        viewModelScope.launch {
            val message = getString(emailError)
            mutableUiState.update { current ->
                current.emailEdit?.takeIf { it.input == text }
                    ?.let { current.copy(emailEdit = it.copy(error = message)) }
                    ?: current
            }
        }
    }

    fun onEmailEditConfirm() {
        val input = mutableUiState.value.emailEdit?.input ?: return
        // Empty input is accepted and sets editedEmail to empty. Any other input must pass
        // isValidEmail.
        if (input.isNotEmpty() && !input.isValidEmail()) {
            viewModelScope.launch {
                val error = getString(EnterpriseStringsKt.getMemberInfoErrorEmailInvalid(Res.string))
                mutableUiState.update { current ->
                    current.emailEdit?.let {
                        current.copy(emailEdit = it.copy(error = error))
                    } ?: current
                }
            }
            return
        }
        mutableUiState.update {
            it.copy(emailEdit = null, editedEmail = input)
        }
    }

    fun onEmailEditCancel() {
        mutableUiState.update { it.copy(emailEdit = null) }
    }

    fun requestAction(action: EnterpriseMemberAction) {
        // Only records the action; confirmAction reads and clears it later.
        if (mutableUiState.value.isBusy) return
        mutableUiState.update { it.copy(pendingAction = action) }
    }

    fun dismissAction() {
        mutableUiState.update { it.copy(pendingAction = null) }
    }

    fun dismissTransferFailure() {
        mutableUiState.update { it.copy(transferFailureMessage = null) }
    }

    /**
     * The resource is resolved in a coroutine, so the toast text appears after a suspension.
     */
    private fun showToast(message: StringResource) {
        viewModelScope.launch {
            val text = getString(message)
            mutableUiState.update { it.copy(toastMessage = text) }
        }
    }

    fun consumeToast() {
        mutableUiState.update { it.copy(toastMessage = null) }
    }

    private suspend fun notifyAccount(toastMessage: StringResource) {
        // Returns silently when there is no ready state or no current cid. Otherwise it suspends
        // until refreshIdentity returns.
        val accountState = identityStore.readyState() ?: return
        val cid = accountState.currentCid ?: return
        identityStore.refreshIdentity(cid, getString(toastMessage))
    }

    fun save(onMemberChanged: (EnterpriseMemberChange) -> Unit) {
        val state = mutableUiState.value
        // Checks run in this order: busy, pending validation error, missing enterprise, then
        // disabled feature. Each failure after the busy check shows a toast and sends nothing.
        if (state.isBusy) return

        val pendingError = state.pendingError
        if (pendingError != null) {
            showToast(pendingError)
            return
        }
        if (identityStore.currentEnterprise() == null) {
            showToast(EnterpriseStringsKt.getMemberInfoErrorSaveFailed(Res.string))
            return
        }
        if (!EnterpriseFeatures.isEnabled()) {
            showToast(EnterpriseStrings.getNoNetwork(Res.string))
            return
        }

        // The request uses the state snapshot taken above, so edits made while saving are not
        // sent.
        mutableUiState.update { it.copy(isSaving = true) }
        viewModelScope.launch {
            val result = runCatching {
                // Sends all three fields every time, even ones that have not changed.
                memberActionApi.update(
                    userId = member.uk,
                    name = state.editedName,
                    departmentId = state.pickedDepartmentRevision,
                    email = state.editedEmail,
                )
            }
            // On failure errorMessage builds the toast, with the save-failed text as its fallback,
            // and the edits stay in place for another try.
            if (!result.isSuccess) {
                val message = result.errorMessage(EnterpriseStringsKt.getMemberInfoErrorSaveFailed(Res.string))
                mutableUiState.update { it.copy(isSaving = false, toastMessage = message) }
                return@launch
            }

            // Runs and suspends before member is updated and before the caller is told of the
            // change.
            notifyAccount(EnterpriseStringsKt.getMemberInfoToastSaved(Res.string))

            // Keeps member in line with the server so later saves and actions use the new values;
            // loadedMemberId is left unchanged.
            member = member.copy(
                name = state.editedName,
                department = state.pickedDepartmentName,
                departmentId = state.pickedDepartmentRevision,
                email = state.editedEmail,
            )
            onMemberChanged(
                EnterpriseMemberChange.UpdatedMember(
                    member.uk,
                    member.name,
                    member.email,
                    member.departmentId,
                    member.department,
                ),
            )
            // The shown fields take the snapshot values, and isEditCommitted marks a completed
            // save.
            mutableUiState.update {
                it.copy(
                    name = state.editedName,
                    department = state.pickedDepartmentName,
                    departmentId = state.pickedDepartmentRevision,
                    email = state.editedEmail,
                    isSaving = false,
                    isEditCommitted = true,
                )
            }
        }
    }

    fun confirmAction(onMemberChanged: (EnterpriseMemberChange) -> Unit) {
        val state = mutableUiState.value
        // The pending action is read before the busy check. A busy screen therefore keeps the
        // action pending, while the two early failures below clear it along with a toast.
        val action = state.pendingAction ?: return
        if (state.isBusy) return
        if (identityStore.currentEnterprise() == null) {
            // The fallback text depends on the action, so a missing enterprise reads as a failed
            // removal or a failed transfer.
            val fallback = when (action) {
                EnterpriseMemberAction.REMOVE -> EnterpriseStringsKt.getMemberInfoErrorRemoveFailed(Res.string)
                EnterpriseMemberAction.TRANSFER_SUPER_ADMIN -> EnterpriseStrings.getMemberInfoErrorTransferFailed()
            }
            viewModelScope.launch {
                val message = getString(fallback)
                mutableUiState.update { it.copy(pendingAction = null, toastMessage = message) }
            }
            return
        }
        if (!EnterpriseFeatures.isEnabled()) {
            viewModelScope.launch {
                val message = getString(EnterpriseStrings.getNoNetwork(Res.string))
                mutableUiState.update { it.copy(pendingAction = null, toastMessage = message) }
            }
            return
        }

        // The action is cleared and isConfirming set before the request starts, so a second
        // confirm finds no pending action.
        mutableUiState.update { it.copy(pendingAction = null, isConfirming = true) }
        viewModelScope.launch {
            val result = runCatching {
                when (action) {
                    EnterpriseMemberAction.REMOVE -> memberActionApi.remove(member.uk)
                    EnterpriseMemberAction.TRANSFER_SUPER_ADMIN -> memberActionApi.transferSuperAdmin(member.uk)
                }
            }

            if (result.isSuccess) {
                when (action) {
                    EnterpriseMemberAction.REMOVE -> {
                        // The caller learns of the removal before notifyAccount suspends, and the
                        // removed flag is set last.
                        onMemberChanged(EnterpriseMemberChange.RemovedMember(member.uk))
                        notifyAccount(EnterpriseStringsKt.getMemberInfoToastRemoved(Res.string))
                        mutableUiState.update {
                            it.copy(isConfirming = false, removed = true)
                        }
                    }

                    EnterpriseMemberAction.TRANSFER_SUPER_ADMIN -> {
                        // The identity refresh runs first, then refreshForSwitcher, and only after
                        // both return is transferred set.
                        notifyAccount(EnterpriseStrings.getMemberInfoToastIdentityChanged())
                        identityCoordinator.refreshForSwitcher()
                        mutableUiState.update {
                            it.copy(isConfirming = false, transferred = true)
                        }
                    }
                }
                return@launch
            }

            when (action) {
                EnterpriseMemberAction.REMOVE -> {
                    // errorMessage falls back to the remove-failed text.
                    val message = result.errorMessage(EnterpriseStringsKt.getMemberInfoErrorRemoveFailed(Res.string))
                    mutableUiState.update { it.copy(isConfirming = false, toastMessage = message) }
                }

                EnterpriseMemberAction.TRANSFER_SUPER_ADMIN -> {
                    // Any failure that is not an EnterpriseMemberActionException gives a null here
                    // and is always shown as a toast.
                    val failure = result.exceptionOrNull() as? EnterpriseMemberActionException
                    val message = result.transferErrorMessage()
                    // Error code 610112 is shown in the transfer failure dialog instead of a toast
                    if (failure?.code == 610112) {
                        mutableUiState.update {
                            it.copy(isConfirming = false, transferFailureMessage = message)
                        }
                    } else {
                        mutableUiState.update { it.copy(isConfirming = false, toastMessage = message) }
                    }
                }
            }
        }
    }
}
