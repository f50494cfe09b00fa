/*
 * Drives a picker panel that lists cloud drive folders page by page, lets the user select up to 20
 * files across folders, and imports them as a polled background task. UI state lives in one
 * StateFlow, and one-shot effects go out through a SharedFlow. The authorization status flow feeds
 * applyAuthorization, and the account flow feeds onPanelOpen. Every load, authorization check,
 * import and notice timer is kept in its own Job field, so that opening or dismissing the panel,
 * or losing authorization, can cancel it. Each coroutine rechecks authorization and user, and list
 * loads also the directory, after suspending and before writing results. onPanelOpen must run
 * first, since isAuthorized requires panelOpen.
 */
package cn.evterel.app.feature.common.filepicker.selector.netdisk

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import newhome.CloudFileModel
import newhome.FileSelectorItem
import newhome.NetdiskAuthManager
import newhome.NetdiskFilePickerUiState
import newhome.NetdiskFileSource
import newhome.NetdiskImportItem
import newhome.PathSegment
import newhome.UserSessionProvider
import newhome.selectorId
import newhome.toSelectorItem
import org.koin.core.context.GlobalContext

/**
 * source does listing, import submission and progress queries; authorization exposes status and
 * performs check and authorize.
 */
class NetdiskFilePickerVM(
    private val source: NetdiskFileSource,
    private val authorization: NetdiskAuthManager,
) : ViewModel() {

    /**
     * Single source of truth for the panel; every change goes through update or a full reset in
     * onPanelOpen and applyAuthorization.
     */
    private val state = MutableStateFlow(NetdiskFilePickerUiState())
    val uiState: StateFlow<NetdiskFilePickerUiState> = state.asStateFlow()

    /**
     * Effects are sent with tryEmit, which never suspends; the four extra buffer slots let it
     * succeed while a collector lags.
     */
    private val events = MutableSharedFlow<NetdiskFilePickerEffect>(extraBufferCapacity = 4)
    val effects: SharedFlow<NetdiskFilePickerEffect> = events.asSharedFlow()

    /**
     * Page number the next loadPage requests; reset to 1 by reloadFirstPage and advanced only
     * after a page arrives and passes the staleness checks.
     */
    private var nextPage = 1

    /**
     * Resolved from Koin on first use, which happens in init when the account collector starts.
     */
    private val repository by lazy { GlobalContext.get().get<UserSessionProvider>() }

    private var authorizeJob: Job? = null
    private var loadJob: Job? = null
    /**
     * Gate for isAuthorized and applyAuthorization: while false, status changes, clicks and late
     * results are ignored.
     */
    private var panelOpen = false
    private var authCheckJob: Job? = null
    private var confirmJob: Job? = null
    private var noticeJob: Job? = null

    // 可见列表缓存（id -> model），选中时或进入目录时用来取回 filePath。
    private val itemsById = mutableMapOf<String, CloudFileModel>()
    // 已选文件缓存：选中即记录，切换目录清除 itemsById 后仍保留已选文件。
    private val selectedFiles = mutableMapOf<String, CloudFileModel>()

    init {
        // 订阅授权状态；授权变为可用时重拉首页。
        viewModelScope.launch {
            // Each emission goes through applyAuthorization, which returns early while the panel
            // is closed.
            authorization.status.collect { status -> applyAuthorization(status) }
        }

        // 登录用户切换：面板打开时按重新打开面板处理。
        viewModelScope.launch {
            // 跳过首个值（初始订阅），只处理真正的后续变更。
            repository.accountFlow
                .map { it?.userId }
                .distinctUntilChanged()
                .drop(1)
                .collect {
                    // A change of user id with the panel open resets everything as a fresh open,
                    // including a new authorization check.
                    if (panelOpen) {
                        onPanelOpen()
                    }
                }
        }
    }

    // 面板打开时生效：授权可用则重拉首页；否则取消进行中的任务并清空，状态未知时主动查询。
    private fun applyAuthorization(status: NetdiskAuthStatus) {
        if (!panelOpen) return
        if (status == NetdiskAuthStatus.AUTHORIZED) {
            // Only the transition into AUTHORIZED reloads the first page, so a check that confirms
            // an existing authorization does not restart loading.
            if (state.value.authState != NetdiskAuthState.AUTHORIZED) {
                state.update { it.copy(authState = NetdiskAuthState.AUTHORIZED) }
                reloadFirstPage()
            }
        } else {
            // Losing authorization drops both caches and cancels load, import and notice work;
            // authorizeJob is left running so an authorize attempt in progress can finish.
            loadJob?.cancel()
            confirmJob?.cancel()
            noticeJob?.cancel()
            itemsById.clear()
            selectedFiles.clear()
            state.update {
                // A fresh state wipes path, items and selection but carries isAuthorizing over, so
                // the authorize spinner survives the reset.
                NetdiskFilePickerUiState(
                    authState = NetdiskAuthState.UNAUTHORIZED,
                    isAuthorizing = it.isAuthorizing,
                )
            }
            if (status == NetdiskAuthStatus.UNKNOWN) {
                // applyAuthorization is called from inside authCheckJob when a check finishes, and
                // that job is still active then, so an UNKNOWN result does not immediately start
                // another check.
                if (authCheckJob?.isActive != true) {
                    checkAuthorized()
                }
            }
        }
    }

    /**
     * Resets the panel to its initial state and starts from an authorization check; also used when
     * the signed-in user changes.
     */
    fun onPanelOpen() {
        // Must be set before checkAuthorized, whose result applyAuthorization drops while the
        // panel is closed.
        panelOpen = true
        // 取消上一次的授权查询。
        authCheckJob?.cancel()
        // 取消上一次的首页加载 / 授权 / 导入确认 / 提示。
        loadJob?.cancel()
        authorizeJob?.cancel()
        confirmJob?.cancel()
        noticeJob?.cancel()
        state.value = NetdiskFilePickerUiState()
        itemsById.clear()
        selectedFiles.clear()
        checkAuthorized()
    }

    fun onPanelDismiss() {
        panelOpen = false
        // 取消进行中的任务并清空缓存。
        loadJob?.cancel()
        authorizeJob?.cancel()
        authCheckJob?.cancel()
        itemsById.clear()
        selectedFiles.clear()
        confirmJob?.cancel()
        confirmJob = null
        noticeJob?.cancel()
        noticeJob = null
        // Path and item list are kept; only import progress and the notice are cleared.
        state.update { it.copy(isImporting = false, importNotice = null) }
    }

    fun onAuthorizeClick() {
        // Ignores taps while an authorization is running.
        if (state.value.isAuthorizing) return
        authorizeJob?.cancel()
        authorizeJob = viewModelScope.launch {
            state.update { it.copy(isAuthorizing = true) }
            try {
                val success = authorization.authorize()
                // If the job was cancelled during authorize, stop here; the finally block still
                // clears isAuthorizing, but no status or notice is applied.
                currentCoroutineContext().ensureActive()
                // Applies the current status directly, so the first page reload starts here even
                // if the status collector has not run yet.
                applyAuthorization(authorization.status.value)
                if (success) {
                    showNotice(NetdiskAuthFlow.AuthSucceeded.INSTANCE)
                } else {
                    events.tryEmit(NetdiskFilePickerEffect.AuthFailed)
                }
            } finally {
                state.update { it.copy(isAuthorizing = false) }
            }
        }
    }

    // 发起授权状态查询，结果由 applyAuthorization 收口（由面板打开或状态未知时触发）。
    private fun checkAuthorized() {
        // Restarting cancels an earlier check so only the newest result is applied.
        authCheckJob?.cancel()
        authCheckJob = viewModelScope.launch {
            authorization.check()
            applyAuthorization(authorization.status.value)
        }
    }

    fun onBack() {
        // Example: path [A, B] becomes [A] and lists A; with an empty path the call does nothing.
        val path = state.value.file.path
        if (path.isEmpty()) return
        setBreadcrumbItems(path.dropLast(1))
    }

    fun onBreadcrumbRootClick() {
        setBreadcrumbItems(emptyList())
    }

    fun onBreadcrumbSegmentClick(segment: PathSegment) {
        val value = state.value.file.path
        // Segments are matched by path: clicking A in [A, B, C] keeps [A] and reloads A, and an
        // unknown segment is ignored.
        val index = value.indexOfFirst { it.path == segment.path }
        if (index < 0) return
        setBreadcrumbItems(value.take(index + 1))
    }

    fun onItemClick(item: FileSelectorItem) {
        if (!isAuthorized()) return
        if (state.value.isImporting) return
        // 已选中的项点击直接取消选中
        if (state.value.file.selectedIds.contains(item.id)) {
            onItemSelect(item)
            return
        }

        // 文件：点击切换选中；目录：显示该目录内文件
        if (item.isDirectory) {
            // Only directories from the currently loaded pages can be opened; without a cached
            // model or filePath the click does nothing.
            val model = itemsById[item.id] ?: return
            val filePath = model.filePath ?: return
            setBreadcrumbItems(state.value.file.path + PathSegment(filePath, item.name))
        } else {
            onItemSelect(item)
        }
    }

    /**
     * Toggles one id in the selection and mirrors the change into selectedFiles, so confirm can
     * still reach models from other folders.
     */
    fun onItemSelect(item: FileSelectorItem) {
        if (!isAuthorized()) return
        if (state.value.isImporting) return
        val selected = state.value.file.selectedIds
        val selecting = selected.contains(item.id)
        // selecting is true when the id is already selected, so the cap applies only to adding:
        // with 20 selected, a 21st add emits LimitReached while deselection still works.
        if (!selecting && selected.size >= 20) {
            events.tryEmit(NetdiskFilePickerEffect.LimitReached(20))
            return
        }
        state.update { st ->
            val ids = st.file.selectedIds
            val next = if (ids.contains(item.id)) ids - item.id else ids + item.id
            st.copy(file = st.file.copy(selectedIds = next.toImmutableSet()))
        }
        // 同步缓存：选中从 itemsById 存入 selectedFiles，取消选中从中移除
        if (selecting) {
            selectedFiles.remove(item.id)
        } else {
            // An item missing from itemsById gets its id selected without a model, and onConfirm
            // later skips it.
            itemsById[item.id]?.let { selectedFiles[item.id] = it }
        }
    }

    fun onLoadMore() {
        val file = state.value.file
        if (state.value.authState != NetdiskAuthState.AUTHORIZED) return
        // Prevents overlapping page requests and stops once a short page or a failed first load
        // has set hasMore to false.
        if (file.isLoading || file.isLoadingMore || !file.hasMore) return
        loadPage(reset = false)
    }

    // 根据选中项构建 NetdiskImportItem 列表；任一 filePath 为空时返回 null。
    private fun toImportItems(fileItems: List<CloudFileModel>): List<NetdiskImportItem>? {
        // All or nothing: one blank filePath rejects the whole batch.
        if (fileItems.any { it.filePath.isNullOrBlank() }) return null
        // Each target path is a fixed folder prefix plus the file name.
        return fileItems.map { NetdiskImportItem(it.filePath!!, "/来自：百度网盘/${it.fileName}") }
    }

    fun onConfirm() {
        if (!isAuthorized()) return
        // 导入中重复点击不再处理。
        if (state.value.isImporting) return
        // Models come from selectedFiles, not itemsById, so files picked in folders the user has
        // since left are still imported; ids without a model are dropped.
        val items = state.value.file.selectedIds
            .mapNotNull { selectedFiles[it] }
        if (items.isEmpty()) return
        // filePath 为空时直接提示失败，不提交请求。
        val importItems = toImportItems(items)
        if (importItems == null) {
            showNotice(NetdiskAuthFlow.Failed(NetdiskImportFailure.GENERIC))
            return
        }
        confirmJob?.cancel()
        // The finally block clears isImporting on completion, early return, failure or
        // cancellation.
        confirmJob = viewModelScope.launch {
            try {
                runImport(importItems)
            } finally {
                state.update { it.copy(isImporting = false) }
            }
        }
    }

    /**
     * Also cancels any pending auto-dismiss timer.
     */
    fun onImportNoticeDismiss() {
        noticeJob?.cancel()
        noticeJob = null
        state.update { it.copy(importNotice = null) }
    }

    // ── 内部 ──

    private fun isAuthorized(): Boolean =
        panelOpen && authorization.status.value == NetdiskAuthStatus.AUTHORIZED

    /**
     * The deepest breadcrumb's path is the listing directory; an empty path means the root "/".
     */
    private fun currentDir(): String = state.value.file.path.lastOrNull()?.path ?: "/"

    // 切换面包屑：先校验授权，再清空可见缓存并重拉首页。
    private fun setBreadcrumbItems(path: List<PathSegment>) {
        // itemsById is cleared but selectedFiles is kept, so selections made in other folders
        // survive navigation.
        if (!isAuthorized()) return
        itemsById.clear()
        state.update { it.copy(file = it.file.copy(path = path.toImmutableList())) }
        reloadFirstPage()
    }

    private fun reloadFirstPage() {
        nextPage = 1
        loadPage(reset = true)
    }

    /**
     * Starts one page request, cancelling any earlier one; reset replaces the list, otherwise the
     * page is appended.
     */
    private fun loadPage(reset: Boolean) {
        if (!isAuthorized()) return
        loadJob?.cancel()
        // Page, directory and user id are captured before launching so the result can be compared
        // with the state at arrival time.
        val page = nextPage
        val dir = currentDir()
        val requestUserId = repository.currentAccount()?.userId
        loadJob = viewModelScope.launch {
            state.update { st ->
                if (reset) {
                    st.copy(
                        file = st.file.copy(
                            items = persistentListOf(),
                            isLoading = true,
                            hasMore = true,
                            isLoadFailed = false,
                        )
                    )
                } else {
                    st.copy(file = st.file.copy(isLoadingMore = true))
                }
            }

            // ensureActive after the fetch keeps a cancelled load from writing its result.
            val pageItems = source.fetchPage(dir, page)
            currentCoroutineContext().ensureActive()
            // 宿主已取消授权 → 停止推进
            if (!isAuthorized()) return@launch
            // 登录用户已切换 → 旧请求结果过期，丢弃
            if (repository.currentAccount()?.userId != requestUserId) return@launch
            // 目录已切换 → 旧请求结果过期，丢弃
            if (currentDir() != dir) return@launch
            // A null page means failure; an empty list counts as success with no more pages.
            if (pageItems != null) {
                // nextPage advances only on success, so a failed load-more retries the same page.
                nextPage = page + 1
                pageItems.forEach { itemsById[it.selectorId()] = it }
                state.update { st ->
                    val mapped = pageItems.map { it.toSelectorItem() }
                    // distinctBy keeps the first copy of an id, so an item repeated across pages
                    // appears once. hasMore stays true only for a full page: 50 items allow
                    // another request, 49 stop paging.
                    val merged = (st.file.items + mapped).distinctBy { it.id }.toImmutableList()
                    st.copy(
                        file = st.file.copy(
                            items = merged,
                            isLoading = false,
                            isLoadingMore = false,
                            hasMore = pageItems.size >= 50,
                            isLoadFailed = false,
                        )
                    )
                }
            } else {
                // A failed first page shows the error state and stops paging; a failed later page
                // keeps the list and hasMore and only emits NoMore.
                state.update { st ->
                    st.copy(
                        file = st.file.copy(
                            isLoading = false,
                            isLoadingMore = false,
                            hasMore = if (reset) false else st.file.hasMore,
                            isLoadFailed = reset,
                        )
                    )
                }
                if (!reset) events.tryEmit(NetdiskFilePickerEffect.NoMore)
            }
        }
    }

    // 导入提交 → 轮询进度（最多 60 次，间隔 3 秒） → 终态反馈。
    private suspend fun runImport(items: List<NetdiskImportItem>) {
        // Blocks item clicks and further confirms for the duration of the import.
        state.update { it.copy(isImporting = true, importNotice = null) }
        // Captured before submission so a result arriving after a user switch is discarded.
        val requestUserId = repository.currentAccount()?.userId
        val taskId = source.submitImport(items)
        currentCoroutineContext().ensureActive()
        if (!isAuthorized()) return
        if (repository.currentAccount()?.userId != requestUserId) return
        if (taskId == null) {
            showNotice(NetdiskAuthFlow.Failed(NetdiskImportFailure.GENERIC))
            return
        }
        showNotice(NetdiskAuthFlow.Started.INSTANCE)
        // Attempt 0 runs at once and later ones wait 3 s each, so 60 attempts span at least 177 s
        // of delays before the TIMEOUT notice.
        repeat(60) { attempt ->
            // 首次查询无需等待，立即发起。
            if (attempt > 0) delay(3000L)
            // 循环内重复检查：授权翻转或登录切换时立即停止轮询，不发服务端请求。
            if (!isAuthorized()) return
            if (repository.currentAccount()?.userId != requestUserId) return
            val progress = source.queryImportTask(taskId)
            currentCoroutineContext().ensureActive()
            if (!isAuthorized()) return
            if (repository.currentAccount()?.userId != requestUserId) return
            when (progress) {
                // Running keeps polling; any other result ends the loop.
                NetdiskImportProgress.Running.INSTANCE -> Unit
                NetdiskImportProgress.Succeeded.INSTANCE -> {
                    // The success notice stays until dismissed or replaced, and the toast follows
                    // 2 s later.
                    showNotice(NetdiskAuthFlow.Succeeded.INSTANCE, autoDismiss = false)
                    // 延迟后再发出 Toast。
                    delay(2000L)
                    // 延迟期间授权翻转 / 登录切换 → 旧结果过期，丢弃。
                    if (!isAuthorized() || repository.currentAccount()?.userId != requestUserId) return
                    events.tryEmit(NetdiskFilePickerEffect.Toast("/来自：百度网盘"))
                    return
                }
                is NetdiskImportProgress.Failed -> {
                    showNotice(NetdiskAuthFlow.Failed(progress.reason))
                    return
                }
            }
        }
        // Reached only when all 60 polls returned Running.
        showNotice(NetdiskAuthFlow.Failed(NetdiskImportFailure.TIMEOUT))
    }

    /**
     * Each notice replaces the previous one and cancels its timer; auto-dismissed notices clear
     * after 2 s.
     */
    private fun showNotice(notice: NetdiskAuthFlow, autoDismiss: Boolean = true) {
        noticeJob?.cancel()
        noticeJob = null
        state.update { it.copy(importNotice = notice) }
        if (!autoDismiss) return
        // A later showNotice or onImportNoticeDismiss cancels this job, so an old timer never
        // clears a newer notice.
        noticeJob = viewModelScope.launch {
            delay(2000L)
            state.update { it.copy(importNotice = null) }
            noticeJob = null
        }
    }
}
