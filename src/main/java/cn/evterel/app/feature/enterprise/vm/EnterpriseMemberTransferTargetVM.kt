/*
 * Lists the departments that a batch of members can be moved to and sends the transfer to the
 * chosen one. load checks for a current enterprise, fetches departments and builds the targets
 * with the enterprise itself first. select toggles the choice, and confirm submits the stored uks
 * with it. Loading, failure, selection, submission and toast all live in one StateFlow, and retry
 * reuses the uks from the last load call.
 */
package cn.evterel.app.feature.enterprise.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.evterel.app.feature.enterprise.identity.EnterpriseIdentityStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import newhome.DepartmentListApi
import newhome.EnterpriseMemberActions
import newhome.EnterpriseMemberTransferTargetUiState
import newhome.Res
import newhome.Result2
import newhome.TransferTarget
import newhome.copy
import newhome.EnterpriseStrings
import org.jetbrains.compose.resources.getString
import org.koin.core.annotation.Provided

class EnterpriseMemberTransferTargetVM(
    private val departmentListApi: DepartmentListApi,
    private val memberActionApi: EnterpriseMemberActions,
    @Provided private val identityStore: EnterpriseIdentityStore
) : ViewModel() {
    /**
     * The state starts as loading, so the screen shows progress before load is first called.
     */
    private val mutableUiState = MutableStateFlow(EnterpriseMemberTransferTargetUiState(loading = true))
    val uiState: StateFlow<EnterpriseMemberTransferTargetUiState> = mutableUiState.asStateFlow()

    private var selectedUks: List<Long> = emptyList()
    private var loadJob: Job? = null
    private var transferJob: Job? = null

    fun load(uks: List<Long>) {
        // The uks are stored before the running-job check, so a call during an active load still
        // updates the list that retry and confirm use, although no second fetch starts.
        selectedUks = uks
        if (loadJob?.isActive == true) return
        val rootName = identityStore.nameOf()
        // Without a current enterprise no fetch is made, and the state sets identityMissing rather
        // than loadFailed.
        if (identityStore.currentEnterprise() == null) {
            mutableUiState.update {
                it.copy(
                    loading = false,
                    loadFailed = false,
                    identityMissing = true
                )
            }
            return
        }
        loadJob = viewModelScope.launch {
            mutableUiState.update { it.copy(loading = true, loadFailed = false, identityMissing = false) }
            when (val result = departmentListApi.fetchDepartments()) {
                is Result2.Success -> {
                    // The enterprise itself is offered as the root target with id 0
                    val targets = buildList {
                        add(TransferTarget(0L, rootName))
                        // Departments with id 0 are dropped so the root is not listed twice. For
                        // example, departments (0, A) and (5, Sales) give the targets (0,
                        // rootName) and (5, Sales).
                        result.data
                            .filterNot { it.departmentId == 0L }
                            .forEach { add(TransferTarget(it.departmentId, it.name)) }
                    }
                    mutableUiState.update { it.copy(loading = false, loadFailed = false, targets = targets) }
                }
                is Result2.Failure -> mutableUiState.update { it.copy(loading = false, loadFailed = true) }
            }
        }
    }

    fun retry() = load(selectedUks)

    // Selecting the already selected department clears the selection
    fun select(departmentId: Long) = mutableUiState.update {
        // With 5 selected, select(5) sets null and select(7) sets 7.
        it.copy(
            selectedDepartmentId = departmentId.takeIf { id -> id != it.selectedDepartmentId }
        )
    }

    fun confirm() {
        val state = mutableUiState.value
        val target = state.selectedDepartmentId ?: return
        // Confirming needs a selection, non-empty uks, no transfer in flight and no earlier
        // success. A target of 0 is a valid choice and stands for the enterprise root.
        if (selectedUks.isEmpty() || transferJob?.isActive == true || state.succeeded) return
        transferJob = viewModelScope.launch {
            mutableUiState.update { it.copy(submitting = true) }
            val result = runCatching { memberActionApi.batchTransfer(selectedUks, target) }
            result
                .onSuccess {
                    val message = getString(EnterpriseStrings.getMemberTransferTargetToastSuccess(Res.string))
                    mutableUiState.update {
                        it.copy(
                            submitting = false,
                            succeeded = true,
                            toast = message
                        )
                    }
                }
                .onFailure {
                    // On failure the selection and succeeded are left as they were, so confirm can
                    // be called again.
                    val message = failureMessage(result, EnterpriseStrings.getMemberTransferTargetErrorFailed(Res.string))
                    mutableUiState.update {
                        it.copy(
                            submitting = false,
                            toast = message
                        )
                    }
                }
        }
    }

    fun consumeToast() = mutableUiState.update { it.copy(toast = null) }
}
