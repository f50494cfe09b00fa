/*
 * Runs a confirm-then-remove flow for a batch of enterprise members. openConfirmation stores the
 * uks and shows the dialog, and confirmRemove sends them once in a coroutine. Progress, outcome
 * and toast all go into one StateFlow, and the toast stays there until consumeToast clears it.
 */
package cn.evterel.app.feature.enterprise.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import newhome.EnterpriseMemberActions
import newhome.EnterpriseMemberRemoveUiState
import newhome.copy
import newhome.Res
import newhome.enterprise_member_remove_error_failed
import newhome.enterprise_member_remove_toast_success
import org.jetbrains.compose.resources.getString

class EnterpriseMemberRemoveVM(
    private val memberActionApi: EnterpriseMemberActions
) : ViewModel() {
    private val mutableUiState = MutableStateFlow(EnterpriseMemberRemoveUiState())
    val uiState: StateFlow<EnterpriseMemberRemoveUiState> = mutableUiState.asStateFlow()

    /**
     * This is a copy of the list given to openConfirmation, so later changes to the caller's list
     * do not affect what confirmRemove sends.
     */
    private var pendingUks: List<Long> = emptyList()
    private var deleteJob: Job? = null

    fun openConfirmation(uks: List<Long>) {
        pendingUks = uks.toList()
        mutableUiState.update { it.copy(confirmVisible = true) }
    }

    fun dismissConfirmation() {
        // Calls are ignored while a removal is in flight. Closing the dialog also drops any
        // pending toast.
        if (!mutableUiState.value.submitting) mutableUiState.update { it.copy(confirmVisible = false, toast = null) }
    }

    fun confirmRemove() {
        val uks = pendingUks
        // deleteJob is assigned synchronously below, so a second tap before the coroutine starts
        // still sees an active job. Once removed is true, further confirms do nothing.
        if (uks.isEmpty() || deleteJob?.isActive == true || mutableUiState.value.removed) return
        deleteJob = viewModelScope.launch {
            mutableUiState.update { it.copy(submitting = true) }
            val result = runCatching { memberActionApi.batchRemove(uks) }
            result
                .onSuccess {
                    val message = getString(Res.string.enterprise_member_remove_toast_success)
                    mutableUiState.update {
                        it.copy(
                            confirmVisible = false,
                            submitting = false,
                            removed = true,
                            toast = message
                        )
                    }
                }
                .onFailure {
                    // On failure the dialog stays open and removed stays false, so the same uks
                    // can be confirmed again.
                    val message = failureMessage(result, Res.string.enterprise_member_remove_error_failed)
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
