/*
 * Drives a picker for a netdisk folder to save into: it checks authorization, browses folders page
 * by page and hands the chosen folder path to a callback. onOpen resets everything and starts an
 * authorization check. Each status from the auth manager goes through applyAuthorization, which
 * loads page 1 of the current folder when authorized and wipes the listing otherwise. Navigation
 * calls funnel into setBreadcrumb, which clears the list and reloads, while onLoadMore appends the
 * next page. The open flag, the nextPage counter and three cancellable jobs are shared state, and
 * each entry point cancels the jobs it supersedes.
 */
package cn.evterel.app.feature.left.side.library

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.evterel.app.feature.common.filepicker.selector.netdisk.NetdiskAuthStatus
import cn.evterel.app.feature.left.side.library.data.LibrarySource
import cn.evterel.app.foundation.network.ApiResult
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import newhome.FileSelectorItem
import newhome.LibraryFilterState
import newhome.LibraryNetdiskUiState
import newhome.LibraryRepository
import newhome.ModelMapper
import newhome.NetdiskAuthManager
import newhome.PathSegment
import newhome.UserSessionProvider
import org.koin.mp.KoinPlatformTools

// 网盘保存目标 — 权限检查 / 导航 / 选择 / 确定
class LibraryNetdiskTargetVM(
    private val repo: LibraryRepository,
) : ViewModel() {

    /**
     * Both services are fetched lazily from the global Koin context on first access.
     */
    private val authService by lazy { KoinPlatformTools.defaultContext().get().get<NetdiskAuthManager>() }
    private val userStore by lazy { KoinPlatformTools.defaultContext().get().get<UserSessionProvider>() }

    private val _uiState = MutableStateFlow(LibraryNetdiskUiState())
    val uiState = _uiState.asStateFlow()

    private var loadJob: Job? = null
    private var authorizeJob: Job? = null
    private var ensureAuthJob: Job? = null
    /**
     * While false, status updates are ignored and every user action is rejected through
     * isAuthorized.
     */
    private var open = false
    /**
     * One-based page number for the next fetch; it advances only after a successful page.
     */
    private var nextPage = 1

    // 授权结果 — 一次性事件
    private val _authResults = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    /**
     * tryEmit does not suspend, and the one-slot buffer holds a result for a slow collector; with
     * no collector the event is lost because there is no replay.
     */
    val authResults = _authResults.asSharedFlow()

    init {
        viewModelScope.launch {
            // applyAuthorization receives every status and drops it while the picker is closed.
            authService.status.collect { applyAuthorization(it) }
        }

        viewModelScope.launch {
            // The first userId is dropped, so only a later account switch reopens the picker, and
            // only while it is open.
            userStore.accountFlow
                .map { it?.userId }
                .distinctUntilChanged()
                .drop(1)
                .collect {
                    if (open) onOpen()
                }
        }
    }

    // 打开 — 初始化请求
    fun onOpen() {
        open = true
        // All pending work from the previous session is cancelled, so stale results cannot write
        // into the fresh state.
        ensureAuthJob?.cancel()
        loadJob?.cancel()
        authorizeJob?.cancel()
        nextPage = 1
        // applyAuthorization loads only when the state's isAuthorized flag is false, so a fresh
        // state lets the next AUTHORIZED status start a new load if that state starts
        // unauthorized.
        _uiState.value = LibraryNetdiskUiState()
        ensureAuthorized()
    }

    // 取消 — 释放资源
    fun onDismiss() {
        // The flag is cleared first so that later status emissions are ignored.
        open = false
        loadJob?.cancel()
        authorizeJob?.cancel()
        ensureAuthJob?.cancel()
        _uiState.value = LibraryNetdiskUiState()
    }

    // 授权 — 触发授权流程
    fun onAuthorizeClick() {
        val snapshot = _uiState.value
        // Taps are ignored while an authorization is already running.
        if (snapshot.isAuthorizing) return

        authorizeJob?.cancel()
        authorizeJob = viewModelScope.launch {
            _uiState.update {
                it.copy(
                    isAuthorizing = true,
                )
            }
            try {
                val result = authService.authorize()
                // If onOpen or onDismiss cancelled this job during authorize, nothing is applied
                // or emitted.
                ensureActive()
                // The state follows the manager's current status rather than the returned Boolean,
                // which is only emitted as an event.
                applyAuthorization(authService.status.value)
                _authResults.tryEmit(result)
            } finally {
                // finally also runs on cancellation and exceptions, so the spinner flag is cleared
                // in every case.
                _uiState.update {
                    it.copy(
                        isAuthorizing = false,
                    )
                }
            }
        }
    }

    // 点击 — 处理用户操作
    fun onItemClick(item: FileSelectorItem) {
        if (!isAuthorized() || !item.isDirectory) return
        // Opening a folder appends one segment that uses the item id as its path.
        setBreadcrumb(_uiState.value.state.path + PathSegment(item.id, item.name))
    }

    // 选择 — 写入选中态
    fun onItemSelect(item: FileSelectorItem) {
        if (!isAuthorized() || !item.isDirectory) return
        _uiState.update {
            // This is single selection: tapping a different folder replaces the set and tapping
            // the selected one clears it, e.g. {a} then tap b gives {b}, and tapping b again gives
            // {}.
            val selected = if (it.state.selectedIds.contains(item.id)) {
                persistentSetOf()
            } else {
                persistentSetOf(item.id)
            }
            it.copy(
                state = it.state.copy(
                    selectedIds = selected,
                ),
            )
        }
    }

    // 面包屑 — 更新路径并刷新
    fun onBack() {
        val breadcrumb = _uiState.value.state.path
        if (breadcrumb.isEmpty()) return
        setBreadcrumb(breadcrumb.dropLast(1))
    }

    // 面包屑 — 跳转根目录
    fun onBreadcrumbRootClick() {
        setBreadcrumb(emptyList())
    }

    // 面包屑 — 跳转指定层级
    fun onBreadcrumbSegmentClick(segment: PathSegment) {
        val breadcrumb = _uiState.value.state.path
        // Segments are matched by path and the list is kept through the match, e.g. [a,b,c] with b
        // clicked gives index 1 and take(2) = [a,b].
        val index = breadcrumb.indexOfFirst { it.path == segment.path }
        if (index < 0) return
        setBreadcrumb(breadcrumb.take(index + 1))
    }

    // 加载 — 拉取数据并更新列表
    fun onLoadMore() {
        val snapshot = _uiState.value
        val state = snapshot.state
        // Loading more is skipped while any load is running or once the server reports no more
        // pages.
        if (!snapshot.isAuthorized || state.isLoading || state.isLoadingMore || !state.hasMore) return
        loadPage(reset = false)
    }

    // 确认选择 — 写入选中结果
    fun onConfirm(onSelected: (String) -> Unit) {
        if (!isAuthorized()) return
        // If selectedPath is null, the callback is not called.
        _uiState.value.selectedPath?.let(onSelected)
    }

    // 面包屑 — 更新路径并刷新
    private fun setBreadcrumb(path: List<PathSegment>) {
        if (!isAuthorized()) return
        // The in-flight load is cancelled before the list is cleared, so a page from the old
        // folder cannot be appended.
        loadJob?.cancel()
        _uiState.update {
            it.copy(
                state = it.state.copy(
                    path = path.toImmutableList(),
                    items = persistentListOf(),
                    selectedIds = persistentSetOf(),
                    isLoadingMore = false,
                    hasMore = true,
                    isLoadFailed = false,
                ),
            )
        }
        resetAndLoad()
    }

    // 加载 — 拉取数据并更新列表
    private fun loadPage(reset: Boolean) {
        if (!isAuthorized()) return
        loadJob?.cancel()
        // Folder, user and page are captured before suspending so the result can be checked
        // against them afterwards.
        val parentId = currentDir()
        val requestedUserId = userStore.currentAccount()?.userId
        val requestedPage = nextPage
        loadJob = viewModelScope.launch {
            // A reset clears the items and the failure flag, while loading more only raises
            // isLoadingMore.
            _uiState.update {
                it.copy(
                    state = if (reset) {
                        it.state.copy(
                            isLoading = true,
                            hasMore = true,
                            isLoadFailed = false,
                            items = persistentListOf(),
                        )
                    } else {
                        it.state.copy(
                            isLoadingMore = true,
                        )
                    },
                )
            }

            val result = repo.fetchPage(
                source = LibrarySource.Netdisk,
                tab = LibrarySubTab.All,
                path = parentId,
                page = requestedPage,
                filter = LibraryFilterState(),
            )
            // A superseded job stops here through cancellation.
            ensureActive()
            // 授权、用户或目录已变化时丢弃结果
            if (!isAuthorized() || userStore.currentAccount()?.userId != requestedUserId || currentDir() != parentId) {
                return@launch
            }
            when (result) {
                is ApiResult.ApiSuccess -> {
                    val page = result.data
                    // A failed load-more keeps nextPage, so the next attempt asks for the same
                    // page.
                    nextPage = requestedPage + 1
                    val newItems = _uiState.value.state.items +
                            page.items
                                .map(ModelMapper::toModel)
                    // distinctBy keeps the first occurrence, e.g. [1,2,3] plus page [3,4] gives
                    // [1,2,3,4].
                    val items = newItems.distinctBy { it.id }
                    _uiState.update {
                        it.copy(
                            state = it.state.copy(
                                items = items.toImmutableList(),
                                isLoading = false,
                                isLoadingMore = false,
                                hasMore = page.hasMore,
                                isLoadFailed = false,
                            ),
                        )
                    }
                }

                else -> {
                    // A failed reset sets isLoadFailed and hasMore false, while a failed load-more
                    // keeps hasMore so scrolling can retry, with no error flag.
                    _uiState.update {
                        it.copy(
                            state = it.state.copy(
                                isLoading = false,
                                isLoadingMore = false,
                                hasMore = !reset && it.state.hasMore,
                                isLoadFailed = reset,
                            ),
                        )
                    }
                }
            }
        }
    }

    // 重置分页并重新加载
    private fun resetAndLoad() {
        nextPage = 1
        loadPage(reset = true)
    }

    /**
     * A check already running is cancelled; once the check finishes, the resulting status is
     * applied.
     */
    fun ensureAuthorized() {
        ensureAuthJob?.cancel()
        ensureAuthJob = viewModelScope.launch {
            authService.check()
            applyAuthorization(authService.status.value)
        }
    }

    private fun applyAuthorization(status: NetdiskAuthStatus) {
        if (!open) return
        if (status == NetdiskAuthStatus.AUTHORIZED) {
            // Only the switch to authorized starts a load, so repeated AUTHORIZED emissions do not
            // reload.
            if (!_uiState.value.isAuthorized) {
                _uiState.update {
                    it.copy(
                        isAuthorized = true,
                        authFailed = false,
                    )
                }
                resetAndLoad()
            }
        } else {
            // Any other status stops loading and replaces the state, keeping only isAuthorizing so
            // a running authorization keeps its spinner.
            loadJob?.cancel()
            _uiState.update {
                LibraryNetdiskUiState(
                    authFailed = false,
                    isAuthorizing = it.isAuthorizing,
                )
            }
            if (status == NetdiskAuthStatus.UNKNOWN) {
                // For UNKNOWN a check starts unless one is active, which keeps ensureAuthorized
                // from being relaunched while it runs.
                if (ensureAuthJob?.isActive == true) return
                ensureAuthorized()
            }
        }
    }

    /**
     * An empty path means the root "/".
     */
    private fun currentDir(): String = _uiState.value.state.path.lastOrNull()?.path ?: "/"
    private fun isAuthorized(): Boolean {
        // This reads the manager's live status rather than the uiState flag, so it can differ from
        // what the UI shows.
        return open && authService.status.value == NetdiskAuthStatus.AUTHORIZED
    }
}
