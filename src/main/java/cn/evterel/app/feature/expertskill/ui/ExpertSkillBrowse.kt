/*
 * Builds the pieces of the expert-skill browse screen: scope sub-tabs with a create button, pill
 * rows for categories, personal categories and result tabs, a notice banner, a paging grid, a
 * loading skeleton grid and size-based layout metrics. Every pill row goes through
 * ExpertSkillPillRow. In scrollable mode each pill reports its horizontal range while it is laid
 * out, and a change of selection or tab list calls scrollToRange to bring the selected pill fully
 * into view. The paged grid watches its own layout and calls onLoadMore once the remaining loaded
 * cells fit within about one viewport.
 */
package cn.evterel.app.feature.expertskill.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import cn.evterel.app.feature.expertskill.data.ExpertSkillScope
import cn.evterel.app.feature.expertskill.data.ExpertSkillTab
import cn.evterel.app.feature.expertskill.data.PersonalCategory

import kotlinx.coroutines.flow.distinctUntilChanged

import newhome.BrowseMetrics
import newhome.ExpertSkillCategory
import newhome.ExpertSkillIcons
import newhome.ExpertSkillItem
import newhome.HorizontalPadding
import newhome.invoke
import newhome.MarsText
import newhome.AppFonts
import newhome.expertSkillClickable
import newhome.rememberExpertSkillColors

import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.roundToInt

private val SubTabHeight = 30.dp

private val TabGap = 24.dp

private val TabTopPadding = 4.dp

private val IndicatorWidth = 16.dp

private val IndicatorHeight = 3.dp

private val LabelSpacing = 4.dp

internal val IconSize = 18.dp

internal val CardGap = 24.dp

internal val GridSpacing = 16.dp

internal val SectionSpacing = 20.dp

private val GridBottomPadding = 28.dp

private val CreateIconSize = 22.dp

private val CreateEntryPadding = 10.dp

/**
 * Used as both the row and the column gap of the paged and skeleton grids, and added to the item
 * width when the number of skeleton cells is counted.
 */
private val PagedGridItemSpacing = 12.dp

private val AiNoticeHeight = 58.dp

private val AiNoticeShape = RoundedCornerShape(16.dp)

private val AiNoticePadding = 12.dp

private val AiNoticeIconSize = 18.dp

private val AiNoticeIconSpacing = 8.dp

private val CategoryBarHeight = 30.dp

/**
 * This overlay is drawn after the pill row inside the same Box, so it sits on top of the right
 * edge of the row.
 */
private val CategoryFadeWidth = 40.dp

/**
 * Selection is matched on category.value. The reported index comes from indexOf, which uses
 * equality, so if the list holds two equal categories both report the first one's index.
 */
@Composable
internal fun ExpertSkillCategoryBar(
    categories: List<ExpertSkillCategory>,
    selected: String,
    onSelect: (ExpertSkillCategory, Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = rememberExpertSkillColors()
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(CategoryBarHeight),
        contentAlignment = Alignment.TopStart,
    ) {
        // 动态分类可能超出卡片宽度，滚动容器让用户横滑选择。
        ExpertSkillPillRow(
            tabs = categories,
            label = { it.displayName },
            key = { it.value },
            selected = selected,
            unselectedColor = colors.textSecondary(),
            onSelect = { category -> onSelect(category, categories.indexOf(category)) },
            scrollable = true,
        )
        // 右侧渐变提示还有更多分类可读。
        Box(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .width(CategoryFadeWidth)
                .height(CategoryBarHeight)
                .background(
                    Brush.horizontalGradient(
                        0.0f to Color.Transparent,
                        1.0f to colors.fadeColor(),
                    ),
                ),
        )
    }
}

private val PillShape = RoundedCornerShape(8.dp)

private val PillHeight = 30.dp

private val PillSpacing = 4.dp

private val PillPadding = 12.dp

/**
 * A pill counts as selected when key(tab) equals selected. The non-scrollable branch lays the
 * pills out as they are. The scrollable branch wraps them in a horizontal scroll and keeps that
 * scroll following the selection.
 */
@Composable
private fun <T> ExpertSkillPillRow(
    tabs: List<T>,
    label: (T) -> String,
    key: (T) -> String,
    selected: String,
    unselectedColor: Color,
    onSelect: (T) -> Unit,
    modifier: Modifier = Modifier,
    scrollable: Boolean = false,
) {
    if (!scrollable) {
        PillRow(
            modifier = modifier,
            tabs = tabs,
            label = label,
            key = key,
            selected = selected,
            unselectedColor = unselectedColor,
            onSelect = onSelect,
        )
        return
    }
    BoxWithConstraints(modifier = modifier) {
        // The measured maximum width is treated as the visible viewport width, in pixels, when
        // deciding whether the selected pill needs scrolling.
        val maxWidthPx = with(LocalDensity.current) { maxWidth.toPx() }
        val scrollState = rememberScrollState()
        // Holds one pixel range per tab key, filled by PillRow while it lays out. It is remembered
        // for the life of this composable, and each new placement replaces the entry for that key.
        val bounds = remember { LinkedHashMap<String, ClosedRange<Float>>() }
        PillRow(
            modifier = Modifier.horizontalScroll(scrollState),
            tabs = tabs,
            label = label,
            key = key,
            selected = selected,
            unselectedColor = unselectedColor,
            onSelect = onSelect,
            onBounds = { current, range -> bounds[current] = range },
        )
        // This restarts whenever the selected key or the tab list changes. If no range has been
        // recorded for the key yet, scrollToRange returns without scrolling.
        LaunchedEffect(selected, tabs) {
            scrollToRange(bounds[selected], maxWidthPx, scrollState)
        }
    }
}

/**
 * With onBounds null each pill is emitted directly. Otherwise each pill is wrapped in a Box whose
 * placement callback reports the pill's key and its pixel range within the row.
 */
@Composable
private fun <T> PillRow(
    modifier: Modifier,
    tabs: List<T>,
    label: (T) -> String,
    key: (T) -> String,
    selected: String,
    unselectedColor: Color,
    onSelect: (T) -> Unit,
    onBounds: ((String, ClosedRange<Float>) -> Unit)? = null,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(PillSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        tabs.forEach { tab ->
            val tabKey = key(tab)
            val pill: @Composable () -> Unit = {
                ExpertSkillPill(
                    text = label(tab),
                    selected = tabKey == selected,
                    unselectedColor = unselectedColor,
                    onClick = { onSelect(tab) },
                )
            }
            if (onBounds == null) {
                pill()
            } else {
                // 记录每个选项在行内的横向范围，供滚动定位使用。
                Box(
                    modifier = Modifier.onGloballyPositioned { coordinates ->
                        val start = coordinates.positionInParent().x
                        // The position is relative to the Row, which is the content inside
                        // horizontalScroll, so the range is in the same coordinates as
                        // scrollState.value and does not change as the row scrolls. For example, a
                        // pill at x = 300 that is 80 px wide is stored as 300..380.
                        onBounds(tabKey, start..(start + coordinates.size.width))
                    },
                ) {
                    pill()
                }
            }
        }
    }
}

/**
 * Exactly one of the two buttons looks selected, depending on whether scope is Public or Personal.
 * Each click sends its fixed scope to onSelectScope, even if that scope is already selected.
 */
@Composable
internal fun ExpertSkillSubTabs(
    scope: ExpertSkillScope,
    publicLabel: String,
    personalLabel: String,
    onSelectScope: (ExpertSkillScope) -> Unit,
    onCreate: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(SubTabHeight)
            .padding(start = TabTopPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ExpertSkillSubTabButton(
            text = publicLabel,
            selected = scope == ExpertSkillScope.Public,
            onClick = { onSelectScope(ExpertSkillScope.Public) },
        )
        Spacer(modifier = Modifier.width(TabGap))
        ExpertSkillSubTabButton(
            text = personalLabel,
            selected = scope == ExpertSkillScope.Personal,
            onClick = { onSelectScope(ExpertSkillScope.Personal) },
        )
        // The weighted spacer takes all the width left over, which pushes the create icon to the
        // right end of the row.
        Spacer(modifier = Modifier.weight(1f))
        ExpertSkillCreateEntry(onClick = onCreate)
    }
}

/**
 * Selection changes the label's colour and weight and colours the indicator bar. Click handling
 * comes from expertSkillClickable and covers the whole column, including the bar.
 */
@Composable
private fun ExpertSkillSubTabButton(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    val colors = rememberExpertSkillColors()
    Column(
        modifier = Modifier.expertSkillClickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        MarsText(
            text = text,
            color = if (selected) colors.accentColor() else colors.textSecondary(),
            fontSize = 16.dp,
            fontWeight = if (selected) FontWeight.W600 else FontWeight.W500,
            lineHeight = 22.dp,
        )
        // The indicator is laid out whether or not the tab is selected and is transparent when not
        // selected, so switching tabs does not change the button's height.
        Spacer(modifier = Modifier.height(LabelSpacing))
        // 选中指示条
        Box(
            modifier = Modifier
                .size(IndicatorWidth, IndicatorHeight)
                .clip(RoundedCornerShape(IndicatorHeight))
                .background(if (selected) colors.accentColor() else Color.Transparent),
        )
    }
}

/**
 * Padding comes before the clickable modifier, so the end gap lies outside the click area.
 */
@Composable
private fun ExpertSkillCreateEntry(onClick: () -> Unit) {
    val colors = rememberExpertSkillColors()
    Box(
        modifier = Modifier
            .padding(end = CreateEntryPadding)
            .expertSkillClickable(onClick = onClick),
        contentAlignment = Alignment.TopStart,
    ) {
        Icon(
            imageVector = ExpertSkillIcons.Add,
            contentDescription = "创建",
            modifier = Modifier.size(CreateIconSize),
            tint = colors.accentColor(),
        )
    }
}

/**
 * The banner has a fixed height and is clipped to its rounded shape. The text takes all the width
 * left after the icon and may wrap to any number of lines, but only what fits in the fixed height
 * is shown.
 */
@Composable
internal fun ExpertSkillAiNotice(modifier: Modifier = Modifier) {
    val colors = rememberExpertSkillColors()
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(AiNoticeHeight)
            .clip(AiNoticeShape)
            .background(colors.noticeBackground())
            .padding(AiNoticePadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = ExpertSkillIcons.Notice,
            contentDescription = null,
            modifier = Modifier.size(AiNoticeIconSize),
            tint = colors.textSecondary(),
        )
        Spacer(modifier = Modifier.width(AiNoticeIconSpacing))
        MarsText(
            text = "小蓝 会沉淀你的使用习惯，进化为个人技能，未使用将自动消失",
            modifier = Modifier.weight(1f),
            color = colors.textSecondary(),
            fontSize = 12.dp,
            lineHeight = 17.dp,
            maxLines = Int.MAX_VALUE,
        )
    }
}

@Composable
internal fun <T : ExpertSkillItem> ExpertSkillPagedGrid(
    items: List<T>,
    columns: Int,
    rowHeight: Dp,
    isHighlighted: Boolean,
    onLoadMore: () -> Unit,
    onItemClick: (T) -> Unit,
    modifier: Modifier = Modifier,
    state: LazyGridState = rememberLazyGridState(),
    paginationItemCount: Int = items.size,
) {
    // 滚动接近已加载条目末尾时请求下一页，列数或行高变化后重新计算。
    val currentOnLoadMore by rememberUpdatedState(onLoadMore)
    // The row height is converted to whole pixels and used as an effect key, so a change of
    // density or row height restarts the watcher.
    val rowHeightPx = with(LocalDensity.current) { rowHeight.roundToPx() }
    LaunchedEffect(state, columns, rowHeightPx, paginationItemCount) {
        // A new layout info is emitted after each scroll or relayout, and distinctUntilChanged
        // drops repeats. An empty visible list returns early, so no load is requested before
        // anything is shown.
        snapshotFlow { state.layoutInfo }
            .distinctUntilChanged()
            .collect { layout ->
                val lastVisibleIndex = layout.visibleItemsInfo.lastOrNull()?.index ?: return@collect
                // This is the number of rows that fit in the viewport, rounded up; spacing is not
                // included. For example, viewportEndOffset 1000 with rowHeightPx 300 gives
                // ceil(3.33) = 4. A non-positive row height falls back to 1 row.
                val viewportRows = if (rowHeightPx > 0) {
                    ceil(layout.viewportEndOffset.toFloat() / rowHeightPx).toInt()
                } else {
                    1
                }
                // Continuing the example with 2 columns, last visible index 12 and
                // paginationItemCount 20: 12 + 4 × 2 = 20 ≥ 20, so a load is requested. While the
                // condition holds, every new layout emission calls onLoadMore again, so the
                // callback can run more than once for the same page.
                if (lastVisibleIndex + viewportRows * columns >= paginationItemCount) currentOnLoadMore()
            }
    }
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = modifier.fillMaxSize(),
        state = state,
        contentPadding = PaddingValues(bottom = GridBottomPadding),
        verticalArrangement = Arrangement.spacedBy(PagedGridItemSpacing),
        horizontalArrangement = Arrangement.spacedBy(PagedGridItemSpacing),
    ) {
        // Items are keyed by their own key, and the lazy grid requires keys to be unique. The same
        // isHighlighted value is passed to every card.
        items(
            count = items.size,
            key = { items[it].key },
            itemContent = { index ->
                ExpertSkillGridCard(
                    item = items[index],
                    selected = isHighlighted,
                    onClick = { onItemClick(items[index]) },
                )
            },
        )
    }
}

/**
 * This is a non-scrollable pill row. The selected pill is the one whose value equals
 * selected.value, and labels come from label().
 */
@Composable
internal fun ExpertSkillPersonalTabs(
    tabs: List<PersonalCategory>,
    selected: PersonalCategory,
    onSelect: (PersonalCategory) -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = rememberExpertSkillColors()
    ExpertSkillPillRow(
        tabs = tabs,
        label = { it.label() },
        key = { it.value },
        selected = selected.value,
        unselectedColor = colors.textSecondary(),
        onSelect = onSelect,
        modifier = modifier
            .fillMaxWidth()
            .height(PillHeight),
    )
}

/**
 * Clip comes before background and clickable, so the fill and the touch feedback follow the
 * rounded shape. Padding comes after clickable, so the horizontal padding is part of the touch
 * area.
 */
@Composable
private fun ExpertSkillPill(
    text: String,
    selected: Boolean,
    unselectedColor: Color,
    onClick: () -> Unit,
) {
    val colors = rememberExpertSkillColors()
    Box(
        modifier = Modifier
            .height(PillHeight)
            .clip(PillShape)
            .background(if (selected) colors.selectedPillBackground() else Color.Transparent)
            .expertSkillClickable(onClick = onClick)
            .padding(horizontal = PillPadding, vertical = 0.dp),
        contentAlignment = Alignment.Center,
    ) {
        MarsText(
            text = text,
            color = if (selected) colors.selectedPillText() else unselectedColor,
            fontSize = 14.dp,
            fontWeight = FontWeight.W500,
            fontFamily = AppFonts.defaultFamily(),
            lineHeight = 18.dp,
            maxLines = 1,
        )
    }
}

/**
 * Skill is labelled 技能, and every other tab is labelled 专家. Unselected pills use the accent colour
 * rather than the secondary text colour.
 */
@Composable
internal fun ExpertSkillResultTabs(
    tabs: List<ExpertSkillTab>,
    selected: ExpertSkillTab,
    onSelect: (ExpertSkillTab) -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = rememberExpertSkillColors()
    ExpertSkillPillRow(
        tabs = tabs,
        label = { tab -> if (tab == ExpertSkillTab.Skill) "技能" else "专家" },
        key = { it.value },
        selected = selected.value,
        unselectedColor = colors.accentColor(),
        onSelect = onSelect,
        modifier = modifier
            .fillMaxWidth()
            .height(PillHeight),
    )
}

/**
 * Placeholder cards are compact for the Skill tab and full-size otherwise. The count is recomputed
 * only when columns, width or the cell width change.
 */
@Composable
internal fun ExpertSkillSkeletonGrid(
    tab: ExpertSkillTab,
    columns: Int,
    width: Dp,
    modifier: Modifier = Modifier,
) {
    val isSkill = tab == ExpertSkillTab.Skill
    val itemWidth = skeletonItemWidth(tab)
    val skeletonCellWidth = itemWidth + PagedGridItemSpacing
    // 占满可用空间所需的行数乘以列数，至少一行。
    val skeletonCount = remember(columns, width, skeletonCellWidth) {
        // Dividing Dp by Dp gives a plain ratio. For example, width 400 dp on the Skill tab gives
        // a cell width of 130 + 12 = 142 and ceil(2.82) = 3, so 2 columns yield 6 placeholders.
        // Even a width of zero still yields one full row.
        val skeletons = ceil(width / skeletonCellWidth).toInt()
        max(columns, skeletons.coerceAtLeast(1) * columns)
    }
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = GridBottomPadding),
        verticalArrangement = Arrangement.spacedBy(PagedGridItemSpacing),
        horizontalArrangement = Arrangement.spacedBy(PagedGridItemSpacing),
    ) {
        items(skeletonCount) {
            ExpertSkillSkeletonCard(compact = isSkill, modifier = Modifier.fillMaxWidth())
        }
    }
}

/**
 * The Skill tab uses 130 dp cells and every other tab uses 175 dp cells. The skeleton grid adds
 * the grid spacing to this value when counting cells.
 */
internal fun skeletonItemWidth(tab: ExpertSkillTab): Dp = if (tab == ExpertSkillTab.Skill) 130.dp else 175.dp

/**
 * The metrics are recomputed only when width or height changes.
 */
@Composable
internal fun rememberExpertSkillBrowseMetrics(width: Dp, height: Dp): BrowseMetrics = remember(width, height) {
    expertSkillBrowseMetrics(width, height)
}

/**
 * Widths from 600 to 840 dp, inclusive, count as medium and get 3 columns; all other widths get 2.
 * For example, 700 × 1000 gives 107 dp padding, while 700 × 800 and 835 × 1000 both give 28 dp. A
 * width of 900 gives HorizontalPadding and 2 columns.
 */
private fun expertSkillBrowseMetrics(width: Dp, height: Dp): BrowseMetrics {
    val isMedium = width >= 600.dp && width <= 840.dp
    val horizontalPadding = when {
        width >= 600.dp && width <= 833.dp && height >= 901.dp -> 107.dp
        isMedium -> 28.dp
        else -> HorizontalPadding
    }
    return BrowseMetrics(horizontalPadding, if (isMedium) 3 else 2)
}

/** 让选中项完整进入可见区域。 */
internal suspend fun scrollToRange(range: ClosedRange<Float>?, viewportWidth: Float, scrollState: ScrollState) {
    // A missing range, or a viewport with no width, leaves the scroll position unchanged.
    if (range == null || viewportWidth <= 0f) return
    val viewportStart = scrollState.value.toFloat()
    val viewportEnd = viewportStart + viewportWidth
    // A pill cut off on the left is aligned to the viewport start, and one cut off on the right is
    // aligned to the viewport end. A pill that is already fully visible does not scroll. For
    // example, with scroll 100 and width 300, the viewport is 100..400: a pill at 380..460 targets
    // 160, and one at 40..90 targets 40. A pill wider than the viewport that starts off-screen on
    // the left is aligned by its start.
    val targetStart = when {
        range.start < viewportStart -> range.start
        range.endInclusive > viewportEnd -> range.endInclusive - viewportWidth
        else -> return
    }
    // The target is floored at 0 and rounded to whole pixels before scrolling, because ScrollState
    // takes an integer offset.
    scrollState.scrollTo(targetStart.coerceAtLeast(0f).roundToInt())
}
