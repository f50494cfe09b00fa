/*
 * Drives the edit screen's model-selection panel. It loads the model list from `repo`, chooses a
 * selected model, exposes the panel state and one-off effects as flows, and stores each session's
 * choice in shared storage. At construction, a prefetch fetches the list without a session to
 * publish `defaultModel`. Opening the panel reads the session's stored choice, then either reuses
 * the loaded list or reloads it. Each reload cancels the previous panel load. Clicking a model
 * updates the selection, stores it for the session and emits `Selected`; clicking the current
 * model only emits `Dismissed`.
 */
package cn.evterel.app.feature.edit.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.evterel.app.foundation.network.ApiResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import newhome.Defaults
import newhome.EditModelItem
import newhome.EditModelListData
import newhome.EditModelOption
import newhome.EditModelSelectorUiState
import newhome.ModelListApi
import newhome.SessionKeyUtils
import newhome.ShareServiceProvider

/**
 * 编辑页模型选择面板 ViewModel。
 *
 * @property repo 模型列表数据仓库。
 */
class EditModelSelectorVM(
    private val repo: ModelListApi,
) : ViewModel() {
    /**
     * The positional fields, in the order used throughout this class, are: models, selected id,
     * loading flag, load-failed flag and default think id. The initial state shows the default
     * models with nothing selected.
     */
    private val _uiState = MutableStateFlow(EditModelSelectorUiState(Defaults.defaultModels(), "", false, false, ""))
    val uiState: StateFlow<EditModelSelectorUiState> = _uiState.asStateFlow()

    /**
     * With the extra buffer, `tryEmit` can hold up to four effects that slow collectors have not
     * yet taken. Beyond that, `tryEmit` returns false and the effect is dropped.
     */
    private val _effects = MutableSharedFlow<EditEffect>(extraBufferCapacity = 4)
    val effects: SharedFlow<EditEffect> = _effects.asSharedFlow()

    /**
     * This stays null until the first panel load starts, and the prefetch uses that to decide
     * whether it may write the panel state.
     */
    private var loadJob: Job? = null
    /**
     * `activeSessionId` and `listLoaded` are set only after a successful non-empty load and are
     * cleared when a load starts. Together they let `onPanelOpen` reuse the list for the same
     * session.
     */
    private var activeSessionId: String? = null
    private var listLoaded = false
    private val _defaultModel = MutableStateFlow<EditModelItem?>(null)
    val defaultModel: StateFlow<EditModelItem?> = _defaultModel.asStateFlow()
    /**
     * This is the session of the last panel open, used to choose the storage keys when a model is
     * clicked.
     */
    private var sessionId: String? = null

    init {
        viewModelScope.launch {
            prefetchDefaultModel()
        }
    }

    /**
     * 打开面板,加载模型列表。
     *
     * 同一会话再次打开时使用外部传入的模型；切换会话时使用该会话本地持久化的模型选择。
     * 服务端默认模型只在首选模型不可用时生效，不覆盖用户的本地选择。
     */
    fun onPanelOpen(currentModelId: String, sessionId: String? = null, replyId: String? = null) {
        val oldSessionId = this.sessionId
        this.sessionId = sessionId
        viewModelScope.launch {
            val persisted = readPersistedModel(sessionId)
            // Reopening with the same session, including null on the first open, keeps the
            // caller's `currentModelId`. Switching from "s1" to "s2" uses the id stored for "s2",
            // or "" if none is stored.
            val initialId = if (oldSessionId == sessionId) currentModelId else persisted?.id ?: ""
            val current = _uiState.value
            // The loaded list is reused only when it was loaded successfully for this same
            // session.
            if (listLoaded && current.models.isNotEmpty() && activeSessionId == sessionId) {
                // A blank `initialId` keeps the current selection rather than clearing it.
                _uiState.value = current.copy(
                    current.models, initialId.ifBlank { current.selectedId }, current.isLoading, current.isLoadFailed, current.defaultThinkId,
                )
                return@launch
            }
            // Otherwise the list is reloaded with `initialId` as the preferred model.
            loadModelList(initialId, sessionId, replyId)
        }
    }

    /**
     * 点击模型：选中并回调上层。
     */
    fun onModelClick(item: EditModelItem) {
        // Clicking the already-selected model closes the panel without storing anything again.
        if (item.id == _uiState.value.selectedId) {
            _effects.tryEmit(EditEffect.Dismissed)
            return
        }
        _uiState.update { it.copy(it.models, item.id, it.isLoading, it.isLoadFailed, it.defaultThinkId) }
        persistModel(item, sessionId)
        _effects.tryEmit(EditEffect.Selected(item))
    }

    /**
     * 重试加载。
     */
    fun onRetry(sessionId: String? = null, replyId: String? = null) {
        // The retry uses the selection shown at that moment as the preferred model.
        loadModelList(_uiState.value.selectedId, sessionId, replyId)
    }

    /** 加载模型列表，成功即展示。 */
    private fun loadModelList(currentModelId: String, sessionId: String?, replyId: String?) {
        // Both markers are reset before the new job starts, so an open during this load reloads
        // instead of reusing a stale list.
        loadJob?.cancel()
        activeSessionId = null
        listLoaded = false
        _uiState.value = EditModelSelectorUiState(Defaults.defaultModels(), currentModelId, true, false, "")

        loadJob = viewModelScope.launch {
            // Each emitted success reapplies the list, so a later result can change the selection
            // again.
            repo.getModelList(sessionId, replyId).collect { result ->
                when (result) {
                    is ApiResult.ApiSuccess -> applyModelList(result.data, currentModelId, sessionId)
                    else -> {
                        // On failure, the models and selection are kept, loading is cleared and
                        // the failed flag is set. The list stays marked unloaded, so the next open
                        // reloads.
                        _uiState.update {
                            it.copy(
                                it.models, it.selectedId, false, true, it.defaultThinkId,
                            )
                        }
                    }
                }
            }
        }
    }

    private fun applyModelList(data: EditModelListData?, preferredModelId: String, sessionId: String?): EditModelItem? {
        val items = modelItems(data)

        // A successful response with no usable items falls back to the fallback models and is
        // flagged as a failure.
        if (items.isEmpty()) {
            // 接口成功但无模型：标记为加载失败
            _uiState.update {
                it.copy(
                    Defaults.fallbackModels(), it.selectedId, false, true, it.defaultThinkId,
                )
            }
            return null
        }

        val selected = pickModel(items, preferredModelId, data?.defaultModelId.orEmpty()) ?: return null
        // Only this path marks the list as loaded for the session.
        activeSessionId = sessionId
        listLoaded = true
        _uiState.update {
            it.copy(
                Defaults.toModelList(items),
                selected.id,
                false,
                false,
                data?.defaultThinkId.orEmpty(),
            )
        }
        return selected
    }

    private fun persistModel(item: EditModelItem, sessionId: String?) {
        // A null or blank session stores nothing, so the choice is not remembered across sessions.
        val actualSessionId = sessionId?.takeIf(String::isNotBlank) ?: return
        viewModelScope.launch {
            ShareServiceProvider.shareService().putString(
                SessionKeyUtils.joinKey("edit_selected_model_id", actualSessionId),
                item.id,
            )
            ShareServiceProvider.shareService().putString(
                SessionKeyUtils.joinKey("edit_selected_model_name", actualSessionId),
                item.modelName,
            )
            ShareServiceProvider.shareService().putString(
                SessionKeyUtils.joinKey("edit_selected_model_display_name", actualSessionId),
                item.displayName,
            )
        }
    }

    private fun prefetchDefaultModel() {
        viewModelScope.launch {
            repo.getModelList().collect { result ->
                if (result is ApiResult.ApiSuccess) {
                    // With no session and no preferred id, this is the server default or the first
                    // item, and null on an empty list. Once a panel load has started, the panel
                    // state is left to that load.
                    _defaultModel.value = if (loadJob == null) {
                        // While no panel load has started, the prefetch result also fills the
                        // panel state.
                        applyModelList(result.data, preferredModelId = "", sessionId = null)
                    } else {
                        pickModel(modelItems(result.data), preferredModelId = "", result.data?.defaultModelId.orEmpty())
                    }
                }
            }
        }
    }

    /**
     * Entries that are not `EditModelOption` are dropped before the items are converted.
     */
    private fun modelItems(data: EditModelListData?): List<EditModelItem> = data?.modelList.orEmpty()
        .filterIsInstance<EditModelOption>().map(SessionKeyUtils::toSessionInfo)

    // 三级优先级：传入的首选模型 → 服务端默认模型 → 列表第一个。
    // For example, if the preferred "a" is missing from the list and the default "b" is present,
    // "b" is picked. If both are blank or missing, the first item is picked; null on an empty list.
    private fun pickModel(items: List<EditModelItem>, preferredModelId: String, defaultModelId: String): EditModelItem? =
        listOf(preferredModelId, defaultModelId)
            .firstNotNullOfOrNull { id -> id.takeIf(String::isNotBlank)?.let { known -> items.find { it.id == known } } }
            ?: items.firstOrNull()

    private suspend fun readPersistedModel(sessionId: String?): EditModelItem? {
        // This returns null for a blank session or when no id is stored. For example, a stored id
        // "m1" with a blank display name yields an item displayed as "m1".
        val currentSessionId = sessionId?.takeIf(String::isNotBlank) ?: return null
        val id = ShareServiceProvider.shareService()
            .getString(SessionKeyUtils.joinKey("edit_selected_model_id", currentSessionId))
        if (id.isBlank()) return null
        val modelName = ShareServiceProvider.shareService()
            .getString(SessionKeyUtils.joinKey("edit_selected_model_name", currentSessionId))
        val displayName = ShareServiceProvider.shareService()
            .getString(SessionKeyUtils.joinKey("edit_selected_model_display_name", currentSessionId))
        return EditModelItem(
            id,
            modelName,
            displayName.ifBlank { id },
            "",
            "",
            false,
        )
    }

}
