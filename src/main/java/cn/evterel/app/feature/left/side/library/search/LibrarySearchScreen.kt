/*
 * Builds the library search screen and registers its navigation route. `LibrarySearchScreen` gets
 * a `LibrarySearchVM` from the DI scope and reads its `uiState`. It passes the user's actions back
 * as view-model calls, and it hands one-off effects to a collector that can navigate and set
 * either of two toast messages. Below the search bar, the header and the body are each chosen by
 * an ordered `when` over the state flags. `LibrarySearchResult` then narrows the body to an
 * authorization guide, a loading, failure or empty hint, or the paged file list.
 * `LibrarySearchScreenDefaults` holds the sizes and the shadow shared by these composables.
 */
package cn.evterel.app.feature.left.side.library.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import newhome.Res
import org.jetbrains.compose.resources.stringResource
import newhome.CloudFileModel
import cn.evterel.app.feature.left.side.library.LibraryBreadcrumb
import cn.evterel.app.feature.left.side.library.LibraryCircleIcon
import cn.evterel.app.feature.left.side.library.LibrarySubTab
import cn.evterel.app.feature.left.side.library.data.LibrarySource
import cn.evterel.app.feature.left.side.library.LibraryFileList as renderFileList
import cn.evterel.app.feature.left.side.library.renderHint
import cn.evterel.app.feature.left.side.library.toLibraryChildItems as toRowModelsDefault
import cn.evterel.app.feature.left.side.link.ui.LinkCopyToast as linkCopyToast
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import cn.evterel.app.foundation.uibase.mars.MarsPopToast as showMarsPopToast
import androidx.activity.compose.BackHandler
import newhome.FeatureLeftSideStrings
import newhome.FeatureLeftSideStrings2
import newhome.LeftSideDrawables
import newhome.LeftSideIcons
import newhome.LibraryCircleButton
import newhome.LibraryEmptyState
import newhome.LibrarySearchRoute
import newhome.LibrarySearchUiState
import newhome.LibraryLoadingOverlay as LoadingOverlay
import newhome.LocalAppNavigator
import newhome.LocalStateProvider
import newhome.MarsLoadingIndicator
import newhome.MarsText
import newhome.NavRoutes
import newhome.SearchArgs
import newhome.StringResources
import newhome.UiModifiers
import org.koin.compose.currentKoinScope as currentDiScope
import org.koin.viewmodel.defaultExtras as defaultCreationExtras
import newhome.LibraryNetdiskAuthGuide as netdiskAuthGuide
import org.koin.viewmodel.resolveViewModel
import kotlinx.collections.immutable.persistentSetOf
import newhome.themedPainter



@Composable
fun LibrarySearchScreen(
    args: SearchArgs,
    onExit: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The view model is scoped to the nearest `ViewModelStoreOwner`, so the screen fails fast with
    // this message when composed outside any owner rather than resolving against nothing.
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val extras = defaultCreationExtras(viewModelStoreOwner)
    val diScope = currentDiScope()
    // Resolves the view model through the current Koin scope into the owner's store, so
    // recompositions and configuration changes get back the same instance as long as the store
    // lives.
    val viewModel = resolveViewModel(
        LibrarySearchVM::class,
        viewModelStoreOwner.viewModelStore,
        null,
        extras,
        null,
        diScope,
        null
    )
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val colors = LocalStateProvider.getLocalState().current
    // The error toast is held in saveable state so a pending message survives recreation; the
    // success toast below is plain `remember` state and is lost in that case.
    val toastState = rememberSaveable { mutableStateOf<String?>(null) }
    var toast by toastState
    val successToastState = remember { mutableStateOf<String?>(null) }
    var successToast by successToastState
    // Read during composition because `stringResource` is composable and cannot be called inside
    // the `onKeywordChange` callback.
    val lengthLimitMessage = stringResource(FeatureLeftSideStrings2.getSearchLengthLimit(Res.string))

    // Keyed on `args`, so `onEnter` runs once per distinct set of arguments, not on every
    // recomposition.
    LaunchedEffect(args) {
        viewModel.onEnter(args)
    }

    val navigator = LocalAppNavigator.current
    // The collector receives the `MutableState` holders themselves rather than their values, so
    // effects can write `toast` or `successToast` and the overlays below recompose with the new
    // text.
    LaunchedEffect(viewModel) {
        viewModel.effects.collect(LibrarySearchScreenCollector(navigator, toastState, successToastState))
    }

    // The empty handler swallows system back presses only while a preview is being opened;
    // otherwise back falls through to the default handling.
    BackHandler(enabled = uiState.isOpeningPreview) { }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(colors.background)
    ) {
        Column(
            modifier = UiModifiers.defaultModifier
                .fillMaxSize()
                .safeDrawingPadding()
        ) {
            // Input is capped at 20 characters. Pasting 25 characters sets the length-limit toast
            // and sends only the first 20. If that 20-character prefix already equals the current
            // keyword, `onKeywordChange` is not called at all, so repeated over-long edits do not
            // re-trigger a search.
            LibrarySearchBar(
                keyword = uiState.keyword,
                onKeywordChange = { input ->
                    if (input.length > 20) {
                        toast = lengthLimitMessage
                    }
                    val trimmed = input.take(20)
                    if (trimmed != uiState.keyword) {
                        viewModel.onKeywordChange(trimmed)
                    }
                },
                onSubmit = viewModel::onSearchSubmit,
                onBack = {
                    if (!viewModel.onBackPressed()) {
                        // `onBackPressed` returning false means the view model did not consume the
                        // press itself (for example by leaving a folder), and only then does the
                        // screen exit.
                        onExit()
                    }
                }
            )
            // Header slot: the breadcrumb takes precedence whenever `isInFolder` is true, so the
            // count and source tabs appear only outside folders and when `shouldShowNoResults`
            // holds.
            when {
                uiState.isInFolder -> {
                    LibraryBreadcrumb(
                        path = uiState.path,
                        onClick = viewModel::onBreadcrumbClick
                    )
                }
                uiState.shouldShowNoResults -> {
                    LibrarySearchResultCount(
                        keyword = uiState.keyword,
                        total = uiState.getTotalItemCount()
                    )
                    // The selected source comes from `anchorSource`; tapping a chip hands the new
                    // source to the view model, which owns the switch.
                    LibrarySearchSourceTabs(
                        source = uiState.anchorSource,
                        onSelect = { source -> viewModel.onSourceSelect(source) }
                    )
                }
            }
            when {
                // Body slot, checked in order: a blocked search shows the loader before any
                // emptiness check. Each branch takes `weight(1f)`, so it fills the height left
                // under the search bar and header.
                uiState.isSearchBlocked -> {
                    LibrarySearchLoading(Modifier.fillMaxWidth().weight(1f))
                }
                uiState.isEmpty -> {
                    LibrarySearchEmpty(Modifier.fillMaxWidth().weight(1f))
                }
                else -> {
                    // Receives the same weighted modifier; inside, it picks among auth, loading,
                    // failure, empty and list states.
                    LibrarySearchResult(
                        state = uiState,
                        onItemOpen = viewModel::onItemOpen,
                        onLoadMore = viewModel::onLoadMore,
                        onRetry = viewModel::onRetry,
                        onAuthorize = viewModel::onAuthorizeClick,
                        modifier = Modifier.fillMaxWidth().weight(1f)
                    )
                }
            }
        }
        // Drawn after the `Column` inside the `Box`, so both toasts render above the content;
        // dismissing clears the state, which hides the toast.
        showMarsPopToast(
            text = successToast,
            onDismiss = { successToast = null },
            alignment = Alignment.Center,
            offsetY = 0.dp,
            icon = {
                Icon(
                    imageVector = Icons.Rounded.Check,
                    contentDescription = null,
                    modifier = Modifier.size(19.dp),
                    tint = Color.Unspecified
                )
            }
        )
        linkCopyToast(
            text = toast,
            onDismiss = { toast = null },
            modifier = Modifier.align(Alignment.Center)
        )
        // Composed last so the overlay sits above the toasts and the list while a preview opens,
        // matching the back-press block above.
        if (uiState.isOpeningPreview) {
            LoadingOverlay()
        }
    }
}

/**
 * 搜索栏：返回圆按钮 + 输入框。
 */
@Composable
internal fun LibrarySearchBar(
    keyword: String,
    onKeywordChange: (String) -> Unit,
    onSubmit: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = LocalStateProvider.getLocalState().current
    /** 进入搜索页立即拉起键盘。 */
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    // The remembered requester is a stable key, so focus is requested once when the bar enters
    // composition, not on recompositions.
    LaunchedEffect(focusRequester) { focusRequester.requestFocus() }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 18.dp, vertical = 2.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The back button only forwards to `onBack`; whether that leaves a folder or the screen is
        // decided by the caller.
        LibraryCircleButton(
            icon = LibraryCircleIcon.Back,
            contentDescription = stringResource(FeatureLeftSideStrings.getLibraryBack(Res.string)),
            onClick = onBack
        )
        Spacer(modifier = Modifier.width(12.dp))

        /** 输入框容器（阴影+圆角+边框+内边距）。 */
        Row(
            modifier = Modifier
                .weight(1f)
                .height(LibrarySearchScreenDefaults.searchBarHeight)
                .dropShadow(shape = CircleShape, LibrarySearchScreenDefaults.searchBarShadow)
                .clip(CircleShape)
                .background(colors.inputBackground)
                .border(width = 0.5.dp, color = colors.borderColor, shape = CircleShape)
                .padding(horizontal = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The leading icon is decorative inside the field, but it gets a content description
            // for accessibility.
            Icon(
                imageVector = LeftSideIcons.getSearch,
                contentDescription = stringResource(StringResources.getFeatureLeftSideSearch(Res.string)),
                modifier = Modifier.size(LibrarySearchScreenDefaults.iconSize),
                tint = colors.primary
            )
            Spacer(modifier = Modifier.width(4.dp))
            /** BasicTextField 无内建 placeholder，用盒子叠一个提示文字。 */
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                // The field is fully controlled: it shows `keyword` from the caller, so text the
                // caller trims or rejects never appears here.
                BasicTextField(
                    value = keyword,
                    onValueChange = onKeywordChange,
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester),
                    textStyle = TextStyle(color = colors.primary, fontSize = 14.sp, lineHeight = 20.sp),
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(
                        onSearch = {
                            focusManager.clearFocus()
                            onSubmit()
                        }
                    ),
                    cursorBrush = SolidColor(colors.cursorColor)
                )
                // The hint is composed on top of the field in the same `TopStart` box, and only
                // while the keyword is empty; any typed character removes it.
                if (keyword.isEmpty()) {
                    MarsText(
                        text = stringResource(
                            FeatureLeftSideStrings2.getSearchHint(Res.string)
                        ),
                        color = colors.hintColor,
                        lineHeight = 20.dp,
                        fontSize = 14.dp
                    )
                }
            }
        }
    }
}

/**
 * 空态：大号占位图 + 文案。
 */
@Composable
internal fun LibrarySearchEmpty(modifier: Modifier = Modifier) {
    val colors = LocalStateProvider.getLocalState().current
    Column(
        modifier = modifier.padding(horizontal = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // `themedPainter` picks between the two drawables; both are drawn at the fixed empty-image
        // size.
        Image(
            painter = themedPainter(
                LeftSideDrawables.getLibraryEmptyStateDark(Res.drawable),
                LeftSideDrawables.getLibraryFolder(Res.drawable)
            ),
            contentDescription = null,
            modifier = Modifier.size(LibrarySearchScreenDefaults.emptyImageSize)
        )
        Spacer(modifier = Modifier.height(8.dp))
        MarsText(
            text = stringResource(
                FeatureLeftSideStrings2.getSearchEmpty(Res.string)
            ),
            fontSize = 16.dp,
            lineHeight = 22.dp,
            color = colors.textSecondary
        )
    }
}

@Composable
internal fun LibrarySearchLoading(modifier: Modifier = Modifier) {
    val colors = LocalStateProvider.getLocalState().current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The indicator, sized `loadingIndicatorSize`, is centered in a larger fixed box: with
        // 28dp around 22dp there is a 3dp margin on each side.
        Box(
            modifier = Modifier.size(LibrarySearchScreenDefaults.loadingSize),
            contentAlignment = Alignment.Center
        ) {
            MarsLoadingIndicator(
                size = LibrarySearchScreenDefaults.loadingIndicatorSize,
                color = colors.hintColor,
                backgroundColor = colors.surfaceVariant
            )
        }

        /** 加载指示与文案的间距。 */
        Spacer(Modifier.height(13.dp))

        MarsText(
            text = stringResource(
                FeatureLeftSideStrings2.getSearchLoading(Res.string)
            ),
            fontSize = 14.dp, lineHeight = 20.dp,
            color = colors.textSecondary
        )
    }
}

@Composable
internal fun LibrarySearchResult(
    state: LibrarySearchUiState,
    onItemOpen: (CloudFileModel) -> Unit,
    onLoadMore: () -> Unit,
    onRetry: () -> Unit,
    onAuthorize: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Loading and file state come from `effectiveBrowse`, not a fixed source, so the branches
    // below read whichever browse state the UI state selects.
    val browse = state.effectiveBrowse
    /** 提示类状态共用的居中容器修饰。 */
    val centered = modifier.wrapContentSize(Alignment.Center)
    // Branches are tested top to bottom and the first match wins. The order therefore sets
    // precedence: authorization, then empty keyword, loading, failure, empty results, and finally
    // the list.
    when {
        // Outside a folder, browsing Netdisk without authorization shows the guide even when the
        // keyword is empty or results exist. `isAuthorizing` drives the guide's in-progress state.
        !state.isInFolder && state.anchorSource == LibrarySource.Netdisk && !state.isNetdiskAuthorized ->
            netdiskAuthGuide(
                authorize = state.isAuthorizing,
                onAuthorize = onAuthorize,
                modifier = centered
            )

        // An empty keyword yields a blank box that still takes the caller's weighted space, so the
        // layout does not collapse.
        state.isKeywordEmpty -> Box(modifier = modifier)

        browse.isLoading -> LibrarySearchLoading(centered)

        // On a load failure the hint's action calls `onRetry`; no file list is shown in this case.
        browse.isLoadFailed -> renderHint(
            title = stringResource(FeatureLeftSideStrings2.getLoadFailed(Res.string)),
            modifier = centered,
            actionText = stringResource(StringResources.getFeatureLeftSideRetry(Res.string)),
            onAction = onRetry
        )

        // Inside a folder an empty result uses the shared library empty state. At top level it
        // uses the search-specific empty view on the next branch.
        browse.isEmptyAndIdle && state.isInFolder -> LibraryEmptyState(modifier = modifier)

        browse.isEmptyAndIdle -> LibrarySearchEmpty(centered)

        else -> {
            // Keying on source, keyword and folder name creates a fresh `LazyListState` whenever
            // any of them changes, so a new search or folder starts scrolled to the top instead of
            // keeping the old offset.
            key(state.anchorSource, state.keyword, state.currentFolderName) {
                val listState = rememberLazyListState()
                /** 仅在结果集变化时重算行模型。 */
                val rows = remember(browse.files) {
                    // Row models are rebuilt only when the `files` instance changes, always with
                    // the `All` sub-tab mapping.
                    browse.files.toRowModelsDefault(subTab = LibrarySubTab.All)
                }
                // Search results never support selection, so an empty persistent set is passed.
                // Reaching the end of the list triggers `onLoadMore`, and `isLoadingMore` drives
                // the footer.
                renderFileList(
                    items = rows,
                    isLoadingMore = browse.isLoadingMore,
                    listState = listState,
                    onItemClick = onItemOpen,
                    onLoadMore = onLoadMore,
                    modifier = modifier,
                    selectedIds = persistentSetOf(),
                )
            }
        }
    }
}

@Composable
internal fun LibrarySearchResultCount(
    keyword: String,
    total: Int,
    modifier: Modifier = Modifier
) {
    val colors = LocalStateProvider.getLocalState().current
    // The format string receives the keyword and total in that order; `total` is computed by
    // `getTotalItemCount()` in the caller.
    MarsText(
        text = stringResource(
            FeatureLeftSideStrings2.getSearchResultCount(Res.string),
            keyword,
            total
        ),
        modifier = modifier.padding(start = 18.dp, end = 18.dp, top = 18.dp),
        fontSize = 13.dp, lineHeight = 18.dp,
        color = colors.primary
    )
}

@Composable
internal fun LibrarySearchSourceTabs(
    source: LibrarySource,
    onSelect: (LibrarySource) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 18.dp, end = 18.dp, top = 16.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Chips follow the declaration order of `LibrarySource.entries`. The `when` below is an
        // exhaustive expression, so adding a source will not compile until it gets a label here.
        LibrarySource.entries.forEach { item ->
            val label = when (item) {
                LibrarySource.MyFiles -> stringResource(FeatureLeftSideStrings.getLibraryMyFiles(Res.string))
                LibrarySource.Netdisk -> stringResource(FeatureLeftSideStrings.getLibraryNetdisk(Res.string))
            }
            LibrarySearchSourceChip(
                label = label,
                selected = item == source,
                onClick = { onSelect(item) }
            )
        }
    }
}

@Composable
internal fun LibrarySearchSourceChip(
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = LocalStateProvider.getLocalState().current
    // A selected chip swaps roles: the primary color becomes the fill and the background color
    // becomes the text, and the label turns medium weight.
    val background = if (selected) colors.primary else colors.surfaceVariant
    val textColor = if (selected) colors.background else colors.primary
    // The chip has a fixed size and a single-line label, so long labels are clipped rather than
    // widening the tab row. Taps give no ripple.
    Box(
        modifier = modifier
            .size(width = LibrarySearchScreenDefaults.chipWidth, height = LibrarySearchScreenDefaults.chipHeight)
            .clip(RoundedCornerShape(8.dp))
            .background(background)
            .clickableNoVisualEffect(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        MarsText(
            text = label,
            color = textColor,
            fontSize = 14.dp,
            lineHeight = 20.dp,
            maxLines = 1,
            fontWeight = if (selected) FontWeight.Medium else FontWeight.Normal
        )
    }
}

/**
 * 注册 Library 搜索页路由。
 */
fun NavGraphBuilder.addLibrarySearchRoute() {
    // The route pattern, its arguments and the argument parsing all come from `NavRoutes` for
    // `LibrarySearchRoute`, keeping the registered pattern and the parsed `SearchArgs` in step.
    // Exiting pops the back stack through the app navigator.
    composable(
        route = NavRoutes.routePattern(LibrarySearchRoute),
        arguments = NavRoutes.navArguments(LibrarySearchRoute),
        content = { backStackEntry ->
            val navigator = LocalAppNavigator.current
            LibrarySearchScreen(
                args = NavRoutes.readArgs(backStackEntry, LibrarySearchRoute),
                onExit = { navigator.back() }
            )
        }
    )
}

/**
 * 常量与样式集中区。
 */
private object LibrarySearchScreenDefaults {
    /**
     * Shared by the empty view's image; the other sizes below are each used by one composable in
     * this file.
     */
    val emptyImageSize = 100.dp
    /** 搜索栏：等高圆角输入框。 */
    val searchBarHeight = 44.dp
    /** 搜索图标尺寸。 */
    val iconSize = 22.dp

    /** 来源切换胶囊。 */
    val chipWidth = 80.dp
    val chipHeight = 30.dp

    /** 加载：等尺寸占位、loadingSize 居中 loadingIndicatorSize。 */
    val loadingSize = 28.dp
    /**
     * Must stay no larger than `loadingSize`, since the indicator is centered inside a box of that
     * size.
     */
    val loadingIndicatorSize = 22.dp
    /**
     * Shadow for the search field, applied before `clip` in the modifier chain so it is drawn
     * outside the circular clip; it is offset 8dp downward and blurred over a 40dp radius.
     */
    val searchBarShadow = Shadow(
        radius = 40.dp,
        color = Color(0x0F000000),
        offset = DpOffset(x = 0.dp, y = 8.dp)
    )
}
