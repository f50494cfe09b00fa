/*
 * Builds the home screen's suggestion panel in Compose: a logo and title above a pill-shaped tab
 * strip for picking a suggestion type, then a refresh header and a column of tappable suggestion
 * chips. SuggestionContentView is the entry point. It reads the current SuggestionRound, fades the
 * type section and the list in and out on their own flags, and turns tab and chip taps into
 * TypeSelection and SuggestionSelected values for its callbacks. SuggestionTabs draws one sliding
 * indicator behind equal-weight tabs by animating a fractional tab index. The top-level size
 * constants tie the strip's width to the number of tabs.
 */
package cn.evterel.app.feature.home.suggestion

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect

import newhome.HomeIcons
import newhome.LocalThemeColors
import newhome.LocalThemeState
import newhome.MarsText
import kotlinx.collections.immutable.ImmutableList as SubListView
import newhome.SuggestionQuery
import newhome.SuggestionRound
import newhome.SuggestionSelected
import newhome.TypeSelection
import newhome.VipGuideIcons
import newhome.appLogo
import newhome.appLogoDark
import newhome.rememberSuggestionContentViewColors
import newhome.suggestionRefreshIcon

import org.jetbrains.compose.resources.painterResource

/**
 * Clips the tab strip; the 42dp radius is larger than half the strip's 40dp height, so both ends
 * of the strip are rounded.
 */
val pillShape = RoundedCornerShape(42.dp)
val cardShape = RoundedCornerShape(28.dp)
/**
 * Used both as the Row's gap between tabs and as the gap in the indicator math, so the indicator
 * lines up with the tabs only while the two uses agree.
 */
val tabSpacing = 2.dp
val indicatorPadding = 2.dp
/**
 * Only feeds the strip's total width; each tab then fills an equal weighted share of that width
 * rather than being sized to this value.
 */
val tabWidth = 72.dp
val chipShape = RoundedCornerShape(12.dp)

/**
 * The whole row is one click target for onRefresh; the icon has no content description, so the
 * row's label is what describes the action, and the Unspecified tint keeps the icon's own colours.
 */
@Composable
fun SuggestionHeader(
    onRefresh: () -> Unit
) {
    val colors = rememberSuggestionContentViewColors()
    Row(
        modifier = Modifier
            .padding(start = 10.dp)
            .clickableNoVisualEffect(
                label = "刷新推荐内容",
                role = Role.Button,
                onClick = onRefresh
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        MarsText(
            text = "推荐",
            color = colors.refreshTextColor,
            fontSize = 15.dp,
            fontWeight = FontWeight.W400
        )
        Icon(
            HomeIcons.suggestionRefreshIcon,
            contentDescription = null,
            modifier = Modifier
                .padding(start = 4.dp)
                .size(16.dp),
            tint = Color.Unspecified
        )
    }
}

/**
 * Lists the round's queries under the refresh header; each chip reports its 0-based position in
 * items with its text, so the third chip calls onSuggestionClick(2, text).
 */
@Composable
fun SuggestionList(
    items: SubListView<SuggestionQuery>,
    onRefresh: () -> Unit,
    onSuggestionClick: (Int, String) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SuggestionHeader(onRefresh = onRefresh)
        Spacer(modifier = Modifier.height(12.dp))
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            items.forEachIndexed { index, item ->
                SuggestionChip(
                    text = item.text,
                    onClick = {
                        onSuggestionClick(
                            index,
                            item.text
                        )
                    }
                )
            }
        }
    }
}

/**
 * Fills its weighted slot so the whole segment is tappable, and exposes the selected state to
 * accessibility. Text colour is the same either way; selection shows only through the heavier font
 * weight and the indicator drawn by the parent strip.
 */
@Composable
fun SuggestionTab(
    type: SuggestionType,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = rememberSuggestionContentViewColors()
    Box(
        modifier = modifier
            .fillMaxSize()
            .clip(cardShape)
            .semantics(mergeDescendants = false) {
                this.selected = selected
            }
            .clickableNoVisualEffect(
                label = "切换到" + type.tabTitle,
                role = Role.Tab,
                onClick = onClick
            )
            .padding(8.dp),
        contentAlignment = Alignment.Center
    ) {
        MarsText(
            text = type.tabTitle,
            color = colors.tabTextColor,
            fontSize = 15.dp,
            fontWeight = if (selected) FontWeight.W600 else FontWeight.W400,
            lineHeight = 20.dp
        )
    }
}

/**
 * The indicator is drawn behind all tabs rather than inside one, so it can slide smoothly between
 * positions as the animated index moves through fractional values over 180 ms.
 */
@Composable
fun SuggestionTabs(
    types: SubListView<SuggestionType>,
    type: SuggestionType,
    onTypeClick: (SuggestionType) -> Unit
) {
    val colors = rememberSuggestionContentViewColors()
    val count = types.size
    // If type is not in types, indexOf gives -1 and this is clamped to 0, so the indicator rests
    // on the first tab.
    val selectedOffset = animateFloatAsState(
        targetValue = types.indexOf(type).coerceAtLeast(0).toFloat(),
        animationSpec = tween(
            durationMillis = 180,
            easing = FastOutSlowInEasing
        ),
        label = "suggestionTabIndicator"
    )
    // For 3 tabs: 72*3 + 2*2 + 2*2 = 224dp; the last term is the padding on both sides applied
    // below.
    val indicatorWidth = tabWidth * count + tabSpacing * (count - 1) + indicatorPadding * 2
    Row(
        modifier = Modifier
            .width(indicatorWidth)
            .height(40.dp)
            .clip(pillShape)
            .background(colors.tabBackground)
            .padding(indicatorPadding)
            .drawBehind {
                // Because drawBehind comes after padding, size is the inner area: for 3 tabs at
                // density 1 it is 220 wide and 36 high.
                val gap = tabSpacing.toPx()
                // For 3 tabs: (220 - 2*2) / 3 = 72, which is one tab's width.
                val segmentWidth = ((size.width - gap * (count - 1)) / count).coerceAtLeast(0f)
                // With the animated index at 1.0 this gives (72 + 2) * 1 = 74, the left edge of
                // the second tab.
                val offsetX = (segmentWidth + gap) * selectedOffset.value
                // In RTL the Row lays tabs out from the right, so the position is mirrored: index
                // 0 gives 220 - 72 - 0 = 148, the rightmost slot.
                val indicatorX = if (layoutDirection == LayoutDirection.Rtl) {
                    size.width - segmentWidth - offsetX
                } else {
                    offsetX
                }
                // A corner radius of half the height (18 for 36) makes the indicator a capsule; it
                // is painted before the children, so tab text sits on top.
                drawRoundRect(
                    color = colors.indicatorColor,
                    topLeft = Offset(indicatorX, 0f),
                    size = Size(segmentWidth, size.height),
                    cornerRadius = CornerRadius(size.height / 2f)
                )
            },
        horizontalArrangement = Arrangement.spacedBy(tabSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        types.forEach { item ->
            SuggestionTab(
                type = item,
                selected = item == type,
                onClick = { onTypeClick(item) },
                modifier = Modifier.weight(1f)
            )
        }
    }
}

/**
 * Stacks the theme-dependent logo, a fixed centred title and the tab strip; a selected tab is
 * passed straight through to onTypeSelect.
 */
@Composable
fun SuggestionTypeSection(
    types: SubListView<SuggestionType>,
    type: SuggestionType,
    onTypeSelect: (SuggestionType) -> Unit
) {
    val colors = rememberSuggestionContentViewColors()
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // Chooses the dark or light logo variant from the current theme state.
        val isDark = LocalThemeState.current.isDark
        Image(
            painter = painterResource(if (isDark) VipGuideIcons.appLogoDark else VipGuideIcons.appLogo),
            contentDescription = null,
            modifier = Modifier.size(58.dp),
            contentScale = ContentScale.Fit
        )
        Spacer(modifier = Modifier.height(6.dp))
        MarsText(
            text = "豆豆干活 你放心",
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            color = colors.titleColor,
            fontSize = 30.dp,
            fontWeight = FontWeight.W600
        )
        Spacer(modifier = Modifier.height(15.dp))
        SuggestionTabs(
            types = types,
            type = type,
            onTypeClick = onTypeSelect
        )
    }
}

/**
 * Chips wrap their content width at a fixed 41dp height; the same shape is used for clip,
 * background and border so all three share the rounded outline.
 */
@Composable
fun SuggestionChip(
    text: String,
    onClick: () -> Unit
) {
    val colors = rememberSuggestionContentViewColors()
    val shape = chipShape
    Row(
        modifier = Modifier
            .height(41.dp)
            .clip(shape)
            .background(colors.chipBackground)
            .border(
                width = 1.dp,
                color = colors.chipBorderColor,
                shape = shape
            )
            .clickableNoVisualEffect(
                label = "选择推荐：" + text,
                role = Role.Button,
                onClick = onClick
            )
            .padding(horizontal = 12.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        MarsText(
            text = text,
            color = colors.chipTextColor,
            fontSize = 15.dp,
            fontWeight = FontWeight.W400,
            lineHeight = 20.dp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * The type section and the list have separate flags: expanded controls the logo, title and tabs;
 * showList controls the chip list.
 */
@Composable
fun SuggestionContentView(
    round: SuggestionRound,
    types: SubListView<SuggestionType>,
    expanded: Boolean,
    showList: Boolean,
    onTypeClick: (TypeSelection) -> Unit,
    onSuggestionClick: (SuggestionSelected) -> Unit,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier
) {
    val type = round.type
    // Fades in over 150 ms on expand, but snaps to 0 on collapse, so the section vanishes at once
    // instead of fading out.
    val typeSectionAlpha = animateFloatAsState(
        targetValue = if (expanded) 1f else 0f,
        animationSpec = if (expanded) {
            tween(
                durationMillis = 150,
                easing = LinearOutSlowInEasing
            )
        } else {
            snap()
        },
        label = "suggestionTypeSectionAlpha"
    )
    // Fades both ways over 200 ms; the 32 ms delay applies only when appearing.
    val listAlpha = animateFloatAsState(
        targetValue = if (showList) 1f else 0f,
        animationSpec = tween(
            durationMillis = 200,
            delayMillis = if (showList) 32 else 0
        ),
        label = "suggestionListAlpha"
    )
    // While not expanded, the panel stays composed until the list has fully faded out, then
    // composes nothing; when expanded it is always shown, even with the list hidden.
    if (!expanded && listAlpha.value == 0f) {
        return
    }
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(LocalThemeColors.current.pageBackground)
            // Swallows taps on the background.
            .pointerInput(Unit) {
                detectTapGestures(
                    onTap = {
                    }
                )
            }
            .verticalScroll(rememberScrollState())
            .padding(start = 12.dp, end = 12.dp, bottom = 30.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        if (expanded) {
            Spacer(modifier = Modifier.weight(1f))
            Box(
                modifier = Modifier.graphicsLayer {
                    alpha = typeSectionAlpha.value
                },
                contentAlignment = Alignment.TopStart
            ) {
                // The chosen type is reported by its name only, wrapped in a TypeSelection.
                SuggestionTypeSection(
                    types = types,
                    type = type,
                    onTypeSelect = { nextType ->
                        onTypeClick(TypeSelection(type = nextType.name))
                    }
                )
            }
        }
        Spacer(modifier = Modifier.weight(1f))
        // The list stays composed while hidden so it can fade, which is why input has to be
        // blocked separately below.
        Box(
            modifier = Modifier
                .graphicsLayer {
                    alpha = listAlpha.value
                }
                .then(
                    if (showList) {
                        Modifier
                    } else {
                        // Consumes every pointer event while the list is hidden.
                        Modifier.pointerInput(Unit) {
                            awaitPointerEventScope {
                                while (true) {
                                    awaitPointerEvent(pass = PointerEventPass.Initial)
                                        .changes
                                        .forEach { change ->
                                            change.consume()
                                        }
                                }
                            }
                        }
                    }
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // Each chip tap becomes a SuggestionSelected carrying the round's type name, the
            // tapped text, its index in the list and the fixed scene "suggestion".
            SuggestionList(
                items = round.items,
                onRefresh = onRefresh,
                onSuggestionClick = { index, text ->
                    onSuggestionClick(
                        SuggestionSelected(
                            type = type.name,
                            text = text,
                            scene = "suggestion",
                            index = index
                        )
                    )
                }
            )
        }
    }
}
