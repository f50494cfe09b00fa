/*
 * Drives a folder picker for choosing where to move items. Each open resets the state and loads
 * the root. Item clicks, back and breadcrumb actions rebuild the path and reload its first page.
 * Every fetch goes through loadPage, which cancels the previous job and snapshots the directory
 * and page number. It then merges only folders that are not blocked into the one exposed state
 * flow. The job, nextPage and blockedDirs fields are shared across calls, and blockedDirs stays
 * empty until onOpen runs.
 */
package cn.evterel.app.feature.left.side.library

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.evterel.app.feature.left.side.library.data.LibraryBizException
import cn.evterel.app.feature.left.side.library.data.LibrarySource
import cn.evterel.app.foundation.network.ApiResult
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import newhome.ModelMapper as FileItemMapper
import newhome.FileSelectorItem
import newhome.LibraryFilterState
import newhome.LibraryRepository
import newhome.MoveTargetState
import newhome.PathSegment

/**
 * 移动目标选择器的独立 VM 。每次打开通过 [onOpen] 重置。
 */
class LibraryMoveTargetVM(
    private val repo: LibraryRepository,
) : ViewModel() {

    /**
     * Every change replaces the whole state through copy, so collectors of uiState always see
     * complete snapshots.
     */
    private val mutableState = MutableStateFlow(MoveTargetState())
    val uiState: StateFlow<MoveTargetState> = mutableState.asStateFlow()

    /**
     * Only one fetch runs at a time, because each new load or navigation cancels this first.
     */
    private var job: Job? = null
    /**
     * Page number the next fetch will request. It moves forward only after a successful page in a
     * directory that is still current.
     */
    private var nextPage = 1
    /**
     * File paths hidden from every fetched page. They are replaced on each onOpen.
     */
    private var blockedDirs: Set<String> = emptySet()

    /**
     * An empty path means the root, so the first fetch after opening lists "/".
     */
    fun onOpen(blockedDirs: Set<String>) {
        job?.cancel()
        nextPage = 1
        this.blockedDirs = blockedDirs
        mutableState.value = MoveTargetState()
        reloadFirstPage()
    }

    fun onItemClick(item: FileSelectorItem) {
        if (!item.isDirectory) return
        val path = mutableState.value.selector.path + PathSegment(path = item.id, name = item.name)
        navigateTo(path)
    }

    /**
     * Single selection: tapping the selected folder clears the set, and tapping another folder
     * replaces it.
     */
    fun onItemSelect(item: FileSelectorItem) {
        if (!item.isDirectory) return
        mutableState.update { state ->
            state.copy(
                selector = state.selector.copy(
                    selectedIds = if (state.selector.selectedIds.contains(item.id)) persistentSetOf() else persistentSetOf(item.id),
                ),
            )
        }
    }

    fun onBack() {
        val path = mutableState.value.selector.path
        if (path.isEmpty()) return
        navigateTo(path.dropLast(1))
    }

    fun onBreadcrumbSegmentClick(segment: PathSegment) {
        val path = mutableState.value.selector.path
        // Example: with path [A, B, C], clicking B gives index 1, so take(2) keeps [A, B]. A
        // segment that is not on the path is ignored.
        val index = path.indexOfFirst { it.path == segment.path }
        if (index >= 0) navigateTo(path.take(index + 1))
    }

    fun onBreadcrumbRootClick() = navigateTo(persistentListOf())

    fun onLoadMore() {
        val selector = mutableState.value.selector
        // Stops duplicate requests and paging past the end. Any failed load sets hasMore to false,
        // which also blocks further load-more calls.
        if (selector.isLoading || selector.isLoadingMore || !selector.hasMore) return
        loadPage(reset = false)
    }

    /**
     * Clears the items and selection right away, so the old folder's contents never appear under
     * the new path.
     */
    private fun navigateTo(path: List<PathSegment>) {
        job?.cancel()
        mutableState.update { state ->
            state.copy(
                selector = state.selector.copy(
                    path = path.toImmutableList(),
                    items = persistentListOf(),
                    selectedIds = persistentSetOf(),
                    isLoadingMore = false,
                    hasMore = true,
                    isLoadFailed = false,
                ),
            )
        }
        reloadFirstPage()
    }

    private fun reloadFirstPage() {
        nextPage = 1
        loadPage(reset = true)
    }

    private fun loadPage(reset: Boolean) {
        job?.cancel()
        val filePath = currentDirectory()
        // Captured before launch, so the request asks for this page even if nextPage changes
        // meanwhile.
        val pageSnapshot = nextPage

        job = viewModelScope.launch {
            // A first-page load empties the list and shows full loading. A later page only raises
            // the load-more flag.
            mutableState.update { state ->
                state.copy(
                    selector = state.selector.let { selector ->
                        if (reset) selector.copy(
                            items = persistentListOf(),
                            isLoading = true,
                            hasMore = true,
                            isLoadFailed = false,
                        ) else selector.copy(isLoadingMore = true)
                    },
                )
            }

            val result = repo.fetchPage(
                source = LibrarySource.MyFiles,
                tab = LibrarySubTab.All,
                path = filePath,
                page = pageSnapshot,
                filter = LibraryFilterState(),
                isRoot = filePath == "/",
            )
            // 用户中途导航离开 → 丢弃结果
            if (currentDirectory() != filePath) return@launch
            if (result is ApiResult.ApiSuccess) {
                val page = result.data
                // 仅展示目录，并排除被禁用的路径
                val folders = page.items
                    .filter { it.isDir && it.filePath !in blockedDirs }
                // Counts from the snapshot: after page 2 succeeds, nextPage becomes 3.
                nextPage = pageSnapshot + 1
                // Appends to the items shown now and keeps the first copy of any repeated id. On a
                // reset the list was emptied above, so only the new folders remain.
                val merged = (mutableState.value.selector.items + folders.map(FileItemMapper::toModel))
                    .distinctBy { it.id }
                    .toImmutableList()
                mutableState.update { state ->
                    state.copy(
                        selector = state.selector.copy(
                            items = merged,
                            isLoading = false,
                            isLoadingMore = false,
                            hasMore = page.hasMore,
                            isLoadFailed = false,
                        ),
                    )
                }
            } else {
                val bizError = result is ApiResult.ApiError && result.cause is LibraryBizException
                // Any failure ends paging. isLoadFailed is set only for a first-page failure that
                // is not a LibraryBizException, so a failed load-more keeps the items with no
                // error.
                mutableState.update { state ->
                    state.copy(
                        selector = state.selector.copy(
                            isLoading = false,
                            isLoadingMore = false,
                            hasMore = false,
                            isLoadFailed = reset && !bizError,
                        ),
                    )
                }
            }
        }
    }

    /**
     * The last segment's path is the directory being listed. An empty path falls back to "/".
     */
    private fun currentDirectory(): String = mutableState.value.selector.path.lastOrNull()?.path ?: "/"
}
