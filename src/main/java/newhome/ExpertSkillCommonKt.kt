/*
 * Builds the shared Compose pieces of the expert and skill screens: three header variants, a round
 * shadowed icon button, an icon-and-message state block, a bordered card surface, a debounced
 * click modifier that shrinks on press, and window inset helpers. Each header pads its top by
 * expertSkillTopInset and then fixes a HeaderHeight content area below it, so every header sits
 * just under the status bar. The composables read colors from rememberExpertSkillColors, and the
 * buttons route taps through expertSkillClickable, so press feedback and the 500 ms repeat guard
 * match everywhere. The sizes at the end drive the layout math, above all the segmented switch.
 */
package newhome

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import cn.evterel.app.feature.expertskill.data.ExpertSkillTab
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.TimeSource

/**
 * Stacks the back button, the title and an optional trailing slot in one Box, so the title is
 * centered on the full header width rather than between the buttons. Because padding comes before
 * height, the header's total height is HeaderHeight plus the top inset, e.g. 48dp + 24dp = 72dp.
 */
@Composable
internal fun ExpertSkillTitleHeader(
    title: String,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    trailing: @Composable () -> Unit = {},
    horizontalPadding: Dp = HorizontalPadding,
) {
    val colors = rememberExpertSkillColors()
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(colors.surfaceColor)
            .padding(start = horizontalPadding, top = expertSkillTopInset(), end = horizontalPadding)
            .height(HeaderHeight),
        contentAlignment = Alignment.TopStart,
    ) {
        ExpertSkillIconButton(
            icon = ExpertSkillIcons.backpage,
            contentDescription = "返回",
            onClick = onBack,
            modifier = Modifier.align(Alignment.CenterStart),
        )
        MarsText(
            text = title,
            modifier = Modifier.align(Alignment.Center),
            color = colors.contentColor,
            fontSize = 17.dp,
            fontWeight = FontWeight.W600,
            lineHeight = 24.dp,
        )
        // The trailing slot gets its own Box so it can be aligned to CenterEnd; the default empty
        // lambda leaves that corner blank.
        Box(
            modifier = Modifier.align(Alignment.CenterEnd),
            contentAlignment = Alignment.TopStart,
        ) {
            trailing()
        }
    }
}

/**
 * Uses the same frame as ExpertSkillTitleHeader, with the segmented switch in the center and a
 * search button at the end. The selected tab comes from the caller and taps only report through
 * onTabChange, so the switch moves only once the caller passes the new tab back in.
 */
@Composable
internal fun ExpertSkillHomeHeader(
    tab: ExpertSkillTab,
    onBack: () -> Unit,
    onTabChange: (ExpertSkillTab) -> Unit,
    onSearch: () -> Unit,
    modifier: Modifier = Modifier,
    horizontalPadding: Dp = HorizontalPadding,
) {
    val colors = rememberExpertSkillColors()
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(colors.surfaceColor)
            .padding(start = horizontalPadding, top = expertSkillTopInset(), end = horizontalPadding)
            .height(HeaderHeight),
        contentAlignment = Alignment.TopStart,
    ) {
        ExpertSkillIconButton(
            icon = ExpertSkillIcons.backpage,
            contentDescription = "返回",
            onClick = onBack,
            modifier = Modifier.align(Alignment.CenterStart),
        )
        ExpertSkillSegmentedTabs(
            tab = tab,
            onTabChange = onTabChange,
            modifier = Modifier.align(Alignment.Center),
        )
        ExpertSkillIconButton(
            icon = ExpertSkillIcons.search,
            contentDescription = "搜索",
            onClick = onSearch,
            modifier = Modifier.align(Alignment.CenterEnd),
        )
    }
}

/**
 * Draws a pill-shaped two-way switch: a surface-colored indicator slides behind two equal-width
 * labels. Worked sizes: the 150dp track minus 2dp padding on each side leaves 146dp, the indicator
 * is (150 - 4 - 2) / 2 = 72dp wide and 36dp tall, and each label gets half the row, 73dp.
 */
@Composable
private fun ExpertSkillSegmentedTabs(
    tab: ExpertSkillTab,
    onTabChange: (ExpertSkillTab) -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = rememberExpertSkillColors()
    // Slides the selection pill under the second tab when Skill is selected.
    val indicatorOffset by animateDpAsState(
        targetValue = if (tab == ExpertSkillTab.Skill) SegmentedIndicatorWidth else 0.dp,
        animationSpec = tween(durationMillis = 180),
        label = "expertSkillSegmentedIndicator",
    )
    // Padding comes after clip and background, so a 2dp ring of track color stays visible around
    // the indicator and the labels.
    Box(
        modifier = modifier
            .width(SegmentedTabWidth)
            .height(SegmentedTabHeight)
            .clip(RoundedCornerShape(50))
            .background(colors.trackColor)
            .padding(SegmentedPadding),
        contentAlignment = Alignment.TopStart,
    ) {
        // Drawn before the Row so the labels sit on top of it. The offset is applied as
        // translationX in the graphics layer, so the animation only redraws and never re-measures;
        // unshifted it spans 0..72dp of the inner track, and with Skill it moves by 74dp to span
        // 74..146dp, flush with the far end.
        Box(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .graphicsLayer { translationX = indicatorOffset.toPx() }
                .width((SegmentedTabWidth - SegmentedPadding * 2 - IndicatorInset) / 2)
                .height(SegmentedTabHeight - SegmentedPadding * 2)
                .clip(RoundedCornerShape(50))
                .background(colors.surfaceColor),
        )
        // The row fills the same inner area as the indicator, and weight(1f) on both labels splits
        // it evenly.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(SegmentedTabHeight - SegmentedPadding * 2),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ExpertSkillTabButton(
                label = "专家",
                selected = tab == ExpertSkillTab.Expert,
                onClick = { onTabChange(ExpertSkillTab.Expert) },
                modifier = Modifier.weight(1f),
            )
            ExpertSkillTabButton(
                label = "技能",
                selected = tab == ExpertSkillTab.Skill,
                onClick = { onTabChange(ExpertSkillTab.Skill) },
                modifier = Modifier.weight(1f),
            )
        }
    }
}

/**
 * Selection only changes the font weight, W600 against W400; the color stays the same and the
 * highlight comes from the indicator behind. Taps go through expertSkillClickable, so they shrink
 * on press and repeats within 500 ms are dropped.
 */
@Composable
private fun ExpertSkillTabButton(
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = rememberExpertSkillColors()
    Box(
        modifier = modifier
            .fillMaxWidth()
            .expertSkillClickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        MarsText(
            text = label,
            color = colors.contentColor,
            fontSize = 14.dp,
            fontWeight = if (selected) FontWeight.W600 else FontWeight.W400,
            lineHeight = 20.dp,
        )
    }
}

/**
 * Places the back button and a search bar that takes all remaining width, 12dp apart. The text is
 * controlled entirely by the caller through value and onValueChange, and the keyboard's Search
 * action is the only path shown here that calls onSubmit.
 */
@Composable
internal fun ExpertSkillSearchHeader(
    value: String,
    onValueChange: (String) -> Unit,
    onBack: () -> Unit,
    onSubmit: () -> Unit,
    modifier: Modifier = Modifier,
    requester: FocusRequester? = null,
    horizontalPadding: Dp = HorizontalPadding,
) {
    val colors = rememberExpertSkillColors()
    // The Shadow is remembered with its color as the key, so it is rebuilt only when that color
    // changes, not on every recomposition.
    val searchShadow = remember(colors.searchShadowColor) {
        Shadow(
            radius = ShadowBlurRadius,
            color = colors.searchShadowColor,
            offset = DpOffset(0.dp, ShadowOffset),
        )
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(colors.surfaceColor)
            .padding(start = horizontalPadding, top = expertSkillTopInset(), end = horizontalPadding)
            .height(HeaderHeight),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ExpertSkillIconButton(
            icon = ExpertSkillIcons.backpage,
            contentDescription = "返回",
            onClick = onBack,
        )
        // dropShadow comes before clip, so the shadow is drawn outside the rounded bar instead of
        // being cut off by it.
        Row(
            modifier = Modifier
                .weight(1f)
                .height(SearchBarHeight)
                .dropShadow(SearchBarShape, searchShadow)
                .clip(SearchBarShape)
                .background(colors.containerColor),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = ExpertSkillIcons.search,
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 12.dp)
                    .size(SearchIconSize),
                tint = colors.contentColor,
            )
            // The focus requester is attached only when one is passed, so callers can move focus
            // into the field; with null the modifier chain is unchanged.
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 10.dp)
                    .then(if (requester != null) Modifier.focusRequester(requester) else Modifier),
                singleLine = true,
                textStyle = TextStyle(
                    color = colors.contentColor,
                    fontSize = dpToSp(14.dp),
                ),
                cursorBrush = SolidColor(colors.contentColor),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { onSubmit() }),
                decorationBox = { inner ->
                    // Shows the hint text behind the field while it is empty.
                    Box(contentAlignment = Alignment.CenterStart) {
                        if (value.isEmpty()) {
                            MarsText(
                                text = "搜索内容",
                                color = colors.placeholderColor,
                                fontSize = 14.dp,
                            )
                        }
                        // The inner field is drawn after the hint so typed text and the cursor sit
                        // on top; decorationBox has to call it, or the field would show no text or
                        // cursor.
                        inner()
                    }
                },
            )
        }
    }
}

/**
 * Builds a 44dp circular button with a 22dp icon. expertSkillClickable comes first in the chain,
 * so its scale layer wraps the shadow, clip and background and the whole button shrinks together.
 * When enabled is false, clicks are off and the scale stays at 1, but nothing here changes the
 * look.
 */
@Composable
internal fun ExpertSkillIconButton(
    icon: ImageVector,
    contentDescription: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    val colors = rememberExpertSkillColors()
    val iconShadow = remember(colors.iconShadowColor) {
        Shadow(
            radius = ShadowBlurRadius,
            color = colors.iconShadowColor,
            offset = DpOffset(0.dp, ShadowOffset),
        )
    }
    Box(
        modifier = modifier
            .size(IconButtonSize)
            .expertSkillClickable(enabled = enabled, onClick = onClick)
            .dropShadow(CircleShape, iconShadow)
            .clip(CircleShape)
            .background(colors.containerColor),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector = icon,
            contentDescription = contentDescription,
            modifier = Modifier.size(IconSize),
            tint = colors.contentColor,
        )
    }
}

/**
 * Centers an icon, 150dp by default, above a message with 8dp between them. The message may wrap
 * to any number of lines, lineHeight equals textSize so the lines sit tight, and overflow clips
 * instead of adding an ellipsis. Colors are passed in rather than read from
 * rememberExpertSkillColors, so each caller picks them.
 */
@Composable
internal fun ExpertSkillStateBlock(
    icon: ImageVector,
    message: String,
    iconTint: Color,
    messageColor: Color,
    modifier: Modifier = Modifier,
    iconSize: Dp = 150.dp,
    textSize: Dp = 16.dp,
    topPadding: Dp = 0.dp,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = topPadding),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(iconSize),
            tint = iconTint,
        )
        MarsText(
            text = message,
            color = messageColor,
            fontSize = textSize,
            lineHeight = textSize,
            overflow = TextOverflow.Clip,
            maxLines = Int.MAX_VALUE,
        )
    }
}

/**
 * Applies clip, then background, then border, all with the same shape, so background and content
 * are cut to the rounded corners and the 1dp border follows the same outline.
 */
@Composable
internal fun ExpertSkillBorderedSurface(
    modifier: Modifier = Modifier,
    cornerRadius: Dp = 16.dp,
    content: @Composable () -> Unit,
) {
    val colors = rememberExpertSkillColors()
    val shape = RoundedCornerShape(cornerRadius)
    Box(
        modifier = modifier
            .clip(shape)
            .background(colors.surfaceColor)
            .border(1.dp, colors.borderColor, shape),
        contentAlignment = Alignment.TopStart,
    ) {
        content()
    }
}

/**
 * Wrapped in composed so each element that uses it keeps its own interaction source, pressed state
 * and last-click mark. indication is null, so the press scale is the only touch feedback. The
 * scale targets 0.94 only while enabled and pressed, and animates over 160 ms.
 */
internal fun Modifier.expertSkillClickable(
    enabled: Boolean = true,
    onClick: () -> Unit,
): Modifier {
    return composed {
        val interactionSource = remember { MutableInteractionSource() }
        val pressed by interactionSource.collectIsPressedAsState()
        val pressScale by animateFloatAsState(
            targetValue = if (enabled && pressed) 0.94f else 1f,
            animationSpec = tween(durationMillis = 160),
            label = "expertSkillPressScale",
        )
        // Holds the time of the last click that was let through; null before the first, so the
        // first tap always runs.
        val lastClickAt = remember { mutableStateOf<TimeSource.Monotonic.ValueTimeMark?>(null) }
        this
            .graphicsLayer {
                scaleX = pressScale
                scaleY = pressScale
            }
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                onClick = {
                    val now = TimeSource.Monotonic.markNow()
                    val previous = lastClickAt.value
                    // Ignores clicks that come within 500 ms of the last accepted one.
                    if (previous != null && previous.elapsedNow() < 500.milliseconds) {
                        return@clickable
                    }
                    lastClickAt.value = now
                    onClick()
                },
            )
    }
}

/**
 * Converts the safe-drawing top inset from pixels to dp and floors it at minimumStatusBarHeight(),
 * so headers never start higher than that value, even when the window reports a top inset of 0.
 */
@Composable
internal fun expertSkillTopInset(): Dp {
    val density = LocalDensity.current
    val statusBarTop = with(density) { WindowInsets.safeDrawing.getTop(density).toDp() }
    return maxOf(statusBarTop, minimumStatusBarHeight())
}

/**
 * Unlike the top inset, this has no floor and is 0dp when the window reports no bottom inset.
 */
@Composable
internal fun expertSkillBottomInset(): Dp {
    val density = LocalDensity.current
    return with(density) { WindowInsets.safeDrawing.getBottom(density).toDp() }
}

/**
 * Height of each header's content area; the top inset is added above it.
 */
private val HeaderHeight = 48.dp
private val IconButtonSize = 44.dp
private val IconSize = 22.dp
/**
 * Shared by the search bar and icon button shadows; the offset pushes each shadow 8dp downward.
 */
internal val ShadowBlurRadius = 40.dp
internal val ShadowOffset = 8.dp
private val SegmentedTabWidth = 150.dp
private val SegmentedTabHeight = 40.dp
private val SegmentedPadding = 2.dp
private val IndicatorInset = 2.dp
/**
 * Works out to 72dp indicator width plus the 2dp inset, 74dp, the distance the indicator travels
 * when Skill is selected.
 */
private val SegmentedIndicatorWidth =
    ((SegmentedTabWidth - SegmentedPadding * 2 - IndicatorInset) / 2) + IndicatorInset
private val SearchBarHeight = 44.dp
/**
 * The 296dp radius is more than half the 44dp bar height, so the corners are clamped and the bar
 * gets fully round ends.
 */
private val SearchBarShape = RoundedCornerShape(296.dp)
private val SearchIconSize = 22.dp
