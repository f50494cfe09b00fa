/*
 * Runs the super-admin handover as a small state machine whose whole UI state is one StateFlow of
 * TransferUiState. The UI first calls openConfirmation to record a target and show the dialog,
 * then confirmTransfer, which checks identity readiness and connectivity before it launches the
 * request in viewModelScope. On success it refreshes the current identity with a notice, asks the
 * coordinator to refresh and marks the flow completed. On failure it shows the message either in a
 * dialog or as a toast, which the UI clears with dismissFailure or consumeToast.
 */
package cn.evterel.app.feature.enterprise.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.evterel.app.feature.enterprise.data.EnterpriseMemberActionException
import cn.evterel.app.feature.enterprise.identity.EnterpriseIdentityCoordinator
import cn.evterel.app.feature.enterprise.identity.EnterpriseIdentityStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import newhome.EnterpriseMemberActions
import newhome.NetworkMonitor
import newhome.Res
import newhome.TransferUiState
import newhome.get_member_info_error_transfer_failed
import newhome.get_member_info_toast_identity_changed
import newhome.no_network
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.koin.core.annotation.Provided

/**
 * 超级管理员转让状态机，只依赖成员操作接口、账号切面和网络切面。
 */
class EnterpriseSuperAdminTransferVM(
    private val memberActionApi: EnterpriseMemberActions,
    @Provided private val identityStore: EnterpriseIdentityStore,
    @Provided private val identityCoordinator: EnterpriseIdentityCoordinator,
) : ViewModel() {
    private val uiStateFlow = MutableStateFlow(TransferUiState())
    val uiState: StateFlow<TransferUiState> = uiStateFlow.asStateFlow()

    private var transferJob: Job? = null
    /**
     * This holds the target set by openConfirmation. It lives outside the UI state and is never
     * cleared, so a later confirmTransfer reuses the last target.
     */
    private var pendingUserId: Long? = null

    fun openConfirmation(uid: Long, name: String) {
        // The call is ignored while a transfer runs, so the target cannot change in the middle of
        // a request.
        if (uiStateFlow.value.transferring) return
        pendingUserId = uid
        uiStateFlow.update {
            it.copy(
                targetName = name,
                confirmVisible = true,
            )
        }
    }

    fun consumeToast() {
        uiStateFlow.update { it.copy(toastMessage = null) }
    }

    fun dismissConfirmation() {
        // After a successful transfer this call leaves the state unchanged.
        if (uiStateFlow.value.completed) return
        uiStateFlow.update { it.copy(confirmVisible = false) }
    }

    fun dismissFailure() {
        uiStateFlow.update { it.copy(failureMessage = null) }
    }

    fun confirmTransfer() {
        // With no prior openConfirmation there is no target, and the call does nothing.
        val userId = pendingUserId ?: return
        if (uiStateFlow.value.transferring) return
        // This checks the job itself as well as the transferring flag.
        if (transferJob?.isActive == true) return
        // A null ready state leaves no identity to refresh afterwards, so the transfer is refused
        // with a failure toast.
        if (identityStore.readyState() == null) {
            showToast(Res.string.get_member_info_error_transfer_failed)
            return
        }
        if (!NetworkMonitor.isConnected()) {
            showToast(Res.string.no_network)
            return
        }

        // The dialog is hidden and transferring is set before the launch, so repeated taps stop at
        // the guards above.
        uiStateFlow.update {
            it.copy(
                confirmVisible = false,
                transferring = true,
            )
        }
        transferJob = viewModelScope.launch {
            val result = runCatching {
                memberActionApi.transferSuperAdmin(userId)
            }
            result.onSuccess {
                // The identity refresh and the coordinator refresh both finish before completed is
                // set.
                notifyAccount(Res.string.get_member_info_toast_identity_changed)
                identityCoordinator.refreshForSwitcher()
                uiStateFlow.update {
                    it.copy(
                        transferring = false,
                        completed = true,
                    )
                }
            }.onFailure { throwable ->
                val message = transferFailureMessage(result)
                // Error code 610112 from the member-action exception puts the message in the
                // failure dialog. Any other error, including other exception types, shows it as a
                // toast. Both paths clear transferring.
                if (
                    throwable is EnterpriseMemberActionException &&
                    throwable.code == 610112
                ) {
                    uiStateFlow.update {
                        it.copy(
                            transferring = false,
                            failureMessage = message,
                        )
                    }
                } else {
                    uiStateFlow.update {
                        it.copy(
                            transferring = false,
                            toastMessage = message,
                        )
                    }
                }
            }
        }
    }

    private fun showToast(resource: StringResource) {
        // Resolving the string suspends, so the state updates in a coroutine after this function
        // has returned. The update also hides the confirmation dialog.
        viewModelScope.launch {
            val message = getString(resource)
            uiStateFlow.update {
                it.copy(
                    confirmVisible = false,
                    toastMessage = message,
                )
            }
        }
    }

    private suspend fun notifyAccount(resource: StringResource) {
        // Without a ready identity the refresh is skipped silently.
        val currentCid = identityStore.readyState()?.currentCid ?: return
        val message = getString(resource)
        identityStore.refreshIdentity(currentCid, message)
    }
}
