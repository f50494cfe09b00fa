/*
 * Drives a department picker screen: load fetches departments through DepartmentListApi and turns
 * them into options, and one StateFlow carries the loading, failure, missing-identity and
 * selection state. The user picks with select, and confirm publishes the choice once on the result
 * bus. The ids passed to load are kept in fields, so retry can repeat the request and confirm can
 * fill in the result.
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
import newhome.DepartmentPickOption
import newhome.DepartmentListApi
import newhome.DepartmentPickResult
import newhome.EnterpriseDepartmentPickUiState
import newhome.copy
import newhome.Result2
import newhome.enterpriseDisplayName
import org.koin.core.annotation.Provided

class EnterpriseDepartmentPickVM(
    private val departmentListApi: DepartmentListApi,
    private val resultBus: EnterpriseDepartmentPickResultBus,
    @Provided private val identityStore: EnterpriseIdentityStore,
) : ViewModel() {
    private val mutableUiState = MutableStateFlow(EnterpriseDepartmentPickUiState(loading = true))
    val uiState: StateFlow<EnterpriseDepartmentPickUiState> = mutableUiState.asStateFlow()

    /**
     * Held so that a call to load while a fetch is still running is ignored instead of starting a
     * second request.
     */
    private var loadJob: Job? = null
    /**
     * These hold the last arguments given to load, and retry passes them back unchanged.
     */
    private var enterpriseId: Long = 0L
    private var selectedDepartmentId: Long = 0L

    fun load(
        enterpriseId: Long,
        selectedDepartmentId: Long,
    ) {
        // Stored before the active-job check, so even an ignored call changes what retry will use.
        this.enterpriseId = enterpriseId
        this.selectedDepartmentId = selectedDepartmentId
        if (loadJob?.isActive == true) return
        val enterpriseName = enterpriseDisplayName(identityStore)
        // Without a current enterprise there is nothing to list.
        if (identityStore.currentEnterprise() == null) {
            mutableUiState.update { it.copy(loading = false, loadFailed = false, identityMissing = true) }
            return
        }
        loadJob = viewModelScope.launch {
            mutableUiState.update {
                it.copy(
                    loading = true,
                    loadFailed = false,
                    identityMissing = false,
                )
            }
            val result = departmentListApi.fetchDepartments()
            // Any non-success result ends in loadFailed, and the department list already in the
            // state is left as it was.
            if (result !is Result2.Success) {
                mutableUiState.update { it.copy(loading = false, loadFailed = true) }
                return@launch
            }
            // Entries with id 0 are dropped because 0 stands for the enterprise root, which
            // confirm names after the enterprise rather than after a list entry.
            val departments =
                result.data
                    .filter { item -> item.departmentId != 0L }
                    .map { item -> DepartmentPickOption(item.departmentId, item.name) }
            mutableUiState.update { state ->
                // Keep the preselected department only if it is the root (0) or still in the list.
                val selected =
                    if (selectedDepartmentId == 0L || departments.any { it.departmentId == selectedDepartmentId }) {
                        selectedDepartmentId
                    } else {
                        null
                    }
                state.copy(
                    loading = false,
                    loadFailed = false,
                    enterpriseName = enterpriseName,
                    departments = departments,
                    selectedDepartmentId = selected,
                )
            }
        }
    }

    fun retry() {
        load(enterpriseId, selectedDepartmentId)
    }

    fun select(departmentId: Long) {
        mutableUiState.update { it.copy(selectedDepartmentId = departmentId) }
    }

    fun confirm() {
        val state = uiState.value
        // Nothing is published while no department is selected, and the confirmed flag stops a
        // repeated tap from publishing twice.
        val departmentId = state.selectedDepartmentId ?: return
        if (state.confirmed) return
        resultBus.publish(
            DepartmentPickResult(
                memberId = enterpriseId,
                departmentId = departmentId,
                departmentName =
                    if (departmentId == 0L) {
                        state.enterpriseName
                    } else {
                        state.departments.firstOrNull { it.departmentId == departmentId }?.name.orEmpty()
                    },
            ),
        )
        mutableUiState.update { it.copy(confirmed = true) }
    }
}
