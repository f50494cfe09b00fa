/*
 * Drives a paged, category-filtered list of summon items for one role and scope, and exposes it as
 * a read-only state flow. The flow works like this: open or a scope, category or retry action
 * updates the state, then calls loadCategories and reload, and onLoadMore appends later pages.
 * Every user action increments requestGeneration and cancels running jobs, and each job drops its
 * result if the generation has moved on. Non-personal scopes keep category lists and accumulated
 * pages in memory, keyed by role, scope and category, so returning to a selection restores it
 * without a request. Repository calls are made only while contextSource reports a ready context.
 */
package cn.evterel.app.feature.edit.business.summon

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.evterel.app.feature.edit.data.EditSummonRole
import cn.evterel.app.feature.edit.data.EditSummonScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import newhome.CategoriesKey
import newhome.EditSummonCategory
import newhome.EditSummonContextSource
import newhome.EditSummonRepositoryImpl
import newhome.EditSummonState
import newhome.SummonPageCache
import newhome.SummonPageKey
import java.util.concurrent.CancellationException
import org.koin.core.annotation.Provided

class EditSummonVM(
    private val repository: EditSummonRepositoryImpl,
    @Provided private val contextSource: EditSummonContextSource
) : ViewModel() {
    private val stateFlow = MutableStateFlow(EditSummonState())
    val uiState: StateFlow<EditSummonState> = stateFlow.asStateFlow()
    /**
     * Each launched job captures this value and discards its outcome if it has changed by the time
     * the job finishes. For example, a job captures 3, the user switches scope (the value becomes
     * 4), and the job's result is ignored.
     */
    private var requestGeneration = 0L
    private var opened = false

    /**
     * reload and onLoadMore share this job, so starting either one cancels the other's request.
     */
    private var reloadJob: Job? = null
    private var categoriesJob: Job? = null

    /**
     * mutableMapOf keeps insertion order, which cachePage relies on to evict the oldest inserted
     * key once 16 entries exist.
     */
    private val pageCache = mutableMapOf<SummonPageKey, SummonPageCache>()
    private val categoriesCache = mutableMapOf<CategoriesKey, List<EditSummonCategory>>()
    /**
     * Remembers the last category chosen per role and scope, so switching back to a scope restores
     * its tab.
     */
    private val selectedCategories = mutableMapOf<CategoriesKey, String>()

    /**
     * Starts in PUBLIC scope with an empty category key, so once categories arrive
     * selectDefaultCategory picks the first one.
     */
    fun open(role: EditSummonRole) {
        opened = true
        requestGeneration += 1
        reloadJob?.cancel()
        categoriesJob?.cancel()
        stateFlow.value = EditSummonState(role = role, scope = EditSummonScope.PUBLIC)
        val key = CategoriesKey(role, EditSummonScope.PUBLIC)
        selectedCategories[key] = ""
        loadCategories()
        reload(forceRefresh = false)
    }

    /**
     * Clears the loading flags so a later open does not start with a stale spinner; the caches are
     * kept.
     */
    fun close() {
        opened = false
        requestGeneration += 1
        reloadJob?.cancel()
        categoriesJob?.cancel()
        stateFlow.update { it.copy(isLoading = false, isLoadingMore = false) }
    }

    private fun isCurrentGeneration(generation: Long): Boolean =
        generation == requestGeneration

    /** 若已有缓存的分类则直接使用，否则发起请求 */
    private fun loadCategories() {
        val ctx = contextSource.current()
        // If no ready context exists, nothing is loaded and the categories stay as they are.
        if (ctx == null || !ctx.isReady()) return

        val snapshot = stateFlow.value
        if (snapshot.scope != EditSummonScope.PERSONAL) {
            val key = CategoriesKey(snapshot.role, snapshot.scope)
            // On a cache hit, the default is chosen synchronously and no reload happens here,
            // because open and onScopeSelected call reload themselves right after this method.
            categoriesCache[key]?.let { cached ->
                stateFlow.update { it.copy(categories = cached) }
                selectDefaultCategory(cached)
                return
            }
        }

        val loadedGeneration = requestGeneration
        categoriesJob?.cancel()
        categoriesJob = viewModelScope.launch {
            if (!isCurrentGeneration(loadedGeneration)) return@launch
            runCatching {
                repository.loadCategories(snapshot.role, snapshot.scope)
            }.onSuccess { categories ->
                if (!isCurrentGeneration(loadedGeneration)) return@onSuccess
                if (snapshot.scope != EditSummonScope.PERSONAL) {
                    categoriesCache[CategoriesKey(snapshot.role, snapshot.scope)] = categories
                }
                stateFlow.update { it.copy(categories = categories) }
                // The caller's reload already ran with the old, possibly empty, key. For example,
                // "" is not found in [a, b], so "a" is selected and the list is reloaded for it.
                val changed = selectDefaultCategory(categories)
                if (changed) reload()
            }.onFailure { error ->
                if (error is CancellationException) return@onFailure
                if (!isCurrentGeneration(loadedGeneration)) return@onFailure
                // An empty list here makes onRetry fetch the categories again.
                stateFlow.update { it.copy(categories = emptyList()) }
            }
        }
    }

    /**
     * Returns true only when it replaces the selection with the first category. It returns false
     * when the list is empty or the current key is already in the list.
     */
    private fun selectDefaultCategory(categories: List<EditSummonCategory>): Boolean {
        val current = stateFlow.value
        if (categories.isEmpty()) return false
        return if (categories.any { it.key == current.selectedCategory }) false
        else {
            val newKey = categories.first().key
            selectedCategories[CategoriesKey(current.role, current.scope)] = newKey
            stateFlow.update { it.copy(selectedCategory = newKey) }
            true
        }
    }

    fun onScopeSelected(scope: EditSummonScope) {
        val current = stateFlow.value
        if (current.scope == scope) return
        // Saves the outgoing scope's category before switching, so coming back restores it; an
        // unseen scope starts with "".
        selectedCategories[CategoriesKey(current.role, current.scope)] = current.selectedCategory
        val key = CategoriesKey(current.role, scope)
        val cachedCategoryKey = selectedCategories[key] ?: ""
        requestGeneration += 1
        reloadJob?.cancel()
        categoriesJob?.cancel()
        // Categories are cleared so tabs from the previous scope do not show while the new ones
        // load.
        stateFlow.update { it.copy(
            scope = scope, categories = emptyList(), selectedCategory = cachedCategoryKey
        ) }
        loadCategories()
        reload(forceRefresh = false)
    }

    /**
     * Category changes leave categoriesJob running, because the category list does not depend on
     * the selection.
     */
    fun onCategorySelected(category: String) {
        val current = stateFlow.value
        if (current.selectedCategory == category) return
        selectedCategories[CategoriesKey(current.role, current.scope)] = category
        requestGeneration += 1
        reloadJob?.cancel()
        stateFlow.update { it.copy(selectedCategory = category) }
        reload(forceRefresh = false)
    }

    fun onRetry() {
        requestGeneration += 1
        reloadJob?.cancel()
        categoriesJob?.cancel()
        val current = stateFlow.value
        // Categories are reloaded only when they are empty, for example after a failed load. The
        // list is always refetched, bypassing the page cache.
        if (current.categories.isEmpty()) loadCategories()
        reload(forceRefresh = true)
    }

    fun onLoadMore() {
        val ctx = contextSource.current()
        if (ctx == null || !ctx.isReady()) return

        val snapshot = stateFlow.value
        // Skips when any load is running, when there are no more pages, and after a load-more
        // error until onClearLoadMoreError clears it.
        if (snapshot.isLoading || snapshot.isLoadingMore || !snapshot.hasMore || snapshot.loadMoreError != null) return

        stateFlow.update { it.copy(isLoadingMore = true) }
        val loadedGeneration = requestGeneration
        reloadJob?.cancel()
        reloadJob = viewModelScope.launch {
            if (!isCurrentGeneration(loadedGeneration)) return@launch
            runCatching {
                repository.loadItems(
                    role = snapshot.role, scope = snapshot.scope,
                    categoryKey = snapshot.selectedCategory, page = snapshot.nextPage
                )
            }.onSuccess { result ->
                if (!isCurrentGeneration(loadedGeneration)) return@onSuccess
                stateFlow.updateAndGet { current ->
                    val merged = (current.items + result.items).distinctBy { it.skillId }
                    current.copy(
                        items = merged, isLoadingMore = false,
                        hasMore = result.hasMore, nextPage = current.nextPage + 1,
                        loadMoreError = null
                    )
                }.also { updated ->
                    cachePage(updated)
                }
            }.onFailure { error ->
                if (error is CancellationException) return@onFailure
                if (!isCurrentGeneration(loadedGeneration)) return@onFailure
                stateFlow.update { it.copy(
                    isLoadingMore = false,
                    loadMoreError = error.message ?: "加载失败，请重试"
                ) }
            }
        }
    }

    fun onClearLoadMoreError() {
        val current = stateFlow.value
        // Clearing the error lets onLoadMore run again.
        if (current.loadMoreError != null) stateFlow.update { it.copy(loadMoreError = null) }
    }

    /** 支持缓存的 reload */
    private fun reload(forceRefresh: Boolean = false) {
        val ctx = contextSource.current()
        if (ctx == null || !ctx.isReady()) return

        val snapshot = stateFlow.value

        if (!forceRefresh) {
            val cached = getCachedPage(snapshot)
            if (cached != null) {
                // 命中缓存时取消进行中的列表请求
                reloadJob?.cancel()
                // A hit restores items, hasMore and nextPage as cached and clears both errors, so
                // paging resumes where it stopped.
                stateFlow.update { it.copy(
                    items = cached.items,
                    isLoading = false, isLoadingMore = false,
                    hasMore = cached.hasMore, nextPage = cached.nextPage,
                    error = null, loadMoreError = null
                ) }
                return
            }
        }

        // Resets to page 1 with an empty list before requesting, so the loading state does not
        // show stale items.
        stateFlow.update { it.copy(
            items = emptyList(), isLoading = true,
            isLoadingMore = false, hasMore = false, nextPage = 1,
            error = null, loadMoreError = null
        ) }
        val loadedGeneration = requestGeneration
        reloadJob?.cancel()
        reloadJob = viewModelScope.launch {
            if (!isCurrentGeneration(loadedGeneration)) return@launch
            runCatching {
                repository.loadItems(
                    role = snapshot.role, scope = snapshot.scope,
                    categoryKey = snapshot.selectedCategory, page = 1
                )
            }.onSuccess { result ->
                if (!isCurrentGeneration(loadedGeneration)) return@onSuccess
                stateFlow.updateAndGet { it.copy(
                    items = result.items, isLoading = false,
                    hasMore = result.hasMore, nextPage = 2, error = null
                ) }.also { updated ->
                    cachePage(updated)
                }
            }.onFailure { error ->
                if (error is CancellationException) return@onFailure
                if (!isCurrentGeneration(loadedGeneration)) return@onFailure
                stateFlow.update { it.copy(isLoading = false, error = error.message ?: "加载失败，请重试") }
            }
        }
    }

    private fun getCachedPage(state: EditSummonState): SummonPageCache? {
        // 个人范围不缓存，每次都重新加载
        if (state.scope == EditSummonScope.PERSONAL) return null
        return pageCache[SummonPageKey(state.role, state.scope, state.selectedCategory)]
    }

    private fun cachePage(state: EditSummonState) {
        if (state.scope == EditSummonScope.PERSONAL) return
        // Empty results are not cached, so an empty selection is fetched again on each visit.
        if (state.items.isEmpty()) return
        val key = SummonPageKey(state.role, state.scope, state.selectedCategory)
        // The oldest entry is evicted only when a new key would push the size past 16. Re-putting
        // an existing key neither evicts nor moves it, so eviction follows first-insertion order.
        if (key !in pageCache && pageCache.size >= 16) {
            pageCache.keys.firstOrNull()?.let { pageCache.remove(it) }
        }
        pageCache[key] = SummonPageCache(
            items = state.items, hasMore = state.hasMore, nextPage = state.nextPage
        )
    }
}
