/*
 * Drives the bottom sheet for creating or renaming a department and holds its whole state in one
 * StateFlow that the UI observes. The open calls reset the state, input edits trim and check the
 * text, and confirm runs one save coroutine that ends with either an error or a succeeded flag.
 * Error and toast texts load from string resources in coroutines and are written only while the
 * sheet is still visible. Failures from the save API are turned into user-facing text by
 * file-level helpers keyed on the exception's code and the sheet mode.
 */
package cn.evterel.app.feature.enterprise.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.evterel.app.feature.enterprise.data.EnterpriseDepartmentSaveException
import cn.evterel.app.feature.enterprise.identity.EnterpriseIdentityStore
import cn.evterel.app.feature.enterprise.ui.DepartmentNameError
import cn.evterel.app.feature.enterprise.ui.DepartmentNameSheetMode
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import newhome.DepartmentListApi
import newhome.DepartmentNameUiState
import newhome.DepartmentSaveApi
import newhome.Res
import newhome.Result2
import newhome.copy
import newhome.department_add_error_duplicate
import newhome.department_add_error_empty
import newhome.department_add_error_failed
import newhome.department_add_error_invalid_name
import newhome.department_add_error_risk
import newhome.department_add_toast_length_exceeded
import newhome.department_error_not_found
import newhome.department_rename_error_failed
import newhome.validateDepartmentName
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.koin.core.annotation.Provided

class EnterpriseDepartmentNameVM(
    private val departmentSaveApi: DepartmentSaveApi,
    private val departmentListApi: DepartmentListApi,
    @Provided private val identityStore: EnterpriseIdentityStore,
) : ViewModel() {

    private val state = MutableStateFlow(DepartmentNameUiState())
    val uiState: StateFlow<DepartmentNameUiState> = state.asStateFlow()
    /**
     * Holds the running save; confirm reads it so that a second tap cannot start a parallel save.
     */
    private var confirmJob: Job? = null
    /**
     * Holds the latest error-text loader, so a newer error or a valid edit can cancel an older one
     * before it writes.
     */
    private var errorJob: Job? = null

    fun dismiss() {
        // Closing is blocked during a save, so a finishing save cannot write into a reset state.
        if (state.value.saving) return
        state.value = DepartmentNameUiState()
    }

    fun openCreate() {
        // Builds a fresh state, which also clears any leftover error, toast or success fields from
        // an earlier use.
        state.value = DepartmentNameUiState(
            visible = true,
            mode = DepartmentNameSheetMode.CREATE,
        )
    }


    /**
     * 重命名分支入口 — originalName 与 input 均置为 currentName（用户在现状上编辑）。
     * 保存走 renameDepartment。
     */
    fun openRename(departmentId: Long, currentName: String) {
        state.value = DepartmentNameUiState(
            visible = true,
            mode = DepartmentNameSheetMode.RENAME,
            renameDepartmentId = departmentId,
            originalName = currentName,
            input = currentName,
        )
    }

    /**
     * 用户在输入框打字 — 截断到 10 个字符后更新 input，并按规则校验。
     * 截断点若落在代理对中间，丢弃残留的高代理。
     */
    fun onInputChange(value: String) {
        val taked = value.take(10)
        // 单边高代理清扫：take(10) 后若尾部是高代理（截断了半个代理对），dropLast 1。
        val safeTaked = if (taked.lastOrNull()?.isHighSurrogate() == true) taked.dropLast(1) else taked
        // The original length is compared with the kept text, so a 12-character paste keeps 10
        // characters and sets the toast flag.
        val wasTruncated = safeTaked.length < value.length
        if (wasTruncated) showLengthToast()
        // 含非法字符 → 仍写入 input，并显示非法字符错误。
        if (validateDepartmentName(safeTaked) == DepartmentNameError.INVALID_CHAR) {
            state.update { it.copy(input = safeTaked) }
            showError(Res.string.department_add_error_invalid_name, DepartmentNameError.INVALID_CHAR)
            return
        }
        // 输入合法 — 取消待显示的错误并清除 error。
        errorJob?.cancel()
        // The input is stored without trimming; trimming happens only in confirm.
        state.update { it.copy(input = safeTaked, error = null) }
    }


    /**
     * 点击 **保存** — 失败写入 error；成功结束 saving、标 [DepartmentNameUiState.succeeded]。
     * 新增时若接口未返回 id，则拉列表按名称取最后一条匹配项的 id。
     */
    fun confirm() {
        val s = state.value
        val trimmed = s.input.trim()
        // Validation runs on the raw input, while saving and the rename comparison use the trimmed
        // text.
        when (validateDepartmentName(s.input)) {
            DepartmentNameError.EMPTY -> {
                showError(Res.string.department_add_error_empty, DepartmentNameError.EMPTY)
                return
            }
            DepartmentNameError.INVALID_CHAR -> {
                showError(Res.string.department_add_error_invalid_name, DepartmentNameError.INVALID_CHAR)
                return
            }
            null -> Unit
        }
        val old = confirmJob
        if (old != null && old.isActive) return
        // With no current enterprise, only the mode's generic failure text is shown and no request
        // is sent.
        if (identityStore.currentEnterprise() == null) {
            showError(departmentFailureResource(s.mode))
            return
        }

        val isRename = s.mode == DepartmentNameSheetMode.RENAME
        // 重命名分支：用户提交与现状**完全相同**的名（trim 后比较） → 静默短路，直接标 succeeded。
        if (isRename && trimmed == s.originalName.trim()) {
            state.update { it.copy(succeeded = true, submittedName = trimmed) }
            return
        }

        // The snapshot s was taken before launch, so later edits during the save do not change the
        // id, mode or name sent.
        confirmJob = viewModelScope.launch {
            state.update { it.copy(saving = true, error = null) }
            // The rename branch yields null, so a rename never sets a created id; the create
            // branch returns the API's id, which may itself be null.
            val mutateResult = runCatching {
                if (isRename) {
                    departmentSaveApi.renameDepartment(s.renameDepartmentId, trimmed)
                    null
                } else departmentSaveApi.createDepartment(trimmed)
            }
            if (mutateResult.isFailure) {
                val msg = resumeDepartmentFailureMessage(mutateResult, s.mode)
                state.update { it.copy(saving = false, error = msg) }
                return@launch
            }
            // 仅新增时拉列表；列表加载失败不阻断"成功"，此时 list 为 null。
            val listResult = if (!isRename) departmentListApi.fetchDepartments() else null
            // Any result other than Result2.Success leaves the list null, so no id can be
            // recovered from it.
            val list = (listResult as? Result2.Success)?.data
            // Example: the API returns null and the list holds [(0,"Ops"),(7,"Ops"),(9,"Ops")] for
            // the trimmed name "Ops". Entries with id 0 are skipped, so the id becomes 9.
            val id = mutateResult.getOrNull() ?: list?.lastOrNull { it.departmentId != 0L && it.name == trimmed }?.departmentId
            state.update {
                it.copy(
                    saving = false,
                    error = null,
                    succeeded = true,
                    createdDepartmentId = id,
                    createdDepartments = list,
                    nameChanged = isRename,
                    submittedName = trimmed,
                )
            }
        }
    }

    /** 关闭 sheet 并重置全部状态（含 success 信号）。 */
    fun consumeSucceeded() {
        state.value = DepartmentNameUiState()
    }

    /**
     * 异步解析 [resource] 后写入 error；sheet 已关闭则不写。
     * [expected] 非 null 时，仅当当前 input 仍校验出该错误才写入。
     */
    private fun showError(resource: StringResource, expected: DepartmentNameError? = null) {
        errorJob?.cancel()
        errorJob = viewModelScope.launch {
            // The resource is resolved inside the coroutine, which is why the visibility and
            // still-broken checks below run only at the moment of writing.
            val msg = getString(resource)
            state.update { s ->
                // 二次验证：写入时校验该错仍然存在（用户没在此期间修好）才 commit。
                val stillBroken = expected == null || validateDepartmentName(s.input) == expected
                if (s.visible && stillBroken) s.copy(error = msg) else s
            }
        }
    }

    /** 输入超过 10 个字符被截断时，生成 lengthToast 提示。 */
    private fun showLengthToast() {
        // This launch is not tracked, so quick repeated truncations can each write the toast text
        // again.
        viewModelScope.launch {
            val msg = getString(
                Res.string.department_add_toast_length_exceeded,
                10,
            )
            state.update { s -> if (s.visible) s.copy(lengthToast = msg) else s }
        }
    }

    /** 清 lengthToast 字段，避免重复触发。 */
    fun consumeLengthToast() {
        // The UI calls this after showing the toast; otherwise the same text stays in state.
        state.update { it.copy(lengthToast = null) }
    }
}

/**
 * Known codes from EnterpriseDepartmentSaveException take priority. After them comes the
 * exception's own non-blank message, and last the mode's generic failure text.
 */
private suspend fun resumeDepartmentFailureMessage(
    result: Result<Any?>,
    mode: DepartmentNameSheetMode,
): String {
    // Any other exception type becomes null here and so falls through to the generic text.
    val error = result.exceptionOrNull() as? EnterpriseDepartmentSaveException
    val display =
        when (error?.code) {
            3001 -> getString(Res.string.department_add_error_invalid_name)
            3002, 3005 -> getString(Res.string.department_add_error_risk)
            3003 -> getString(Res.string.department_add_error_duplicate)
            3004 -> getString(Res.string.department_error_not_found)
            else -> null
        }
    if (display != null) {
        return display
    }
    return error?.message?.takeIf { it.isNotBlank() } ?: getString(departmentFailureResource(mode))
}

/**
 * The when covers both sheet modes with no else, so a new mode fails to compile until it is added
 * here.
 */
private fun departmentFailureResource(mode: DepartmentNameSheetMode): StringResource =
    when (mode) {
        DepartmentNameSheetMode.CREATE -> Res.string.department_add_error_failed
        DepartmentNameSheetMode.RENAME -> Res.string.department_rename_error_failed
    }
