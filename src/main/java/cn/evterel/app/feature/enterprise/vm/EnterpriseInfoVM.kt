/*
 * Drives the enterprise info screen by keeping one `EnterpriseInfoUiState` flow that the screen
 * observes and the methods below update. Loading reads the enterprise id and network state, then
 * fetches detail and business info in parallel and maps them into display fields. Renaming moves
 * through the nested `nameEditing` state: it opens with a draft, is checked on each keystroke, is
 * locked while the check-and-modify request runs, and is then closed with a toast or unlocked with
 * an error. Error text is resolved inside coroutines because `getString` suspends, so async
 * updates recheck the current state before writing.
 */
package cn.evterel.app.feature.enterprise.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.evterel.app.feature.enterprise.data.EnterpriseNameCheckResult
import cn.evterel.app.feature.enterprise.data.EnterpriseNameException
import cn.evterel.app.feature.enterprise.identity.EnterpriseIdentityCoordinator
import cn.evterel.app.feature.enterprise.identity.EnterpriseIdentityStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import newhome.EnterpriseBusinessInfoApi as BusinessInfoApi
import newhome.DetailProvider
import newhome.EnterpriseInfoUiState
import newhome.NameApi
import newhome.NameEditingState
import newhome.NetworkMonitor
import newhome.Res
import newhome.CodePointText
import newhome.copy
import newhome.nameEditing
import newhome.info_identity_missing
import newhome.info_name_erroe_empty
import newhome.info_name_erroe_risk
import newhome.info_name_erroe_save_failed
import newhome.info_name_erroe_special
import newhome.info_name_toast_saved
import newhome.info_no_network
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.koin.core.annotation.Provided

/**
 * 企业信息页 ViewModel
 *
 * 加载链路：
 * 1. entId：取自 identityStore；无则展示身份缺失状态
 * 2. 并行拉 detail + businessInfo
 */
class EnterpriseInfoVM(
    private val detailApi: DetailProvider,
    private val businessInfoApi: BusinessInfoApi,
    private val nameApi: NameApi,
    @Provided private val identityStore: EnterpriseIdentityStore,
    @Provided private val identityCoordinator: EnterpriseIdentityCoordinator
) : ViewModel() {

    /**
     * Starts with loading set so the screen shows a spinner until `load` either exits early or
     * finishes.
     */
    private val _ui = MutableStateFlow(EnterpriseInfoUiState(loading = true))
    val uiState = _ui.asStateFlow()

    /**
     * Holds the running load so a second `load` call while one is active does nothing; a finished
     * job allows a retry.
     */
    private var loadJob: Job? = null

    init {
        load()
    }

    fun consumeToast() {
        _ui.update { it.copy(toastMessage = null) }
    }

    private fun showNameEditError(key: StringResource) {
        viewModelScope.launch {
            val msg = getString(key)
            _ui.update { it.copy(nameEditing = it.nameEditing?.copy(errorMessage = msg)) }
        }
    }

    fun load() {
        if (loadJob?.isActive == true) return
        // A missing id sets the identity-missing state and clears the error flags, so no request
        // is made.
        val entId = identityStore.currentEntId()?.toLong()
        if (entId == null) {
            _ui.update {
                it.copy(
                    loading = false,
                    loadError = false,
                    identityMissing = true,
                    networkUnavailable = false
                )
            }
            return
        }
        // With no connection the state is marked as both a load error and no network, and no
        // coroutine is launched.
        if (!NetworkMonitor.isConnected()) {
            _ui.update {
                it.copy(
                    loading = false,
                    loadError = true,
                    identityMissing = false,
                    networkUnavailable = true
                )
            }
            return
        }

        loadJob = viewModelScope.launch {
            _ui.update {
                it.copy(
                    loading = true,
                    loadError = false,
                    identityMissing = false,
                    networkUnavailable = false
                )
            }

            // `coroutineScope` makes a failure in either call cancel the other and rethrow;
            // `runCatching` turns that into a null pair.
            val pair = runCatching {
                coroutineScope {
                    val detailDeferred = async { detailApi.detail() }
                    val businessDeferred = async { businessInfoApi.businessInfo(entId) }
                    detailDeferred.await() to businessDeferred.await()
                }
            }.getOrNull()

            val detail = pair?.first
            val business = pair?.second

            // On failure only `loading` and `loadError` change, so fields from an earlier
            // successful load stay as they were.
            if (detail == null || business == null) {
                _ui.update { it.copy(loading = false, loadError = true) }
                return@launch
            }

            // `isSuperAdmin` is true only when `superAdminFlag` is exactly 1; a flag of 0 or 2
            // both give false.
            _ui.update {
                it.copy(
                    loading = false,
                    loadError = false,
                    entName = detail.entName,
                    superAdminName = detail.superAdminAccount,
                    identityName = detail.role,
                    planName = business.planName,
                    planExpireAt = business.planEndTime,
                    isSuperAdmin = business.superAdminFlag == 1,
                    seatTotal = business.seatTotal,
                    seatRemaining = business.seatLeft
                )
            }
        }
    }

    /**
     * 发起编辑：若当前为超管。
     */
    fun onEditNameClick() {
        // Editing opens only for a super admin with no editor already open, and the draft starts
        // from the current `entName`.
        if (!_ui.value.isSuperAdmin) return
        if (_ui.value.nameEditing != null) return
        _ui.update { it.copy(nameEditing = NameEditingState(draft = it.entName)) }
    }

    /**
     * 取消编辑（校验/保存中不可取消）。
     */
    fun onNameEditCancel() {
        // While `locked` is true the state is returned unchanged, so a cancel during check or save
        // is ignored.
        _ui.update { state ->
            if (state.nameEditing?.locked == true) return@update state
            state.copy(nameEditing = null)
        }
    }

    /**
     * 输入实时约束：去换行、截断至 50、校验提示。
     */
    fun onNameInputChange(value: String) {
        // Newlines are removed before truncation, so they never count toward the 50 limit passed
        // to `truncateToCodePoints`.
        val cleaned = value.replace("\n", "")
        val truncated = CodePointText.truncateToCodePoints(cleaned, 50)
        // The blank check comes first; for example, "   " gets the empty-name error and is never
        // passed to `isValidName`.
        val errorRes: StringResource? = when {
            truncated.isBlank() -> {
                Res.string.info_name_erroe_empty
            }
            !CodePointText.isValidName(truncated) -> {
                Res.string.info_name_erroe_special
            }
            else -> {
                null
            }
        }
        // The draft is stored and any old error is cleared right away, even for invalid input;
        // with no editor open nothing changes.
        _ui.update { state ->
            state.copy(
                nameEditing = state.nameEditing?.copy(
                    draft = truncated,
                    errorMessage = null
                )
            )
        }
        if (errorRes == null) return

        // The message is applied only if the draft still equals this input; for example, if "a!"
        // is followed by "ab" before the string loads, the stale error is dropped.
        viewModelScope.launch {
            val msg = getString(errorRes)
            // 防异步回调串台
            _ui.update { state ->
                val editing = state.nameEditing ?: return@update state
                if (editing.draft != truncated) return@update state
                state.copy(nameEditing = editing.copy(errorMessage = msg))
            }
        }
    }

    /**
     * 确认修改：check → 提交；展示对应错误提示。
     */
    fun onNameEditConfirm() {
        // Local checks run in order (blank, unchanged, valid characters, identity, network), and
        // each failure shows its own error without locking.
        val editing = _ui.value.nameEditing ?: return
        if (editing.locked) return
        val name = editing.draft
        if (name.isBlank()) {
            showNameEditError(Res.string.info_name_erroe_empty)
            return
        }
        // An unchanged name closes the editor with the saved toast and makes no network call.
        if (name == _ui.value.entName) {
            viewModelScope.launch { finishRename(name) }
            return
        }
        if (!CodePointText.isValidName(name)) {
            showNameEditError(Res.string.info_name_erroe_special)
            return
        }
        if (identityStore.currentEntId() == null) {
            showNameEditError(Res.string.info_identity_missing)
            return
        }
        if (!NetworkMonitor.isConnected()) {
            showNameEditError(Res.string.info_no_network)
            return
        }

        // Locking before the launch makes repeat confirms return early and blocks cancel until a
        // result unlocks or closes the editor.
        _ui.update { it.copy(nameEditing = it.nameEditing?.copy(locked = true, errorMessage = null)) }

        viewModelScope.launch {
            runCatching {
                // `modify` is called only after a PASS check; if it throws, the flow goes to
                // `onFailure` instead of finishing the rename.
                val checkResult = nameApi.check(name)
                if (checkResult == EnterpriseNameCheckResult.PASS) {
                    nameApi.modify(name)
                }
                checkResult
            }.onSuccess { checkResult ->
                when (checkResult) {
                    EnterpriseNameCheckResult.PASS -> {
                        finishRename(name)
                        // The switcher is refreshed only after the local name and toast are
                        // already set.
                        identityCoordinator.refreshForSwitcher()
                    }

                    // A rejected check unlocks the editor and keeps the draft, so the user can
                    // edit it and confirm again.
                    EnterpriseNameCheckResult.SPECIAL_CHAR -> {
                        val msg = getString(Res.string.info_name_erroe_special)
                        _ui.update { state ->
                            state.copy(nameEditing = state.nameEditing?.copy(locked = false, errorMessage = msg))
                        }
                    }

                    EnterpriseNameCheckResult.FORBIDDEN_WORD -> {
                        val msg = getString(Res.string.info_name_erroe_risk)
                        _ui.update { state ->
                            state.copy(nameEditing = state.nameEditing?.copy(locked = false, errorMessage = msg))
                        }
                    }
                }
            }.onFailure { throwable ->
                val message = (throwable as? EnterpriseNameException)?.message
                if (!message.isNullOrBlank()) {
                    _ui.update { state ->
                        state.copy(nameEditing = state.nameEditing?.copy(locked = false, errorMessage = message))
                    }
                } else {
                    val fallback = getString(Res.string.info_name_erroe_save_failed)
                    _ui.update { state ->
                        state.copy(nameEditing = state.nameEditing?.copy(locked = false, errorMessage = fallback))
                    }
                }
            }
        }
    }

    /**
     * Used by both the unchanged-name path and a successful save: it sets `entName`, closes the
     * editor and queues the toast that `consumeToast` later clears.
     */
    private suspend fun finishRename(name: String) {
        val toast = getString(Res.string.info_name_toast_saved)
        _ui.update { state ->
            state.copy(
                entName = name,
                nameEditing = null,
                toastMessage = toast
            )
        }
    }
}
