/*
 * Shows a confirmation dialog for logging out, and draws its scrim, card and shadow over the
 * window. SettingLogoutDialog starts a scale animation and a fade animation. It then opens an
 * outer Popup that holds the scrim, and a nested Popup that holds LogoutDialogCard. The card
 * catches back presses and taps outside it. It stacks the title, message, optional divider and
 * button row, then lays a ring shadow over the card from logoutCardShadow. When LiquidGlassEnabled
 * is true the card skips its scale and fade, but the scrim and shadow still fade in.
 * LogoutConfirmDialog reuses the dialog with a single button.
 */
package cn.evterel.app.feature.setting.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import cn.evterel.app.foundation.uibase.popup.WindowOriginPositionProvider
import kotlinx.coroutines.launch
import androidx.activity.compose.BackHandler
import newhome.LiquidGlassEnabled
import newhome.MarsText
import newhome.PickerDefaults
import newhome.PopupPropertiesFactory
import newhome.SettingClippedGlassBox
import newhome.SettingColors
import newhome.rememberSettingColors

// 弹窗宽度
private val dialogWidth = 300.dp

// 卡片圆角与阴影
private val cardCornerRadius = 24.dp
/**
 * logoutCardShadow passes these three values to dropShadow: the offset moves the shadow straight
 * down, and the radius sets its blur.
 */
private val shadowOffset = 8.dp
private val shadowRadius = 48.dp
private val shadowColor = Color(0x40000000)

// 内容上边距
private val topSpacing = 22.dp

// 内容外层左右内边距：22dp
private val contentPaddingHorizontal = 22.dp

// 标题字体
private val titleFontSize = 18.dp
/**
 * The title line height is 1.6 times the 18 font size, since 18 × 1.6 = 28.8.
 */
private val titleLineHeight = 28.8.dp
private val titleFontWeight = FontWeight.W600

// 内容/按钮间距：24dp
private val bottomSpacing = 24.dp

// 按钮字体：15，600。
private val buttonFontSize = 15.dp
private val buttonFontWeight = FontWeight.W600

/**
 * 设置页退出登录确认弹窗。
 */
@Composable
internal fun SettingLogoutDialog(
    colors: SettingColors,
    title: String = "退出登录",
    message: String = "确定要退出当前账号吗？",
    confirmText: String = "退出",
    showCancel: Boolean = true,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // 出场动画：卡片 scale + 遮罩与卡片统一 alpha 过渡
    val scale = remember { Animatable(0.9f) }
    // The fade starts at 0, so the scrim, card and shadow first compose invisible. This one value
    // drives all three.
    val alpha = remember { Animatable(0f) }

    // 非磨砂模式下才启用卡片动画，磨砂模式下 scale 不出现
    val animateCard = !LiquidGlassEnabled

    // The Unit key runs this block once when the dialog enters composition; recomposition does not
    // restart it. The two child launches run at the same time, so the scale and the fade overlap.
    LaunchedEffect(Unit) {
        if (animateCard) {
            // Both scale steps run in one coroutine, so the spring to 1 starts only after the 150
            // ms step from 0.9 to 1.05 has finished.
            launch {
                // 卡片：先放大到 1.05，再回弹到 1
                scale.animateTo(
                    targetValue = 1.05f,
                    animationSpec = keyframes {
                        // No keyframe entries are given, so this spec only sets how long the move
                        // from the current 0.9 to 1.05 takes.
                        durationMillis = 150
                    },
                )
                scale.animateTo(
                    targetValue = 1f,
                    animationSpec = spring(
                        dampingRatio = Spring.DampingRatioMediumBouncy,
                        stiffness = Spring.StiffnessMediumLow,
                    ),
                )
            }
        }
        // alpha（遮罩和卡片统一 fadeIn）
        launch {
            // The 200 ms fade ends 50 ms after the 150 ms grow step, while the spring is still
            // settling.
            alpha.animateTo(
                targetValue = 1f,
                animationSpec = tween(durationMillis = 200),
            )
        }
    }

    // No dismiss callback is passed to this popup. Closing therefore depends on the card calling
    // onDismiss or onConfirm, and on the caller then removing this composable.
    Popup(
        popupPositionProvider = WindowOriginPositionProvider,
        onDismissRequest = null,
        properties = PopupPropertiesFactory.createDefaultPopupProperties(),
    ) {
        // 遮罩层：铺满窗口，随 alpha 淡入
        LogoutDialogScrim(colors.scrim, alpha.value)

        // 卡片放在遮罩之上的独立弹出层中
        Popup(
            popupPositionProvider = WindowOriginPositionProvider,
            properties = PopupPropertiesFactory.createDefaultPopupProperties(),
        ) {
            // scale.value and alpha.value are read here, so each animation frame recomposes this
            // function and hands fresh floats to the card.
            LogoutDialogCard(
                colors,
                title,
                message,
                confirmText,
                showCancel,
                scale.value,
                alpha.value,
                animateCard,
                onConfirm,
                onDismiss,
            )
        }
    }
}

/**
 * 仅带确认按钮的退出登录弹窗。
 */
@Composable
internal fun LogoutConfirmDialog(
    message: String,
    confirmText: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // showCancel is false and no title is passed, so the default title is used and only the
    // confirm button is shown.
    val colors = rememberSettingColors()
    SettingLogoutDialog(
        colors = colors,
        message = message,
        confirmText = confirmText,
        showCancel = false,
        onConfirm = onConfirm,
        onDismiss = onDismiss,
    )
}

/**
 * 弹窗遮罩，颜色透明度按 alpha 缩放。
 */
@Composable
internal fun LogoutDialogScrim(color: Color, alpha: Float) {
    // The scrim's own alpha is multiplied by the animation value. For example, a scrim alpha of
    // 0.5 at animation value 0.4 gives 0.2, and it reaches 0.5 at 1.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color.copy(alpha = color.alpha * alpha)),
    )
}

/**
 * 弹窗卡片：返回键关闭，卡片外点击被拦截。
 */
@Composable
internal fun LogoutDialogCard(
    colors: SettingColors,
    title: String,
    message: String,
    confirmText: String,
    showCancel: Boolean,
    scale: Float,
    alpha: Float,
    animateCard: Boolean,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The handler is always enabled while the card is composed. A back press calls onDismiss even
    // in the single-button variant, which has no cancel button.
    BackHandler(true) { onDismiss() }

    // 居中容器，吞掉卡片外的点击
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickableNoVisualEffect(onClick = {}),
        contentAlignment = Alignment.Center,
    ) {
        // 弹窗卡片：scale 内层 + 视觉效果外层
        val scaleLayerModifier = if (animateCard) Modifier.scale(scale) else Modifier
        // Scale is applied on this wrapper, so the card and the shadow box grow and shrink
        // together. When animateCard is false nothing is scaled.
        Box(modifier = scaleLayerModifier, contentAlignment = Alignment.Center) {
            val cardWidthModifier = Modifier.width(dialogWidth)
            // The fade is applied only to the card layer. The shadow takes alpha directly, so it
            // fades in even when animateCard is false.
            val fadeLayerModifier = if (animateCard) {
                cardWidthModifier.graphicsLayer { this.alpha = alpha }
            } else {
                cardWidthModifier
            }
            // The content is clipped to cardCornerRadius, the same radius the shadow path uses, so
            // the card edge and the shadow's cut-out line up.
            SettingClippedGlassBox(
                radius = cardCornerRadius,
                modifier = fadeLayerModifier,
                contentModifier = Modifier
                    .width(dialogWidth)
                    .clip(RoundedCornerShape(cardCornerRadius))
                    .background(color = colors.background),
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Every spacing, size, font and divider value below comes from this shared
                    // style. The only exceptions are the title font, the horizontal content
                    // padding and the outer spacers.
                    val style = PickerDefaults.getDefaultStyle()
                    val pickerColors = PickerDefaults.pickerColorsOf(colors)

                    // 上边距
                    Spacer(modifier = Modifier.height(topSpacing))

                    // 标题
                    MarsText(
                        text = title,
                        color = colors.title,
                        fontSize = titleFontSize,
                        fontWeight = titleFontWeight,
                        textAlign = style.textAlign,
                        lineHeight = titleLineHeight,
                        maxLines = Int.MAX_VALUE,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = contentPaddingHorizontal),
                    )

                    // 标题/内容间距
                    Spacer(modifier = Modifier.height(style.titleSpacing))

                    // 内容
                    MarsText(
                        text = message,
                        color = pickerColors.content,
                        fontSize = style.messageFontSize,
                        textAlign = style.textAlign,
                        lineHeight = style.messageLineHeight,
                        maxLines = Int.MAX_VALUE,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = contentPaddingHorizontal),
                    )

                    // 内容/按钮间距
                    Spacer(modifier = Modifier.height(bottomSpacing))

                    // 可选分隔线（高度为 0 时不显示）
                    if (style.dividerHeight > 0.dp) {
                        // This horizontal divider sits between the message and the buttons. The
                        // same dividerHeight is reused as the width of the vertical divider
                        // between the buttons.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(style.dividerHeight)
                                .background(colors.divider),
                        )
                    }

                    // 按钮区：取消（可选）+ 确认横排
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = style.footerHorizontalPadding),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // With cancel shown, both buttons have weight 1 and split the width left
                        // after the spacers and divider equally. Without it, the confirm button
                        // fills the row.
                        if (showCancel) {
                            LogoutDialogButton(
                                text = "取消",
                                color = pickerColors.second,
                                background = pickerColors.third,
                                height = style.buttonHeight,
                                cornerRadius = style.buttonCornerRadius,
                                onClick = onDismiss,
                                modifier = Modifier.weight(1f),
                            )
                            // When a divider is present, a spacer sits on each side of it;
                            // otherwise there is only this single gap.
                            Spacer(modifier = Modifier.width(style.buttonSpacing))
                            // 按钮间竖向分隔线
                            if (style.dividerHeight > 0.dp) {
                                Box(
                                    modifier = Modifier
                                        .width(style.dividerHeight)
                                        .height(style.buttonHeight)
                                        .background(colors.divider),
                                )
                                // Second spacer, so the vertical divider sits centred between the
                                // two buttons.
                                Spacer(modifier = Modifier.width(style.buttonSpacing))
                            }
                        }
                        // The confirm button shares the cancel button's background and differs
                        // only in text color, which comes from colors.confirmText.
                        LogoutDialogButton(
                            text = confirmText,
                            color = colors.confirmText,
                            background = pickerColors.third,
                            height = style.buttonHeight,
                            cornerRadius = style.buttonCornerRadius,
                            onClick = onConfirm,
                            modifier = Modifier.weight(1f),
                        )
                    }

                    // 下边距
                    Spacer(modifier = Modifier.height(style.footerBottomSpacing))
                }
            }

            // 阴影层：与卡片同尺寸
            Box(modifier = Modifier.matchParentSize().logoutCardShadow(alpha))
        }
    }
}

/**
 * 卡片外圈阴影：裁掉卡片圆角区域内的内容，只保留环形阴影。
 */
internal fun Modifier.logoutCardShadow(alpha: Float): Modifier =
    drawWithContent {
        // This path matches the card's bounds and corner radius, since the shadow box fills the
        // same size as the card.
        val contentPath = Path().apply {
            addRoundRect(
                RoundRect(
                    rect = size.toRect(),
                    cornerRadius = CornerRadius(cardCornerRadius.toPx()),
                ),
            )
        }
        // The canvas state is saved so the clip below applies only to this draw. The finally block
        // restores it even if drawing throws.
        val canvas = drawContext.canvas
        val bounds = drawContext.size
        canvas.save()
        try {
            // Difference clipping drops every pixel inside the rounded card shape. The shadow
            // drawn by the inner dropShadow then shows only as a ring outside the card and does
            // not tint the card area.
            drawContext.transform.clipPath(contentPath, ClipOp.Difference)
            drawContent()
        } finally {
            canvas.restore()
            // The size captured before drawing is written back after the restore, so later drawing
            // in this scope sees the original bounds.
            drawContext.size = bounds
        }
    }.dropShadow(RoundedCornerShape(cardCornerRadius)) {
        // The shadow is blurred over 48 dp and shifted 8 dp down. Its alpha follows the dialog's
        // fade value.
        radius = shadowRadius.toPx()
        offset = Offset(0f, shadowOffset.toPx())
        color = shadowColor
        this.alpha = alpha
    }

/**
 * 退出登录按钮。
 */
@Composable
internal fun LogoutDialogButton(
    text: String,
    color: androidx.compose.ui.graphics.Color,
    background: androidx.compose.ui.graphics.Color,
    height: androidx.compose.ui.unit.Dp,
    cornerRadius: androidx.compose.ui.unit.Dp,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Height and corner radius come from the caller. Width comes from the passed modifier, for
    // example a row weight. The background is painted after the clip, so it takes the rounded
    // shape.
    Box(
        modifier = modifier
            .height(height)
            .clip(RoundedCornerShape(cornerRadius))
            .background(color = background)
            .clickableNoVisualEffect(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // The button label always uses the local font size and weight, not the shared style's
        // values.
        MarsText(
            text = text,
            color = color,
            fontSize = buttonFontSize,
            fontWeight = buttonFontWeight,
        )
    }
}
