/*
 * Drives a single naming panel that either renames a project or session or creates a new project.
 * Every change goes through one MutableStateFlow that the UI observes read-only. The open calls
 * fill the panel. Text edits and confirm check the input, then hand a trimmed name to the
 * repository inside viewModelScope. Only success resets the panel and fires a callback. While a
 * request runs, the submitting flag makes edits, close and repeated confirms do nothing.
 */
package cn.evterel.app.feature.left.side.vm

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.evterel.app.feature.left.side.data.WorkspaceCreateProjectException
import cn.evterel.app.feature.left.side.ui.LeftSideRenameMode
import java.util.concurrent.CancellationException
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import newhome.ErrorTexts
import newhome.LeftSideRenameUiState
import newhome.NetworkUtils
import newhome.ProjectSessionRepository
import newhome.SheetTarget
import newhome.emojiRegex

/**
 * 重命名 / 创建项目 VM：内部用 [LeftSideRenameUiState.mode] 区分两种输入面板
 * （[LeftSideRenameMode.Rename] vs [LeftSideRenameMode.Create]），由
 * [openRename] / [openCreateProject] 切换；[uiState] 持有输入文本、错误提示、提交中标记。
 *
 * 错误态文案均来自 [ErrorTexts]：创建流程用 [ErrorTexts.createEmptyNameError] /
 * [ErrorTexts.createNameTooLongError] /
 * [ErrorTexts.createInvalidCharError] / [ErrorTexts.createFailedError]；
 * 重命名流程用 [ErrorTexts.renameEmptyNameError] /
 * [ErrorTexts.renameNameTooLongError] / [ErrorTexts.renameFailedError]；
 * 名称命中 [emojiRegex] 时弹 [ErrorTexts.emojiNameError]。
 *
 * 校验规则：trim 后为空 → 空名错误；长度超 50 → 越限错误；
 * 创建时拒绝 `/ \\ : * ? " < > |`；命中 [emojiRegex]（重命名时仅校验项目）；重命名与原名一致时静默关闭；网络不可用 → 失败提示。
 * 全部通过后调用 [ProjectSessionRepository.createProject] / [ProjectSessionRepository.renameProject] /
 * [ProjectSessionRepository.renameSession]；成功后回调 [onRenameSuccess] / [onProjectCreated] 并重置状态，
 * 失败时保留面板并把错误展示给 UI。提交过程置 isSubmitting=true 阻塞输入。
 */
@Immutable
class LeftSideRenameVM(
    private val repository: ProjectSessionRepository,
) : ViewModel() {
    /**
     * Arguments are mode, field value, error text and submitting flag, in that order. A null mode
     * means no panel is shown, and close and both success paths restore this same empty value.
     */
    private val _state = MutableStateFlow(LeftSideRenameUiState(null, TextFieldValue(), null, false))

    val uiState: StateFlow<LeftSideRenameUiState> = _state.asStateFlow()

    /** 重命名成功后的回调，参数为重命名目标与新名称。 */
    var onRenameSuccess: ((SheetTarget, String) -> Unit)? = null

    /** 项目创建成功后的回调。 */
    var onProjectCreated: (() -> Unit)? = null

    /**
     * Replaces the whole state, so any earlier error is cleared. The collapsed selection puts the
     * caret after the last character; for "Notes" that is TextRange(5).
     */
    fun openRename(target: SheetTarget) {
        val defaultName = when (target) {
            is SheetTarget.ProjectTarget -> target.project.name
            is SheetTarget.SessionTarget -> target.session.title
        }
        _state.value = LeftSideRenameUiState(
            LeftSideRenameMode.Rename(target),
            TextFieldValue(
                text = defaultName,
                selection = TextRange(defaultName.length),
            ),
            null,
            false,
        )
    }

    /**
     * Each call gets a fresh random id, so two openings never yield equal Create modes.
     */
    @OptIn(ExperimentalUuidApi::class)
    fun openCreateProject(defaultName: String) {
        _state.value = LeftSideRenameUiState(
            LeftSideRenameMode.Create(Uuid.random().toString()),
            TextFieldValue(
                text = defaultName,
                selection = TextRange(defaultName.length),
            ),
            null,
            false,
        )
    }

    /**
     * Ignored while a request is in flight, so the panel stays until that request finishes.
     */
    fun close() {
        if (_state.value.submitting) return
        _state.value = LeftSideRenameUiState(null, TextFieldValue(), null, false)
    }

    /**
     * Reads a snapshot once, so the submitting and length checks use the same state.
     */
    fun onValueChange(newValue: TextFieldValue) {
        val current = _state.value
        if (current.submitting) return
        // The new value is dropped whole rather than cut down, so an oversized paste leaves the
        // earlier text as it was.
        if (newValue.text.length > current.maxLength) {
            // 输入超过 maxLength 时不更新文本，只提示越限错误。
            viewModelScope.launch {
                // suggestName is suspending, so the error is looked up in a coroutine. That means
                // it reaches the state a moment after this method returns.
                val error = suggestName(current.mode)
                _state.update { it.copy(it.mode, it.fieldValue, error, it.submitting) }
            }
            return
        }
        // Any accepted edit clears the shown error.
        _state.update { it.copy(it.mode, newValue, null, it.submitting) }
    }

    fun confirm() {
        when (_state.value.mode) {
            is LeftSideRenameMode.Rename -> confirmRename()
            is LeftSideRenameMode.Create -> confirmCreateProject()
            // Confirm with no panel open does nothing.
            null -> Unit
        }
    }

    /**
     * Checks run in a fixed order and only the first one that fails sets an error. For example, an
     * empty name reports emptiness and never reaches the network check.
     */
    fun confirmCreateProject() {
        val current = _state.value
        if (current.submitting) return
        // Checks and the request both use the trimmed name, but the visible text keeps its spaces.
        // "  ab  " is sent as "ab".
        val name = current.text.trim()
        if (name.isEmpty()) {
            viewModelScope.launch {
                val error = ErrorTexts.createEmptyNameError()
                _state.update { it.copy(it.mode, it.fieldValue, error, it.submitting) }
            }
            return
        }
        // Counts UTF-16 chars, so a character outside the basic plane uses two of the 50.
        if (name.length > 50) {
            viewModelScope.launch {
                val error = ErrorTexts.createNameTooLongError()
                _state.update { it.copy(it.mode, it.fieldValue, error, it.submitting) }
            }
            return
        }
        if (name.any { it in "/\\:*?\"<>|" }) {
            viewModelScope.launch {
                val error = ErrorTexts.createInvalidCharError()
                _state.update { it.copy(it.mode, it.fieldValue, error, it.submitting) }
            }
            return
        }
        if (emojiRegex.containsMatchIn(name)) {
            viewModelScope.launch {
                val error = ErrorTexts.emojiNameError()
                _state.update { it.copy(it.mode, it.fieldValue, error, it.submitting) }
            }
            return
        }
        // The network check runs before submitting is set, so an offline attempt never locks the
        // panel.
        if (!NetworkUtils.isNetworkAvailable()) {
            viewModelScope.launch {
                val error = ErrorTexts.createFailedError()
                _state.update { it.copy(it.mode, it.fieldValue, error, it.submitting) }
            }
            return
        }
        // Setting submitting before launching blocks a second tap from starting a duplicate
        // request.
        _state.update { it.copy(it.mode, it.fieldValue, null, true) }
        viewModelScope.launch {
            // 取消异常需继续抛出，不能当作创建失败处理。
            try {
                repository.createProject(name)
                // The state is reset before the callback runs, so the callback sees a closed
                // panel.
                _state.value = LeftSideRenameUiState(null, TextFieldValue(), null, false)
                onProjectCreated?.invoke()
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (error: Throwable) {
                // WorkspaceCreateProjectException 及无消息的异常统一显示通用失败文案。
                val message = if (error is WorkspaceCreateProjectException) {
                    null
                } else {
                    // A blank message such as "  " is treated as no message, so the generic text
                    // is shown.
                    error.message?.takeUnless { it.isBlank() }
                }
                val text = message ?: ErrorTexts.createFailedError()
                _state.update {
                    // Mode and text are kept so the user can correct the name and retry.
                    it.copy(it.mode, it.fieldValue, text, false)
                }
            }
        }
    }

    fun confirmRename() {
        val current = _state.value
        // Returns quietly unless the open panel is a rename.
        val mode = current.mode as? LeftSideRenameMode.Rename ?: return
        val target = mode.target
        if (current.submitting) return
        // This compares the untrimmed text. A project name with only added spaces is still caught
        // by the trimmed check below.
        if (target is SheetTarget.ProjectTarget && current.text == target.project.name) {
            // 与原名一致直接关闭，避免无意义调用接口。
            close()
            return
        }
        val newName = current.text.trim()
        if (newName.isEmpty()) {
            viewModelScope.launch {
                val error = ErrorTexts.renameEmptyNameError()
                _state.update { it.copy(it.mode, it.fieldValue, error, it.submitting) }
            }
            return
        }
        if (newName.length > 50) {
            viewModelScope.launch {
                val error = ErrorTexts.renameNameTooLongError()
                _state.update { it.copy(it.mode, it.fieldValue, error, it.submitting) }
            }
            return
        }
        val originalName = when (target) {
            is SheetTarget.ProjectTarget -> target.project.name
            is SheetTarget.SessionTarget -> target.session.title
        }
        // Covers sessions too. A session titled "A" with input " A " closes without a call.
        if (newName == originalName) {
            close()
            return
        }
        // Only project names are checked for emoji, so session titles may contain them.
        if (target is SheetTarget.ProjectTarget && emojiRegex.containsMatchIn(newName)) {
            viewModelScope.launch {
                val error = ErrorTexts.emojiNameError()
                _state.update { it.copy(it.mode, it.fieldValue, error, it.submitting) }
            }
            return
        }
        if (!NetworkUtils.isNetworkAvailable()) {
            viewModelScope.launch {
                val error = ErrorTexts.renameFailedError()
                _state.update { it.copy(it.mode, it.fieldValue, error, it.submitting) }
            }
            return
        }
        _state.update { it.copy(it.mode, it.fieldValue, null, true) }
        viewModelScope.launch {
            // runCatching also catches cancellation, so onFailure has to rethrow it.
            runCatching {
                when (target) {
                    is SheetTarget.ProjectTarget -> repository.renameProject(target.project.projectId, newName)
                    is SheetTarget.SessionTarget -> repository.renameSession(target.session.sessionId, newName)
                }
            }.onSuccess {
                // Unlike creation, the callback runs before the state reset and still sees the
                // open panel.
                onRenameSuccess?.invoke(target, newName)
                _state.value = LeftSideRenameUiState(null, TextFieldValue(), null, false)
            }.onFailure {
                if (it is CancellationException) throw it
                // Rename always shows the generic failure text and never the exception's message.
                val error = ErrorTexts.renameFailedError()
                _state.update {
                    it.copy(it.mode, it.fieldValue, error, false)
                }
            }
        }
    }

    /** 按当前面板模式返回对应的名称越限提示。 */
    suspend fun suggestName(mode: LeftSideRenameMode?): String =
        when (mode) {
            is LeftSideRenameMode.Create -> ErrorTexts.createNameTooLongError()
            else -> ErrorTexts.renameNameTooLongError()
        }
}
