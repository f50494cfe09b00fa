/*
 * Drives a cloud-file picker panel that lists folders from two sources, Netdisk and CloudDisk,
 * lets the user walk a breadcrumb path, select a single directory and confirm it, and create
 * folders on CloudDisk. Every UI action funnels into navigateTo, reloadFirstPage and loadPage,
 * which fetch pages from the repository, cache the domain models by id and publish selector items
 * through uiState. Netdisk access is gated by the auth manager's status: a collector started at
 * construction feeds each status into applyAuthorization, which reloads, clears or re-checks the
 * panel. One-shot outcomes are emitted on effects, and each async step is a tracked Job so later
 * actions can cancel it.
 */
package cn.evterel.app.feature.edit.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.evterel.app.feature.common.filepicker.selector.netdisk.NetdiskAuthStatus
import cn.evterel.app.feature.edit.business.uistate.EditNewFolderError
import cn.evterel.app.feature.edit.data.cloudfile.EditCloudFileResult
import cn.evterel.app.feature.edit.data.cloudfile.EditCloudFileSource
import cn.evterel.app.foundation.network.ApiResult
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import newhome.BreadcrumbUtils
import newhome.CloudFileModel
import newhome.EditCloudFileApiRepo as CloudFileRepository
import newhome.CloudFileRules
import newhome.CloudFileUtils
import newhome.EditNewFolderUiState
import newhome.FileSelectorItem
import newhome.FileSelectorUiState
import newhome.NetdiskAuthManager
import newhome.PathSegment
import org.koin.core.context.GlobalContext

// 文件选择 VM：管理来源、网盘授权、分页加载、路径导航、选择确认、新建文件夹和操作结果副作用。
class EditProjectSelectorVM(
    private val repository: CloudFileRepository,
) : ViewModel() {
    /**
     * Each job slot holds at most one running task of its kind; starting a new one cancels the
     * previous, and panel open and dismiss cancel all four.
     */
    private var loadJob: Job? = null
    private var authJob: Job? = null
    private var authorizeJob: Job? = null
    private var folderJob: Job? = null
    /**
     * One-based number of the next page to fetch; it is reset to 1 on every reload and advanced
     * only after a successful fetch, so a failed load-more retries the same page.
     */
    private var nextPage = 1
    /**
     * When false, applyAuthorization only updates the authorized flag and never touches the list.
     */
    private var panelOpen = false

    /**
     * Starts in the loading state so the panel shows a spinner before the first auth check or
     * fetch finishes.
     */
    private val _uiState = MutableStateFlow(FileSelectorUiState(isLoading = true))
    val uiState: StateFlow<FileSelectorUiState> = _uiState.asStateFlow()

    private val _source = MutableStateFlow(EditCloudFileSource.Netdisk)
    val source: StateFlow<EditCloudFileSource> = _source.asStateFlow()

    private val _netdiskAuthorized = MutableStateFlow(false)
    val netdiskAuthorized: StateFlow<Boolean> = _netdiskAuthorized.asStateFlow()

    private val _authorizing = MutableStateFlow(false)
    val authorizing: StateFlow<Boolean> = _authorizing.asStateFlow()

    private val _newFolder = MutableStateFlow<EditNewFolderUiState?>(null)
    val newFolder: StateFlow<EditNewFolderUiState?> = _newFolder.asStateFlow()

    /**
     * tryEmit never suspends: with no collector the event is dropped, and with a collector at most
     * four events can wait before further ones are dropped.
     */
    private val effectChannel = MutableSharedFlow<EditSkillOperationEvent>(extraBufferCapacity = 4)
    val effects: SharedFlow<EditSkillOperationEvent> = effectChannel.asSharedFlow()

    // itemCache 是选择结果映射表：ViewModel 只向 UI 暴露选择器 item，确认选择时再用 id 取回领域 CloudFileModel。
    private val itemCache = LinkedHashMap<String, CloudFileModel>()

    // 网盘授权服务从全局依赖容器中按需获取。
    private val netdiskService: NetdiskAuthManager by lazy {
        GlobalContext.get().get<NetdiskAuthManager>()
    }

    /**
     * Every status the auth manager publishes, including changes made outside this panel, is
     * routed through applyAuthorization.
     */
    init {
        viewModelScope.launch {
            netdiskService.status.collect { status ->
                applyAuthorization(status)
            }
        }
    }

    /**
     * Full reset to the Netdisk source: nothing from a previous session survives, and listing
     * waits for the auth check.
     */
    fun onPanelOpen() {
        panelOpen = true
        loadJob?.cancel()
        authorizeJob?.cancel()
        authJob?.cancel()
        folderJob?.cancel()
        _source.value = EditCloudFileSource.Netdisk
        _newFolder.value = null
        itemCache.clear()
        _uiState.value = FileSelectorUiState(isLoading = true)
        ensureNetdiskAuthorized()
    }

    /**
     * Reopens directly at a stored path by splitting it into breadcrumb segments; the source,
     * running jobs and dialog are left as they are.
     */
    fun onPanelOpenAt(path: String) {
        panelOpen = true
        itemCache.clear()
        _uiState.value = FileSelectorUiState(
            isLoading = true,
            path = BreadcrumbUtils.toBreadcrumbs(path).toPersistentList(),
        )
        reloadFirstPage()
    }

    /**
     * Cancelling authorizeJob still runs its finally block, so the authorizing flag is cleared.
     */
    fun onPanelDismiss() {
        panelOpen = false
        loadJob?.cancel()
        authorizeJob?.cancel()
        authJob?.cancel()
        folderJob?.cancel()
        _newFolder.value = null
    }

    /**
     * Switching source is refused while an item is selected, so a selection never outlives the
     * source it came from.
     */
    fun onSourceSelect(source: EditCloudFileSource) {
        if (_source.value == source || _uiState.value.selectedIds.isNotEmpty()) return
        loadJob?.cancel()
        authorizeJob?.cancel()
        _source.value = source
        _newFolder.value = null
        itemCache.clear()
        _uiState.value = FileSelectorUiState(
            isLoading = source == EditCloudFileSource.CloudDisk,
        )
        if (source == EditCloudFileSource.Netdisk) {
            ensureNetdiskAuthorized()
        } else {
            reloadFirstPage()
        }
    }

    fun onAuthorizeClick() {
        if (_authorizing.value) return
        authorizeJob?.cancel()
        authorizeJob = viewModelScope.launch {
            _authorizing.value = true
            try {
                val authorized = netdiskService.authorize()
                // Drops the result if the panel was dismissed or a new attempt started during
                // authorize().
                ensureActive()
                // Reads the manager's current status rather than the returned boolean, so the list
                // follows the shared status.
                applyAuthorization(netdiskService.status.value)
                effectChannel.tryEmit(
                    if (authorized) EditSkillOperationEvent.AuthorizeSucceeded.instance else EditSkillOperationEvent.AuthorizeFailed.instance,
                )
            } finally {
                _authorizing.value = false
            }
        }
    }

    fun onBreadcrumbRootClick() {
        if (!canUseSource() || _uiState.value.path.isEmpty()) return
        navigateTo(emptyList())
    }

    fun onBreadcrumbSegmentClick(segment: PathSegment) {
        if (!canUseSource()) return
        // Example: path [a, a/b, a/b/c] and a click on a/b gives index 1, so take(2) keeps [a,
        // a/b].
        val target = _uiState.value.path.indexOfFirst { it.path == segment.path }
        if (target < 0) return
        navigateTo(_uiState.value.path.take(target + 1))
    }

    fun onBack() {
        if (!canUseSource()) return
        val path = _uiState.value.path
        if (path.isEmpty()) return
        navigateTo(path.dropLast(1))
    }

    fun onLoadMore() {
        val state = _uiState.value
        if (!canUseSource() || state.isLoading || state.isLoadingMore || !state.hasMore) return
        loadPage(reset = false)
    }

    fun onNewFolderClick(defaultName: String) {
        // Folder creation is offered only on CloudDisk, only when no dialog is open, and never
        // inside a directory CloudFileRules marks restricted.
        if (_source.value != EditCloudFileSource.CloudDisk || _newFolder.value != null) return
        if (CloudFileRules.isRestrictedDir(currentDir())) return
        _newFolder.value = EditNewFolderUiState(defaultName, null, false)
    }

    fun onNewFolderNameChange(name: String) {
        // Each edit clears the previous validation error and caps the name at SOURCE_PAGE_SIZE
        // (50) characters.
        updateNewFolder { old -> old.copy(name.take(SOURCE_PAGE_SIZE), null, old.isSubmitting) }
    }

    fun onNewFolderDismiss() {
        if (_newFolder.value?.isSubmitting == true) return
        _newFolder.value = null
    }

    fun onNewFolderSubmit() {
        val state = _newFolder.value ?: return
        if (state.isSubmitting || folderJob?.isActive == true) return
        val name = state.name.trim()
        val error = when {
            name.isEmpty() -> EditNewFolderError.Empty
            // Example: "  a/b " is trimmed to "a/b", which contains '/', so IllegalChar is shown
            // and no request is sent.
            name.any { "<>|*?,/".contains(it) } -> EditNewFolderError.IllegalChar
            else -> null
        }
        if (error != null) {
            updateNewFolder { old -> old.copy(old.name, error, old.isSubmitting) }
            return
        }
        // Directory and source are captured before launch so a late success can tell whether the
        // user has moved since.
        val dir = currentDir()
        val source = _source.value
        updateNewFolder { old -> old.copy(old.name, null, true) }
        folderJob = viewModelScope.launch {
            // Any result other than ErrnoFailure takes the success path.
            when (val result = repository.createFolder(dir, name)) {
                is EditCloudFileResult.ErrnoFailure -> {
                    updateNewFolder {
                        it.copy(
                            it.name,
                            if (result.errno == 31062) EditNewFolderError.IllegalName else EditNewFolderError.CreateFailed,
                            false,
                        )
                    }
                    effectChannel.tryEmit(EditSkillOperationEvent.CreateFailed.instance)
                }
                else -> {
                    // If the user navigated or switched source meanwhile, the success is not
                    // applied to the new view.
                    if (currentDir() != dir || _source.value != source) return@launch
                    _newFolder.value = null
                    reloadFirstPage()
                    effectChannel.tryEmit(EditSkillOperationEvent.CreateSucceeded.instance)
                }
            }
        }
    }

    fun onItemClick(item: FileSelectorItem) {
        if (!canUseSource() || !item.isDirectory) return
        // Clicking an already selected directory deselects it instead of entering it.
        if (_uiState.value.selectedIds.contains(item.id)) {
            onItemSelect(item)
            return
        }
        // Entering a folder needs its cached model for the real path; an item missing from the
        // cache does nothing.
        itemCache[item.id]?.filePath?.let { path ->
            navigateTo(_uiState.value.path + PathSegment(path = path, name = item.name))
        }
    }

    fun onItemSelect(item: FileSelectorItem) {
        if (!canUseSource() || !item.isDirectory) return
        val model = itemCache[item.id]
        // An item with no cached model is not checked against the unselectable rule.
        if (model != null && CloudFileRules.isUnselectable(model)) return
        _uiState.update { state ->
            state.copy(selectedIds = if (state.selectedIds.contains(item.id)) persistentSetOf() else persistentSetOf(item.id))
        }
    }

    fun onConfirm(onPicked: (EditCloudFileSource, CloudFileModel) -> Unit) {
        if (!canUseSource()) return
        // The selected id must still be among the listed items; otherwise confirm does nothing.
        val selectedId = _uiState.value.items.firstOrNull { _uiState.value.selectedIds.contains(it.id) }?.id ?: return
        itemCache[selectedId]?.let { model ->
            onPicked(_source.value, model)
        }
    }

    private val _authStatus: NetdiskAuthStatus
        get() = netdiskService.status.value

    /**
     * CloudDisk is always usable, while Netdisk is usable only when the live status is AUTHORIZED.
     */
    private fun canUseSource(source: EditCloudFileSource = _source.value): Boolean =
        source != EditCloudFileSource.Netdisk || _authStatus == NetdiskAuthStatus.AUTHORIZED

    /**
     * An empty breadcrumb means the root, "/".
     */
    private fun currentDir(): String = _uiState.value.path.lastOrNull()?.path ?: "/"

    private fun updateNewFolder(transform: (EditNewFolderUiState) -> EditNewFolderUiState) {
        // Does nothing when no dialog is open, so late updates cannot reopen a dismissed dialog.
        _newFolder.update { it?.let(transform) }
    }

    private fun applyAuthorization(status: NetdiskAuthStatus) {
        val authorized = status == NetdiskAuthStatus.AUTHORIZED
        _netdiskAuthorized.value = authorized
        if (!panelOpen || _source.value != EditCloudFileSource.Netdisk) return
        if (authorized) {
            reloadFirstPage()
            return
        }
        loadJob?.cancel()
        itemCache.clear()
        _newFolder.value = null
        _uiState.value = FileSelectorUiState()
        // Only an UNKNOWN status starts a new check, and only if no check is already running.
        if (status == NetdiskAuthStatus.UNKNOWN && authJob?.isActive != true) {
            ensureNetdiskAuthorized()
        }
    }

    private fun ensureNetdiskAuthorized() {
        authJob?.cancel()
        authJob = viewModelScope.launch {
            netdiskService.check()
            applyAuthorization(netdiskService.status.value)
        }
    }

    private fun reloadFirstPage() {
        nextPage = 1
        loadPage(reset = true)
    }

    private fun loadPage(reset: Boolean) {
        // Nothing is fetched when the source is not usable, so the UI state is left as it is.
        if (!canUseSource()) return
        loadJob?.cancel()
        // Page, source and directory are captured up front and compared after the fetch to reject
        // stale results.
        val page = nextPage
        val source = _source.value
        val dir = currentDir()
        loadJob = viewModelScope.launch {
            _uiState.update { old ->
                if (reset) {
                    old.copy(
                        items = persistentListOf(),
                        selectedIds = persistentSetOf(),
                        isLoading = true,
                        hasMore = true,
                        isLoadFailed = false,
                    )
                } else {
                    old.copy(isLoadingMore = true)
                }
            }
            val result = repository.fetchPage(source, dir, page)
            // Throws if a newer load cancelled this job, so a stale page is never applied.
            ensureActive()
            if (_source.value != source || currentDir() != dir || !canUseSource(source)) return@launch
            if (result is ApiResult.ApiSuccess) {
                val remoteItems = result.data.orEmpty()
                val visibleItems = if (source == EditCloudFileSource.CloudDisk) {
                    // CloudDisk pages are filtered by CloudFileRules for the directory and page;
                    // Netdisk pages are shown as returned.
                    CloudFileRules.pageItems(remoteItems, dir, page)
                } else {
                    remoteItems
                }
                nextPage = page + 1
                // Keyed by CloudFileUtils.itemKey, while lookups use FileSelectorItem.id, so the
                // two must agree for clicks and confirm to find models.
                visibleItems.forEach { model -> itemCache[CloudFileUtils.itemKey(model)] = model }
                _uiState.update { old ->
                    old.copy(
                        items = (old.items + visibleItems.map(CloudFileUtils::toItemModel)).distinctBy { it.id }.toPersistentList(),
                        isLoading = false,
                        isLoadingMore = false,
                        hasMore = remoteItems.size >= SOURCE_PAGE_SIZE,
                        isLoadFailed = false,
                    )
                }
            } else {
                _uiState.update { old ->
                    old.copy(
                        isLoading = false,
                        isLoadingMore = false,
                        hasMore = !reset && old.hasMore,
                        isLoadFailed = reset,
                    )
                }
                if (!reset) effectChannel.tryEmit(EditSkillOperationEvent.LoadFailed.instance)
            }
        }
    }

    private fun navigateTo(path: List<PathSegment>) {
        if (!canUseSource()) return
        // Models from the old directory are dropped along with the selection, so stale ids cannot
        // be confirmed.
        itemCache.clear()
        _newFolder.value = null
        _uiState.update { it.copy(path = path.toPersistentList(), selectedIds = persistentSetOf()) }
        reloadFirstPage()
    }

    private companion object {
        /**
         * Used both as the page-size threshold for hasMore and as the folder name length cap.
         */
        const val SOURCE_PAGE_SIZE = 50
    }
}
