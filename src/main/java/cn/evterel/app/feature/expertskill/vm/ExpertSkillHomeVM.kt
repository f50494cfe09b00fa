/*
 * Drives the expert and skill browsing screen: it turns route arguments, tab, scope and category
 * choices, swipes and refresh events into a browse target, loads categories and paged items for
 * it, and publishes everything through one UI state flow. Each target change bumps a request
 * sequence and cancels running jobs, and every loaded result is checked against that sequence and
 * the current target before it is applied. Loaded pages are kept per target as seeds, which the
 * neighbor cache and swipe commits reuse to show a list at once. A system skill list is prefetched
 * at construction and awaited when a create request is sent home.
 */
package cn.evterel.app.feature.expertskill.vm

import newhome.AppGraph
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.evterel.app.feature.common.channel.leftside.LeftSiderEventChannel
import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowSummonExpertTask
import cn.evterel.app.feature.expertskill.business.ExpertSkillContext
import cn.evterel.app.feature.expertskill.business.ExpertSkillLoginGate
import cn.evterel.app.feature.expertskill.data.ExpertSkillRepository
import cn.evterel.app.feature.expertskill.data.ExpertSkillScope
import cn.evterel.app.feature.expertskill.data.ExpertSkillTab
import cn.evterel.app.feature.expertskill.data.PersonalCategory
import cn.evterel.app.feature.expertskill.ui.label
import co.touchlab.kermit.Severity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import newhome.ExpertSkillAnalytics
import newhome.ExpertSkillArgs
import newhome.ExpertSkillBrowseTarget
import newhome.ExpertSkillCategory
import newhome.ExpertSkillItem
import newhome.ExpertSkillNeighborPanel
import newhome.ExpertSkillNeighbors
import newhome.ExpertSkillPromptBuilder
import newhome.ExpertSkillSeed
import newhome.UiEvent
import newhome.ExpertSkillTabParser
import newhome.PersonalCategoryHelper
import newhome.secondTabName
import newhome.tabName
import org.koin.core.annotation.InjectedParam

/**
 * Receives the session context as an injected parameter, and passes repository calls through its
 * request wrapper.
 */
internal class ExpertSkillHomeVM(
    private val repository: ExpertSkillRepository,
    private val leftSiderEventChannel: LeftSiderEventChannel,
    @InjectedParam private val identityContext: ExpertSkillContext,
) : ViewModel() {

    private val stateFlow = MutableStateFlow(ExpertSkillHomeUiState())
    val uiState: StateFlow<ExpertSkillHomeUiState> = stateFlow.asStateFlow()

    /**
     * Events from the identity context; they are collected in init and handled by onRefresh for as
     * long as the view model scope lives.
     */
    val refreshes: Flow<UiEvent> = identityContext.mappedEvents
    /**
     * Holds only non-empty category lists per tab, so a tab whose fetch failed or came back empty
     * is fetched again on the next call.
     */
    private val categoriesByTab = mutableMapOf<ExpertSkillTab, List<ExpertSkillCategory>>()
    /**
     * In-flight category fetches per tab, so concurrent callers share one request instead of
     * starting a second one.
     */
    private val categoryJobs = mutableMapOf<ExpertSkillTab, Deferred<List<ExpertSkillCategory>>>()
    /**
     * Last merged page list per normalized target; entries for other tabs are dropped when the tab
     * changes, and a target's entry is dropped when its reset load fails.
     */
    private val seedsByTarget = mutableMapOf<ExpertSkillBrowseTarget, ExpertSkillNeighbors>()
    /**
     * The neighbor cache reads categories and seeds through these lambdas and reports its prepared
     * panel by writing it into the neighbor field of the UI state.
     */
    private val neighborCache = ExpertSkillNeighborCache(
        viewModelScope,
        repository,
        identityContext,
        ::loadCategories,
        { target -> seedsByTarget[normalizeTarget(target)] },
        { panel -> stateFlow.update { it.copy(neighbor = panel) } },
    )
    /**
     * Set once in init; create awaits it with a timeout rather than refetching.
     */
    private var prefetchJob: Deferred<List<ExpertSkillItem>>? = null

    private var loadJob: Job? = null
    private var applyJob: Job? = null
    private var requestJob: Job? = null
    /**
     * Target whose page was last applied; applyTarget skips work only when this and the state's
     * target both equal the requested one.
     */
    private var loadedTarget: ExpertSkillBrowseTarget? = null

    /** 每次切换目标或重新加载时递增，过期请求的结果据此丢弃 */
    private var requestSeq = 0
    /**
     * One-based page number for the next loadMore; reset loads start again from 1.
     */
    private var nextPage = 1
    /**
     * Makes applyRouteArgs act only on its first call, so later calls with route arguments do not
     * override the user's navigation.
     */
    private var routeApplied = false
    /**
     * Read once at construction, so onCleared ends the guide task only if it was active when this
     * view model was created.
     */
    private val activityGuideEnabled = GenflowSummonExpertTask.isActive
    val activityGuideTaskId = GenflowSummonExpertTask.getTaskId()

    /**
     * The guide flag is set before any load starts, and the prefetch is launched before refresh
     * collection begins.
     */
    init {
        if (activityGuideEnabled) {
            stateFlow.update { it.copy(activityGuideVisible = true) }
        }
        prefetchSystemSkills()
        viewModelScope.launch {
            refreshes.collect(::onRefresh)
        }
    }

    /**
     * 等待系统技能预取结果，最多 1500 毫秒，超时返回空列表
     */
    private suspend fun awaitSystemSkills(): List<ExpertSkillItem> {
        // With no prefetch job there is nothing to wait for, and the create request is built from
        // an empty list.
        val job = prefetchJob ?: return emptyList()
        // The await result is a non-null list, so a null here can only come from the timeout.
        return withTimeoutOrNull(1500L) { job.await() }
            ?: run {
                val logger = AppGraph.logger
                if (logger.config.minSeverity <= Severity.Warn) {
                    logger.processLog(Severity.Warn, "expertSkill", null, "系统技能预取等待超时，创建回填将不带创建器胶囊")
                }
                emptyList()
            }
    }

    private fun prefetchSystemSkills() {
        // Async in the view model scope, so the job is cancelled with the view model and its
        // result can be awaited more than once.
        prefetchJob = viewModelScope.async {
            val result: Result<List<ExpertSkillItem>> = try {
                Result.success(
                    identityContext.request {
                        repository.browse(ExpertSkillTab.Skill, ExpertSkillScope.System, "", 1).items
                    },
                )
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine still stops; any other error becomes
                // an empty list after a warning.
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            result.exceptionOrNull()?.let { e ->
                val logger = AppGraph.logger
                if (logger.config.minSeverity <= Severity.Warn) {
                    logger.processLog(Severity.Warn, "expertSkill", null, "系统技能预取失败: " + e.message)
                }
            }
            result.getOrDefault(emptyList())
        }
    }

    fun applyRouteArgs(args: ExpertSkillArgs) {
        if (routeApplied) return
        routeApplied = true
        val tab = ExpertSkillTabParser.parse(args.tab)
        // Only the literal "mine" selects the personal scope; any other value, null included,
        // means public.
        val scope = if (args.category == "mine") ExpertSkillScope.Personal else ExpertSkillScope.Public
        val personal = if (scope == ExpertSkillScope.Personal) {
            // An unknown or missing sub value falls back to the tab's default personal category.
            PersonalCategoryHelper.fromValue(args.sub) ?: PersonalCategoryHelper.defaultFor(tab)
        } else {
            PersonalCategoryHelper.defaultFor(tab)
        }
        // Goes through requestTarget, so a personal route waits for login before anything is
        // shown.
        requestTarget(
            ExpertSkillBrowseTarget(
            tab,
            scope,
            if (scope == ExpertSkillScope.Public) args.sub else "",
            personal,
            ),
        )
    }

    fun loadMore() {
        val state = stateFlow.value
        val content = state.listState as? ExpertSkillListState.ListStateContent
        // Does nothing while a page is already loading or when the list is not content with more
        // pages, so empty, loading and failure states never page.
        if (state.loadingMore || content?.hasMore != true) return
        loadPage(reset = false)
    }

    fun closeCreateSheet() = stateFlow.update { it.copy(createSheetVisible = false) }

    fun create(kind: ExpertSkillTab) {
        // Without an active session the call returns before the sheet is closed or the click is
        // tracked.
        if (!identityContext.isSessionActive()) return
        stateFlow.update { it.copy(createSheetVisible = false) }
        ExpertSkillAnalytics.track(
            "expose_page" to "create_expose",
            "click_type" to "create_button",
            "create_type" to if (kind == ExpertSkillTab.Expert) "specialist" else "skill",
        )
        // The click is tracked before the login gate, so it is counted even if login does not
        // succeed.
        if (!ExpertSkillLoginGate.ensureLoggedIn()) return
        viewModelScope.launch {
            // Waits at most 1500 ms for the prefetched system skills; on timeout the creator
            // lookup gets an empty list.
            val rawSkills = awaitSystemSkills()
            val creator = ExpertSkillPromptBuilder.instance.findSystemSkill(rawSkills, kind)
            val prompt = if (kind == ExpertSkillTab.Expert) {
                " 帮我创建一位专家，写明擅长方向，补充介绍专家经验，相关从业经历："
            } else {
                " 帮我创建一项技能，写明擅长场景，补充该技能功能、专业能力："
            }
            identityContext.sendToHome(leftSiderEventChannel, ExpertSkillPromptBuilder.instance.buildCreateRequest(kind, prompt, creator))
            // homeRequested stays true until consumeHomeRequest resets it.
            stateFlow.update { it.copy(homeRequested = true) }
        }
    }

    fun openCreateSheet() = stateFlow.update { it.copy(createSheetVisible = true) }

    fun dismissActivityGuide() = stateFlow.update { it.copy(activityGuideVisible = false) }

    public override fun onCleared() {
        if (activityGuideEnabled) {
            GenflowSummonExpertTask.end()
        }
    }

    fun consumeHomeRequest() = stateFlow.update { it.copy(homeRequested = false) }

    internal fun currentLoadedTarget(): ExpertSkillBrowseTarget? = loadedTarget

    /**
     * 交给 [ExpertSkillNeighborCache] 准备目标的相邻分类
     */
    fun prepareNeighbor(target: ExpertSkillBrowseTarget) = neighborCache.prepare(target)

    fun swipePreview(direction: ExpertSkillSwipeDirection): ExpertSkillSwipePreview {
        val target = stateFlow.value.target
        // Uses only categories already cached for each tab, with an empty list for a tab not yet
        // loaded, plus the current login state.
        return ExpertSkillSwipe.resolveSwipe(
            target,
            direction,
            { tab -> categoriesByTab[tab] ?: emptyList() },
            ExpertSkillLoginGate.isLoggedIn(),
        )
    }

    /**
     * 优先使用邻域缓存的结果，未命中时回退到已缓存的分页种子
     */
    fun commitSwipe(target: ExpertSkillBrowseTarget) {
        val seed = neighborCache.snapshotFor(target) ?: buildSeed(target)
        // A null seed means applyTarget shows a loading state and fetches the first page.
        requestTarget(target, seed)
    }

    fun cancelSwipe() {
        // Drops any prepared neighbor panel when a swipe is abandoned.
        neighborCache.invalidate()
    }

    /**
     * 用已缓存的分页结果构造种子，没有缓存时返回 null
     */
    private fun buildSeed(target: ExpertSkillBrowseTarget): ExpertSkillSeed? {
        val panel = seedsByTarget[normalizeTarget(target)] ?: return null
        // The second argument is the prefetch job; it is null because the cached panel is used
        // directly.
        return ExpertSkillSeed(panel, null)
    }

    /**
     * 公共分类为空时补上该 tab 的第一个分类，作为缓存键
     */
    private fun normalizeTarget(target: ExpertSkillBrowseTarget): ExpertSkillBrowseTarget {
        if (target.scope != ExpertSkillScope.Public || target.publicCategory.isNotEmpty()) return target
        // For example, Public with an empty category and cached categories a and b becomes Public
        // with a; with no cached categories the category stays empty.
        return target.copy(publicCategory = categoriesByTab[target.tab].orEmpty().firstOrNull()?.value.orEmpty())
    }

    /**
     * 合并分页结果（按 id 去重），缓存为该目标的种子并更新列表状态
     */
    private fun onPageLoaded(
        target: ExpertSkillBrowseTarget,
        items: List<ExpertSkillItem>,
        total: Int,
        pageSize: Int,
        reset: Boolean,
    ) {
        identityContext.updateItems(items)
        // A reset starts from an empty list; otherwise new items are appended to what the content
        // state already shows.
        val all = if (reset) emptyList() else (stateFlow.value.listState as? ExpertSkillListState.ListStateContent)?.items.orEmpty()
        val next = (all + items).distinctBy { it.id }
        // Counts only items not seen before, so a page of duplicates adds nothing.
        val received = next.size - all.size
        // Keyed by the target as passed in, which for public targets is the one carrying the
        // resolved category.
        seedsByTarget[target] = ExpertSkillNeighbors(target, next, total, pageSize)
        // The pageSize argument carries the page number that was just loaded, as both callers pass
        // it, so after page 2 nextPage becomes 3.
        nextPage = pageSize + 1
        loadedTarget = target
        stateFlow.update {
            it.copy(
                listState = if (next.isEmpty()) ExpertSkillListState.ListStateEmpty.INSTANCE else ExpertSkillListState.ListStateContent(next, next.size < total && (reset || received > 0)),
                loadingMore = false,
            )
        }
    }

    private fun applyTarget(
        target: ExpertSkillBrowseTarget,
        seed: ExpertSkillSeed? = null,
    ) {
        // Skips only when the target is both shown and loaded, so a target that failed or is still
        // loading is applied again.
        if (target == stateFlow.value.target && target == loadedTarget) return
        // Raising the sequence first makes results from any earlier load, page or category wait
        // stale.
        val seq = ++requestSeq
        applyJob?.cancel()
        applyJob = null
        loadJob?.cancel().also { loadJob = null }
        requestJob?.cancel().also { requestJob = null }
        if (target.tab != stateFlow.value.tab) {
            // On a tab change, seeds for other tabs are discarded and paging restarts.
            seedsByTarget.keys.removeAll { it.tab != target.tab }
            loadedTarget = null
            nextPage = 1
        }
        neighborCache.invalidate()
        // The seed is shown at once only when its panel was built for exactly this target; a
        // public target with an empty category never matches, so it shows loading.
        val instantList = seed
            ?.panel
            ?.takeIf { it.target == target }
            ?.let { ExpertSkillSwipe.toUiState(it) }
        stateFlow.update {
            val categories = categoriesByTab[target.tab].orEmpty()
            it.copy(
                tab = target.tab,
                scope = target.scope,
                personalCategory = target.personalCategory,
                publicCategory = target.publicCategory,
                categories = categories,
                listState = instantList ?: ExpertSkillListState.ListStateLoading.INSTANCE,
                neighbor = null,
                loadingMore = false,
            )
        }
        applyJob = viewModelScope.launch {
            if (target.scope != ExpertSkillScope.Public) {
                // Personal lists do not depend on categories, so categories load in a child
                // coroutine while the first page loads.
                launch { loadCategories(target.tab) }
                loadPage(reset = true, target = target, seed = seed?.panel, seedJob = seed?.prefetch, current = seq)
                return@launch
            }
            val categories = loadCategories(target.tab)
            // A newer applyTarget during the category wait makes this run stale, so it stops here.
            if (seq != requestSeq) return@launch
            // Keeps the chosen category if the tab still offers it, else the first category, else
            // empty, which is shown as a failure.
            val nextCategory = target.publicCategory.takeIf { selected -> categories.any { it.value == selected } }
                ?: categories.firstOrNull()?.value
                ?: ""
            if (nextCategory.isEmpty()) {
                stateFlow.update { it.copy(listState = ExpertSkillListState.ListStateFailure("加载失败")) }
                return@launch
            }
            stateFlow.update { it.copy(publicCategory = nextCategory) }
            val nextTarget = target.copy(publicCategory = nextCategory)
            // The seed panel is reused only if it was built for the resolved category.
            val refreshedSeed = seed?.panel?.takeIf { it.target == nextTarget }
            loadPage(reset = true, target = nextTarget, seed = refreshedSeed, seedJob = seed?.prefetch, current = seq)
        }
    }

    private suspend fun loadCategories(tab: ExpertSkillTab): List<ExpertSkillCategory> {
        // A cached non-empty list is returned at once without suspending.
        categoriesByTab[tab]?.let { return it }
        val job = categoryJobs[tab]
            ?: viewModelScope.async {
                val result: Result<List<ExpertSkillCategory>> = try {
                    Result.success(identityContext.request { repository.categories(tab) })
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                result.exceptionOrNull()?.let { e ->
                    val logger = AppGraph.logger
                    if (logger.config.minSeverity <= Severity.Warn) {
                        logger.processLog(Severity.Warn, "expertSkill", null, "分类拉取失败 tab=" + tab.value + ": " + e.message)
                    }
                }
                result.getOrDefault(emptyList())
            }.also { categoryJobs[tab] = it }
        val result = job.await()
        // Removes the entry only if it is still this job, so a newer fetch stored for the tab
        // stays in place.
        if (categoryJobs[tab] === job) categoryJobs.remove(tab)
        // A non-empty result is cached and returned by later calls without a new fetch; an empty
        // list, e.g. after a failure, is fetched again on the next call.
        if (result.isNotEmpty()) categoriesByTab[tab] = result
        // Updates the shown categories only while this tab is selected, including an empty result
        // after a failure.
        if (stateFlow.value.tab == tab) stateFlow.update { it.copy(categories = result) }
        return result
    }

    /**
     * Public scope needs no login; for personal scope a login is attempted, and if it still fails
     * the user is told login is required.
     */
    private suspend fun ensurePersonalAccess(target: ExpertSkillBrowseTarget): Boolean {
        if (target.scope != ExpertSkillScope.Personal) return true
        if (ExpertSkillLoginGate.isLoggedIn()) return true
        ExpertSkillLoginGate.ensureLoggedIn()
        if (ExpertSkillLoginGate.isLoggedIn()) return true
        ExpertSkillLoginGate.notifyLoginRequired()
        return false
    }

    private fun loadPage(
        reset: Boolean,
        target: ExpertSkillBrowseTarget = stateFlow.value.target,
        seed: ExpertSkillNeighbors? = null,
        seedJob: Deferred<ExpertSkillNeighbors?>? = null,
        current: Int = ++requestSeq,
    ) {
        if (reset) nextPage = 1
        val page = nextPage
        stateFlow.update { it.copy(loadingMore = !reset) }
        loadJob = viewModelScope.launch {
            (seed ?: seedJob?.await()?.takeIf { it.target == target })?.let { panel ->
                if (!isCurrentRequest(current, target)) return@launch
                // A seed always replaces the list, since it holds all items already merged for
                // that target.
                onPageLoaded(target, panel.items, panel.total, panel.page, reset = true)
                return@launch
            }
            // Public targets query by their category value, personal ones by the personal
            // category's value.
            val category = if (target.scope == ExpertSkillScope.Public) target.publicCategory else target.personalCategory.value
            val result = try {
                Result.success(identityContext.request { repository.browse(target.tab, target.scope, category, page) })
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            result
                .onSuccess { if (isCurrentRequest(current, target)) onPageLoaded(target, it.items, it.total, page, reset = reset) }
                .onFailure { error ->
                    if (isCurrentRequest(current, target)) {
                        // A failed reset drops the cached seed so later swipes do not show a list
                        // that failed to reload.
                        if (reset) seedsByTarget.remove(normalizeTarget(target))
                        // A failed loadMore keeps the current list and only clears the loading
                        // flag; a failed reset shows the error.
                        stateFlow.update { it.copy(listState = if (reset) ExpertSkillListState.ListStateFailure(error.message ?: "加载失败") else it.listState, loadingMore = false) }
                    }
                }
        }
    }

    /**
     * Both the sequence and the target must match, so a result from a cancelled or replaced
     * request is ignored.
     */
    private fun isCurrentRequest(seq: Int, target: ExpertSkillBrowseTarget): Boolean = seq == requestSeq && target == stateFlow.value.target

    /**
     * A public list with no categories needs the full target application, which fetches categories
     * again; otherwise only the first page is reloaded.
     */
    fun retry() = if (stateFlow.value.scope == ExpertSkillScope.Public && stateFlow.value.categories.isEmpty()) applyTarget(stateFlow.value.target) else loadPage(reset = true)

    fun selectTab(tab: ExpertSkillTab) {
        if (stateFlow.value.tab == tab) return
        // A new tab starts on public scope with an empty category, which applyTarget resolves to
        // the tab's first category.
        applyTarget(ExpertSkillBrowseTarget(tab, ExpertSkillScope.Public, "", PersonalCategoryHelper.defaultFor(tab)))
    }

    fun selectScope(scope: ExpertSkillScope) {
        val state = stateFlow.value
        // Only public and personal scopes are accepted, and picking the current scope does
        // nothing.
        if ((scope != ExpertSkillScope.Public && scope != ExpertSkillScope.Personal) || state.scope == scope) return
        ExpertSkillAnalytics.track("tab_name" to tabName(state.tab), "click_type" to "second_tab", "click_content" to secondTabName(state.tab, scope))
        // Goes through requestTarget, so switching to personal waits for login first.
        requestTarget(ExpertSkillBrowseTarget(state.tab, scope, "", PersonalCategoryHelper.defaultFor(state.tab)))
    }

    fun selectPublicCategory(value: String, position: Int) {
        val state = stateFlow.value
        if (state.publicCategory == value) return
        ExpertSkillAnalytics.track(
            "tab_name" to tabName(state.tab),
            "second_tab" to secondTabName(state.tab, ExpertSkillScope.Public),
            "click_type" to "third_tab",
            "click_content" to state.categories.firstOrNull { it.value == value }?.displayName,
            "third_tab_located" to position + 1,
        )
        applyTarget(state.target.copy(publicCategory = value))
    }

    fun selectPersonalCategory(category: PersonalCategory) {
        val state = stateFlow.value
        if (state.personalCategory == category) return
        ExpertSkillAnalytics.track(
            "tab_name" to tabName(state.tab),
            "second_tab" to secondTabName(state.tab, ExpertSkillScope.Personal),
            "click_type" to "third_tab",
            "click_content" to category.label(),
        )
        // Calls applyTarget directly, without requestTarget's login wait.
        applyTarget(state.target.copy(personalCategory = category))
    }

    fun consumeToast() = stateFlow.update { it.copy(toast = null) }

    private fun onRefresh(event: UiEvent) {
        // Any message is shown as a toast before the event is handled.
        event.message?.let { message -> stateFlow.update { it.copy(toast = message) } }
        val installed = ExpertSkillBrowseTarget(ExpertSkillTab.Skill, ExpertSkillScope.Personal, "", PersonalCategory.Installed)
        when (event) {
            is UiEvent.ReloadEvent -> loadPage(reset = true)
            is UiEvent.SkillInstalledEvent -> if (stateFlow.value.target == installed) loadPage(reset = true) else applyTarget(installed)
        }
    }

    /**
     * 个人空间在未登录时先等待登录，登录成功后再切换目标
     */
    private fun requestTarget(target: ExpertSkillBrowseTarget, seed: ExpertSkillSeed? = null) {
        // Only a personal target without login is deferred; everything else applies at once.
        if (target.scope == ExpertSkillScope.Personal && !ExpertSkillLoginGate.isLoggedIn()) {
            requestJob = viewModelScope.launch {
                // If login does not succeed the target is never applied and the screen stays as it
                // was.
                if (ensurePersonalAccess(target)) {
                    requestJob = null
                    applyTarget(target, seed = seed)
                }
            }
            return
        }
        applyTarget(target, seed = seed)
    }
}
