/*
 * Builds the search screen for expert and skill entries: a header with a text field above a
 * results area. The screen gets its view model from Koin with the identity context as a parameter,
 * applies the route args, then renders everything from the view model's UI state flow. The results
 * composable filters the loaded items by the selected tab and offers only the tabs that have
 * items. It then shows a loading, failure, empty or grid display. Tapping an item clears focus,
 * hides the keyboard and navigates to the detail route with args built from the current state and
 * that item.
 */
package cn.evterel.app.feature.expertskill.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import cn.evterel.app.feature.expertskill.business.ExpertSkillContext
import cn.evterel.app.feature.expertskill.data.ExpertSkillScope
import cn.evterel.app.feature.expertskill.data.ExpertSkillTab
import cn.evterel.app.feature.expertskill.ui.ExpertSkillResultTabs as ResultTabs
import cn.evterel.app.feature.expertskill.ui.ExpertSkillPagedGrid as PagedGrid
import cn.evterel.app.feature.expertskill.ui.rememberExpertSkillBrowseMetrics as rememberBrowseMetrics
import cn.evterel.app.feature.expertskill.ui.skeletonItemWidth
import cn.evterel.app.feature.expertskill.vm.ExpertSkillListState.ListStateContent
import cn.evterel.app.feature.expertskill.vm.ExpertSkillListState.ListStateFailure
import cn.evterel.app.feature.expertskill.vm.ExpertSkillListState.ListStateLoading
import cn.evterel.app.feature.expertskill.vm.ExpertSkillSearchUiState
import cn.evterel.app.feature.expertskill.vm.ExpertSkillSearchVM
import newhome.ExpertSkillArgs
import newhome.ExpertSkillDetailArgs
import newhome.ExpertSkillDetailRoute
import newhome.ExpertSkillItem
import newhome.AppNavigator
import newhome.ExpertSkillBrowseMetrics
import newhome.ExpertSkillStrings
import newhome.ExpertSkillTabStore
import newhome.MarsText
import org.koin.core.parameter.ParametersHolder
import org.koin.viewmodel.resolveViewModel as createViewModel
import org.koin.compose.currentKoinScope as currentDiScope
import org.koin.viewmodel.defaultExtras as defaultCreationExtras
import newhome.ExpertSkillSearchHeader as expertSkillSearchHeader
import org.koin.core.parameter.parametersOf
import newhome.rememberExpertSkillColors
import newhome.screenRootModifier as rootScreenModifier
import newhome.ExpertSkillErrorBlock as showErrorBlock
import newhome.ExpertSkillLoadingBlock as showLoadingBlock
import newhome.ExpertSkillSearchEmptyBlock as showSearchEmptyBlock

/**
 * 搜索页：搜索头与结果网格。
 */
@Composable
internal fun ExpertSkillSearchScreen(
    args: ExpertSkillArgs,
    appNavigator: AppNavigator,
    identityContext: ExpertSkillContext
) {
    // The lambda is handed to Koin rather than evaluated here, so the identity context is only
    // read when the view model is actually created in the owner's store.
    val parametersDefinition: () -> ParametersHolder = {
        createSearchScope(identityContext)
    }
    // The view model store comes from this owner, so the screen throws at once if none is present
    // in composition.
    val owner = LocalViewModelStoreOwner.current
        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    // Key and qualifier are both passed as null, and the store and extras come from the same
    // owner, so the instance follows that owner's lifetime rather than this composable's.
    val vm: ExpertSkillSearchVM = createViewModel(
        ExpertSkillSearchVM::class,
        owner.viewModelStore,
        null,
        defaultCreationExtras(owner),
        null,
        currentDiScope(),
        parametersDefinition
    )
    // Collection pauses while the lifecycle is below started, and every read of uiState below goes
    // through this delegate.
    val uiState by vm.uiState.collectAsStateWithLifecycle()
    val colors = rememberExpertSkillColors()
    val enterFocusRequester = remember { FocusRequester() }
    val resultGridState = rememberLazyGridState()
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // Kept with rememberSaveable so the flag survives recreation, and the field is not refocused
    // after a rotation, which would pop the keyboard again.
    var didRequestAutoFocus by rememberSaveable { mutableStateOf(false) }

    // Keyed on the view model, so the route args are applied when this instance first enters
    // composition, not on every recomposition.
    LaunchedEffect(vm) {
        vm.applyRouteArgs(args)
    }
    // Mirrors the selected tab into the shared tab store on first composition and on every later
    // tab change.
    LaunchedEffect(uiState.tab) {
        ExpertSkillTabStore.setCurrentTab(uiState.tab)
    }
    LaunchedEffect(vm) {
        if (!didRequestAutoFocus) {
            didRequestAutoFocus = true
            enterFocusRequester.requestFocus()
        }
    }
    // 列表滚动时收起键盘
    LaunchedEffect(resultGridState) {
        // snapshotFlow only emits when the flag changes, so focus is cleared once at the start of
        // each scroll rather than on every frame.
        snapshotFlow { resultGridState.isScrollInProgress }.collect { scrolling ->
            if (scrolling) {
                focusManager.clearFocus()
                keyboardController?.hide()
            }
        }
    }

    BoxWithConstraints(
        modifier = rootScreenModifier()
            .fillMaxSize()
            .background(colors.background)
    ) {
        // Metrics are derived from the measured constraints, so the column count and padding
        // follow the space actually available.
        val metrics = rememberBrowseMetrics(maxWidth, maxHeight)
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            expertSkillSearchHeader(
                value = uiState.keyword,
                onValueChange = vm::onKeywordChange,
                onBack = { appNavigator.back() },
                onSubmit = vm::onSubmit,
                requester = enterFocusRequester,
                horizontalPadding = metrics.horizontalPadding
            )

            ExpertSkillSearchResults(
                state = uiState,
                metrics = metrics,
                maxHeight = this@BoxWithConstraints.maxHeight.value,
                gridState = resultGridState,
                onTabSelect = vm::selectResultTab,
                onLoadMore = vm::loadMore,
                onItemClick = { item ->
                    focusManager.clearFocus()
                    keyboardController?.hide()
                    appNavigator.navigate(ExpertSkillDetailRoute.INSTANCE, buildSearchResultRecord(uiState, item))
                },
                modifier = Modifier.weight(1f)
            )
        }
    }
}

/**
 * Wraps the context as the single positional Koin parameter the view model receives.
 */
private fun createSearchScope(context: ExpertSkillContext): ParametersHolder {
    return parametersOf(context)
}

@Composable
private fun ExpertSkillSearchResults(
    state: ExpertSkillSearchUiState,
    metrics: ExpertSkillBrowseMetrics,
    maxHeight: Float,
    gridState: LazyGridState,
    onTabSelect: (ExpertSkillTab) -> Unit,
    onLoadMore: () -> Unit,
    onItemClick: (ExpertSkillItem) -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = rememberExpertSkillColors()
    val listState = state.listState
    // Any state other than content yields an empty list here, so the tab and filter logic below
    // needs no null checks.
    val content = (listState as? ListStateContent)?.items.orEmpty()
    // Example: loaded items tagged Expert, Skill, Expert with the Expert tab selected leave two
    // items.
    val filteredItems = content.filter { item ->
        val matchTab = state.tab
        item.tab == matchTab
    }
    // The order is always Expert then Skill, whatever the item order. If only skills loaded, the
    // list is just Skill, and it is empty when nothing loaded.
    val availableTabs = buildList {
        if (content.any { it.tab == ExpertSkillTab.Expert }) {
            add(ExpertSkillTab.Expert)
        }
        if (content.any { it.tab == ExpertSkillTab.Skill }) {
            add(ExpertSkillTab.Skill)
        }
    }
    val hasSubmittedKeyword = state.submittedKeyword.isNotEmpty()
    // The count header appears only after a submit and stays hidden while loading. It still shows
    // on failure, with a count from resolveResultCount.
    val shouldShowCountHeader = hasSubmittedKeyword && state.listState !is ListStateLoading
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = metrics.horizontalPadding, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (shouldShowCountHeader) {
            MarsText(
                ExpertSkillStrings.searchResultTitle(
                    state.submittedKeyword,
                    resolveResultCount(state)
                ),
                modifier = Modifier.padding(start = horizontalPadding, top = topPadding, end = horizontalPadding, bottom = bottomPadding),
                color = colors.textSecondary,
                fontSize = 13.dp,
                lineHeight = 18.dp
            )
        }

        // Tabs are hidden when no items are loaded, such as on failure or with zero results.
        if (hasSubmittedKeyword && availableTabs.isNotEmpty()) {
            ResultTabs(
                tabs = availableTabs,
                selected = state.tab,
                onSelect = onTabSelect
            )
            Spacer(modifier = Modifier.height(spacerHeight))
        }
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // Loading and failure are checked before emptiness, so a failed search shows the error
            // block rather than the empty block. Content with no items for the selected tab shows
            // the empty block even if the other tab has items.
            when {
                state.listState is ListStateLoading -> {
                    Box(modifier = Modifier.fillMaxSize()) {
                        showLoadingBlock("\u641c\u7d22\u4e2d...")
                    }
                }
                state.listState is ListStateFailure -> {
                    Box(modifier = Modifier.fillMaxSize()) {
                        showErrorBlock()
                    }
                }
                filteredItems.isEmpty() -> {
                    Box(modifier = Modifier.fillMaxSize()) {
                        showSearchEmptyBlock()
                    }
                }
                else -> {
                    PagedGrid(
                        items = filteredItems,
                        columns = metrics.columns,
                        rowHeight = skeletonItemWidth(state.tab),
                        isHighlighted = false,
                        onLoadMore = onLoadMore,
                        onItemClick = onItemClick,
                        state = gridState
                    )
                }
            }
        }
    }
}

/**
 * Spacing for the count header and the gap below the tabs.
 */
private val topPadding = 17.dp
private val horizontalPadding = 2.dp
private val bottomPadding = 14.dp
private val spacerHeight = 16.dp

/**
 * Prefers the server total when it is positive, and otherwise counts all loaded items across both
 * tabs. Example: total null or 0 with 12 items loaded gives 12, and a non-content state gives 0.
 */
private fun resolveResultCount(state: ExpertSkillSearchUiState): Int {
    state.total?.takeIf { it > 0 }?.let { return it }

    return (state.listState as? ListStateContent)?.items?.size ?: 0
}

/**
 * In personal scope, the scope is forced to Personal and the state's category is passed along.
 * Otherwise the item's own scope is used with an empty category. The tab value fills two argument
 * slots, and the last argument is always the fixed string "search".
 */
private fun buildSearchResultRecord(state: ExpertSkillSearchUiState, item: ExpertSkillItem): ExpertSkillDetailArgs {
    val isPersonal = state.scope == ExpertSkillScope.Personal
    return ExpertSkillDetailArgs(
        item.id,
        item.tab.value,
        if (isPersonal) ExpertSkillScope.Personal.value else item.scope.value,
        item.tab.value,
        if (isPersonal) state.category else "",
        "search"
    )
}
