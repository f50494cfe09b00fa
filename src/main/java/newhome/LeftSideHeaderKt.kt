/*
 * Lays out the top of a left side panel in Compose: a user row with avatar, name, an optional
 * identity subtitle and trailing action buttons, plus a full-width capsule button for creating a
 * task. LeftSideUserRow decides what to draw from isLogged, isVip and the show flags, and hands
 * the VIP and login buttons to two private composables. None of these composables keeps state;
 * every tap is passed straight to a caller lambda. Colors come partly from the ThemeColors
 * argument and partly from LocalAppColors.current, so both must be supplied. The file-level shape,
 * shadow and badge sizes are shared by the new-task button and the message badge.
 */
package newhome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import cn.evterel.app.foundation.uibase.ext.appClickable
import coil3.compose.AsyncImage
import org.jetbrains.compose.resources.painterResource

// ============================================================================
// 用户信息区域
// ============================================================================

/**
 * 左侧用户个人信息区域
 *
 * 未登录："未登录"文字 + 登录按钮
 * 已登录：
 *   - 头像与用户名（点击跳转到设置）
 *   - VIP用户在用户名下方显示 [userId]，点击跳转到身份详情
 *   - 可选的消息中心按钮
 *
 * @param userName 用户名
 * @param avatarUrl 头像URL（为空时使用默认头像）
 * @param userId 用户名下方的副标题文本（仅已登录的VIP用户显示）
 * @param isVip 是否是VIP用户
 * @param showMessageButton 是否显示消息中心按钮
 * @param showBadge 是否在消息中心图标上显示小红点
 * @param vipButtonText VIP按钮文本
 * @param showVipButton 是否显示 VIP 按钮
 * @param isLogged 是否已登录
 * @param colors 主题色彩
 * @param onLogin 登录回调
 * @param onAccountClick 账号点击回调
 * @param onSettingClick 设置回调（点击头像/用户名）
 * @param onIdentityClick 身份详情回调（点击副标题）
 * @param onAvatarClick 消息中心按钮点击回调（为 null 时不显示该按钮）
 * @param onVipClick VIP按钮点击回调
 * @param onSearchClick 搜索点击回调
 */
@Composable
fun LeftSideUserRow(
    userName: String,
    avatarUrl: String,
    userId: String?,
    isVip: Boolean,
    showMessageButton: Boolean,
    showBadge: Boolean,
    vipButtonText: String,
    showVipButton: Boolean,
    isLogged: Boolean,
    colors: ThemeColors,
    onLogin: () -> Unit,
    onAccountClick: () -> Unit,
    onSettingClick: () -> Unit,
    onIdentityClick: () -> Unit,
    onAvatarClick: (() -> Unit)?,
    onVipClick: () -> Unit,
    onSearchClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // 副标题仅对已登录的VIP用户显示
    val showSubtitle = isLogged && isVip

    // The caller's modifier goes on the inner Row, not on this Box, so sizing or padding passed in
    // acts on the row inside the box's default modifier.
    Box(modifier = UiModifiers.defaultModifier.fillMaxWidth()) {
        // The 52dp height equals the avatar size, so the avatar fills the row's height and the
        // text and buttons are centered against it.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(52.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // 头像 - 点击可去往设置
            Box(
                modifier = Modifier
                    .size(52.dp)
                    .clip(CircleShape)
                    .background(colors.avatarBackground())
                    .appClickable(onClick = onSettingClick),
                contentAlignment = Alignment.TopStart
            ) {
                // An empty URL becomes a null model, so no request is made and the Yunpan painter,
                // given as both placeholder and error, is drawn instead.
                AsyncImage(
                    // 使用用户头像URL，如果为空则使用默认头像
                    model = avatarUrl.takeIf { it.isNotEmpty() },
                    contentDescription = null,
                    modifier = Modifier
                        .size(52.dp)
                        .clip(CircleShape),
                    placeholder = painterResource(IconResources.Yunpan),
                    error = painterResource(IconResources.Yunpan),
                    contentScale = ContentScale.Crop
                )
            }

            Spacer(modifier = Modifier.width(12.dp))

            // Weighted children are measured after the others, so the avatar, the VIP button and
            // the trailing button keep their full size and only this text area shrinks.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .height(52.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Centering vertically lets the name sit in the middle when no subtitle is shown.
                // With a subtitle, 25dp of name plus 4dp of gap plus 22dp of subtitle comes to
                // 51dp, which still fits the 52dp row.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    // 未登录显示"未登录"，已登录显示用户名（点击可去往设置）
                    AppText(
                        text = if (isLogged) userName else LeftSideStrings.notLoggedIn,
                        fontSize = 18.dp,
                        color = colors.textPrimary(),
                        fontWeight = FontWeightConstants.semiBold(),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        lineHeight = 25.dp,
                        modifier = Modifier.appClickable(onClick = { onSettingClick() })
                    )

                    // 副标题（点击跳转到身份详情）
                    val subtitle = userId?.takeIf { showSubtitle }
                    // The subtitle is null when userId is null or when the user is not both logged
                    // in and VIP. For example, a logged-in non-VIP user with a userId gets nothing
                    // here, so only the name line is drawn.
                    if (subtitle != null) {
                        Spacer(modifier = Modifier.height(4.dp))
                        // The click sits on the whole row, so tapping either the text or the
                        // switch icon calls onIdentityClick.
                        Row(
                            modifier = Modifier.appClickable(onClick = { onIdentityClick() }),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // With fill = false the text takes only the width it needs, so the
                            // icon stays right after it. When the ID is too long the text is
                            // limited to the space left and ends in an ellipsis while the 14dp
                            // icon stays visible.
                            AppText(
                                text = subtitle,
                                modifier = Modifier.weight(1f, fill = false),
                                color = colors.textSecondary(),
                                fontSize = 16.dp,
                                lineHeight = 22.dp,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                            Spacer(modifier = Modifier.width(2.dp))
                            // 切换身份图标
                            Icon(
                                imageVector = LeftSideIcons.sw,
                                contentDescription = LeftSideStrings.switchIdentity,
                                modifier = Modifier.size(14.dp),
                                tint = Color.Unspecified
                            )
                        }
                    }
                }
            }

            // VIP按钮
            if (showVipButton) {
                // The gap is inside the condition, so a hidden VIP button leaves no extra space.
                Spacer(modifier = Modifier.width(8.dp))
                LeftSideVipButton(
                    text = vipButtonText,
                    onClick = onVipClick
                )
            }

            // This gap is added in every state, including a logged-in row with no message button,
            // where it is left as empty space at the end.
            Spacer(modifier = Modifier.width(8.dp))

            // 未登录显示登录按钮；已登录时按需显示消息中心按钮
            if (!isLogged) {
                // When not logged in, the login button is shown whatever showMessageButton or
                // onAvatarClick say.
                LeftSideLoginButton(onClick = onLogin)
            } else if (showMessageButton && onAvatarClick != null) {
                // The message button needs both the flag and a non-null callback.
                // RoundedCornerShape(50) is 50 percent corners, which turns the 44dp square into a
                // circle.
                LiquidGlassButton(
                    onAvatarClick,
                    colors.glassTint(),
                    Modifier
                        .size(44.dp)
                        .clip(RoundedCornerShape(50)),
                    enableInnerShadow = true,
                    backgroundModifier = Modifier
                        .clip(CircleShape)
                        .background(colors.glassBackground())
                ) {
                    // 消息中心图标，showBadge 时在右上角显示小圆点
                    Box(
                        modifier = Modifier.size(24.dp)
                    ) {
                        Icon(
                            imageVector = LeftSideIcons.messageCenter,
                            contentDescription = LeftSideStrings.messageCenter,
                            modifier = Modifier.size(24.dp),
                            tint = colors.textPrimary()
                        )
                        // The 6dp dot is offset from the top-left of the 24dp icon box, so it
                        // covers x 16 to 22dp and y 2 to 8dp, near the icon's upper-right corner
                        // and still inside the box.
                        if (showBadge) {
                            Box(
                                modifier = Modifier
                                    .offset(x = dotOffsetX, y = dotOffsetY)
                                    .size(dotSize)
                                    .clip(CircleShape)
                                    .background(LocalAppColors.current.badge())
                            )
                        }
                    }
                }
            }
        }
    }
}

/** 新建任务按钮的胶囊形状 */
private val capsuleShape = RoundedCornerShape(100.dp)

/** 新建任务按钮阴影 */
private val buttonShadow = Shadow(
    radius = 24.dp,
    color = Color(0x12000000),
    offset = DpOffset(0.dp, 3.dp)
)

/** 消息中心角标圆点的尺寸与偏移 */
private val dotSize = 6.dp
/**
 * These offsets are measured from the top-left of the 24dp icon box and, with the 6dp dot size,
 * keep the badge inside it.
 */
private val dotOffsetX = 16.dp
private val dotOffsetY = 2.dp

/**
 * 登录按钮
 *
 * @param onClick 点击回调
 */
@Composable
private fun LeftSideLoginButton(onClick: () -> Unit) {
    // The button has a fixed 50 by 28dp size, so longer text is not given more room. The
    // background is applied before the click modifier, so the whole rounded rectangle takes taps.
    AppText(
        text = LeftSideStrings.login,
        modifier = UiModifiers.defaultModifier
            .size(50.dp, 28.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(LocalAppColors.current.primary())
            .appClickable(onClick = onClick),
        color = LocalAppColors.current.onPrimary(),
        textAlign = TextAlign.Center
    )
}

/**
 * VIP按钮
 *
 * @param text 按钮文本
 * @param onClick 点击回调
 */
@Composable
private fun LeftSideVipButton(text: String, onClick: () -> Unit) {
    // Only the height is fixed; the width is the text width plus 11dp on each side. Padding comes
    // after the clickable modifier, so the padded area is tinted and takes taps too.
    Box(
        modifier = UiModifiers.defaultModifier
            .height(30.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(LocalAppColors.current.vip().background())
            .appClickable(onClick = onClick)
            .padding(horizontal = 11.dp),
        contentAlignment = Alignment.Center
    ) {
        // The text and background colors both come from the current app palette's vip group, so
        // they change together with the theme.
        AppText(
            text = text,
            fontSize = 14.dp,
            color = LocalAppColors.current.vip().content(),
            fontWeight = FontWeight.W500,
            lineHeight = 20.dp,
        )
    }
}

// ============================================================================
// 新建任务按钮
// ============================================================================

/**
 * 新建任务按钮
 * 胶囊形状 + 阴影
 */
@Composable
fun LeftSideNewTaskButton(
    colors: ThemeColors,
    onClick: () -> Unit
) {
    // Modifier order matters here. The shadow is drawn first, around and outside the capsule, and
    // the clip comes after it so the shadow is not cut off. Clickable comes after the clip, so the
    // press feedback stays inside the capsule. A 100dp corner radius on a 48dp height gives fully
    // rounded ends.
    Row(
        modifier = UiModifiers.defaultModifier
            .fillMaxWidth()
            .height(48.dp)
            .dropShadow(shape = capsuleShape, shadow = buttonShadow)
            .background(LocalAppColors.current.buttonBackground(), capsuleShape)
            .clip(capsuleShape)
            .appClickable(onClick = { onClick() }),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // The icon uses the primary color, the same as the label, so the two read as one control.
        Icon(
            imageVector = LeftSideIcons.add,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = LocalAppColors.current.primary()
        )
        // A 6dp gap separates the 20dp icon from the label. The row is centered, so the pair sits
        // in the middle of the button.
        Spacer(modifier = Modifier.width(6.dp))
        // The weight comes from newTaskButtonFontWeight() rather than a fixed value, so the
        // label's boldness can vary without changing this layout.
        AppText(
            text = LeftSideStrings.newTask,
            fontSize = 17.dp,
            color = LocalAppColors.current.primary(),
            fontWeight = newTaskButtonFontWeight(),
            lineHeight = 20.dp,
        )
    }
}
