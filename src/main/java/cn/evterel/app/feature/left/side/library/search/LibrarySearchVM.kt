/*
 * Runs a search screen that sends one keyword to every library source at once and keeps separate
 * paging state for each source inside a single immutable UI state. From the results, the user can
 * also walk into folders along a breadcrumb path. Typed text goes into keywordFlow; after a 300 ms
 * debounce, searchAllSources starts one loadPage job per source. When a request finishes, its
 * result is thrown away if the keyword, the account or the Netdisk authorization changed while it
 * ran. Folder browsing uses a single browseJob against the list repository and is checked the same
 * way against the current folder. One-shot outcomes such as navigation, dialogs, toasts and
 * failures go out through the effects flow.
 */
package cn.evterel.app.feature.left.side.library.search

import org.koin.mp.KoinPlatform
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.evterel.app.feature.common.filepicker.selector.netdisk.NetdiskAuthStatus
import cn.evterel.app.feature.left.side.library.LibraryPreviewResult
import cn.evterel.app.feature.left.side.library.LibrarySubTab
import cn.evterel.app.feature.left.side.library.data.LibraryDocPreviewRepository
import cn.evterel.app.feature.left.side.library.data.LibrarySource
import cn.evterel.app.foundation.network.ApiResult
import co.touchlab.kermit.Severity
import kotlin.time.TimeMark
import kotlin.time.TimeSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import newhome.CloudFileModel
import newhome.ITEM_OPEN_INTERVAL
import newhome.LCCLog
import newhome.LibraryCategoryMapper
import newhome.LibraryFilterState
import newhome.LibraryPathSegment
import newhome.LibraryRepository
import newhome.LibrarySearchRepository
import newhome.LibrarySearchUiState
import newhome.LibrarySourceState
import newhome.LibraryUbcReporter
import newhome.NetdiskAuthManager
import newhome.SearchArgs
import newhome.SearchContext
import newhome.UserSessionProvider
import newhome.animSharePreviewOf
import newhome.attributionOf
import newhome.buildClickLog
import newhome.documentTargetOf
import newhome.isDebugToolsEnabled as isDebugLogEnabled
import newhome.manualFsidHintOf
import newhome.otherDocumentOf
import newhome.previewHintChannelOf
import newhome.searchEntryOf

/**
 * 文库搜索页 ViewModel（搜我的文件 + 搜我的网盘，并列聚合）。
 *
 * 两个数据源**并发出请求**（各自独立状态与分页），用户在顶部 Tab 切换查看、无需重新请求；
 * Tab 角标反映各自 total。每个源分页独立，触底时按"当前查看的 Tab"的源加载下一页。
 */
class LibrarySearchVM(
    private val repo: LibrarySearchRepository,
    // 浏览目录复用列表仓库。
    private val listRepo: LibraryRepository,
    private val docPreviewRepo: LibraryDocPreviewRepository,
) : ViewModel() {

    /**
     * Every job writes through update on the latest snapshot and touches only its own slice
     * (cloud, netdisk or browse), so jobs running at the same time do not overwrite each other's
     * results.
     */
    private val _uiState = MutableStateFlow(LibrarySearchUiState())
    val uiState: StateFlow<LibrarySearchUiState> = _uiState.asStateFlow()

    /**
     * Events are sent with tryEmit, which never suspends. Up to 4 events can wait for a slow
     * collector; past that, or when nothing is collecting, an event is not delivered.
     */
    private val _effects = MutableSharedFlow<SearchEvent>(extraBufferCapacity = 4)
    val effects: SharedFlow<SearchEvent> = _effects.asSharedFlow()

    private val keywordFlow = MutableStateFlow("")
    /**
     * This is the keyword last actually searched, and null means none. The debounce collector
     * compares against it so the same text is not searched twice, and onKeywordChange sets it to
     * null so any edit can trigger a new search.
     */
    private var keyword: String? = null
    /**
     * Guards onEnter so that its arguments are applied only once per ViewModel.
     */
    private var initialized = false

    /** 进入目录时所在的源；未进目录时用锚点源。 */
    private var selectedSource: LibrarySource? = null

    /** 各源独立分页协程，切换/重请求时互不影响。 */
    private val jobs = mutableMapOf<LibrarySource, Job>()
    /**
     * There is only one folder load at a time. A new load or a breadcrumb jump cancels the old
     * one, so a late page from a previous folder cannot mix into the current one.
     */
    private var browseJob: Job? = null
    private var authorizeJob: Job? = null
    private var authJob: Job? = null

    /**
     * Filled by onEnter for every source. While it is empty, contextFor falls back to a context
     * built only from searchEntryOf.
     */
    private var contexts: Map<LibrarySource, SearchContext> = emptyMap()

    // 依赖 locator 的接口延迟到首次使用时取。
    private val netdiskAuth: NetdiskAuthManager by lazy {
        // Although this is lazy, init reads both delegates straight away, so both are resolved
        // from the Koin root scope when the ViewModel is built.
        KoinPlatform.getKoin().scopeRegistry.rootScope.get(NetdiskAuthManager::class, null, null) as NetdiskAuthManager
    }
    private val userSession: UserSessionProvider by lazy {
        KoinPlatform.getKoin().scopeRegistry.rootScope.get(UserSessionProvider::class, null, null) as UserSessionProvider
    }

    init {
        // 授权状态单源：状态变化时应用到 UI。
        viewModelScope.launch { netdiskAuth.status.collect { applyAuthorization(it) } }
        // 账号切换：清空，重核授权。
        viewModelScope.launch {
            // drop(1) skips the account already current when collection starts, and
            // distinctUntilChanged ignores repeats of the same userId. A reset therefore only
            // happens on a real switch, for example from "a" to "b".
            userSession.accountFlow.map { it?.userId }.distinctUntilChanged().drop(1).collect {
                cancelAllJobs()
                authorizeJob?.cancel()
                // Everything is reset except the selected tab. initialized stays true, so onEnter
                // does not rebuild contexts and later searches use the fallback from contextFor.
                _uiState.update { LibrarySearchUiState(anchorSource = it.anchorSource) }
                keywordFlow.value = ""
                keyword = null
                contexts = emptyMap()
                checkAuthorization()
            }
        }
        // 300ms 防抖后对所有源发起请求（仅非空且与上次不同的关键词）。
        viewModelScope.launch {
            // Only the last value after 300 ms of quiet gets through, so typing "ab" and then
            // "abc" quickly searches only "abc". After onSearchSubmit has already searched a word,
            // the delayed emission of that same word equals keyword and is skipped.
            keywordFlow.debounce(300L)
                .collect { kw ->
                    if (kw.isNotBlank() && kw != keyword) searchAllSources(kw)
                }
        }
    }

    /** 授权结果到位 → 更新 UI；未授权则清该源分页与角标（不再打接口）。 */
    private fun applyAuthorization(status: NetdiskAuthStatus) {
        val auth = status == NetdiskAuthStatus.AUTHORIZED
        // The previous flag is read before the update so that a false-to-true change can be
        // detected.
        val wasAuthorized = _uiState.value.isNetdiskAuthorized
        // Cancelling the Netdisk job and clearing its state keeps a response that arrives late
        // from filling a source the user can no longer see.
        if (!auth) jobs.remove(LibrarySource.Netdisk)?.cancel()
        _uiState.update {
            it.copy(
                isNetdiskAuthorized = auth,
                netdisk = if (auth) it.netdisk else LibrarySourceState(),
            )
        }
        // The Netdisk search is re-run only on a change into AUTHORIZED. checkAuthorization
        // applies a status that the collector has usually applied already, and this guard keeps
        // that second call from searching again. UNKNOWN starts a new check only when no check is
        // running. checkAuthorization calls this from inside authJob, so an UNKNOWN result from
        // that check does not start another one.
        val s = _uiState.value
        // 新授权时仅补搜用户已输入关键词的网盘源。
        if (auth && !wasAuthorized && !s.isKeywordEmpty) loadPage(s.keyword, LibrarySource.Netdisk, reset = true)
        // 未知状态时重新检查授权；上一轮仍在进行时不重复发起。
        if (status == NetdiskAuthStatus.UNKNOWN && (authJob?.isActive != true)) checkAuthorization()
    }

    /** 进入目录浏览时用进入时的源，否则用锚点源。 */
    fun effectiveSource(state: LibrarySearchUiState): LibrarySource =
        if (state.isInFolder) selectedSource ?: state.anchorSource else state.anchorSource

    /** 网盘源仅在已授权时可用。 */
    fun isSourceAvailable(source: LibrarySource): Boolean =
        source != LibrarySource.Netdisk || netdiskAuth.status.value == NetdiskAuthStatus.AUTHORIZED

    /** 取消全部在途分页与目录浏览。 */
    fun cancelAllJobs() {
        jobs.values.forEach { it.cancel() }
        jobs.clear()
        // authJob and authorizeJob are left running here, so authorization work outlives a keyword
        // change.
        browseJob?.cancel()
    }

    /** 检查网盘授权，完成后应用最新授权状态。 */
    fun checkAuthorization() {
        // Only the newest check may apply its result.
        authJob?.cancel()
        authJob = viewModelScope.launch {
            netdiskAuth.check()
            applyAuthorization(netdiskAuth.status.value)
        }
    }

    /** 仅首次进入时初始化各源上下文与锚点源。 */
    fun onEnter(args: SearchArgs) {
        if (initialized) return
        initialized = true
        // Every source gets its own context from args.forSource.
        contexts = LibrarySource.entries.associateWith { args.forSource(it) }
        _uiState.update {
            it.copy(anchorSource = args.effectiveSource)
        }
    }

    fun contextFor(source: LibrarySource): SearchContext =
        contexts[source] ?: SearchContext(searchEntryOf(source))

    /** 点击文件夹进目录浏览（面包屑），不打开。 */
    fun enterFolder(file: CloudFileModel) {
        val cur = _uiState.value
        // When the file has no path, one is built from the current folder: a parent of "/" gives
        // "/x", and a parent of "/docs/" is trimmed to give "/docs/x".
        val childPath = file.filePath.ifBlank { joinPath(cur.currentFolderName, file.fileName) }
        // The source is fixed on entering a folder, so switching tabs while browsing does not
        // change which source loadBrowsePage queries.
        selectedSource = effectiveSource(cur)
        _uiState.update {
            it.copy(
                path = it.path + LibraryPathSegment(file.fileName, childPath),
                browse = LibrarySourceState(isLoading = true),
            )
        }
        loadBrowsePage(isRefresh = true)
    }

    /** 返回上一层目录；不在目录中时返回 false。 */
    fun onBackPressed(): Boolean {
        val path = _uiState.value.path
        if (path.isEmpty()) return false
        // Keeps the first size-1 segments. With three segments the path drops to two; with one,
        // path becomes empty and the search results show again.
        onBreadcrumbClick(path.size - 1)
        return true
    }

    /** 面包屑点击：截断回对应层级，并加载该目录（根目录不加载）。越界（来自过期快照）静默忽略。 */
    fun onBreadcrumbClick(index: Int) {
        // index is the number of segments to keep. index 0 returns to the search results and loads
        // nothing; an index at or past the size comes from an old snapshot.
        if (index >= _uiState.value.path.size) return
        browseJob?.cancel()
        _uiState.update {
            it.copy(
                path = it.path.take(index),
                browse = LibrarySourceState(),
            )
        }
        if (index > 0) loadBrowsePage(isRefresh = true)
    }

    /** 加载当前目录：复用列表仓库，子 Tab 为全部、默认筛选。 */
    fun loadBrowsePage(isRefresh: Boolean) {
        val state = _uiState.value
        val path = state.currentFolderName
        val source = effectiveSource(state)
        // The account is captured before launch so that a response for a previous account can be
        // detected and dropped.
        val expected = userSession.currentAccount()?.userId
        val page = if (isRefresh) 1 else state.browse.nextPage
        browseJob?.cancel()
        browseJob = viewModelScope.launch {
            _uiState.update {
                // A refresh starts from an empty file list, so the merge below rebuilds the list
                // from page 1.
                if (isRefresh) it.copy(browse = LibrarySourceState(isLoading = true))
                else it.copy(browse = it.browse.copy(isLoadingMore = true))
            }
            val result = listRepo.fetchPage(
                source,
                LibrarySubTab.All,
                path,
                page,
                LibraryFilterState(),
            )
            // If this job was cancelled while the fetch returned normally, it stops here before
            // touching state.
            coroutineContext.ensureActive()
            if (userSession.currentAccount()?.userId != expected) return@launch
            // The result is dropped if the user has since moved to another folder.
            if (_uiState.value.currentFolderName != path) return@launch
            if (result is ApiResult.ApiSuccess) {
                val data = result.data
                _uiState.update {
                    it.copy(
                        browse = it.browse.copy(
                            files = (it.browse.files + data?.items.orEmpty())
                                .distinctBy { f -> f.fsId to f.filePath },
                            nextPage = page + 1,
                            hasMore = data?.hasMore == true,
                            isLoading = false,
                            isLoadingMore = false,
                            isLoadFailed = false,
                        )
                    )
                }
            } else {
                _uiState.update {
                    // hasMore = false stops onLoadMore from retrying on its own. A failed refresh
                    // shows a full-page error, while a failed load-more keeps the list and emits
                    // LoadMoreFailed.
                    it.copy(browse = it.browse.copy(isLoading = false, isLoadingMore = false, hasMore = false, isLoadFailed = isRefresh))
                }
                if (!isRefresh) _effects.tryEmit(SearchEvent.LoadMoreFailed)
            }
        }
    }

    /** 授权按钮：触发授权，结束后按最新授权状态刷新，并发出授权结果事件。 */
    fun onAuthorizeClick() {
        // Ignores taps while an authorization is already in progress.
        if (_uiState.value.isAuthorizing) return
        authorizeJob = viewModelScope.launch {
            _uiState.update { it.copy(isAuthorizing = true) }
            try {
                val authorized = netdiskAuth.authorize()
                // If an account switch cancelled this job, no status is applied and no event is
                // sent, but finally still clears isAuthorizing.
                coroutineContext.ensureActive()
                applyAuthorization(netdiskAuth.status.value)
                // The event follows what authorize() returned, while the UI state follows the
                // manager's status value.
                _effects.tryEmit(if (authorized) SearchEvent.AuthorizeSuccess else SearchEvent.AuthorizeFailed)
            } finally {
                _uiState.update { it.copy(isAuthorizing = false) }
            }
        }
    }

    fun onKeywordChange(keyword: String) {
        keywordFlow.value = keyword
        // 打断当前全部在途分页与目录浏览，并丢弃旧关键词的搜索 result（keyword 置空），避免覆盖。
        cancelAllJobs()
        this.keyword = null
        _uiState.update {
            val cloudLoading = LibrarySourceState(isLoading = true)
            // Netdisk shows a spinner only if it will actually be queried. A blank keyword leaves
            // both sources empty.
            val netdiskLoading = if (isSourceAvailable(LibrarySource.Netdisk)) cloudLoading else LibrarySourceState()
            it.copy(
                keyword = keyword,
                path = emptyList(),
                cloud = if (keyword.isNotBlank()) cloudLoading else LibrarySourceState(),
                netdisk = if (keyword.isNotBlank()) netdiskLoading else LibrarySourceState(),
                browse = LibrarySourceState(),
            )
        }
    }

    fun onKeywordClear() = onKeywordChange("")

    /**
     * Submitting skips the debounce and searches right away. It also leaves folder browsing first.
     */
    fun onSearchSubmit() {
        val kw = keywordFlow.value
        if (kw.isBlank()) return
        cancelAllJobs()
        _uiState.update { it.copy(path = emptyList(), browse = LibrarySourceState()) }
        searchAllSources(kw)
    }

    /**
     * Switching tabs sends no request, because every available source was searched together.
     */
    fun onSourceSelect(source: LibrarySource) {
        if (_uiState.value.anchorSource == source) return
        _uiState.update { it.copy(anchorSource = source) }
    }

    fun onRetry() {
        val s = _uiState.value
        // Retry reloads the folder when browsing; otherwise it reloads only the visible tab's
        // source from page 1.
        if (s.isInFolder) {
            loadBrowsePage(isRefresh = true)
        } else {
            if (s.isKeywordEmpty) return
            loadPage(s.keyword, s.anchorSource, reset = true)
        }
    }

    fun onLoadMore() {
        val s = _uiState.value
        val state = s.effectiveBrowse
        // No request is made while loading, at the end of the list, or after a failure; the last
        // case waits for onRetry.
        if (state.isLoading || state.isLoadingMore || !state.hasMore || state.isLoadFailed) return
        if (s.isInFolder) {
            loadBrowsePage(isRefresh = false)
        } else {
            if (s.isKeywordEmpty) return
            loadPage(s.keyword, s.anchorSource, reset = false)
        }
    }

    fun onItemOpen(file: CloudFileModel) {
        // 防双击：同一项在间隔内重复点击忽略。
        val key = "${file.fsId}:${file.filePath}"
        val last = lastOpened
        // The same key tapped again within ITEM_OPEN_INTERVAL is ignored. The mark is stored
        // before any branch, so folders are debounced too.
        if (last != null && last.first == key && last.second.elapsedNow() < ITEM_OPEN_INTERVAL) return
        lastOpened = key to TimeSource.Monotonic.markNow()

        val source = effectiveSource(_uiState.value)
        // 点击日志。
        if (isDebugLogEnabled()) {
            val logger = LCCLog.logger()
            // The severity is checked before buildClickLog, so the log string is built only when
            // it would be printed.
            if (logger.config.minSeverity <= Severity.Debug) {
                logger.processLog(
                    Severity.Debug,
                    "LibraryClick",
                    null,
                    buildClickLog(
                        "search", source, file,
                        "keyword=${_uiState.value.keyword} dir=${_uiState.value.currentFolderName} browsing=${_uiState.value.isInFolder}",
                    ),
                )
            }
        }
        // 文件夹：进入文件夹浏览（面包屑），不打开。
        if (file.isDir) {
            enterFolder(file)
            return
        }
        val attribution = attributionOf(source)

        // Order of checks: share dialog, then manual-fsid toast, then document preview, then
        // other-document preview, then unsupported. The first match returns.
        animSharePreviewOf(file, attribution)?.let { dialog ->
            LibraryUbcReporter.reportFilePreview(source, LibraryPreviewResult.Success)
            _effects.tryEmit(SearchEvent.ShowDialog(dialog))
            return
        }
        manualFsidHintOf(file, previewHintChannelOf(source))?.let { toast ->
            LibraryUbcReporter.reportFilePreview(source, LibraryPreviewResult.Success)
            _effects.tryEmit(SearchEvent.ShowToast(toast))
            return
        }
        val target = documentTargetOf(file, attribution)
        val otherDoc = if (target == null) otherDocumentOf(file, attribution) else null
        if (target == null && otherDoc == null) {
            LibraryUbcReporter.reportFilePreview(source, LibraryPreviewResult.Unsupported)
            return
        }
        // Only one preview resolves at a time, and a tap on another file meanwhile is dropped.
        // lastOpened has already recorded that tap, though.
        if (openJob?.isActive == true) return
        openJob = viewModelScope.launch {
            withPreviewLoading {
                // Each branch yields (filename, url), or null when resolving fails. A blank source
                // is passed as null.
                val url = if (target != null) {
                    docPreviewRepo.resolveUrl(
                        target.fsid,
                        target.source.ifBlank { null },
                        target.isHtmlPpt,
                    )?.let { target.filename to it }
                } else if (otherDoc != null) {
                    docPreviewRepo.resolveOtherUrl(otherDoc.fsid, otherDoc.source.ifBlank { null })?.let { otherDoc.filename to it }
                } else return@withPreviewLoading
                if (url != null) {
                    LibraryUbcReporter.reportFilePreview(source, LibraryPreviewResult.Success)
                    // Navigate takes the URL first and then the filename, which is the reverse of
                    // the pair's order.
                    _effects.tryEmit(SearchEvent.Navigate(url.second, url.first))
                } else {
                    LibraryUbcReporter.reportFilePreview(source, LibraryPreviewResult.Fail)
                    _effects.tryEmit(SearchEvent.PreviewFailed)
                }
            }
        }
    }

    /** 文件无 path 时，用父目录 + 文件名拼出路径。 */
    private fun joinPath(parent: String, name: String): String =
        if (parent == "/") "/$name" else "${parent.trimEnd('/')}/$name"

    /** 给一个源发起搜索：reset=true 清空重拉，false 追加下一页。不可用的源跳过。 */
    fun loadPage(keyword: String, source: LibrarySource, reset: Boolean) {
        // 未授权网盘不打接口。
        if (!isSourceAvailable(source)) return
        val expected = userSession.currentAccount()?.userId
        // Only this source's earlier job is replaced; the other source keeps loading.
        jobs.remove(source)?.cancel()
        val ctx = contextFor(source)
        val categories = LibraryCategoryMapper.categoriesFor(ctx.tag, ctx.parent)
        // A reset always asks for page 1; otherwise it asks for the page after the last one this
        // source loaded.
        val page = if (reset) 1 else pageStateFor(source).nextPage
        jobs[source] = viewModelScope.launch {
            _uiState.update { it.withSource(source) { s -> if (reset) LibrarySourceState(isLoading = true) else s.copy(isLoadingMore = true) } }

            val result = repo.search(keyword, source, ctx.entry, page, categories)
            // The result is dropped if the job was cancelled, Netdisk lost authorization, the
            // account changed, or the UI keyword moved on.
            coroutineContext.ensureActive()
            if (!isSourceAvailable(source)) return@launch
            if (userSession.currentAccount()?.userId != expected) return@launch
            if (_uiState.value.keyword != keyword) return@launch
            if (result is ApiResult.ApiSuccess) {
                val data = result.data
                // The search is reported only for the first page, with a total of 0 when no data
                // came back.
                if (reset) LibraryUbcReporter.reportSearch(source, ctx.tag, data?.totalCount ?: 0)
                _uiState.update {
                    it.withSource(source) { s ->
                        s.copy(
                            files = (s.files + data?.items.orEmpty()).distinctBy { f -> f.fsId to f.filePath },
                            total = data?.totalCount ?: 0,
                            nextPage = page + 1,
                            hasMore = data?.hasMore == true,
                            isLoading = false,
                            isLoadingMore = false,
                            isLoadFailed = false,
                        )
                    }
                }
            } else {
                _uiState.update {
                    // As with browsing, only a failed reset sets isLoadFailed; a failed next page
                    // emits LoadMoreFailed instead.
                    it.withSource(source) { s -> s.copy(isLoading = false, isLoadingMore = false, hasMore = false, isLoadFailed = reset) }
                }
                if (!reset) _effects.tryEmit(SearchEvent.LoadMoreFailed)
            }
        }
    }

    /** 记下当前关键词，并对所有数据源并发发起首页搜索。 */
    fun searchAllSources(keyword: String) {
        // Recording the keyword first lets the debounce collector skip this same text. loadPage
        // quietly skips Netdisk when it is unauthorized.
        this.keyword = keyword
        LibrarySource.entries.forEach { source -> loadPage(keyword, source, reset = true) }
    }

    /**
     * MyFiles results are kept in the cloud slice of the UI state.
     */
    fun pageStateFor(source: LibrarySource): LibrarySourceState = when (source) {
        LibrarySource.MyFiles -> _uiState.value.cloud
        LibrarySource.Netdisk -> _uiState.value.netdisk
    }

    private suspend fun withPreviewLoading(block: suspend () -> Unit) {
        // The flag is cleared in finally, so a cancelled or failing preview lookup still removes
        // the loading indicator.
        _uiState.update { it.copy(isOpeningPreview = true) }
        try {
            block()
        } finally {
            _uiState.update { it.copy(isOpeningPreview = false) }
        }
    }

    /**
     * Holds the last opened item's key and the time it was opened, for the double-tap check in
     * onItemOpen.
     */
    private var lastOpened: Pair<String, TimeMark>? = null
    private var openJob: Job? = null
}
