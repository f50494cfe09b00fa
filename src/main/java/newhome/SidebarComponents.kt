package newhome

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import cn.evterel.app.foundation.uibase.ext.longPressWithHaptic

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

private val rowHorizontalPadding = 8.dp

private val iconSize = 20.dp

private val iconSpacing = 8.dp

/**
 * 20 + 8 = 28dp, the horizontal space one icon and the gap after it take in a row.
 */
internal val iconSlotWidth = iconSize + iconSpacing

private val rowHeight = 40.dp

private val textSize = 17.dp

private val textLineHeight = 24.dp

private val maxTextWidth = 225.dp

private val rowCornerShape = RoundedCornerShape(12.dp)

private val selectedRowCornerShape = RoundedCornerShape(10.dp)

private val trailingEndPadding = 18.dp

/**
 * Used as the row's end padding when the unread dot shows. The dot sits 18dp from the end and is
 * 7.5dp wide, so it spans 18 to 25.5dp, leaving a 4.5dp gap before the 30dp where text may end.
 */
private val badgeTopPadding = 30.dp

internal val smallGap = 4.dp

private val backToHomeWidth = 130.dp

private val backToHomeHeight = 44.dp

private val backToHomeShape = RoundedCornerShape(30.dp)

/**
 * The color's alpha byte is 0x1A (26 of 255), which gives a black shadow at about 10% opacity. It
 * is shifted 2dp down.
 */
private val backToHomeShadow = Shadow(
    radius = 14.dp,
    color = Color(0x1A000000),
    offset = DpOffset(0.dp, 2.dp)
)

/**
 * This is an entry row with a 20dp leading image and an optional 24dp trailing image, laid out by
 * LeftSideEntryRowLayout.
 */
@Composable
internal fun LeftSideEntryRow(
    icon: Painter,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    trailingIcon: Painter? = null
) {
    LeftSideEntryRowLayout(
        text = text,
        onClick = onClick,
        modifier = modifier,
        leading = @Composable {
            // The leading image carries the row text as its accessibility label. The trailing
            // image is decorative and has none.
            Image(
                painter = icon,
                contentDescription = text,
                modifier = Modifier.size(20.dp)
            )
        },
        trailing = if (trailingIcon != null) ({
            Image(
                painter = trailingIcon,
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
        }) else null
    )
}

@Composable
internal fun LeftSideGroupHeader(
    title: String,
    expanded: Boolean,
    colors: SidebarColors,
    onToggle: () -> Unit,
    modifier: Modifier = Modifier,
    trailing: (@Composable () -> Unit)? = null
) {
    // SpaceBetween places the toggle area at the start and any trailing content at the end.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(44.dp)
            .padding(horizontal = rowHorizontalPadding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Only the title and chevron toggle the group, not the trailing content
        Row(
            modifier = Modifier.clickableNoVisualEffect(onClick = onToggle),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            MarsText(
                text = title,
                color = colors.primaryText(),
                fontSize = 16.dp,
                lineHeight = 22.dp
            )
            Spacer(modifier = Modifier.width(6.dp))
            LeftSideChevron(expanded, colors)
        }
        if (trailing != null) {
            trailing()
        }
    }
}

/**
 * This is a project row with an icon, a name and an optional chevron and unread dot. A press calls
 * onClick, and a 500ms hold calls onLongPress.
 */
@Composable
internal fun LeftSideProjectRow(
    name: String,
    expanded: Boolean,
    colors: SidebarColors,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: ImageVector = LeftSideIcons.getFolder,
    indent: Dp = 0.dp,
    selected: Boolean = false,
    showChevron: Boolean = true,
    showUnread: Boolean = false,
    onLongPress: (() -> Unit)? = null
) {
    // Indent padding comes before clip, background and the gesture handler, so the indent area is
    // neither highlighted nor pressable. Rows nested with a larger indent therefore start their
    // highlight further in.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = indent)
            .height(rowHeight)
            .clip(if (selected) selectedRowCornerShape else rowCornerShape)
            .background(if (selected) colors.selectedBackground() else Color.Transparent)
            .longPressWithHaptic(
                duration = 500L,
                onLongPress = onLongPress,
                onClick = onClick
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Leaves room at the end for the unread dot when it is shown
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = rowHorizontalPadding,
                    end = if (showUnread) badgeTopPadding else rowHorizontalPadding
                )
                .align(Alignment.CenterStart),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(iconSize),
                tint = colors.text()
            )
            Spacer(modifier = Modifier.width(iconSpacing))
            // weight(1f, fill = false) lets a long name shrink and ellipsize around the chevron
            // without stretching a short name.
            MarsText(
                text = name,
                modifier = Modifier.weight(1f, fill = false),
                color = colors.text(),
                fontSize = textSize,
                fontFamily = AppFonts.defaultFamily(),
                fontWeight = FontWeight.Normal,
                lineHeight = textLineHeight
            )
            if (showChevron) {
                Spacer(modifier = Modifier.width(smallGap))
                LeftSideChevron(expanded, colors)
            }
        }
        // The dot is aligned to the Box and not placed in the Row, so the text's end padding
        // decides how close text can get to it.
        if (showUnread) {
            LeftSideUnreadDot(
                color = LocalStateProvider.localState.current.unreadDotColor(),
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = trailingEndPadding)
            )
        }
    }
}

@Composable
internal fun ProjectExpandAndContract(
    expanded: Boolean,
    colors: SidebarColors,
    modifier: Modifier = Modifier
) {
    // This picks between the contract and expand icons. The colors parameter does not affect the
    // tint.
    val icon = if (expanded) CollapseIcons.CollapseIcon else IconScope.MarsExpand
    Icon(
        imageVector = icon,
        contentDescription = null,
        modifier = modifier.size(20.dp),
        tint = LocalStateProvider.localState.current.secondaryColor()
    )
}

/**
 * This is a row for loading more items. It shows the given text, or a spinner and a loading label
 * while expanded.
 */
@Composable
internal fun LeftSideMoreRow(
    text: String,
    colors: SidebarColors,
    expanded: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    indent: Dp = 0.dp
) {
    // Horizontal padding is applied after the clickable, so the 8dp edges still accept taps.
    // Clicks are disabled while expanded, so onClick can't fire again during loading.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = indent)
            .height(rowHeight)
            .clip(rowCornerShape)
            .clickableNoVisualEffect(
                enabled = !expanded,
                onClick = onClick
            )
            .padding(horizontal = rowHorizontalPadding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // While more items load, show a spinner and a loading label instead of the text
        if (expanded) {
            // The spinner is shown only while expanded. Its 6dp spacer is skipped along with it,
            // so the collapsed label starts at the padding edge.
            MarsLoadingIndicator(
                size = 14.dp,
                color = colors.primaryText(),
                backgroundColor = colors.indicatorColor()
            )
            Spacer(modifier = Modifier.width(6.dp))
        }
        val labelText = if (expanded) stringResource(FeatureLeftSideStrings2.getLoadingMore(Res.string)) else text
        MarsText(
            text = labelText,
            color = colors.primaryText(),
            fontSize = 14.dp,
            lineHeight = 20.dp
        )
    }
}

/**
 * This is a session row with a title and optional approval badge, spinner and unread dot. It uses
 * the same press handling as the project row.
 */
@Composable
internal fun LeftSideSessionRow(
    title: String,
    colors: SidebarColors,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    indent: Dp = 0.dp,
    selected: Boolean = false,
    showLoading: Boolean = false,
    showBadge: Boolean = false,
    showUnread: Boolean = false,
    onLongPress: (() -> Unit)? = null
) {
    // Same modifier order as the project row. The indent stays outside the selected background and
    // the press area, and the selected shape uses a 10dp corner instead of 12dp.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = indent)
            .height(rowHeight)
            .clip(if (selected) selectedRowCornerShape else rowCornerShape)
            .background(if (selected) colors.selectedBackground() else Color.Transparent)
            .longPressWithHaptic(
                duration = 500L,
                onLongPress = onLongPress,
                onClick = onClick
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = rowHorizontalPadding,
                    end = if (showUnread) badgeTopPadding else rowHorizontalPadding
                )
                .align(Alignment.CenterStart),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // A whitespace-only title counts as missing and shows the unnamed-session label.
            val displayTitle = if (title.isBlank()) stringResource(StringResources.getFeatureLeftSideUnnamedSession(Res.string)) else title
            // The title is capped at 225dp even when the row has more room. With weight(fill =
            // false) it can also shrink below that, so the badge and spinner stay visible.
            MarsText(
                text = displayTitle,
                modifier = Modifier
                    .widthIn(max = maxTextWidth)
                    .weight(1f, fill = false),
                color = colors.text(),
                fontSize = textSize,
                fontFamily = AppFonts.defaultFamily(),
                fontWeight = FontWeight.Normal,
                lineHeight = textLineHeight
            )
            // The badge is drawn before the loading icon, and each one brings its own 8dp leading
            // gap.
            if (showBadge) {
                Spacer(modifier = Modifier.width(iconSpacing))
                MarsText(
                    text = stringResource(FeatureLeftSideStrings.getAwaitingApproval(Res.string)),
                    modifier = UiModifiers.getDefaultModifier()
                        .clip(RoundedCornerShape(4.dp))
                        .background(LocalStateProvider.localState.current.badgeBackground())
                        .padding(3.dp),
                    color = LocalStateProvider.localState.current.badgeTextColor(),
                    fontSize = 10.dp
                )
            }
            if (showLoading) {
                Spacer(modifier = Modifier.width(iconSpacing))
                LeftSideChatLoadingIcon()
            }
        }
        if (showUnread) {
            LeftSideUnreadDot(
                color = LocalStateProvider.localState.current.unreadDotColor(),
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = trailingEndPadding)
            )
        }
    }
}

@Composable
private fun LeftSideEntryRowLayout(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leading: @Composable () -> Unit,
    trailing: (@Composable () -> Unit)? = null
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(rowHeight)
            .clip(rowCornerShape)
            .clickableNoVisualEffect(onClick = onClick)
            .padding(horizontal = rowHorizontalPadding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        leading()
        // The 8dp gap between the icon and the text reuses the row's horizontal padding value.
        Spacer(modifier = Modifier.width(rowHorizontalPadding))
        MarsText(
            text = text,
            color = LocalStateProvider.localState.current.textColor(),
            fontSize = 17.dp,
            fontWeight = FontWeightConstants.semiBold,
            lineHeight = 20.dp
        )
        // Trailing content is pushed to the end of the row
        if (trailing != null) {
            // The weighted spacer takes up all the leftover width, pushing the trailing content to
            // the end of the row. With no trailing content, the row has no spacer at all.
            Spacer(modifier = Modifier.weight(1f))
            trailing()
        }
    }
}

@Composable
private fun LeftSideUnreadDot(color: Color, modifier: Modifier = Modifier) {
    // A Spacer is used as a plain 7.5dp filled circle with no content.
    Spacer(
        modifier
            .size(7.5.dp)
            .background(color, CircleShape)
    )
}

@Composable
internal fun WorkspaceErrorBanner(message: String?, onRetry: () -> Unit) {
    // A null message means there is no error, so the banner takes up no space.
    if (message == null) {
        return
    }
    val errorContentColor = LocalStateProvider.localState.current.secondaryColor()
    // The 32dp top padding sits outside the clickable, so that gap does not trigger a retry. The
    // 8dp start padding sits inside it and does.
    Row(
        modifier = Modifier
            .padding(top = 32.dp)
            .height(40.dp)
            .clickableNoVisualEffect(onClick = onRetry)
            .padding(start = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        MarsText(
            text = message,
            color = errorContentColor,
            fontSize = 14.dp,
            lineHeight = 20.dp
        )
        Spacer(modifier = Modifier.width(12.dp))
        MarsText(
            text = stringResource(StringResources.getFeatureLeftSideRetry(Res.string)),
            color = errorContentColor,
            fontSize = 14.dp,
            lineHeight = 20.dp
        )
        Spacer(modifier = Modifier.width(2.dp))
        Icon(
            imageVector = IconScope.foundationReloadIcon,
            contentDescription = stringResource(StringResources.getFeatureLeftSideRetry(Res.string)),
            modifier = Modifier.size(16.dp),
            tint = errorContentColor
        )
    }
}

@Composable
internal fun LeftSideBackToHomeOverlay(onClick: () -> Unit, modifier: Modifier) {
    // The shadow is drawn before clip, so the clip does not cut it off. The 30dp corner is more
    // than half of the 44dp height, so the shape's corners are reduced to fit and the ends come
    // out fully rounded.
    Row(
        modifier = modifier
            .dropShadow(backToHomeShape, backToHomeShadow)
            .size(width = backToHomeWidth, height = backToHomeHeight)
            .clip(backToHomeShape)
            .background(LocalStateProvider.localState.current.backToHomeBackground())
            .border(
                0.5.dp,
                LocalStateProvider.localState.current.backToHomeBorder(),
                backToHomeShape
            )
            .clickableNoVisualEffect(onClick = onClick)
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Color.Unspecified turns off tinting, so the icon draws in its own colors.
        Icon(
            imageVector = LeftSideIcons.getBackToHome,
            contentDescription = null,
            modifier = Modifier.size(28.dp),
            tint = Color.Unspecified
        )
        Spacer(modifier = Modifier.width(6.dp))
        MarsText(
            text = stringResource(FeatureLeftSideStrings.getBackToHome(Res.string)),
            color = LocalStateProvider.localState.current.textColor(),
            fontSize = 16.dp,
            fontWeight = if (PlatformUtils.isAndroid()) FontWeight.Medium else FontWeight.SemiBold,
            lineHeight = 18.dp
        )
    }
}

@Composable
private fun LeftSideChatLoadingIcon(modifier: Modifier = Modifier) {
    // One full turn per second, repeated forever
    val transition = rememberInfiniteTransition()
    // The animation goes from 0 to 360 degrees over 1000ms with linear easing, so the speed stays
    // constant. Each restart lands on an angle equal to the last, so there is no visible jump.
    val rotation by transition.animateFloat(
        0.0f,
        360.0f,
        infiniteRepeatable(tween(1000, 0, LinearEasing))
    )
    Icon(
        painter = painterResource(LeftSideDrawables.getChatLoading(Res.drawable)),
        contentDescription = null,
        modifier = modifier
            .size(16.dp)
            .rotate(rotation),
        tint = Color.Unspecified
    )
}

@Composable
internal fun LeftSideChevron(expanded: Boolean, colors: SidebarColors, modifier: Modifier = Modifier) {
    // Points down when expanded, right when collapsed
    Icon(
        imageVector = LeftSideIcons.getChevronDown,
        contentDescription = null,
        modifier = modifier
            .size(12.dp)
            .rotate(if (expanded) 0.0f else -90.0f),
        tint = LocalStateProvider.localState.current.secondaryColor()
    )
}

@Composable
internal fun LeftSideEmptyRow(text: String, modifier: Modifier = Modifier, indent: Dp = 0.dp) {
    // The start padding is indent + 8dp, so this text lines up with the content of other rows.
    // Those rows pad by indent outside and 8dp inside.
    MarsText(
        text = text,
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = indent + rowHorizontalPadding,
                top = 6.dp,
                bottom = 6.dp
            ),
        color = LocalStateProvider.localState.current.secondaryColor(),
        fontSize = textSize,
        fontFamily = AppFonts.defaultFamily(),
        fontWeight = FontWeight.Light,
        lineHeight = textLineHeight
    )
}
