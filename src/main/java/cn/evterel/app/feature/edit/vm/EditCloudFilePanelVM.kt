package cn.evterel.app.feature.edit.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.evterel.app.feature.common.filepicker.selector.netdisk.NetdiskAuthStatus
import cn.evterel.app.feature.edit.business.uistate.EditNewFolderError
import cn.evterel.app.feature.edit.data.cloudfile.EditCloudFileResult
import cn.evterel.app.feature.edit.data.cloudfile.EditCloudFileSource
import cn.evterel.app.foundation.network.ApiResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import newhome.CloudFileModel
import newhome.EditCloudFileApiRepo
import newhome.EditCloudFilePanelUiState
import newhome.EditCloudPathSegment
import newhome.EditNewFolderUiState
import newhome.FileSegmentSelection
import newhome.NetdiskAuthManager
import org.koin.core.context.GlobalContext

/** One-shot results of the cloud file panel, shown as tips by the add-file flow. */
sealed interface EditCloudFilePanelEffect {
    data object AuthSuccess : EditCloudFilePanelEffect
    data object AuthFailed : EditCloudFilePanelEffect
    data object LoadFailed : EditCloudFilePanelEffect
    data object SelectLimitReached : EditCloudFilePanelEffect
}

/**
 * The composer's cloud file panel: the cloud disk or the netdisk (after authorization), paged
 * folder listings, breadcrumb navigation, a multi-file selection of at most 12 files, and a new
 * folder on the cloud disk. The picked files are handed out by [onConfirm].
 */
class EditCloudFilePanelVM(
    private val repository: EditCloudFileApiRepo,
) : ViewModel() {
    private val _uiState = MutableStateFlow(initialState(EditCloudFileSource.CloudDisk))
    val uiState: StateFlow<EditCloudFilePanelUiState> = _uiState.asStateFlow()

    private val effectChannel = Channel<EditCloudFilePanelEffect>(Channel.BUFFERED)
    val effects: Flow<EditCloudFilePanelEffect> = effectChannel.receiveAsFlow()

    private val netdiskAuth: NetdiskAuthManager by lazy { GlobalContext.get().get<NetdiskAuthManager>() }

    private var panelOpen = false
    private var nextPage = 1
    private var loadJob: Job? = null
    private var authJob: Job? = null
    private var authorizeJob: Job? = null
    private var folderJob: Job? = null

    fun onPanelOpen() {
        panelOpen = true
        cancelJobs()
        _uiState.value = initialState(EditCloudFileSource.CloudDisk)
        reloadFirstPage()
    }

    /** The selection and path stay; the next [onPanelOpen] starts over. */
    fun onPanelDismiss() {
        panelOpen = false
        cancelJobs()
        _uiState.update { it.with(newFolder = null, isLoading = false, isLoadingMore = false, isAuthorizing = false) }
    }

    /** A new source starts at its root with nothing selected: one confirm picks from one source. */
    fun onSourceSelect(source: EditCloudFileSource) {
        if (_uiState.value.source == source) return
        cancelJobs()
        _uiState.value = initialState(source)
        if (source == EditCloudFileSource.Netdisk) checkNetdiskAuthorization() else reloadFirstPage()
    }

    fun onAuthorizeClick() {
        if (_uiState.value.isAuthorizing) return
        authorizeJob?.cancel()
        authorizeJob = viewModelScope.launch {
            _uiState.update { it.with(isAuthorizing = true) }
            try {
                val authorized = netdiskAuth.authorize()
                ensureActive()
                applyAuthorization(netdiskAuth.status.value)
                effectChannel.trySend(
                    if (authorized) EditCloudFilePanelEffect.AuthSuccess else EditCloudFilePanelEffect.AuthFailed,
                )
            } finally {
                _uiState.update { it.with(isAuthorizing = false) }
            }
        }
    }

    /** A folder opens; a file is selected or unselected, within the limit of the state. */
    fun onItemClick(file: CloudFileModel) {
        val state = _uiState.value
        if (!canBrowse(state)) return
        if (file.isDir) {
            navigateTo(state.path + FileSegmentSelection(file.fileName, file.filePath))
            return
        }
        if (state.isSelected(file)) {
            _uiState.update { it.with(selected = it.selected.filterNot { picked -> picked.isSameFile(file) }) }
        } else if (!state.canSelectMore()) {
            effectChannel.trySend(EditCloudFilePanelEffect.SelectLimitReached)
        } else {
            _uiState.update { it.with(selected = it.selected + file) }
        }
    }

    fun onBreadcrumbRootClick() {
        if (_uiState.value.isPathEmpty()) return
        navigateTo(emptyList())
    }

    fun onBreadcrumbSegmentClick(segment: EditCloudPathSegment) {
        val path = _uiState.value.path
        val index = path.indexOfFirst { it.path == segment.path }
        if (index < 0 || index == path.lastIndex) return
        navigateTo(path.take(index + 1))
    }

    /** Up one folder; false at the root, where back closes the panel. */
    fun onBack(): Boolean {
        val path = _uiState.value.path
        if (path.isEmpty()) return false
        navigateTo(path.dropLast(1))
        return true
    }

    fun onLoadMore() {
        val state = _uiState.value
        if (!canBrowse(state) || state.isLoading || state.isLoadingMore || !state.hasMore) return
        loadPage(reset = false)
    }

    /** Loads the current folder again after a failed load. */
    fun onRetry() {
        if (canBrowse(_uiState.value)) reloadFirstPage()
    }

    /** New folders go only into a writable cloud-disk folder (not the root). */
    fun onNewFolderClick(defaultName: String) {
        val state = _uiState.value
        if (!state.isCloudDiskWritable() || state.newFolder != null) return
        _uiState.update { it.with(newFolder = EditNewFolderUiState(defaultName, null, false)) }
    }

    fun onNewFolderNameChange(name: String) {
        updateNewFolder { EditNewFolderUiState(name.take(MAX_FOLDER_NAME_LENGTH), null, it.isSubmitting) }
    }

    fun onNewFolderDismiss() {
        if (_uiState.value.newFolder?.isSubmitting == true) return
        _uiState.update { it.with(newFolder = null) }
    }

    fun onNewFolderSubmit() {
        val folder = _uiState.value.newFolder ?: return
        if (folder.isSubmitting || folderJob?.isActive == true) return
        val name = folder.name.trim()
        val error = when {
            name.isEmpty() -> EditNewFolderError.Empty
            name.any { it in ILLEGAL_NAME_CHARS } -> EditNewFolderError.IllegalChar
            else -> null
        }
        if (error != null) {
            updateNewFolder { EditNewFolderUiState(it.name, error, false) }
            return
        }
        val dir = currentDir()
        updateNewFolder { EditNewFolderUiState(it.name, null, true) }
        folderJob = viewModelScope.launch {
            val result = repository.createFolder(dir, name)
            if (result is EditCloudFileResult.ErrnoFailure) {
                val failure = if (result.errno == ERRNO_ILLEGAL_NAME) EditNewFolderError.IllegalName else EditNewFolderError.CreateFailed
                updateNewFolder { EditNewFolderUiState(it.name, failure, false) }
                return@launch
            }
            if (currentDir() != dir || _uiState.value.source != EditCloudFileSource.CloudDisk) return@launch
            // The new folder is listed first: the list scrolls back to the top.
            _uiState.update { it.with(newFolder = null, scrollToTopTick = it.scrollToTopTick + 1) }
            reloadFirstPage()
        }
    }

    /** Hands the selected files with their source to [onPicked]; nothing happens without a selection. */
    fun onConfirm(onPicked: (EditCloudFileSource, List<CloudFileModel>) -> Unit) {
        val state = _uiState.value
        if (!state.hasSelected()) return
        onPicked(state.source, state.selected)
    }

    private fun initialState(source: EditCloudFileSource) = EditCloudFilePanelUiState(
        source, emptyList(), emptyList(), emptyList(),
        source == EditCloudFileSource.CloudDisk, false, true, false,
        source == EditCloudFileSource.CloudDisk || netdiskStatus() == NetdiskAuthStatus.AUTHORIZED,
        false, null, 0,
    )

    private fun netdiskStatus(): NetdiskAuthStatus = netdiskAuth.status.value

    private fun canBrowse(state: EditCloudFilePanelUiState): Boolean =
        panelOpen && !state.needsNetdiskAuthorization()

    private fun currentDir(): String = _uiState.value.path.lastOrNull()?.path ?: "/"

    private fun checkNetdiskAuthorization() {
        authJob?.cancel()
        authJob = viewModelScope.launch {
            netdiskAuth.check()
            applyAuthorization(netdiskAuth.status.value)
        }
    }

    /** On the netdisk the list follows the authorization: loaded once granted, emptied without it. */
    private fun applyAuthorization(status: NetdiskAuthStatus) {
        if (!panelOpen || _uiState.value.source != EditCloudFileSource.Netdisk) return
        if (status == NetdiskAuthStatus.AUTHORIZED) {
            _uiState.update { it.with(isNetdiskAuthorized = true) }
            reloadFirstPage()
        } else {
            loadJob?.cancel()
            _uiState.update { initialState(EditCloudFileSource.Netdisk).with(isNetdiskAuthorized = false, isAuthorizing = it.isAuthorizing) }
        }
    }

    private fun navigateTo(path: List<FileSegmentSelection>) {
        if (!canBrowse(_uiState.value)) return
        _uiState.update { it.with(path = path, newFolder = null) }
        reloadFirstPage()
    }

    private fun reloadFirstPage() {
        nextPage = 1
        loadPage(reset = true)
    }

    private fun loadPage(reset: Boolean) {
        if (!canBrowse(_uiState.value)) return
        loadJob?.cancel()
        val page = nextPage
        val source = _uiState.value.source
        val dir = currentDir()
        loadJob = viewModelScope.launch {
            _uiState.update {
                if (reset) it.with(files = emptyList(), isLoading = true, hasMore = true, isLoadFailed = false)
                else it.with(isLoadingMore = true)
            }
            val result = repository.fetchPage(source, dir, page)
            ensureActive()
            // A page for a folder or source the user has left is dropped.
            if (_uiState.value.source != source || currentDir() != dir) return@launch
            if (result is ApiResult.ApiSuccess) {
                val items = result.data.orEmpty()
                nextPage = page + 1
                _uiState.update { state ->
                    state.with(
                        files = (state.files + items).distinctBy { it.fsId to it.filePath },
                        isLoading = false,
                        isLoadingMore = false,
                        hasMore = items.size >= PAGE_SIZE,
                        isLoadFailed = false,
                    )
                }
            } else {
                _uiState.update { it.with(isLoading = false, isLoadingMore = false, hasMore = false, isLoadFailed = reset) }
                effectChannel.trySend(EditCloudFilePanelEffect.LoadFailed)
            }
        }
    }

    private fun updateNewFolder(transform: (EditNewFolderUiState) -> EditNewFolderUiState) {
        _uiState.update { state -> state.newFolder?.let { state.with(newFolder = transform(it)) } ?: state }
    }

    private fun cancelJobs() {
        loadJob?.cancel()
        authJob?.cancel()
        authorizeJob?.cancel()
        folderJob?.cancel()
    }

    private companion object {
        const val PAGE_SIZE = 50
        const val MAX_FOLDER_NAME_LENGTH = 50
        const val ERRNO_ILLEGAL_NAME = 31062
        const val ILLEGAL_NAME_CHARS = "<>|*?,/"
    }
}

/** A copy of the Java state with named changes. */
private fun EditCloudFilePanelUiState.with(
    path: List<FileSegmentSelection> = this.path,
    files: List<CloudFileModel> = this.files,
    selected: List<CloudFileModel> = this.selected,
    isLoading: Boolean = this.isLoading,
    isLoadingMore: Boolean = this.isLoadingMore,
    hasMore: Boolean = this.hasMore,
    isLoadFailed: Boolean = this.isLoadFailed,
    isNetdiskAuthorized: Boolean = this.isNetdiskAuthorized,
    isAuthorizing: Boolean = this.isAuthorizing,
    newFolder: EditNewFolderUiState? = this.newFolder,
    scrollToTopTick: Int = this.scrollToTopTick,
): EditCloudFilePanelUiState = copy(
    source, path, files, selected, isLoading, isLoadingMore, hasMore, isLoadFailed,
    isNetdiskAuthorized, isAuthorizing, newFolder, scrollToTopTick,
)
