/*
 * Runs a keyword search over two result tabs, Expert and Skill, and publishes everything the
 * screen shows through one StateFlow of ExpertSkillSearchUiState. Typing stores the keyword,
 * cancels pending work and waits 400 ms of quiet before searching, while submitting searches at
 * once. The first load fetches both tabs in one searchBoth call. After that, loadMore fetches one
 * tab at a time through searchPage, using per-tab page numbers, totals and exhausted flags. Each
 * response is applied only if requestVersion and the trimmed keyword still match the values
 * captured when the request started, so late answers for an older query are dropped.
 */
package cn.evterel.app.feature.expertskill.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.evterel.app.feature.expertskill.business.ExpertSkillContext
import cn.evterel.app.feature.expertskill.data.ExpertSkillRepository
import cn.evterel.app.feature.expertskill.data.ExpertSkillScope
import cn.evterel.app.feature.expertskill.data.ExpertSkillTab

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import newhome.ExpertSkillArgs
import newhome.ExpertSkillItem
import newhome.ExpertSkillTabParser

import org.koin.core.annotation.InjectedParam

internal class ExpertSkillSearchVM(
    private val repository: ExpertSkillRepository,
    @InjectedParam private val identityContext: ExpertSkillContext,
) : ViewModel() {
    private val state = MutableStateFlow(ExpertSkillSearchUiState())
    val uiState: StateFlow<ExpertSkillSearchUiState> = state.asStateFlow()

    /**
     * The delayed search scheduled by onKeywordChange; cancelling it drops a search that has not
     * started yet.
     */
    private var debounceJob: Job? = null
    /**
     * The request running now, either the initial search or a page load, so a new keystroke can
     * cancel it.
     */
    private var searchJob: Job? = null
    /**
     * Generation counter bumped by each keystroke and each initial load; responses carrying an
     * older value are ignored.
     */
    private var requestVersion = 0
    /**
     * Guards against two page loads at once, since both would ask for the same page number.
     */
    private var loadingMore = false
    private var routeArgsApplied = false

    /**
     * Starts at 2 because the searchBoth load is counted as page 1, so the first loadMore for a
     * tab requests page 2.
     */
    private val nextPageNumbers = mutableMapOf(
        ExpertSkillTab.Expert to 2,
        ExpertSkillTab.Skill to 2,
    )
    /**
     * Per-tab totals reported by the server; canLoadMore compares loaded item counts against
     * these.
     */
    private val resultTotals = mutableMapOf(
        ExpertSkillTab.Expert to 0,
        ExpertSkillTab.Skill to 0,
    )
    /**
     * Tabs whose last page came back empty; these stop paging even if the totals say more remain.
     */
    private val exhaustedTabs = mutableSetOf<ExpertSkillTab>()

    fun applyRouteArgs(args: ExpertSkillArgs) {
        // Only the first call has any effect, so a second call cannot overwrite a tab or scope the
        // user has since changed.
        if (routeArgsApplied) return
        routeArgsApplied = true
        state.update {
            it.copy(
                category = args.category,
                tab = ExpertSkillTabParser.parse(args.tab),
                scope = if (args.sub == "mine") ExpertSkillScope.Personal else ExpertSkillScope.Public,
            )
        }
    }

    fun onKeywordChange(value: String) {
        state.update { it.copy(keyword = value) }
        debounceJob?.cancel()
        searchJob?.cancel()
        searchJob = null
        // Cancelling is cooperative, so a response that has already resumed could still run; the
        // version bump makes its guard reject it.
        requestVersion += 1
        loadingMore = false
        // A blank or whitespace-only keyword clears results right away without any request or
        // debounce.
        if (value.trim().isEmpty()) {
            resetPaging()
            state.update {
                it.copy(
                    submittedKeyword = "",
                    listState = ExpertSkillListState.ListStateEmpty.INSTANCE,
                    total = 0,
                )
            }
            return
        }
        // Loading shows during the debounce, so the old results are not on screen while the user
        // types.
        state.update { it.copy(listState = ExpertSkillListState.ListStateLoading.INSTANCE) }
        debounceJob =
            viewModelScope.launch {
                // Typing "a", "ab", "abc" quickly cancels the first two jobs; only "abc" is
                // searched, 400 ms after the last key.
                delay(400)
                performSearch()
            }
    }

    fun onSubmit() {
        debounceJob?.cancel()
        performSearch()
    }

    /**
     * Repeats the blank check because onSubmit reaches this without going through onKeywordChange.
     */
    private fun performSearch() {
        val keyword = state.value.keyword.trim()
        if (keyword.isEmpty()) {
            resetPaging()
            state.update {
                it.copy(
                    submittedKeyword = "",
                    listState = ExpertSkillListState.ListStateEmpty.INSTANCE,
                    total = 0,
                )
            }
            return
        }

        // The trimmed keyword is stored as submittedKeyword, which later page loads reuse as their
        // query.
        state.update { it.copy(submittedKeyword = keyword) }
        loadInitial()
    }

    private fun loadInitial() {
        // The tab is read before the request so that the tab chosen at request time is the one
        // preferred when results arrive.
        val initialState = state.value
        val keyword = initialState.submittedKeyword
        val version = ++requestVersion
        // Paging state from the previous keyword is cleared before the new request starts, so
        // canLoadMore works on fresh totals.
        resetPaging()

        searchJob =
            viewModelScope.launch {
                // Cancellation must propagate; any other error becomes a failed result.
                val outcome =
                    try {
                        Result.success(
                            identityContext.request {
                                repository.searchBoth(keyword)
                            },
                        )
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                outcome.onSuccess { result ->
                    if (version != requestVersion) return@onSuccess
                    // Compares the live trimmed keyword with the captured one, so a response is
                    // dropped if the user has edited the text since.
                    if (state.value.keyword.trim() != keyword) return@onSuccess
                    resultTotals[ExpertSkillTab.Expert] = result.expert.total
                    resultTotals[ExpertSkillTab.Skill] = result.skill.total
                    identityContext.updateItems(result.items)
                    // If the user was on Skill but every result is an Expert item, the view
                    // switches to Expert; with no items the old tab stays.
                    val selectedTab =
                        if (hasRoleType(result.items, initialState.tab)) {
                            initialState.tab
                        } else {
                            result.items.firstOrNull()?.tab ?: initialState.tab
                        }
                    state.update {
                        it.copy(
                            tab = selectedTab,
                            listState = if (result.items.isEmpty()) {
                                ExpertSkillListState.ListStateEmpty.INSTANCE
                            } else {
                                ExpertSkillListState.ListStateContent(
                                    result.items,
                                    canLoadMore(selectedTab, result.items),
                                )
                            },
                            total = result.total,
                        )
                    }
                }.onFailure { error ->
                    if (version != requestVersion) return@onFailure
                    if (state.value.keyword.trim() != keyword) return@onFailure
                    state.update {
                        // When the exception carries no message, a fixed Chinese "load failed"
                        // text is shown.
                        it.copy(listState = ExpertSkillListState.ListStateFailure(error.message ?: "加载失败"))
                    }
                }
            }
    }

    fun loadMore() {
        val current = state.value.listState as? ExpertSkillListState.ListStateContent ?: return
        // hasMore reflects the tab on screen; loadingMore stops a second scroll trigger while a
        // page is still in flight.
        if (!current.hasMore || loadingMore) return
        loadMoreForTab(state.value.tab)
    }

    /**
     * Switching tabs fetches nothing; it only recomputes hasMore for the new tab over the items
     * already loaded.
     */
    fun selectResultTab(tab: ExpertSkillTab) {
        state.update { currentState ->
            val content = currentState.listState as? ExpertSkillListState.ListStateContent
            val nextListState = content?.copy(hasMore = canLoadMore(tab, content.items)) ?: currentState.listState
            currentState.copy(tab = tab, listState = nextListState)
        }
    }

    internal fun hasRoleType(items: List<ExpertSkillItem>, tab: ExpertSkillTab): Boolean = items.any { it.tab == tab }

    private fun loadMoreForTab(tab: ExpertSkillTab) {
        val content = state.value.listState as? ExpertSkillListState.ListStateContent
        // Checked again because this reads the latest state, which may have changed since loadMore
        // looked at it.
        if (content == null || !canLoadMore(tab, content.items) || loadingMore) {
            return
        }

        loadingMore = true
        val keyword = state.value.submittedKeyword
        // Captured without incrementing, so only a new keyword or initial search can make this
        // page stale.
        val version = requestVersion
        val page = nextPageNumbers.getValue(tab)

        searchJob =
            viewModelScope.launch {
                // A failed page leaves the list unchanged; because loadingMore is reset in the
                // finally block, a later loadMore can retry the same page.
                try {
                    // Cancellation must propagate; any other error becomes a failed result.
                    val outcome =
                        try {
                            Result.success(
                                identityContext.request {
                                    repository.searchPage(tab, keyword, page)
                                },
                            )
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            Result.failure(e)
                        }
                    outcome.onSuccess { result ->
                        if (version != requestVersion) return@onSuccess
                        if (state.value.keyword.trim() != keyword) return@onSuccess
                        resultTotals[tab] = result.total
                        // An empty page marks the tab exhausted; otherwise the page number
                        // advances, for example from 2 to 3.
                        if (result.items.isEmpty()) {
                            exhaustedTabs += tab
                        } else {
                            nextPageNumbers[tab] = page + 1
                        }
                        identityContext.updateItems(result.items)
                        state.update { currentState ->
                            val currentContent = currentState.listState as? ExpertSkillListState.ListStateContent
                                ?: return@update currentState
                            // Both tabs share one list, so new items are appended after the items
                            // of either tab.
                            val nextItems = currentContent.items + result.items
                            currentState.copy(
                                listState = currentContent.copy(
                                    items = nextItems,
                                    hasMore = canLoadMore(currentState.tab, nextItems),
                                ),
                                total = resultTotals.values.sum(),
                            )
                        }
                    }
                } finally {
                    loadingMore = false
                }
            }
    }

    private fun resetPaging() {
        nextPageNumbers[ExpertSkillTab.Expert] = 2
        nextPageNumbers[ExpertSkillTab.Skill] = 2
        resultTotals[ExpertSkillTab.Expert] = 0
        resultTotals[ExpertSkillTab.Skill] = 0
        exhaustedTabs.clear()
        loadingMore = false
    }

    /**
     * With an Expert total of 25 and 20 Expert items loaded, this returns true; an exhausted tab
     * returns false whatever the counts.
     */
    private fun canLoadMore(
        tab: ExpertSkillTab,
        loadedItems: List<ExpertSkillItem>,
    ): Boolean {
        if (tab in exhaustedTabs) return false
        val loadedCount = loadedItems.count { it.tab == tab }
        return loadedCount < resultTotals.getValue(tab)
    }

    /**
     * Prefers the server total; when that is 0, it falls back to the number of loaded items, and
     * otherwise returns 0.
     */
    internal fun resultCount(state: ExpertSkillSearchUiState): Int =
        state.total.takeIf { it > 0 }
            ?: (state.listState as? ExpertSkillListState.ListStateContent)?.items?.size
            ?: 0
}
