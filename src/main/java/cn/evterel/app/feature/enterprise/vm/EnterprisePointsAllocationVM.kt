/*
 * Backs a points-quota screen: it fetches the enterprise quota (totals plus per-member items),
 * lets the user edit one member's remaining points, and submits the member's new total. All UI
 * state lives in one MutableStateFlow, and every method writes to it through copy-based updates.
 * `load` runs from `init` and again after each successful save. Editing runs in this order:
 * `onModifyClick` opens the panel, `onEditInputChange` revalidates each keystroke, and
 * `onEditConfirm` or `onEditCancel` ends it. While a save is in flight, `isSaving` locks the panel
 * against input and cancel.
 */
package cn.evterel.app.feature.enterprise.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.evterel.app.feature.common.privilege.VipRemainStore
import cn.evterel.app.feature.enterprise.identity.EnterpriseIdentityStore
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import newhome.DtoMapper
import newhome.EnterpriseApi
import newhome.EnterpriseFeatureGate
import newhome.EnterpriseMemberQuota
import newhome.EnterprisePointsAllocationState
import newhome.EnterpriseQuotaEditUiState
import newhome.EnterpriseStrings
import newhome.Res
import org.jetbrains.compose.resources.StringResource
import newhome.PointsConverter
import newhome.QuotaSaveItem
import newhome.Res.string as StringRes
import org.jetbrains.compose.resources.getString
import org.koin.core.annotation.Provided

/**
 * 企业积分分配 ViewModel。
 */
class EnterprisePointsAllocationVM(
    private val api: EnterpriseApi,
    @Provided private val identityStore: EnterpriseIdentityStore,
) : ViewModel() {

    /**
     * Starts with isLoading = true, so the first frame shows loading before the coroutine started
     * by `init` has set anything.
     */
    private val mutableState = MutableStateFlow(EnterprisePointsAllocationState(isLoading = true))
    val uiState: StateFlow<EnterprisePointsAllocationState> = mutableState.asStateFlow()
    /**
     * Holds the in-flight fetch, so a repeated `load` cancels it and an older response cannot
     * overwrite newer state.
     */
    private var loadJob: Job? = null

    init {
        load()
    }

    /**
     * The UI calls this after showing `toastMessage`, so the same message does not appear again on
     * the next collection.
     */
    fun consumeToast() {
        mutableState.update { it.copy(toastMessage = null) }
    }

    /**
     * Both early exits return without launching anything. No enterprise id marks the screen
     * unavailable, and a disabled feature gate sets hasError with isReady = true.
     */
    fun load() {
        loadJob?.cancel()
        val enterpriseId = identityStore.currentEnterpriseId()?.toLong()
        if (enterpriseId == null) {
            mutableState.update {
                it.copy(isLoading = false, hasError = false, isUnavailable = true, isReady = false)
            }
            return
        }
        if (!EnterpriseFeatureGate.isEnabled()) {
            mutableState.update {
                it.copy(isLoading = false, hasError = true, isUnavailable = false, isReady = true)
            }
            return
        }
        loadJob = viewModelScope.launch {
            mutableState.update {
                it.copy(isLoading = true, hasError = false, isUnavailable = false, isReady = false)
            }
            // `runCatching` also catches cancellation. When a newer `load` cancels this job, the
            // error flag is not set, `getOrNull` yields null and the coroutine returns, so the
            // newer load owns the state.
            val quota = runCatching { api.quota(enterpriseId) }
                .onFailure { throwable ->
                    if (throwable is CancellationException) {
                        return@onFailure
                    }
                    mutableState.update { current -> current.copy(isLoading = false, hasError = true) }
                }
                .getOrNull() ?: return@launch
            if (!isActive) return@launch
            val members = quota.items.map { DtoMapper.toResult(it) }
            // Members with zero remaining points go to their own list. Both lists keep the API
            // order.
            val zeroMembers = members.filter { it.isRemainPointZero() }
            val otherMembers = members.filterNot { it.isRemainPointZero() }

            mutableState.update { current ->
                current.copy(
                    isLoading = false,
                    hasError = false,
                    totalQuota = quota.totalQuota,
                    availableQuota = quota.availableQuota,
                    zeroRemainMembers = zeroMembers,
                    otherMembers = otherMembers,
                )
            }
        }
    }

    /**
     * Prefills the input with the member's current remaining points in display units, so
     * confirming without changes closes the panel without saving.
     */
    fun onModifyClick(member: EnterpriseMemberQuota) {
        mutableState.update { current ->
            current.copy(
                edit = EnterpriseQuotaEditUiState(
                    member = member,
                    input = PointsConverter.toDisplay(member.remainPoint).toString(),
                ),
            )
        }
    }

    /**
     * Does nothing while a save is running, so the panel stays open until `onEditConfirm` receives
     * its result.
     */
    fun onEditCancel() {
        mutableState.update { current ->
            if (current.edit?.isSaving == true) current else current.copy(edit = null)
        }
    }

    fun onEditInputChange(value: String) {
        mutableState.update { current ->
            val currentEdit = current.edit ?: return@update current
            if (currentEdit.isSaving) return@update current
            // Drops every non-digit character, so "1,2a3" becomes "123". The error is recomputed
            // on each change, so the panel always shows the verdict for the current text.
            val sanitized = value.filter { it in '0'..'9' }
            current.copy(
                edit = currentEdit.copy(
                    input = sanitized,
                    error = validateQuota(sanitized, currentEdit.member, current.availableQuota),
                )
            )
        }
    }

    fun onEditConfirm() {
        val snapshot = mutableState.value
        val state = snapshot.edit ?: return
        if (state.isSaving) return
        val member = state.member
        val availableQuota = snapshot.availableQuota
        val error = validateQuota(state.input, member, availableQuota)
        if (error != null) {
            showToast(error)
            return
        }
        // The input is converted to raw units before comparing. If it equals the current remaining
        // points, the panel just closes and no request is sent.
        val newRemainRaw = PointsConverter.fromDisplay(state.input.toLong())
        val currentRemainRaw = PointsConverter.toRaw(member.remainPoint)
        if (newRemainRaw == currentRemainRaw) {
            onEditCancel()
            return
        }
        val enterpriseId = identityStore.currentEnterpriseId()?.toLong()
        if (enterpriseId == null) {
            showToast(EnterpriseStrings.getQuotaErrorSaveFailed(StringRes))
            return
        }
        if (!EnterpriseFeatureGate.isEnabled()) {
            showToast(EnterpriseStrings.getNoNetwork(Res.string))
            return
        }
        // 保持输入面板，等保存结果返回后再决定是关闭还是提示重试。
        updateEdit { markInvalid(it) }
        // The API takes the member's total, not the remaining amount, so used points are added
        // back. For example, a new remaining amount of 500 raw plus 200 used gives a total of 700
        // before normalization.
        val usedPointRaw = PointsConverter.toRaw(member.usedPoint)
        val totalPointRaw = PointsConverter.normalize(newRemainRaw + usedPointRaw)
        viewModelScope.launch {
            val result = runCatching {
                api.saveQuota(
                    listOf(QuotaSaveItem(enterpriseId, member.uid, totalPointRaw))
                )
            }
            // `getString` suspends, so the success text is resolved here inside the coroutine. The
            // panel closes, the list reloads, and the VIP balance refreshes in a separate
            // coroutine so it does not hold up the reload.
            result
                .onSuccess {
                    val toastMessage = getString(EnterpriseStrings.getQuotaToastSaveSuccess(StringRes))
                    mutableState.update { current ->
                        current.copy(edit = null, toastMessage = toastMessage)
                    }
                    load()
                    viewModelScope.launch {
                        VipRemainStore.refresh(force = true)
                    }
                }
                .onFailure {
                    // Clears isSaving and keeps the panel and the input, so the user can retry or
                    // cancel.
                    updateEdit { current ->
                        current.copy(error = EnterpriseStrings.getQuotaErrorSaveFailed(StringRes), isSaving = false)
                    }
                }
        }
    }

    /**
     * Writes the message into the open panel's error field. If no panel is open, state stays
     * unchanged.
     */
    private fun showToast(message: StringResource) {
        updateEdit { current ->
            withError(message, current)
        }
    }

    private fun updateEdit(transform: (EnterpriseQuotaEditUiState) -> EnterpriseQuotaEditUiState) {
        mutableState.update { current ->
            val currentEdit = current.edit ?: return@update current
            current.copy(edit = transform(currentEdit))
        }
    }

    private fun validateQuota(
        inputRaw: String,
        member: EnterpriseMemberQuota,
        availableQuota: Double,
    ): StringResource? {
        if (inputRaw.isEmpty()) return EnterpriseStrings.getQuotaErrorInvalidInput(StringRes)
        // Input longer than 15 characters is rejected as over quota before any parsing, so a
        // 16-digit entry never reaches the arithmetic.
        if (inputRaw.length > 15) return EnterpriseStrings.getQuotaErrorOverQuota(StringRes)
        val newRemainRaw = inputRaw.toLongOrNull() ?: return null
        val currentRemainRaw = PointsConverter.toRaw(member.remainPoint)
        val usedPointRaw = PointsConverter.toRaw(member.usedPoint)
        val availableQuotaRaw = PointsConverter.toRaw(availableQuota)
        // `diffRaw` is how much the member's allocation would grow, in raw units. A diff of 300
        // against an available quota of 200 returns the over-quota error, while any shrink
        // (negative diff) passes.
        val diffRaw = PointsConverter.fromDisplay(
            PointsConverter.normalize(PointsConverter.fromDisplay(newRemainRaw) + usedPointRaw)
        ) - currentRemainRaw - usedPointRaw
        return if (diffRaw <= availableQuotaRaw) null else EnterpriseStrings.getQuotaErrorOverQuota(StringRes)
    }

    private companion object {
        private fun withError(message: StringResource, current: EnterpriseQuotaEditUiState) =
            current.copy(error = message)

        /**
         * Sets isSaving = true, which locks input and cancel until the save finishes.
         */
        private fun markInvalid(current: EnterpriseQuotaEditUiState) =
            current.copy(isSaving = true)
    }
}
