package cn.evterel.app.feature.left.side.library

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.evterel.app.feature.common.filepicker.selector.netdisk.NetdiskAuthStatus
import cn.evterel.app.feature.left.side.library.data.BatchResult
import cn.evterel.app.feature.left.side.library.data.LibraryDocPreviewRepository
import cn.evterel.app.feature.left.side.library.data.LibrarySource
import cn.evterel.app.foundation.network.ApiResult
import kotlin.coroutines.coroutineContext
import cn.evterel.app.feature.common.download.data.CloudFileMetaRepository
import cn.evterel.app.feature.left.side.library.data.NetdiskCopyResult
import cn.evterel.app.feature.left.side.library.data.NetdiskCopyState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import java.util.UUID
import newhome.UploadMediaSource
import newhome.UploadModel
import newhome.UploadQueueService
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import newhome.AppDeleteOutcome
import newhome.CloudFileModel
import newhome.DirtyTabs
import newhome.LibraryPathSegment
import newhome.LibraryRepository
import newhome.LibraryUiState
import newhome.LibraryFilterState
import newhome.LibraryNewFolderUiState
import newhome.SearchArgs
import newhome.FileFilterResolver
import cn.evterel.app.feature.left.side.library.data.CreateFolderResult
import kotlinx.coroutines.flow.first
import newhome.LibraryUbcReporter
import newhome.siteId
import newhome.NetdiskAuthManager
import newhome.UserSessionProvider
import newhome.aiNoteIdOf
import newhome.attributionOf
import newhome.documentTargetOf
import newhome.otherDocumentOf
import newhome.CloudFileKeys.keyOf as fileKeyOf
import newhome.fileId
import org.koin.mp.KoinPlatform

class LibraryVM(
    internal val repository: LibraryRepository,
    val docPreviewRepository: LibraryDocPreviewRepository,
) : ViewModel() {
    private val session: UserSessionProvider = KoinPlatform.getKoin().get()
    private val netdiskAuth: NetdiskAuthManager = KoinPlatform.getKoin().get()


    /** The screen's state; the page shown, its folder and what is selected. */
    val uiState = MutableStateFlow(LibraryUiState())

    /** One-off notices and navigation for the screen (LibraryEventCollector). */
    val events = MutableSharedFlow<LibraryEvent>(extraBufferCapacity = 16)

    /** The load of the shown list, and the loads of expanded folders' children. */
    private var sourceJob: Job? = null
    private val childJobs = mutableMapOf<String, Job>()

    /** A file operation waiting for its result. */
    private var pendingJob: Job? = null
    var authorizeJob: Job? = null
    var netdiskAuthJob: Job? = null
    var renameJob: Job? = null
    var newFolderJob: Job? = null

    /** Counts session resets; a load started before a reset drops its result. */
    var pendingCount = 0

    /** Counts transfer generations (UploadStateValidity). */
    var generation = 0
    var currentContext: TransferContext? = null
    val progressTracker = mutableMapOf<String, Int>()
    var defaultFileTypes: Set<LibraryFileType>? = null

    /** Downloads the selected files, then hands them to the system share sheet. */
    private val downloader by lazy {
        LibraryDownloader(
            viewModelScope,
            onProgress = { percent -> uiState.update { it.copy(downloadProgress = percent as Int?) } },
            onDownloaded = { failed ->
                events.tryEmit(if (failed == 0) LibraryEvent.DownloadSuccess.INSTANCE else LibraryEvent.DownloadPartialFailed(failed as Int))
            },
            onFinished = { result ->
                when (result) {
                    is LibrarySaveResult.SaveDone -> uiState.update { it.copy(selectedKeys = it.selectedKeys - result.selectionKeys.map { key -> key as String }.toSet()) }
                    is LibrarySaveResult.SaveFailed -> events.tryEmit(LibraryEvent.DownloadFailed(result.message))
                }
            },
        )
    }
    var lock = DirtyTabs()

    /** App ids deleted in this session, kept out of every later app list. */
    val excludedIds = mutableSetOf<String>()
    var appMutationPending = false

    /** The source and folder the list was last loaded for; null forces the next load. */
    var currentSource: LibrarySource? = null
    var currentDir = ""
    var lastOpenedFile: CloudFileModel? = null

    /** The next page of the shown list. */
    private var nextPage = 2

    fun cancelSourceJobs() {
        sourceJob?.cancel()
        sourceJob = null
        childJobs.values.forEach { it.cancel() }
        childJobs.clear()
    }

    fun cancelPendingJob() {
        pendingJob?.cancel()
        pendingJob = null
    }

    /** The notice that files are being saved to the netdisk; its close hides it. */
    val netdiskUploadingToastVisible = MutableStateFlow(false)

    fun onNetdiskUploadingToastClose() {
        netdiskUploadingToastVisible.value = false
    }

    /** A save to the netdisk running: its notice (netdiskUploadingToastVisible). */
    val loading get() = netdiskUploadingToastVisible

    /** Where a save to the netdisk was started: the source and folder shown, and whether on the Minutes tab. */
    class TransferContext(val source: LibrarySource, val dir: String, val isMinutesTab: Boolean)

    /** The files a save to the netdisk copies. */
    class PendingNetdiskUpload(val files: List<CloudFileModel>)

    /** Resolves a minutes file's fsId to its cloud-disk file. */
    val cloudFileMetaRepository: CloudFileMetaRepository by lazy { KoinPlatform.getKoin().get() }

    /** On each return to the page: a list marked stale by an operation elsewhere loads again. */
    fun onScreenResume() {
        if (currentSource == null) loadFirstPage()
    }

    /** What the search page starts from: the source and tab shown, and the filter's categories. */
    fun searchArgs(): SearchArgs {
        val state = uiState.value
        val categories = FileFilterResolver.filterForState(state.filter)
            ?.removeSurrounding("[", "]")?.split(',')?.mapNotNull { it.trim().toIntOrNull() }
        return SearchArgs(state.source, state.subTab, categories)
    }

    /** A source page shown beside the current one while swiping: its root, nothing loaded yet. */
    fun sourcePreview(source: LibrarySource): LibraryUiState =
        LibraryUiState(source = source, loggedIn = uiState.value.loggedIn, isNetdiskAuthorized = uiState.value.isNetdiskAuthorized)

    /** Goes back to the breadcrumb's [depth]: 0 is the root, n keeps the first n folders. */
    fun onBreadcrumbClick(depth: Int) {
        if (depth >= uiState.value.path.size) return
        uiState.update { it.copy(path = it.path.take(depth), files = emptyList(), selectedKeys = emptySet()) }
        loadFirstPage()
    }

    /** Adds [file] to the selection, or takes it out; the netdisk's limit stops further picks. */
    fun onItemToggleSelect(file: CloudFileModel) {
        val key = fileKeyOf(file)
        uiState.update {
            when {
                it.selectedKeys.contains(key) -> it.copy(selectedKeys = it.selectedKeys - key)
                it.isSelectionOverLimit() -> it
                else -> it.copy(selectedKeys = it.selectedKeys + key)
            }
        }
    }

    fun onClearSelection() {
        uiState.update { it.copy(selectedKeys = emptySet()) }
    }

    /** Opens a folder's children under its row, loading the first page; a second tap folds it. */
    fun onToggleExpand(folder: CloudFileModel) {
        val key = fileListKey(folder)
        if (uiState.value.expandedIds.contains(key)) {
            uiState.update { it.copy(expandedIds = it.expandedIds - key) }
            return
        }
        uiState.update { it.copy(expandedIds = it.expandedIds + key) }
        if (!uiState.value.childrenByParent.containsKey(key)) loadChildren(folder, 1)
    }

    fun onLoadMoreChildren(folder: CloudFileModel) {
        val next = uiState.value.childrenNextPage[fileListKey(folder)] ?: return
        if (childJobs[fileListKey(folder)]?.isActive == true) return
        loadChildren(folder, next)
    }

    /** Asks the netdisk for access; the list loads when the status turns authorized. */
    fun onAuthorizeClick() {
        if (authorizeJob?.isActive == true) return
        uiState.update { it.copy(isAuthorizing = true) }
        authorizeJob = viewModelScope.launch {
            val granted = try {
                netdiskAuth.authorize()
            } finally {
                uiState.update { it.copy(isAuthorizing = false) }
            }
            events.tryEmit(if (granted) LibraryEvent.AuthorizeSucceeded.INSTANCE else LibraryEvent.AuthorizeFailed.INSTANCE)
        }
    }

    fun onFilterPanelToggle() {
        uiState.update { it.copy(filter = it.filter.copy(it.filter.selected, it.filter.allSelected, !it.filter.isPanelOpen)) }
    }

    fun onFilterPanelDismiss() {
        if (!uiState.value.filter.isPanelOpen) return
        uiState.update { it.copy(filter = it.filter.copy(it.filter.selected, it.filter.allSelected, false)) }
    }

    /** Picks or drops one file type; the list loads again under the new filter. */
    fun onFilterTypeToggle(type: LibraryFileType) {
        uiState.update {
            val picked = if (it.filter.selected.contains(type)) it.filter.selected - type else it.filter.selected + type
            it.copy(filter = it.filter.copy(picked, picked.size == LibraryFileType.entries.size, it.filter.isPanelOpen))
        }
        loadFirstPage()
    }

    /** The filter's "all": picks every type, or none when all were picked; both list everything. */
    fun onFilterAllToggle() {
        uiState.update {
            val all = !it.filter.allSelected
            it.copy(filter = it.filter.copy(if (all) LibraryFileType.entries.toSet() else emptySet<LibraryFileType>(), all, it.filter.isPanelOpen))
        }
        loadFirstPage()
    }

    fun onFilterReset() = onFilterAllToggle()

    /**
     * An action of the bottom bar on the selected files: delete, move, rename and saving to the
     * netdisk ask first (their sheets); a recent view is cleared at once; the others are pending.
     */
    fun onBatchAction(action: LibraryFileAction) {
        val state = uiState.value
        val files = state.selectedFiles
        if (files.isEmpty()) return
        LibraryUbcReporter.reportFileAction(action)
        when (action) {
            LibraryFileAction.Delete -> uiState.update { it.copy(deleteConfirmFiles = files) }
            LibraryFileAction.Move -> uiState.update { it.copy(moveFiles = files) }
            LibraryFileAction.UploadToNetdisk -> uiState.update { it.copy(netdiskUploadFiles = files) }
            LibraryFileAction.Rename -> {
                val file = files.first()
                val isApp = state.subTab == LibrarySubTab.App
                uiState.update { it.copy(rename = LibraryNewFolderUiState(file.fileName, false, null, 50, isApp), renameTargetKey = fileKeyOf(file)) }
            }
            LibraryFileAction.ClearRecord -> runFileOperation(state.source) {
                handleFileResult(repository.clearRecentView(files.map { it.fsId }), state.source, LibraryEvent.ClearRecordSuccess.INSTANCE)
            }
            LibraryFileAction.Download -> downloader.startDownload(files) { true }
            else -> events.tryEmit(LibraryEvent.ActionPending(action))
        }
    }

    fun onAction(action: LibraryFileAction) = onBatchAction(action)

    /** Runs one file operation at a time, the page marked busy until it ends. */
    private fun runFileOperation(source: LibrarySource, block: suspend () -> Unit) {
        if (pendingJob?.isActive == true) return
        uiState.update { it.copy(isFileOperating = true) }
        pendingJob = viewModelScope.launch {
            try {
                block()
            } finally {
                uiState.update { it.copy(isFileOperating = false) }
            }
        }
    }

    fun onDeleteDismiss() {
        uiState.update { it.copy(deleteConfirmFiles = null) }
    }

    /** Deletes the files the dialog confirmed: apps one by one, other entries at once. */
    fun onDeleteConfirm() {
        val state = uiState.value
        val files = state.deleteConfirmFiles ?: return
        val kind = newhome.deleteKindOf(state.subTab, files)
        if (kind == LibraryDeleteKind.App) {
            if (state.isDeletingApps) return
            uiState.update { it.copy(isDeletingApps = true) }
            val collector = DeleteAppsCollector(session.currentAccount()?.userId, this)
            pendingJob = viewModelScope.launch {
                for (file in files) collector.emit(AppDeleteOutcome(file.fileId, repository.deleteApps(listOf(file)).first()))
                uiState.update { it.copy(isDeletingApps = false, deleteConfirmFiles = null) }
                if (collector.failureCount == 0) events.tryEmit(LibraryEvent.DeleteSuccess(LibraryDeleteKind.App))
                else events.tryEmit(LibraryEvent.FileOpFailed(collector.firstError))
            }
            return
        }
        uiState.update { it.copy(deleteConfirmFiles = null) }
        runFileOperation(state.source) { DeleteConfirmAction(this, state.source, state.subTab, files, kind).invoke() }
    }

    fun onMoveDismiss() {
        uiState.update { it.copy(moveFiles = null) }
    }

    /** Moves the chosen files into [targetDir] (the move sheet's folder). */
    fun onMoveConfirmed(targetDir: String) {
        val state = uiState.value
        val files = state.moveFiles ?: return
        uiState.update { it.copy(moveFiles = null) }
        runFileOperation(state.source) { MoveConfirmAction(this, state.source, files, targetDir).invoke() }
    }

    fun onNetdiskUploadDismiss() {
        uiState.update { it.copy(netdiskUploadFiles = null) }
    }

    /** Saving the chosen files to the netdisk folder [targetDir]: the notice shows while it runs, then its feedback. */
    fun onNetdiskUploadConfirmed(targetDir: String) {
        val state = uiState.value
        val files = state.netdiskUploadFiles ?: return
        uiState.update { it.copy(netdiskUploadFiles = null) }
        val context = TransferContext(state.source, state.currentPath, state.isMinutesTab)
        currentContext = context
        val generation = generation
        loading.value = true
        viewModelScope.launch { netdiskUploadConfirmedBody(context, PendingNetdiskUpload(files), targetDir, generation) }
    }

    /**
     * Copies [files] into the netdisk folder [targetDir] as one task (copytond), asked after each
     * second until it ends (querytask); null once [stillValid] turns false. The copy renames a taken
     * name (newcopy), so a refusal as conflicting (31112) is the netdisk being full.
     */
    suspend fun runNetdiskCopy(files: List<CloudFileModel>, targetDir: String, stillValid: () -> Boolean): NetdiskCopyResult? {
        var copy = repository.submitNetdiskCopy(files, targetDir)
        while (copy is NetdiskCopyState.Running) {
            if (!stillValid()) return null
            copy = repository.queryNetdiskCopy(copy.taskId)
            if (copy is NetdiskCopyState.Running) delay(1000)
        }
        return when (copy) {
            NetdiskCopyState.Success -> NetdiskCopyResult.Completed
            NetdiskCopyState.Conflict -> NetdiskCopyResult.StorageFull
            else -> NetdiskCopyResult.Failed
        }
    }

    /** Files saved to the netdisk leave the selection, if the page they were picked on is still shown. */
    fun applyFilterSet(context: TransferContext, keys: Set<String>) {
        uiState.update { if (it.source == context.source) it.copy(selectedKeys = it.selectedKeys - keys) else it }
    }

    fun onNewFolderClick(defaultName: String) {
        LibraryUbcReporter.reportNewFolderClick()
        uiState.update { it.copy(newFolder = LibraryNewFolderUiState(defaultName, false, null, 50, false)) }
    }

    fun onNewFolderNameChange(name: String) {
        uiState.update { s -> s.copy(newFolder = s.newFolder?.let { LibraryNewFolderUiState(name, it.isSubmitting, null, it.maxLength, it.isAppName) }) }
    }

    fun onNewFolderDismiss() {
        newFolderJob?.cancel()
        uiState.update { it.copy(newFolder = null) }
    }

    /** Creates the folder in the folder shown; a bad name stays in the sheet as its error. */
    fun onNewFolderSubmit() {
        val sheet = uiState.value.newFolder ?: return
        val name = sheet.name.trim()
        val error = nameError(name, sheet.maxLength)
        if (sheet.isSubmitting) return
        if (error != null) {
            uiState.update { it.copy(newFolder = LibraryNewFolderUiState(sheet.name, false, error, sheet.maxLength, sheet.isAppName)) }
            return
        }
        uiState.update { it.copy(newFolder = LibraryNewFolderUiState(sheet.name, true, null, sheet.maxLength, sheet.isAppName)) }
        val parent = uiState.value.currentPath
        newFolderJob = viewModelScope.launch {
            when (val result = repository.createFolder(parent, name)) {
                is CreateFolderResult.PathSuccess -> {
                    LibraryUbcReporter.reportNewFolderResult(LibraryUbcResult.Success)
                    uiState.update { it.copy(newFolder = null) }
                    loadFirstPage()
                }
                is CreateFolderResult.ErrnoFailure -> {
                    LibraryUbcReporter.reportNewFolderResult(LibraryUbcResult.Fail)
                    val err = if (result.errno == 31062) LibraryNewFolderError.IllegalName else LibraryNewFolderError.CreateFailed
                    uiState.update { it.copy(newFolder = LibraryNewFolderUiState(sheet.name, false, err, sheet.maxLength, sheet.isAppName)) }
                }
            }
        }
    }

    /** A folder or file name's fault: empty, too long, or a character the disk refuses. */
    private fun nameError(name: String, maxLength: Int): LibraryNewFolderError? = when {
        name.isEmpty() -> LibraryNewFolderError.Empty
        name.length > maxLength -> LibraryNewFolderError.TooLong
        name.any { it in "\\/:*?\"<>|" } -> LibraryNewFolderError.IllegalChar
        else -> null
    }

    fun onRenameNameChange(name: String) {
        uiState.update { s -> s.copy(rename = s.rename?.let { LibraryNewFolderUiState(name, it.isSubmitting, null, it.maxLength, it.isAppName) }) }
    }

    fun onRenameDismiss() {
        renameJob?.cancel()
        uiState.update { it.copy(rename = null, renameTargetKey = null) }
    }

    /** Changes the open rename sheet's state (the session renameSubmitBody reports into). */
    fun updateCurrentSession(change: (LibraryNewFolderUiState) -> LibraryNewFolderUiState) =
        uiState.update { s -> s.copy(rename = s.rename?.let(change)) }

    /** Renames the file the sheet was opened for (an app through its site, a file by its path). */
    fun onRenameSubmit() {
        val state = uiState.value
        val sheet = state.rename ?: return
        val target = state.selectedFiles.firstOrNull { fileKeyOf(it) == state.renameTargetKey }
            ?: (state.files + state.childrenByParent.values.flatten()).firstOrNull { fileKeyOf(it) == state.renameTargetKey }
            ?: return
        val name = sheet.name.trim()
        val error = nameError(name, sheet.maxLength)
        if (sheet.isSubmitting) return
        if (error != null) {
            uiState.update { it.copy(rename = LibraryNewFolderUiState(sheet.name, false, error, sheet.maxLength, sheet.isAppName)) }
            return
        }
        uiState.update { it.copy(rename = LibraryNewFolderUiState(sheet.name, true, null, sheet.maxLength, sheet.isAppName)) }
        renameJob = viewModelScope.launch {
            // A file or minutes note: renameSubmitBody; an app is renamed through its site.
            if (!sheet.isAppName) return@launch renameSubmitBody(state, target, name, state.source)
            val result = repository.renameApp(target.siteId.orEmpty(), name)
            if (result is BatchResult.Failure && (result.errno == 31061 || result.errno == 31062)) {
                val err = if (result.errno == 31062) LibraryNewFolderError.IllegalName else null
                uiState.update { it.copy(rename = it.rename?.let { r -> LibraryNewFolderUiState(r.name, false, err, r.maxLength, r.isAppName) }) }
                if (result.errno == 31061) events.tryEmit(LibraryEvent.RenameDuplicate.INSTANCE)
                return@launch
            }
            uiState.update { it.copy(rename = null, renameTargetKey = null) }
            handleFileResult(result, state.source, LibraryEvent.RenameSuccess.INSTANCE)
        }
    }

    /** The upload queue the app start registers; the picked uploads' ids while they run. */
    private val uploadQueue: UploadQueueService by lazy { KoinPlatform.getKoin().get() }
    private var uploadJob: Job? = null
    private var uploadIds: Set<String> = emptySet()

    /**
     * Files picked for upload go to the upload queue, into the folder shown; the progress dialog
     * follows them until each has ended, then the list loads again.
     */
    fun onUploadPicked(files: List<newhome.LibraryPickedFile>) {
        if (files.isEmpty() || uploadJob?.isActive == true) return
        val dir = uiState.value.currentPath
        val models = files.map { picked ->
            val source = if (picked.reference.startsWith("content://")) UploadMediaSource.Album.Android(picked.reference)
            else UploadMediaSource.File(android.net.Uri.parse(picked.reference).path.orEmpty())
            UploadModel(UUID.randomUUID().toString(), source, picked.name, dir, picked.sizeBytes)
        }
        val ids = models.mapTo(LinkedHashSet()) { it.transId }
        uploadIds = ids
        uiState.update { it.copy(uploadProgress = 0) }
        uploadQueue.enqueue(models)
        uploadJob = viewModelScope.launch {
            val ended = UploadPickedFlow(uploadQueue.tasks, ids).first { uploads ->
                applyFinishedUploads(uploads, ids)
                uploads.size == ids.size && noUploadsInProgress(uploads)
            }
            uiState.update { it.copy(uploadProgress = null) }
            LibraryUbcReporter.reportUploadResult(ended)
            loadFirstPage()
        }
    }

    fun onWechatPickRequested() {
        events.tryEmit(LibraryEvent.ActionPending(LibraryFileAction.UploadToNetdisk))
    }

    fun onUploadCancel() {
        uploadJob?.cancel()
        uploadIds.forEach(uploadQueue::cancel)
        uiState.update { it.copy(uploadProgress = null) }
    }

    fun onDownloadCancel() {
        downloader.reset()
        uiState.update { it.copy(downloadProgress = null) }
    }

    fun onStorageFullDismiss() {
        uiState.update { it.copy(storageFull = null) }
    }

    /** Drops what belongs to the folder tree of the last session. */
    fun reset() {
        nextPage = 2
        currentDir = ""
    }

    /** Drops the deletes and moves that wait for a confirmation. */
    fun clearPendingRemovals() {
        uiState.update { it.copy(deleteConfirmFiles = null, moveFiles = null) }
    }

    fun isAppListShown(state: LibraryUiState): Boolean =
        state.source == LibrarySource.MyFiles && state.subTab == LibrarySubTab.App && state.isAtRoot

    /** The selected keys whose files are still listed. */
    fun retainSelection(keys: Set<String>, files: List<CloudFileModel>): Set<String> {
        val listed = files.mapTo(hashSetOf(), ::fileKeyOf)
        return keys.filterTo(linkedSetOf()) { listed.contains(it) }
    }

    fun stillValid(generation: Int, context: TransferContext): Boolean =
        generation == this.generation && context === currentContext

    fun onNetdiskAuthStatusChanged(status: NetdiskAuthStatus) {
        val authorized = status == NetdiskAuthStatus.AUTHORIZED
        val wasAuthorized = uiState.value.isNetdiskAuthorized
        uiState.update { it.copy(isNetdiskAuthorized = authorized, netdiskAuthGranted = authorized) }
        // The netdisk list loads on the change into authorized, when it is the page shown.
        if (authorized && !wasAuthorized && uiState.value.source == LibrarySource.Netdisk) loadFirstPage()
    }

    /** Loads page 1 of the shown source, tab and folder in place of the list. */
    fun loadFirstPage() {
        cancelSourceJobs()
        val state = uiState.value
        currentSource = state.source
        currentDir = state.currentPath
        if (state.source == LibrarySource.Netdisk && !state.isNetdiskAuthorized) {
            uiState.update { it.copy(isLoading = false, isRefreshing = false, isLoadingMore = false, files = emptyList()) }
            return
        }
        uiState.update { it.copy(isLoading = true, isLoadFailed = false, isLoadingMore = false) }
        val reset = pendingCount
        sourceJob = viewModelScope.launch {
            val result = repository.fetchPage(state.source, state.subTab, state.currentPath, 1, state.filter, state.isAtRoot)
            if (reset != pendingCount) return@launch
            val page = (result as? ApiResult.ApiSuccess)?.data
            nextPage = 2
            uiState.update {
                if (page == null) {
                    it.copy(isLoading = false, isRefreshing = false, isLoadFailed = true)
                } else {
                    val files = if (isAppListShown(it)) page.items.filterNot { f -> excludedIds.contains(f.fileId) } else page.items
                    it.copy(
                        files = files,
                        hasMore = page.hasMore,
                        appSiteCount = if (isAppListShown(it)) page.total ?: files.size else it.appSiteCount,
                        isLoading = false,
                        isRefreshing = false,
                        selectedKeys = retainSelection(it.selectedKeys, files),
                    )
                }
            }
        }
    }

    /** Appends the next page of the shown list, unless one is loading or none is left. */
    fun onLoadMore() {
        val state = uiState.value
        if (!state.hasMore || state.isLoading || state.isLoadingMore || sourceJob?.isActive == true) return
        uiState.update { it.copy(isLoadingMore = true) }
        val page = nextPage
        val reset = pendingCount
        sourceJob = viewModelScope.launch {
            val result = repository.fetchPage(state.source, state.subTab, state.currentPath, page, state.filter, state.isAtRoot)
            if (reset != pendingCount) return@launch
            val more = (result as? ApiResult.ApiSuccess)?.data
            if (more == null) {
                uiState.update { it.copy(isLoadingMore = false) }
                events.tryEmit(LibraryEvent.LoadMoreFailed.INSTANCE)
            } else {
                nextPage = page + 1
                uiState.update { it.copy(files = it.files + more.items, hasMore = more.hasMore, isLoadingMore = false) }
            }
        }
    }

    /** Shows [source] from its root; the page already shown is left as it is. */
    fun onSourceSelect(source: LibrarySource) {
        if (uiState.value.source == source && currentSource == source) return
        uiState.update { it.copy(source = source, subTab = LibrarySubTab.All, path = emptyList(), files = emptyList(), selectedKeys = emptySet()) }
        loadFirstPage()
    }

    fun onSubTabSelect(tab: LibrarySubTab) {
        val state = uiState.value
        if (state.subTab == tab && currentSource == state.source && !lock.takeDirty(state.source, tab)) return
        uiState.update { it.copy(subTab = tab, path = emptyList(), files = emptyList(), selectedKeys = emptySet()) }
        loadFirstPage()
    }

    /**
     * A folder opens in place. A document opens in the web editor (OpenDocumentPreview), an audio
     * or other file through its file-meta link (OpenOtherPreview); any other file is only named.
     */
    fun onItemOpen(file: CloudFileModel) {
        if (file.isDir) {
            uiState.update { it.copy(path = it.path + LibraryPathSegment(file.fileName, file.filePath), files = emptyList(), selectedKeys = emptySet()) }
            loadFirstPage()
            return
        }
        // A site of the App tab (no fsId, its site id in the path) opens its web app page.
        if (uiState.value.subTab == LibrarySubTab.App && file.fsId == 0L) {
            events.tryEmit(LibraryEvent.OpenWebApp(file.filePath, file.fileName))
            return
        }
        lastOpenedFile = file
        val from = uiState.value.source
        val doc = documentTargetOf(file, attributionOf(from))
        val other = if (doc == null) otherDocumentOf(file, attributionOf(from)) else null
        if (doc == null && other == null) {
            events.tryEmit(LibraryEvent.FileClicked(file.fileName))
            return
        }
        // A second open while a preview resolves is ignored.
        if (uiState.value.isOpeningPreview) return
        uiState.update { it.copy(isOpeningPreview = true) }
        viewModelScope.launch {
            try {
                if (doc != null) {
                    OpenDocumentPreview(this@LibraryVM, doc.fsid, doc.filename, doc.source, doc.isHtmlPpt, from).run()
                } else if (other != null) {
                    OpenOtherPreview(this@LibraryVM, other, from).run()
                }
            } finally {
                uiState.update { it.copy(isOpeningPreview = false) }
            }
        }
    }

    /** Goes up one folder; false at the root, where there is nothing to go back to. */
    fun onBack(): Boolean {
        if (uiState.value.isAtRoot) return false
        uiState.update { it.copy(path = it.path.dropLast(1), files = emptyList(), selectedKeys = emptySet()) }
        loadFirstPage()
        return true
    }

    fun onRefresh() {
        uiState.update { it.copy(isRefreshing = true) }
        loadFirstPage()
    }

    /** The expanded folder in the shown list that holds [file]; null when it sits in the shown folder. */
    fun findContainingFolder(file: CloudFileModel): CloudFileModel? {
        val state = uiState.value
        val parent = file.filePath.substringBeforeLast('/', "").ifEmpty { "/" }
        if (parent == state.currentPath) return null
        return (state.files.asSequence() + state.childrenByParent.values.asSequence().flatten())
            .firstOrNull { it.isDir && it.filePath == parent }
    }

    /** Loads page [page] of [folder]'s children into the tree (page 1 replaces them). */
    fun loadChildren(folder: CloudFileModel, page: Int) {
        val key = fileListKey(folder)
        childJobs.remove(key)?.cancel()
        val state = uiState.value
        uiState.update { it.copy(loadingChildrenIds = it.loadingChildrenIds + key) }
        val reset = pendingCount
        childJobs[key] = viewModelScope.launch {
            val result = repository.fetchPage(state.source, state.subTab, folder.filePath, page, state.filter, false)
            if (reset != pendingCount) return@launch
            val children = (result as? ApiResult.ApiSuccess)?.data
            uiState.update {
                if (children == null) {
                    it.copy(loadingChildrenIds = it.loadingChildrenIds - key)
                } else {
                    val before = if (page == 1) emptyList() else it.childrenByParent[key].orEmpty()
                    it.copy(
                        childrenByParent = it.childrenByParent + (key to before + children.items),
                        childrenNextPage = if (children.hasMore) it.childrenNextPage + (key to page + 1) else it.childrenNextPage - key,
                        loadingChildrenIds = it.loadingChildrenIds - key,
                    )
                }
            }
            childJobs.remove(key)
        }
    }

    /**
     * Reports a file operation's result: [success] on Success, a partial failure or the failure's
     * message otherwise; the list of [source] loads again when something changed and it is shown.
     */
    fun handleFileResult(result: BatchResult, source: LibrarySource, success: LibraryEvent) {
        uiState.update { it.copy(isFileOperating = false, selectedKeys = emptySet()) }
        when (result) {
            BatchResult.Success -> events.tryEmit(success)
            is BatchResult.PartialFailure -> events.tryEmit(LibraryEvent.DeletePartialFailed.INSTANCE)
            is BatchResult.Failure -> events.tryEmit(LibraryEvent.FileOpFailed(result.message))
            else -> events.tryEmit(LibraryEvent.FileOpFailed(null))
        }
        if (result != BatchResult.Success && result !is BatchResult.PartialFailure) return
        if (uiState.value.source == source) loadFirstPage() else currentSource = null
    }

    /**
     * On the Minutes tab, files are deleted by AI note id, and files without one are silently
     * dropped. Parent folders are reloaded from page 1 only after Success or PartialFailure. Each
     * parent is reloaded once, and a parent that was itself deleted is skipped. Reloads run after
     * handleFileResult.
     */
    private class DeleteConfirmAction(private val vm:LibraryVM,private val source:LibrarySource,private val subTab:LibrarySubTab,private val files:List<CloudFileModel>,private val deleteKind:LibraryDeleteKind) { suspend operator fun invoke() { val result=if(subTab==LibrarySubTab.Minutes) vm.repository.deleteAiNotes(files.mapNotNull(::aiNoteIdOf)) else vm.repository.deleteFiles(files.map { it.fileId }); vm.uiState.update{it.copy(isFileOperating=false)}; val affected=files.mapTo(hashSetOf(),::fileKeyOf); val refreshParents=when(result){BatchResult.Success,is BatchResult.PartialFailure->files.mapNotNull{vm.findContainingFolder(it)}.distinctBy(::fileListKey)
    .filterNot{affected.contains(fileKeyOf(it))};else->emptyList()}; vm.handleFileResult(result,source,LibraryEvent.DeleteSuccess(deleteKind)); refreshParents.forEach{p->vm.loadChildren(p,1)} } }
    /**
     * A Failure with errno 31061 emits MoveDuplicate and skips handleFileResult.
     */
    private class MoveConfirmAction(private val vm:LibraryVM,private val source:LibrarySource,private val files:List<CloudFileModel>,private val targetDir:String) { suspend fun invoke() { val result=vm.repository.moveFiles(files,targetDir); if(result is BatchResult.Failure&&result.errno==31061) vm.events.tryEmit(LibraryEvent.MoveDuplicate.INSTANCE) else vm.handleFileResult(result,source,LibraryEvent.MoveSuccess.INSTANCE) } }

    /** 账号切换时重置库的会话状态，我的文件页则重新加载。 */
    private class ResietForNewSession(val vm: LibraryVM) : FlowCollector<String?> {
        override suspend fun emit(value: String?) {
            // In-flight jobs are cancelled before the state is cleared, so they cannot write
            // results into the fresh session.
            vm.cancelSourceJobs()
            vm.cancelPendingJob()
            vm.defaultFileTypes = null
            vm.authorizeJob?.cancel(); vm.netdiskAuthJob?.cancel()
            vm.netdiskAuthJob =
                null; vm.renameJob?.cancel(); vm.newFolderJob?.cancel()
            vm.pendingCount++
            vm.reset()
            vm.currentContext = null
            vm.progressTracker.clear()
            // UploadStateValidity captures this value when it is created, so checks made before
            // this point see a different generation.
            vm.generation++
            vm.lock = DirtyTabs()
            vm.excludedIds.clear()
            vm.appMutationPending = false
            vm.currentSource = null
            vm.lastOpenedFile = null
            // Only the source survives, and the netdisk authorization as its manager holds it now
            // (its status flow doesn't repeat an unchanged value). isLoading is set just for MyFiles
            // because only that page reloads below.
            vm.uiState.update {
                LibraryUiState(
                    source = it.source,
                    isLoading = it.source == LibrarySource.MyFiles,
                    loggedIn = value != null,
                    isNetdiskAuthorized = vm.netdiskAuth.status.value == NetdiskAuthStatus.AUTHORIZED,
                )
            }
            vm.clearPendingRemovals()
            if (vm.uiState.value.source == LibrarySource.MyFiles) vm.loadFirstPage()
        }
    }

    /** 逐个接收应用删除结果：仍为同一账号时统计成败，成功项从列表与选中项中移除。 */
    private class DeleteAppsCollector(private val userId: String?, private val vm: LibraryVM) : FlowCollector<AppDeleteOutcome> {
        var successCount = 0
        var failureCount = 0
        var firstError: String? = null

        override suspend fun emit(value: AppDeleteOutcome) {
            // Throws if the collecting coroutine is cancelled, before any counts or state change.
            coroutineContext.ensureActive()
            // Outcomes arriving after an account switch are dropped and not counted.
            if (userId != vm.session.currentAccount()?.userId) return
            if (value.result == BatchResult.Success) {
                successCount++
                vm.excludedIds.add(value.fileId)
                vm.lock.markDirty(LibrarySource.MyFiles, LibrarySubTab.App)
                vm.uiState.update { state ->
                    if (vm.isAppListShown(state)) {
                        // Filters against every id excluded so far, not just this one.
                        val remaining = state.files.filter { !vm.excludedIds.contains(it.fileId) }
                        state.copy(files = remaining, selectedKeys = vm.retainSelection(state.selectedKeys, remaining))
                    } else {
                        state
                    }
                }
            } else {
                failureCount++
                if (firstError == null) {
                    // Only the first failure's message is kept. Non-Failure results leave it null.
                    firstError = (value.result as? BatchResult.Failure)?.message
                }
            }
        }
    }

    private class UploadStateValidity(private val generation:Int,private val vm:LibraryVM,private val context:TransferContext): () -> Boolean { override fun invoke()=vm.stillValid(generation,context) }
    private class NetdiskAuthCollector(private val vm:LibraryVM) : FlowCollector<NetdiskAuthStatus> { override suspend fun emit(value:NetdiskAuthStatus){vm.onNetdiskAuthStatusChanged(value)} }

    // Runs after every property above is set: the collectors start at once (Main.immediate) and
    // write the state.
    init {
        viewModelScope.launch {
            netdiskAuth.status.collect(NetdiskAuthCollector(this@LibraryVM))
        }
        viewModelScope.launch {
            // Every emission, including null when signed out, runs a full reset. Repeated
            // emissions with the same userId reset again.
            session.accountFlow.map { it?.userId }.collect(ResietForNewSession(this@LibraryVM))
        }
    }
}

/** A transfer may go on: started in the current session and context, with the netdisk still authorized. */
internal fun isAuthorizedFor(generation: Int, vm: LibraryVM, context: LibraryVM.TransferContext): Boolean =
    vm.stillValid(generation, context) && vm.uiState.value.isNetdiskAuthorized
