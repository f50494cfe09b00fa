/*
 * Hosts the expert and skill home screen: it gets its view model from Koin with the identity
 * context, collects its UI state, and draws a header, a browse area and, when requested, a create
 * sheet. Effects keyed on state fields apply route arguments, open the create sheet on entry, send
 * tracking, pop back home and dismiss the guide task. Clicks and swipes go back to the view model
 * as callbacks. Lazy grid scroll states live in a map keyed by browse target, so the current list
 * and its swipe neighbor each keep their own scroll position. Detail navigation builds its
 * arguments with buildTrackEvent and getSource.
 */
package cn.evterel.app.feature.expertskill.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cn.evterel.app.feature.expertskill.business.ExpertSkillContext
import cn.evterel.app.feature.expertskill.data.ExpertSkillScope
import cn.evterel.app.feature.expertskill.data.ExpertSkillTab
import cn.evterel.app.feature.expertskill.data.PersonalCategory
import cn.evterel.app.feature.expertskill.ui.ActivityGuideBottomSpacing
import cn.evterel.app.feature.expertskill.ui.CategoryTabsBottomSpacing
import cn.evterel.app.feature.expertskill.ui.ExpertSkillAiNotice as ExpertSkillActivityGuideBanner
import cn.evterel.app.feature.expertskill.ui.ExpertSkillCategoryBar as ExpertSkillCategoryTabs
import cn.evterel.app.feature.expertskill.ui.ExpertSkillPersonalTabs
import cn.evterel.app.feature.expertskill.ui.ExpertSkillSubTabs as ExpertSkillScopeTabs
import cn.evterel.app.feature.expertskill.ui.ExpertSkillSwipeTrack
import cn.evterel.app.feature.expertskill.ui.PersonalTabsBottomSpacing
import cn.evterel.app.feature.expertskill.ui.ScopeTabsBottomSpacing
import cn.evterel.app.feature.expertskill.ui.rememberExpertSkillBrowseMetrics
import cn.evterel.app.feature.expertskill.vm.ExpertSkillHomeUiState
import cn.evterel.app.feature.expertskill.vm.ExpertSkillHomeVM
import cn.evterel.app.feature.expertskill.vm.ExpertSkillListState
import cn.evterel.app.feature.expertskill.vm.ExpertSkillSwipeDirection
import cn.evterel.app.feature.expertskill.vm.ExpertSkillSwipePreview
import cn.evterel.app.feature.expertskill.vm.gridStateKey
import cn.evterel.app.feature.expertskill.vm.browseTarget
import cn.evterel.app.feature.expertskill.vm.personalCategories
import cn.evterel.app.feature.expertskill.vm.activityBannerVisible
import newhome.ActivityGuide as ActivityGuideBubble
import newhome.activityGuideHeight as ActivityGuideBubbleHeight
import newhome.AppNavigator
import newhome.ExpertSkillActivityGuide
import newhome.ExpertSkillArgs
import newhome.ExpertSkillBrowseMetrics
import newhome.ExpertSkillBrowseTarget
import newhome.ExpertSkillCategory
import newhome.ExpertSkillDetailRoute
import newhome.ExpertSkillItem
import newhome.ExpertSkillLabels
import newhome.ExpertSkillSearchRoute
import newhome.ExpertSkillHomeHeader as ExpertSkillSegmentedTabs
import newhome.ExpertSkillDetailArgs as ExpertSkillTrackEvent
import newhome.ExpertSkillCreateSheet as createSkillSwitcher
import newhome.navigate
import newhome.popToHome
import newhome.rememberExpertSkillColors
import newhome.screenRootModifier
import newhome.toast
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Top inset of the browse column under the header; its horizontal padding comes from the browse
 * metrics instead.
 */
private val BrowseAreaTopPadding = 26.dp

@Composable
internal fun ExpertSkillHomeScreen(
    args: ExpertSkillArgs,
    appNavigator: AppNavigator,
    identityContext: ExpertSkillContext,
) {
    // The identity context reaches the view model's Koin definition through parametersOf.
    val vm = koinViewModel<ExpertSkillHomeVM>(parameters = { parametersOf(identityContext) })
    val state by vm.uiState.collectAsStateWithLifecycle()
    val colors = rememberExpertSkillColors()
    // A plain map rather than Compose state, so adding an entry never triggers recomposition;
    // getOrCreateGridState fills it lazily, and nothing in this code removes entries.
    val gridStates = remember { mutableMapOf<String, LazyGridState>() }

    // Keyed on the view model instance, so route arguments are applied again only if a different
    // instance is supplied.
    LaunchedEffect(vm) {
        vm.applyRouteArgs(args)
    }

    // Unit-keyed: runs each time this screen enters composition; the saved flag opens the sheet once.
    var autoCreateHandled by rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        if (args.autoOpenCreate && !autoCreateHandled) {
            autoCreateHandled = true
            vm.openCreateSheet()
        }
    }

    // Tracks entering the expert tab once, until another tab has been observed.
    var lastObservedTab by rememberSaveable { mutableStateOf("") }
    // Reruns whenever tab, scope, public category or category list changes. Example: opening on
    // Expert with Public scope and no category yet returns early; once a category is set it tracks
    // once. Switching scope inside Expert does not track again; switching to Skill stores the
    // Skill value, so returning to Expert tracks again.
    LaunchedEffect(state.tab, state.scope, state.publicCategory, state.categories) {
        if (state.tab != ExpertSkillTab.Expert) {
            lastObservedTab = state.tab.value
            return@LaunchedEffect
        }
        if (lastObservedTab == ExpertSkillTab.Expert.value) return@LaunchedEffect
        // Waits for a public category so the tracked label can be resolved; the label can still be
        // null if that category is missing from the list.
        if (state.scope == ExpertSkillScope.Public && state.publicCategory.isEmpty()) return@LaunchedEffect
        lastObservedTab = ExpertSkillTab.Expert.value
        val categoryLabel = if (state.scope == ExpertSkillScope.Public) {
            state.categories.firstOrNull { it.value == state.publicCategory }?.displayName
        } else {
            null
        }
        ExpertSkillActivityGuide.track(state.tab, state.scope, categoryLabel)
    }

    // The flag is reset before popping, so a later request flips the key back to true and reruns
    // this effect.
    LaunchedEffect(state.homeRequested) {
        if (!state.homeRequested) return@LaunchedEffect
        vm.consumeHomeRequest()
        popToHome(appNavigator)
    }

    // Fires when the guide flag becomes true, or on entry if it is already true, passing the view
    // model's task id to the dismiss call.
    LaunchedEffect(state.activityGuideVisible) {
        if (state.activityGuideVisible) {
            ExpertSkillActivityGuide.dismiss(vm.activityGuideTaskId)
        }
    }

    // BoxWithConstraints supplies the width and height the browse metrics are computed from; the
    // toast is drawn after the column, so it sits on top of it.
    BoxWithConstraints(
        modifier = screenRootModifier()
            .fillMaxSize()
            .background(colors.blackColor),
    ) {
        val maxHeightDp = maxHeight
        val browseMetrics = rememberExpertSkillBrowseMetrics(maxWidth, maxHeightDp)
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            // Positional arguments: current tab, back, tab selection, then the search click.
            ExpertSkillSegmentedTabs(
                state.tab,
                { appNavigator.back() },
                vm::selectTab,
                {
                    // Search arguments carry the tab value, "mine" only for personal scope, and
                    // the personal or public category. Example: Skill tab, Personal scope,
                    // Installed gives the skill value, "mine" and the Installed value.
                    navigate(
                        appNavigator,
                        ExpertSkillSearchRoute,
                        ExpertSkillArgs(
                            state.tab.value,
                            if (state.scope == ExpertSkillScope.Personal) "mine" else "",
                            if (state.scope == ExpertSkillScope.Personal) {
                                state.personalCategory.value
                            } else {
                                state.publicCategory
                            },
                            "",
                            false,
                        ),
                    )
                },
            )
            ExpertSkillBrowseArea(
                state = state,
                metrics = browseMetrics,
                maxHeight = maxHeightDp,
                gridStates = gridStates,
                onSwipePreview = vm::swipePreview,
                onPrepareNeighbor = vm::prepareNeighbor,
                onCommitSwipe = vm::commitSwipe,
                onCancelSwipe = vm::cancelSwipe,
                onScopeSelected = vm::selectScope,
                onCategorySelected = vm::selectPersonalCategory,
                onPublicCategory = { category, index -> vm.selectPublicCategory(category.value, index) },
                onCreate = {
                    ExpertSkillActivityGuide.trackCreate(state.tab)
                    vm.openCreateSheet()
                },
                onLoadMore = vm::loadMore,
                onRetry = vm::retry,
                onItemClick = { item ->
                    navigate(appNavigator, ExpertSkillDetailRoute.INSTANCE, buildTrackEvent(state, item))
                },
                onGuideDismiss = vm::dismissActivityGuide,
                modifier = Modifier.weight(1f),
            )
        }

        toast(
            state.toast,
            vm::consumeToast,
            true,
        )
    }

    // Drawn outside the constraints box, on top of the whole screen while the flag holds.
    if (state.createSheetVisible) {
        createSkillSwitcher(
            vm::closeCreateSheet,
            vm::create,
        )
    }
}

/**
 * Lays out the browse column without state of its own: scope tabs, then personal tabs or public
 * category tabs, an optional banner, and the swipe track filling the remaining height. Every
 * interaction is passed upward through the callbacks.
 */
@Composable
private fun ExpertSkillBrowseArea(
    state: ExpertSkillHomeUiState,
    metrics: ExpertSkillBrowseMetrics,
    maxHeight: Dp,
    gridStates: MutableMap<String, LazyGridState>,
    onSwipePreview: (ExpertSkillSwipeDirection) -> ExpertSkillSwipePreview,
    onPrepareNeighbor: (ExpertSkillBrowseTarget) -> Unit,
    onCommitSwipe: (ExpertSkillBrowseTarget) -> Unit,
    onCancelSwipe: () -> Unit,
    onScopeSelected: (ExpertSkillScope) -> Unit,
    onCategorySelected: (PersonalCategory) -> Unit,
    onPublicCategory: (ExpertSkillCategory, Int) -> Unit,
    onCreate: () -> Unit,
    onLoadMore: () -> Unit,
    onRetry: () -> Unit,
    onItemClick: (ExpertSkillItem) -> Unit,
    onGuideDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val isPersonal = state.scope == ExpertSkillScope.Personal
    // Null for any list state other than content, which keeps the banner hidden during loading,
    // errors or empty results.
    val contentState = state.listState as? ExpertSkillListState.ListStateContent
    val showGuide = state.activityBannerVisible &&
        contentState?.items?.isNotEmpty() == true

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(
                start = metrics.horizontalPadding,
                top = BrowseAreaTopPadding,
                end = metrics.horizontalPadding,
            ),
        verticalArrangement = Arrangement.Top,
    ) {
        // The Skill tab gets skill labels; any other tab gets expert labels.
        ExpertSkillScopeTabs(
            state.scope,
            if (state.tab == ExpertSkillTab.Skill) "技能广场" else "专家广场",
            if (state.tab == ExpertSkillTab.Skill) "我的技能" else "我的专家",
            onScopeSelected,
            onCreate,
        )
        Spacer(Modifier.height(ScopeTabsBottomSpacing))

        // Personal scope shows personal category tabs and public scope shows category tabs. The
        // banner always sits between the two positions.
        if (isPersonal) {
            ExpertSkillPersonalTabs(
                state.personalCategories,
                state.personalCategory,
                onCategorySelected,
            )
            Spacer(Modifier.height(PersonalTabsBottomSpacing))
        }
        if (showGuide) {
            ExpertSkillActivityGuideBanner()
            Spacer(Modifier.height(ActivityGuideBottomSpacing))
        }

        if (!isPersonal) {
            ExpertSkillCategoryTabs(
                state.categories,
                state.publicCategory,
                onPublicCategory,
            )
            Spacer(Modifier.height(CategoryTabsBottomSpacing))
        }

        Box(modifier = Modifier.weight(1f)) {
            // Passes the grid state for the current target and, only when a neighbor exists, a
            // separate one for its target. The boolean is true only in personal scope for the
            // Created or Ai category; maxHeight goes in as a raw dp float.
            ExpertSkillSwipeTrack(
                state.tab,
                state.listState,
                ExpertSkillLabels.listLabel(state.tab, state.personalCategory),
                state.neighbor,
                getOrCreateGridState(gridStates, gridStateKey(state.browseTarget)),
                state.neighbor?.let { getOrCreateGridState(gridStates, gridStateKey(it.target)) },
                metrics.containerWidth,
                maxHeight.value,
                isPersonal && (
                    state.personalCategory == PersonalCategory.Created ||
                        state.personalCategory == PersonalCategory.Ai
                    ),
                onSwipePreview,
                onPrepareNeighbor,
                onCommitSwipe,
                onCancelSwipe,
                onLoadMore,
                onRetry,
                onItemClick,
            )
            if (state.activityGuideVisible) {
                // Lifted by its own height so it sits above the track's top edge.
                ActivityGuideBubble(
                    metrics.containerWidth,
                    onGuideDismiss,
                    Modifier.offset(y = -ActivityGuideBubbleHeight),
                )
            }
        }
    }
}

/**
 * Creates a fresh LazyGridState on the first use of a key and returns that same instance on every
 * later call, so scroll position survives swipes back to a target.
 */
private fun getOrCreateGridState(
    gridStates: MutableMap<String, LazyGridState>,
    key: String,
): LazyGridState {
    return gridStates.getOrPut(key) { LazyGridState() }
}

/**
 * In personal scope the scope is reported as Personal whatever the item's own scope, and the
 * personal category value is included; otherwise the item's scope is used and the category is
 * empty.
 */
private fun buildTrackEvent(
    state: ExpertSkillHomeUiState,
    item: ExpertSkillItem,
): ExpertSkillTrackEvent {
    val isPersonal = state.scope == ExpertSkillScope.Personal
    return ExpertSkillTrackEvent(
        item.id,
        state.tab.value,
        (if (isPersonal) ExpertSkillScope.Personal else item.scope).value,
        item.tab.value,
        if (isPersonal) state.personalCategory.value else "",
        getSource(state.scope, item.tab, state.personalCategory),
    )
}

/**
 * Checks run in order, so Created wins for both tabs. Note that tab is the item's tab, not the
 * screen's. Examples: public scope gives "market"; personal Skill Ai gives "ai_sediment"; personal
 * Expert Installed or Expert Ai falls through to "summoned".
 */
private fun getSource(
    scope: ExpertSkillScope,
    tab: ExpertSkillTab,
    personalCategory: PersonalCategory,
): String {
    if (scope != ExpertSkillScope.Personal) return "market"
    if (personalCategory == PersonalCategory.Created) return "create"
    if (tab == ExpertSkillTab.Skill && personalCategory == PersonalCategory.Installed) return "install"
    if (tab == ExpertSkillTab.Skill && personalCategory == PersonalCategory.Ai) return "ai_sediment"
    return "summoned"
}
