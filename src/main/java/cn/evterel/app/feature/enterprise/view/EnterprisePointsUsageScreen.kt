/*
 * Renders the enterprise points-usage page from the view model's collected `uiState` and registers
 * it as a navigation route. The screen derives an overlay flag and an empty flag from that state,
 * then draws the title bar and tab bar. Below them it shows exactly one body branch: the blocked
 * area, a loading spinner, an error, or the content. The content is a balance block on the TEAM
 * tab, the filter bar and the paged list. Paging is driven by `UsageLoadMoreEffect` watching the
 * list's scroll layout, and filter sheets are composed after the page container on every
 * recomposition.
 */
package cn.evterel.app.feature.enterprise.view

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import cn.evterel.app.feature.enterprise.ui.PointsUsageTab
import cn.evterel.app.feature.enterprise.vm.EnterprisePointsUsageVM
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import newhome.AppNavigator
import newhome.EnterpriseTitleBar
import newhome.LocalThemeColors
import newhome.MarsLazyColumn
import newhome.MarsLoadingIndicator
import newhome.MarsText
import newhome.MemberUsageRow
import newhome.Res
import newhome.EnterpriseIcons
import newhome.EnterprisePageStatus
import newhome.EnterprisePointsUsageUiState
import newhome.EnterpriseStrings
import newhome.TeamDetailRow
import newhome.ThemeColors
import newhome.PointsBalanceState
import newhome.UsageEmptyState
import newhome.PointsUsageFilter
import newhome.PointsUsageListState
import newhome.formatPoints
import newhome.numberFontFamily
import newhome.departmentText
import newhome.tabLabel
import newhome.timeText
import newhome.usage_balance_placeholder
import newhome.usage_balance_title
import newhome.usage_loading
import newhome.usage_no_more
import newhome.usage_title
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

internal val ScreenPadding = 18.dp
private val TabBarSpacer = 22.dp
private val TabBarHeight = 40.dp
private val TabCornerRadius = 20.dp
private val TabBarPadding = 2.dp
private val TabItemHeight = 36.dp
private val TabSpacing = 4.dp
private val MemberTopSpacer = 16.dp
private val FilterBarBottomSpacer = 12.dp
private val FilterBarHeight = 28.dp
private val FilterItemSpacing = 16.dp
private val TriggerSpacing = 6.dp
private val TriggerIconSize = 10.dp
private val SectionTopSpacer = 24.dp
private val BalanceBottomSpacer = 28.dp
private val SmallSpacer = 2.dp
private val BalanceSpacer = 8.dp
/**
 * Together with AmountMinFontSize and TextStepSize this bounds the balance shrink loop: from 44dp
 * down to 16dp in 2dp steps is at most 14 extra layout passes.
 */
private val AmountMaxFontSize = 44.dp
private val AmountMinFontSize = 16.dp
private val AmountTopOffset = 4.dp
private val SubtitleFontSize = 12.dp
private val SubtitleLineHeight = 17.dp
private val ProgressBarHeight = 6.dp
private val ProgressCornerRadius = 8.dp
private val LoadingRingSize = 28.dp
/**
 * Ring radius is (21.8 - 2.2) / 2 = 9.8dp; since the stroke is centred on that radius, its outer
 * edge lands at 9.8 + 1.1 = 10.9dp, half the 21.8dp diameter, inside the 28dp canvas.
 */
private val RingOuterDiameter = 21.8.dp
private val RingStrokeWidth = 2.2.dp
internal val UsageSmallGap = 4.dp
private val FooterHeight = 56.dp
private val FooterIndicatorSize = 24.dp
private val EmptyStatePadding = 40.dp

// Balance text size shrinks by this step on each overflow, down to AmountMinFontSize.
private val TextStepSize = 2.dp

// ======================== 额度区块 ========================

@Composable
private fun BalanceBlock(
    balance: PointsBalanceState,
    colors: ThemeColors,
) {
    Column(modifier = Modifier.padding(horizontal = ScreenPadding).fillMaxWidth()) {
        MarsText(
            text = stringResource(Res.string.usage_balance_title),
            color = colors.textPrimary,
            fontSize = 16.dp,
            fontWeight = FontWeight.W600,
            lineHeight = 16.dp,
        )
        Spacer(Modifier.height(SmallSpacer))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom,
        ) {
            // Shows the placeholder string until the balance reports `isLoaded`, so zero or unset
            // amounts are not shown as real values.
            val amountText =
                if (balance.isLoaded) {
                    balance.remainingPoints.formatPoints(false)
                } else {
                    stringResource(Res.string.usage_balance_placeholder)
                }
            // weight(1f) gives the amount whatever width the consumed/total text leaves, and that
            // width is what BalanceAmountText shrinks its font to fit.
            BalanceAmountText(
                text = amountText,
                colors = colors,
                modifier =
                    Modifier
                        .weight(1f)
                        .padding(end = AmountEndPadding)
                        .offset(y = AmountTopOffset),
            )
            MarsText(
                text = "${balance.consumedPoints.formatPoints(false)}/${balance.total.formatPoints(false)}",
                color = colors.textTertiary,
                fontSize = SubtitleFontSize,
                lineHeight = SubtitleLineHeight,
            )
        }
        Spacer(Modifier.height(BalanceSpacer))
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(ProgressBarHeight)
                    .clip(RoundedCornerShape(ProgressCornerRadius))
                    .background(colors.surfaceVariant),
        ) {
            // The filled bar's width is `progress` taken as a fraction of the track, e.g. 0.25
            // fills a quarter; the track behind it keeps the full width and rounded shape.
            Box(
                Modifier
                    .fillMaxWidth(balance.progress)
                    .height(ProgressBarHeight)
                    .clip(RoundedCornerShape(ProgressCornerRadius))
                    .background(colors.primary),
            )
        }
    }
}

@Composable
fun EnterprisePointsUsageScreen(
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The view model is resolved through Koin.
    val vm = koinViewModel<EnterprisePointsUsageVM>()
    // The state is collected only while the lifecycle is at least STARTED, so the page stops
    // observing in the background.
    val pageState by vm.uiState.collectAsStateWithLifecycle()
    val colors = LocalThemeColors.current

    // =============== 组装页面状态并把控制分发给子组件 ===============
    // 页面级状态组装：这里只负责把 VM 状态拼成页面可直接消费的布尔与内容分支。
    val blocked = pageState.isIdentityMissing && !pageState.isFilterLoading && !pageState.isFilterLoadFailed
    val currentTab = pageState.tab
    // Empty flag follows only the visible tab, so an empty TEAM list does not affect the MEMBER
    // tab.
    val currentEmpty =
        when (currentTab) {
            PointsUsageTab.MEMBER -> pageState.member.isEmpty
            PointsUsageTab.TEAM -> pageState.team.isEmpty
        }
    // True only when the body reaches the content branch (not blocked, not tab-loading, and on
    // TEAM a loaded, non-failed balance) and the current list is empty. It then drives the centred
    // empty state, because UsageList draws nothing for an empty list.
    val showFilterBar =
        !pageState.isBlocked &&
            !pageState.isTabLoading &&
            (
                pageState.tab != PointsUsageTab.TEAM ||
                    !pageState.balance.isFailed && pageState.balance.isLoaded
            ) &&
            currentEmpty

    // =============== 通用页面容器：标题、Tab 与主体切换统一在这里收口 ===============
    Box(
        modifier =
            modifier
                .fillMaxSize()
                .background(colors.background),
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .safeDrawingPadding(),
        ) {
            EnterpriseTitleBar(stringResource(Res.string.usage_title), onBack, colors = colors)
            Spacer(Modifier.height(TabBarSpacer))
            PointsUsageTabBar(tab = currentTab, colors = colors, onSelect = vm::onTabSelect)
            // Branch order matters: blocked wins over tab loading, and on TEAM a failed balance is
            // checked before "not loaded", so a failure shows the error with retry instead of
            // spinning forever.
            if (pageState.isBlocked) {
                UsageBlockedArea(pageState = pageState, colors = colors, onRetry = vm::onRetry)
            } else if (pageState.isTabLoading) {
                UsageLoadingArea(colors = colors)
            } else if (pageState.tab == PointsUsageTab.TEAM && pageState.balance.isFailed) {
                UsageErrorArea(onRetry = vm::onListRetry)
            } else if (pageState.tab == PointsUsageTab.TEAM && !pageState.balance.isLoaded) {
                UsageLoadingArea(colors = colors)
            } else {
                // Only the TEAM tab shows the balance block; MEMBER gets a smaller top gap so the
                // filter bar sits nearer the tabs.
                if (pageState.tab == PointsUsageTab.TEAM) {
                    Spacer(Modifier.height(SectionTopSpacer))
                    BalanceBlock(balance = pageState.balance, colors = colors)
                    Spacer(Modifier.height(BalanceBottomSpacer))
                } else {
                    Spacer(Modifier.height(MemberTopSpacer))
                }
                PointsUsageFilterBar(
                    filter = pageState.filter,
                    colors = colors,
                    onTimeClick = vm::onTimeFilterClick,
                    onDepartmentClick = vm::onDepartmentFilterClick,
                )
                Spacer(Modifier.height(FilterBarBottomSpacer))
                UsageListArea(pageState = pageState, colors = colors, vm = vm)
            }
        }
        // Drawn after the Column inside the same Box, so the overlay and the empty state paint on
        // top of the page body.
        if (blocked) {
            EnterprisePageStatus(false, true, vm::onRetry, Modifier.fillMaxSize())
        } else if (showFilterBar) {
            UsageEmptyState(colors, Modifier.align(Alignment.Center), stringResource(EnterpriseStrings.getUsageEmpty(Res.string)))
        }
    }
    // Placed outside the page Box, so the sheets are not clipped by or laid out inside the page
    // container.
    PointsUsageFilterSheets(pageState, vm)
}

@Composable
private fun PointsUsageFilterBar(
    filter: PointsUsageFilter,
    colors: ThemeColors,
    onTimeClick: () -> Unit,
    onDepartmentClick: () -> Unit,
) {
    Row(
        modifier =
            Modifier
                .padding(horizontal = ScreenPadding)
                .height(FilterBarHeight),
        horizontalArrangement = Arrangement.spacedBy(FilterItemSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each trigger text is derived from the current filter, so the labels change when the view
        // model updates the filter.
        FilterTrigger(text = filter.timeText(), colors = colors, onClick = onTimeClick)
        FilterTrigger(text = filter.departmentText(), colors = colors, onClick = onDepartmentClick)
    }
}

@Composable
private fun FilterTrigger(
    text: String,
    colors: ThemeColors,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier.clickableNoVisualEffect { onClick() },
        horizontalArrangement = Arrangement.spacedBy(TriggerSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        MarsText(
            text = text,
            color = colors.accent,
            fontSize = 14.dp,
        )
        // The chevron is turned a quarter turn to sit beside the label as a dropdown cue; it has
        // no content description, so only the text is announced.
        Icon(
            imageVector = EnterpriseIcons.SheetChevronRightIcon,
            contentDescription = null,
            modifier =
                Modifier
                    .size(TriggerIconSize)
                    .rotate(90f),
            tint = colors.textTertiary,
        )
    }
}

@Composable
private fun PointsUsageTabBar(
    tab: PointsUsageTab,
    colors: ThemeColors,
    onSelect: (PointsUsageTab) -> Unit,
) {
    Row(
        modifier =
            Modifier
                .padding(horizontal = ScreenPadding)
                .fillMaxWidth()
                .height(TabBarHeight)
                .clip(RoundedCornerShape(TabCornerRadius))
                .background(colors.surfaceVariant)
                .padding(TabBarPadding),
        horizontalArrangement = Arrangement.spacedBy(TabSpacing),
        verticalAlignment = Alignment.Top,
    ) {
        // Tabs appear in enum declaration order, each with an equal weight(1f) share of the bar.
        for (item in PointsUsageTab.entries) {
            val selected = item == tab
            Box(
                modifier =
                    Modifier
                        .weight(1f)
                        .height(TabItemHeight)
                        .clip(RoundedCornerShape(TabCornerRadius))
                        .background(if (selected) colors.surface else Color.Transparent)
                        .clickableNoVisualEffect { onSelect(item) },
                contentAlignment = Alignment.Center,
            ) {
                MarsText(
                    text = item.tabLabel(),
                    color = if (selected) colors.textPrimary else colors.textSecondary,
                    fontSize = 14.dp,
                    fontWeight = if (selected) FontWeight.W600 else FontWeight.W400,
                    lineHeight = 24.dp,
                )
            }
        }
    }
}

@Composable
private fun UsageBlockedArea(
    pageState: EnterprisePointsUsageUiState,
    colors: ThemeColors,
    onRetry: () -> Unit,
) {
    // When the filter is loading, a spinner is shown; when it has failed, an error with retry is
    // shown, preceded by the balance on TEAM if it already loaded. In any other blocked case this
    // area draws nothing, and the screen-level overlay covers it when `blocked` is true.
    if (pageState.isFilterLoading) {
        UsageLoadingArea(colors = colors)
        return
    }
    if (pageState.isFilterLoadFailed) {
        if (pageState.tab == PointsUsageTab.TEAM && pageState.balance.isLoaded) {
            Spacer(Modifier.height(SectionTopSpacer))
            BalanceBlock(balance = pageState.balance, colors = colors)
        }
        UsageErrorArea(onRetry = onRetry)
        return
    }
}

// =============== 列表分支、空态与加载态：正文里只根据状态展示对应分支 ===============
@Composable
private fun UsageErrorArea(onRetry: () -> Unit) {
    EnterprisePageStatus(false, false, onRetry, Modifier.fillMaxSize())
}

/**
 * Keys in one lazy list must be unique, so this footer key has to stay distinct from every row id
 * the key lambdas return.
 */
private const val RowKey = "usage-list-footer"

@Composable
private fun UsageListArea(
    pageState: EnterprisePointsUsageUiState,
    colors: ThemeColors,
    vm: EnterprisePointsUsageVM,
) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // Both tabs share UsageList; they differ only in the list state, the row composable and
        // the id used as the stable item key.
        when (pageState.tab) {
            PointsUsageTab.MEMBER -> {
                UsageList(
                    list = pageState.member,
                    colors = colors,
                    onRetry = vm::onListRetry,
                    onLoadMore = vm::onLoadMore,
                    key = { it.id },
                ) { row ->
                    MemberUsageRow(row, colors)
                }
            }
            PointsUsageTab.TEAM -> {
                UsageList(
                    list = pageState.team,
                    colors = colors,
                    onRetry = vm::onListRetry,
                    onLoadMore = vm::onLoadMore,
                    key = { it.id },
                ) { row ->
                    TeamDetailRow(row, colors)
                }
            }
        }
    }
}

private val AmountEndPadding = 8.dp

@Composable
private fun UsageLoadMoreEffect(
    listState: LazyListState,
    onLoadMore: () -> Unit,
) {
    // Lets the long-running effect below always call the latest lambda without restarting the
    // collection when the caller passes a new one.
    val currentOnLoadMore by rememberUpdatedState(onLoadMore)
    // Keyed on the list state, so the collector restarts only when a different LazyListState is
    // used.
    LaunchedEffect(listState) {
        snapshotFlow {
            val layoutInfo = listState.layoutInfo
            val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
            // True once the last visible index is within 3 of the end. For example, with 20 items
            // (19 rows plus the footer), a last visible index of 17 passes 17 >= 17. An empty
            // layout gives -1 and never triggers. snapshotFlow emits only on changes, so
            // onLoadMore runs on each false-to-true flip, not on every scroll frame.
            lastVisibleIndex >= 0 && lastVisibleIndex >= layoutInfo.totalItemsCount - 3
        }.collect { shouldLoadMore ->
            if (shouldLoadMore) currentOnLoadMore()
        }
    }
}

// Loading fallback spacer after the spinner.
private val LoadingSpacer = 13.dp

@Composable
private fun UsageLoadingArea(colors: ThemeColors) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        UsageLoadingRing(colors = colors)
        Spacer(Modifier.height(LoadingSpacer))
        MarsText(
            text = stringResource(Res.string.usage_loading),
            color = colors.textTertiary,
            fontSize = 14.dp,
            fontWeight = FontWeight.W600,
            lineHeight = 20.dp,
        )
    }
}

@Composable
private fun <T> UsageList(
    list: PointsUsageListState<T>,
    colors: ThemeColors,
    onRetry: () -> Unit,
    onLoadMore: () -> Unit,
    key: (T) -> Any,
    content: @Composable (T) -> Unit,
) {
    when {
        // Order: loading, then failure, then empty. The empty case draws nothing because the
        // screen overlays UsageEmptyState itself.
        list.loading -> UsageLoadingArea(colors)
        list.failed -> UsageErrorArea(onRetry = onRetry)
        list.isEmpty -> Unit
        else -> {
            // Remembered inside this branch, so the scroll position is forgotten whenever the list
            // leaves the content branch (e.g. during a reload) and starts at the top again.
            val state = rememberLazyListState()
            UsageLoadMoreEffect(state, onLoadMore)
            MarsLazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = state,
            ) {
                val items = list.items
                // Row keys come from the caller so item state follows rows when pages are
                // appended.
                itemsIndexed(items, key = { _, item -> key(item) }) { _, item ->
                    content(item)
                }
                // Footer: spinner while loading more, otherwise a hint once nothing more is left.
                item(key = RowKey) {
                    if (list.loadingMore) {
                        Box(
                            modifier = Modifier.fillMaxWidth().height(FooterHeight),
                            contentAlignment = Alignment.Center,
                        ) {
                            MarsLoadingIndicator(FooterIndicatorSize, color = colors.textTertiary)
                        }
                    } else if (!list.hasMore) {
                        Box(
                            modifier = Modifier.fillMaxWidth().padding(top = EmptyStatePadding),
                            contentAlignment = Alignment.TopCenter,
                        ) {
                            MarsText(
                                text = stringResource(Res.string.usage_no_more),
                                color = colors.textTertiary,
                                fontSize = 12.dp,
                            )
                        }
                    }
                }
            }
        }
    }
}

// ======================== 路由 ========================

fun NavGraphBuilder.enterprisePointsUsageRoute(appNavigator: AppNavigator) {
    // The route string must match what AppNavigator navigates to; back is delegated to the
    // navigator.
    composable("router/enterprise/points-usage") {
        EnterprisePointsUsageScreen(
            onBack = { appNavigator.back() },
        )
    }
}

// Loading ring with sweep gradient animation.
@Composable
private fun UsageLoadingRing(colors: ThemeColors) {
    // One full turn every 1100 ms with linear easing, so the ring spins at constant speed with no
    // pause at the wrap from 360 back to 0.
    val transition = rememberInfiniteTransition()
    val angle by transition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(tween(1100, easing = LinearEasing)),
    )
    // Sweep from fully transparent accentLight to solid accent; rotating the whole circle makes
    // the bright end chase its fading tail.
    val brush =
        Brush.sweepGradient(
            0.0f to (colors.accentLight.copy(alpha = 0f)),
            1.0f to colors.accent,
        )
    Canvas(Modifier.size(LoadingRingSize)) {
        val stroke = RingStrokeWidth.toPx()
        withTransform(
            {
                // Rotating around the canvas centre keeps the ring in place while it spins.
                rotate(angle, pivot = center)
            },
        ) {
            drawCircle(
                brush = brush,
                radius = (RingOuterDiameter.toPx() - stroke) / 2f,
                style = Stroke(stroke),
            )
        }
    }
}

// Balance amount shrinks font when the text overflows.
@Composable
private fun BalanceAmountText(
    text: String,
    colors: ThemeColors,
    modifier: Modifier = Modifier,
) {
    // Despite its name, this holds the font size (also used as line height). Both values are keyed
    // on text, so a new amount restarts from 44dp and is hidden again until it fits.
    var textWidth by remember(text) { mutableStateOf(AmountMaxFontSize) }
    var overflowHandled by remember(text) { mutableStateOf(false) }
    MarsText(
        text = text,
        modifier =
            modifier.drawWithContent {
                // Drawing is suppressed until a fitting size is found, so the oversized
                // intermediate layouts are never shown on screen.
                if (overflowHandled) {
                    drawContent()
                }
            },
        color = colors.textPrimary,
        fontSize = textWidth,
        fontWeight = FontWeight.W700,
        fontFamily = numberFontFamily(),
        lineHeight = textWidth,
        softWrap = false,
        onTextLayout = { result ->
            if (result.hasVisualOverflow) {
                if (textWidth > AmountMinFontSize) {
                    textWidth = (textWidth - TextStepSize).coerceAtLeast(AmountMinFontSize)
                } else {
                    // At the 16dp floor the text is shown even though it still overflows, which
                    // ends the loop.
                    overflowHandled = true
                }
            } else {
                overflowHandled = true
            }
        },
    )
}
