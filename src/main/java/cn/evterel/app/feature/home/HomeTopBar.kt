/*
 * Draws the home screen's top bar as one row: a round glass button on the left, then one of three
 * layouts chosen by isSelecting and isSelectionBack. When not selecting, a flexible gap pushes an
 * optional daily-points entry and a login pill to the right edge. In selection-back mode, a
 * centered title fills the space. Otherwise a left-aligned title comes first, then an optional VIP
 * button, then either a combined daily-points and new-session glass pill or a plain round
 * new-session button. The smaller composables above HomeTopBar are the pieces it picks from, all
 * colored from LocalThemeColors and LocalColorScheme, and the VIP button's modifier reports back
 * to the caller through onVipEntryReady.
 */
package cn.evterel.app.feature.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import cn.evterel.app.feature.dailypoints.view.DailyPointsTopBarEntry
import cn.evterel.app.feature.dailypoints.view.isDailyPointsTopBarEntryVisible
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect

import newhome.LiquidGlassBox
import newhome.UiModifiers
import newhome.LiquidGlassButton
import newhome.VipStringResources
import newhome.HomeIcons
import newhome.VipGuideIcons
import newhome.LocalColorScheme
import newhome.MarsText
import newhome.PlatformUtils
import newhome.LocalThemeColors
import newhome.PanelState
import newhome.exitSelectionIcon
import newhome.menuIcon
import newhome.topBarNewSession
import newhome.vipDiamond
import newhome.vipEntryLabel

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Both new-session variants in HomeTopBar use this, so the compound pill and the round button draw
 * the same icon, slightly wider than tall at 17.4×17dp and tinted by the caller.
 */
@Composable
fun NewSessionIcon(color: Color) {
    Icon(
        painter = painterResource(VipGuideIcons.topBarNewSession),
        contentDescription = "新建会话",
        modifier = Modifier.size(17.4.dp, 17.dp),
        tint = color
    )
}

/**
 * Icon-only VIP entry, used when the session has a title. The caller's modifier is applied first,
 * so the readiness callback attached in HomeTopBar is measured on the 24dp clickable area. The
 * label comes from a string resource so the icon is still announced.
 */
@Composable
fun HomeVipDiamondButton(
    onClick: () -> Unit,
    modifier: Modifier = UiModifiers.defaultModifier,
) {
    val theme = LocalThemeColors.current
    Icon(
        painter = painterResource(VipGuideIcons.vipDiamond),
        contentDescription = stringResource(VipStringResources.vipEntryLabel),
        modifier = modifier
            .size(24.dp)
            .clickableNoVisualEffect(onClick = onClick),
        tint = theme.primaryContent
    )
}

/**
 * The outer glass box is clipped to vipButtonShape, which uses the same 22dp radius passed as
 * cornerRadius, so the glass edge and the surface background line up. The caller's modifier goes
 * on the inner 110×44dp box, which also holds the click handler, so the readiness callback
 * measures the tappable area rather than the glass frame.
 */
@Composable
fun HomeVipTextButton(text: String, onClick: () -> Unit, modifier: Modifier = UiModifiers.defaultModifier) {
    val theme = LocalThemeColors.current

    LiquidGlassBox(
        tint = theme.background,
        cornerRadius = cornerRadius,
        modifier = Modifier
            .clip(vipButtonShape)
            .background(theme.surface)
    ) {
        Box(
            modifier = modifier
                .size(110.dp, 44.dp)
                .clickableNoVisualEffect(onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The description is null because the text beside the icon already labels the
                // button.
                Icon(
                    painter = painterResource(VipGuideIcons.vipDiamond),
                    contentDescription = null,
                    modifier = UiModifiers.defaultModifier.size(18.dp),
                    tint = theme.primaryContent
                )
                Spacer(modifier = UiModifiers.defaultModifier.width(4.dp))
                MarsText(
                    text = text,
                    color = theme.primaryContent,
                    fontSize = 14.dp,
                    fontWeight = FontWeight.W500,
                    lineHeight = 20.dp
                )
            }
        }
    }
}

/**
 * Fill, text color and label all switch on isLoggedIn. When logged in, the pill uses
 * accentBackground with contentColor text. When logged out, it uses a primaryContent fill with
 * surface-colored text, which reverses the usual pairing so the pill stands out.
 */
@Composable
fun HomeLoginButton(isLoggedIn: Boolean, onClick: () -> Unit) {
    val colors = LocalColorScheme.current
    val theme = LocalThemeColors.current
    Box(
        modifier = Modifier
            .size(sideButtonSize, iconSize)
            .clip(loginButtonShape)
            .background(if (isLoggedIn) colors.accentBackground else theme.primaryContent)
            .clickableNoVisualEffect(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        MarsText(
            text = if (isLoggedIn) "已登录" else "登录",
            color = if (isLoggedIn) colors.contentColor else theme.surface,
            fontSize = 14.dp,
            fontWeight = FontWeight.W500,
            lineHeight = 19.6.dp
        )
    }
}

/**
 * isCentered sets both the column's alignment and the text's textAlign. The column centers each
 * child's box, while textAlign centers wrapped lines inside the title's own box, so both are
 * needed for a multi-line title to look centered.
 */
@Composable
fun HomeSessionTitle(
    title: String,
    subtitle: String,
    isLoggedIn: Boolean,
    isSubtitleActive: Boolean,
    modifier: Modifier = Modifier,
    isCentered: Boolean = false,
) {
    val theme = LocalThemeColors.current
    Column(
        modifier = modifier,
        horizontalAlignment = if (isCentered) Alignment.CenterHorizontally else Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        MarsText(
            text = title,
            color = theme.primaryContent,
            fontSize = 16.dp,
            fontStyle = FontStyle.Normal,
            fontWeight = if (PlatformUtils.isIOS()) FontWeight.W600 else FontWeight.W500,
            lineHeight = 22.4.dp,
            textAlign = if (isCentered) TextAlign.Center else TextAlign.Start
        )

        // An empty subtitle drops the whole second row, including the 2dp gap, so the title sits
        // alone.
        if (subtitle.isNotEmpty()) {
            Spacer(modifier = Modifier.height(2.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 6dp status dot appears only when logged in, colored by isSubtitleActive.
                // When logged out, the subtitle text starts flush left with no dot or gap.
                if (isLoggedIn) {
                    Box(
                        modifier = Modifier
                            .size(6.dp)
                            .clip(CircleShape)
                            .background(if (isSubtitleActive) theme.statusActive else theme.statusInactive)
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                }

                MarsText(
                    text = subtitle,
                    color = theme.textSecondary,
                    fontSize = 11.dp,
                    lineHeight = 15.4.dp
                )
            }
        }
    }
}

/**
 * content is never called here and is only passed on to DailyPointsTopBarEntry. dailyPointsState
 * and showDailyPointsBadge are also forwarded unchanged.
 */
@Composable
fun HomeTopBar(
    title: String,
    subtitle: String,
    isLoggedIn: Boolean,
    isSubtitleActive: Boolean,
    isSelecting: Boolean,
    dailyPointsState: PanelState,
    showDailyPoints: Boolean,
    showDailyPointsBadge: Boolean,
    vipButtonText: String,
    showVipButton: Boolean,
    isSelectionBack: Boolean,
    onMenuClick: () -> Unit,
    onSelectionBackClick: () -> Unit,
    onNewSessionClick: () -> Unit,
    onLoginClick: () -> Unit,
    onVipClick: () -> Unit,
    onVipEntryReady: (Boolean) -> Unit,
    content: ((url: String, entryType: Boolean) -> Unit)? = null,
) {
    // VIP 入口完成布局时上报 true；键变化或离开组合时上报 false
    val vipEntryModifier = UiModifiers.defaultModifier.onGloballyPositioned { onVipEntryReady(true) }
    // Whenever one of these three flags changes, the previous effect is disposed and reports
    // false. A VIP button laid out afterwards then reports true again through
    // onGloballyPositioned. For example, if showVipButton goes from true to false, disposal
    // reports false and no button lays out, so the caller is not left holding a stale true.
    DisposableEffect(showVipButton, isSelecting, isSelectionBack) {
        onDispose { onVipEntryReady(false) }
    }
    val colors = LocalColorScheme.current
    val theme = LocalThemeColors.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(HomeTopBarHeight)
            .background(theme.background)
            .padding(horizontal = 18.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The same left slot serves as the sidebar button or the exit-selection button. Both the
        // click target and the icon switch on isSelectionBack, while glassModifier keeps a 44dp
        // shadowed circle in either case.
        LiquidGlassButton(
            onClick = if (isSelectionBack) onSelectionBackClick else onMenuClick,
            backdrop = theme.background,
            modifier = Modifier.size(avatarSize).clip(CircleShape),
            showHighlight = false,
            glassModifier = Modifier
                .size(avatarSize)
                .dropShadow(CircleShape, buttonShadow)
                .clip(CircleShape)
                .background(theme.surface),
            content = {
                Icon(
                    imageVector = if (isSelectionBack) HomeIcons.exitSelectionIcon else HomeIcons.menuIcon,
                    contentDescription = if (isSelectionBack) "退出选择" else "打开侧边栏",
                    modifier = Modifier.size(24.dp),
                    tint = colors.contentColor
                )
            }
        )

        if (!isSelecting) {
            // A weighted empty box takes all the width left over, pushing the daily-points entry
            // and login pill against the right padding.
            Box(modifier = Modifier.weight(1f))
            if (showDailyPoints) {
                DailyPointsTopBarEntry(dailyPointsState, Modifier.padding(end = 18.dp), content, showDailyPointsBadge)
            }
            HomeLoginButton(isSelecting, onLoginClick)
        } else if (isSelectionBack) {
            HomeSessionTitle(title, subtitle, isLoggedIn, isSubtitleActive, Modifier.weight(1f), true)
            // This spacer is the same 44dp width as the left button, so the weighted title is
            // centered across the whole bar rather than shifted right.
            Spacer(modifier = Modifier.width(avatarSize))
        } else {
            Spacer(modifier = Modifier.width(12.dp))
            HomeSessionTitle(title, subtitle, isLoggedIn, isSubtitleActive, Modifier.weight(1f))
            Spacer(modifier = Modifier.width(12.dp))

            if (showVipButton) {
                // An empty title leaves room for the wider text button, and a titled session gets
                // the compact diamond. The gap after it follows the same choice: 12dp after the
                // text button, 20dp after the diamond.
                if (title.isEmpty()) {
                    HomeVipTextButton(vipButtonText, onVipClick, vipEntryModifier)
                } else {
                    HomeVipDiamondButton(onVipClick, vipEntryModifier)
                }
                Spacer(modifier = UiModifiers.defaultModifier.width(if (title.isEmpty()) 12.dp else 20.dp))
            }

            // The compound pill needs both the caller's flag and
            // isDailyPointsTopBarEntryVisible(). If either is false, the bar falls back to the
            // standalone round new-session button and shows no daily-points entry in this layout.
            val showCompoundTopBarEntry = showDailyPoints && isDailyPointsTopBarEntryVisible()
            if (showCompoundTopBarEntry) {
                LiquidGlassBox(
                    tint = theme.background,
                    cornerRadius = cornerRadius,
                    modifier = Modifier
                        .clip(RoundedCornerShape(cornerRadius))
                        .background(theme.surface)
                ) {
                    // The row is fixed at the 44dp round-button height, so the pill lines up with
                    // the left button. The 12dp start padding mirrors the new-session box's 12dp
                    // end padding.
                    Row(
                        modifier = Modifier
                            .height(avatarSize)
                            .padding(start = 12.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // 每日点数入口
                        DailyPointsTopBarEntry(
                            dailyPointsState,
                            Modifier.padding(end = 8.dp),
                            content,
                            showDailyPointsBadge
                        )

                        // 新建会话按钮
                        Box(
                            modifier = Modifier
                                .fillMaxHeight()
                                .clickableNoVisualEffect(
                                    role = Role.Button,
                                    onClick = onNewSessionClick
                                )
                                .padding(start = 8.dp, end = 12.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            // The 24dp box gives the 17.4×17dp icon the same footprint as the
                            // other 24dp icons, centered inside the full-height tap area.
                            Box(
                                modifier = Modifier.size(24.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                NewSessionIcon(colors.contentColor)
                            }
                        }
                    }
                }
            } else {
                LiquidGlassButton(
                    onClick = onNewSessionClick,
                    backdrop = theme.background,
                    modifier = Modifier.size(avatarSize).clip(CircleShape),
                    showHighlight = false,
                    glassModifier = Modifier
                        .size(avatarSize)
                        .dropShadow(CircleShape, buttonShadow)
                        .clip(CircleShape)
                        .background(theme.surface),
                    content = {
                        NewSessionIcon(colors.contentColor)
                    }
                )
            }
        }
    }
}

/**
 * 22dp is half of the 44dp height used by the glass text button and the compound pill, so both get
 * fully rounded ends.
 */
private val cornerRadius = 22.dp
private val vipButtonShape = RoundedCornerShape(cornerRadius)

/**
 * A soft 12% black shadow, blurred over 40dp and shifted 8dp down, is shared by both round glass
 * buttons.
 */
private val buttonShadow = Shadow(
    radius = 40.dp,
    color = Color.Black.copy(alpha = 0.12f),
    offset = DpOffset(0.dp, 8.dp)
)

/** The bar's height, and the round glass buttons' size (the text button's 44dp height). */
val HomeTopBarHeight = 56.dp
/**
 * This size sets both round glass buttons, the compound pill's height and the spacer that balances
 * the centered title.
 */
private val avatarSize = 44.dp

/** The login button: a 64×28dp pill. */
private val sideButtonSize = 64.dp
private val iconSize = 28.dp
/**
 * 14dp is half of the 28dp pill height, so the login button's ends are semicircles.
 */
private val loginButtonShape = RoundedCornerShape(14.dp)
