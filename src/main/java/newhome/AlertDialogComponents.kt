package newhome

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup

import cn.evterel.app.feature.enterprise.platform.EnterpriseWindowOriginPositionProvider
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect

/*
 * 企业模式弹窗组件
 *
 * 基于 Popup 渲染，提供液态玻璃与平台两种实现以及共用的内容布局。
 */

/**
 * 企业模式弹窗参数
 */
// 默认弹窗宽度
private val DefaultDialogWidth = 300.dp
// 默认弹窗圆角半径
private val DefaultDialogCornerRadius = 24.dp
// 默认弹窗提升高度（影响投影）
private val DefaultDialogElevation = 24.dp
// 默认弹窗外投影配置
private val DefaultDialogShadow = Shadow(
    radius = 48.dp,
    color = Color.Black.copy(alpha = 0.25f),
    offset = DpOffset(0.dp, 8.dp)
)

/**
 * 弹窗尺寸
 */
private val DialogContentPadding = 14.dp       // 弹窗内容区内边距
/**
 * These insets apply only to the title and message column, not to the button row. Text therefore
 * sits 14 + 8 = 22dp from the card's sides, while buttons sit 14dp from them.
 */
private val CardHorizontalPadding = 8.dp       // 文字区左右留白
private val CardTopPadding = 8.dp              // 文字区顶部留白
private val CardBottomPadding = 24.dp          // 文字区底部留白
// 标题与正文间距
private val CardContentSpacing = 10.dp
// 标题字号
private val TitleFontSize = 18.dp
// 标题行高
private val TitleLineHeight = 29.dp
// 正文字号
private val BodyFontSize = 16.dp
// 正文行高
private val BodyLineHeight = 26.dp
// 按钮高度
private val ButtonHeight = 44.dp
// 水平按钮行内按钮间距
private val HorizontalButtonSpacing = 8.dp
// 按钮圆角（胶囊）
private val ButtonCornerRadius = 100.dp
// 按钮文本字号
private val ButtonFontSize = 16.dp
// 按钮文本行高
private val ButtonLineHeight = 22.dp

/**
 * 显示企业模式确认弹窗。
 *
 * `cancelText` 为空时不渲染取消按钮；启用液态玻璃时使用玻璃实现，否则使用平台实现。
 */
@Composable
fun EnterpriseAlertDialog(
    title: String?,
    message: String,
    confirmText: String,
    onConfirm: () -> Unit,
    onDismissRequest: () -> Unit,
    ato: ThemeColors,
    modifier: Modifier = Modifier,
    cancelText: String? = null,
    elevation: Dp = DefaultDialogElevation,
    scrimColor: Color = defaultScrimColor(),
    content: @Composable BoxScope.() -> Unit = {}
) {
    // Both variants take identical parameters, so switching between them does not change how
    // callers use the dialog.
    if (LiquidGlassEnabled) {
        EnterpriseAlertDialogGlass(
            title = title,
            message = message,
            confirmText = confirmText,
            onConfirm = onConfirm,
            onDismissRequest = onDismissRequest,
            colors = ato,
            modifier = modifier,
            cancelText = cancelText,
            elevation = elevation,
            scrimColor = scrimColor,
            content = content
        )
    } else {
        EnterpriseAlertDialogPlatform(
            title = title,
            message = message,
            confirmText = confirmText,
            onConfirm = onConfirm,
            onDismissRequest = onDismissRequest,
            colors = ato,
            modifier = modifier,
            cancelText = cancelText,
            elevation = elevation,
            scrimColor = scrimColor,
            content = content
        )
    }
}

/**
 * 平台实现：带投影的圆角卡片。
 *
 * 外层 Popup 绘制遮罩，内层 Popup 承载弹窗内容。
 */
@Composable
fun EnterpriseAlertDialogPlatform(
    title: String?,
    message: String,
    confirmText: String,
    onConfirm: () -> Unit,
    onDismissRequest: () -> Unit,
    colors: ThemeColors,
    modifier: Modifier,
    cancelText: String?,
    elevation: Dp,
    scrimColor: Color,
    content: @Composable BoxScope.() -> Unit
) {
    Popup(
        popupPositionProvider = EnterpriseWindowOriginPositionProvider,
        properties = dialogPopupProperties()
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(scrimColor)
        )
        // The scrim is drawn by the outer popup. The card sits in this second popup, which is
        // layered above it.
        Popup(
            popupPositionProvider = EnterpriseWindowOriginPositionProvider,
            properties = dialogPopupProperties()
        ) {
            // Back only calls onDismissRequest and hides nothing itself. The caller has to stop
            // composing the dialog. A tap outside the card never dismisses it; only back or the
            // cancel button does.
            BackHandler(enabled = true, onBack = { onDismissRequest() })
            // 全屏拦截点击，避免穿透到下层
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickableNoVisualEffect(onClick = {}),
                contentAlignment = Alignment.Center
            ) {
                // This box is sized by the card, so matchParentSize children below get exactly the
                // card's bounds.
                Box(contentAlignment = Alignment.Center) {
                    // The caller's modifier is applied before the fixed width. With clip = false,
                    // the shadow is drawn outside the rounded background instead of being cut off
                    // by it.
                    Column(
                        modifier = modifier
                            .width(DefaultDialogWidth)
                            .shadow(
                                elevation = elevation,
                                shape = RoundedCornerShape(DefaultDialogCornerRadius),
                                clip = false
                            )
                            .background(
                                color = colors.surface(),
                                shape = RoundedCornerShape(DefaultDialogCornerRadius)
                            )
                            .padding(DialogContentPadding)
                    ) {
                        EnterpriseAlertDialogCard(
                            title = title,
                            message = message,
                            confirmText = confirmText,
                            onConfirm = onConfirm,
                            onDismissRequest = onDismissRequest,
                            colors = colors,
                            cancelText = cancelText
                        )
                    }
                    // The overlay is declared after the card, so it draws on top of it and
                    // receives touches first. It covers the card's area, anchored at the top-left.
                    Box(
                        modifier = Modifier.matchParentSize(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        content()
                    }
                }
            }
        }
    }
}

/**
 * 液态玻璃实现（使用 LiquidGlassBox 渲染）
 */
@Composable
fun EnterpriseAlertDialogGlass(
    title: String?,
    message: String,
    confirmText: String,
    onConfirm: () -> Unit,
    onDismissRequest: () -> Unit,
    colors: ThemeColors,
    modifier: Modifier,
    cancelText: String?,
    elevation: Dp,
    scrimColor: Color,
    content: @Composable BoxScope.() -> Unit
) {
    Popup(
        popupPositionProvider = EnterpriseWindowOriginPositionProvider,
        properties = dialogPopupProperties()
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(scrimColor)
        )
        Popup(
            popupPositionProvider = EnterpriseWindowOriginPositionProvider,
            properties = dialogPopupProperties()
        ) {
            BackHandler(enabled = true, onBack = { onDismissRequest() })
            // 全屏拦截点击，避免穿透到下层
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickableNoVisualEffect(onClick = {}),
                contentAlignment = Alignment.Center
            ) {
                // This box is sized by the glass card, so the shadow and overlay layers match its
                // bounds.
                Box(contentAlignment = Alignment.Center) {
                    LiquidGlassBox(
                        tint = Color.Unspecified,
                        modifier = modifier.width(DefaultDialogWidth),
                        cornerRadius = DefaultDialogCornerRadius
                    ) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(DialogContentPadding)
                        ) {
                            EnterpriseAlertDialogCard(
                                title = title,
                                message = message,
                                confirmText = confirmText,
                                onConfirm = onConfirm,
                                onDismissRequest = onDismissRequest,
                                colors = colors,
                                cancelText = cancelText
                            )
                        }
                    }

                    // 视觉层：阴影
                    if (elevation > 0.dp) {
                        Box(
                            modifier = Modifier
                                .matchParentSize()
                                .addDialogShadow()
                        )
                    }

                    // 交互层：自定义内容
                    Box(
                        modifier = Modifier.matchParentSize(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The overlay is declared last, so it sits above the glass and the shadow
                        // and receives touches before them.
                        content()
                    }
                }
            }
        }
    }
}

/**
 * 弹窗内容（仅内容，不含背景与外层 padding）
 *
 * 标题（可选）与正文纵向排列，其后为按钮行。
 */
@Composable
fun EnterpriseAlertDialogCard(
    title: String?,
    message: String,
    confirmText: String,
    onConfirm: () -> Unit,
    onDismissRequest: () -> Unit,
    colors: ThemeColors,
    cancelText: String?
) {
    // This composable emits a Column and a Row with no wrapper. Callers must place it inside a
    // Column, as both dialog variants do, or the text and the buttons will overlap.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = CardHorizontalPadding)
            .padding(top = CardTopPadding, bottom = CardBottomPadding),
        verticalArrangement = Arrangement.spacedBy(CardContentSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        // 标题
        if (title != null) {
            MarsText(
                text = title,
                fontSize = TitleFontSize,
                fontWeight = dialogFontWeight(),
                lineHeight = TitleLineHeight,
                color = colors.primary(),
                maxLines = Int.MAX_VALUE         // 无限制，允许多行
            )
        }

        // 正文
        MarsText(
            text = message,
            fontSize = BodyFontSize,
            lineHeight = BodyLineHeight,
            color = colors.primary(),
            maxLines = Int.MAX_VALUE             // 无限制，允许多行
        )
    }

    // 按钮区：有取消文案时先显示取消按钮，再显示确认按钮
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(HorizontalButtonSpacing),
        verticalAlignment = Alignment.Top
    ) {
        // Only null hides the cancel button. An empty string still renders an empty button.
        if (cancelText != null) {
            EnterpriseAlertDialogButton(
                text = cancelText,
                containerColor = colors.secondary(),
                contentColor = colors.primary(),
                onClick = onDismissRequest
            )
        }
        EnterpriseAlertDialogButton(
            text = confirmText,
            containerColor = colors.primary(),
            contentColor = colors.onPrimary(),
            onClick = onConfirm
        )
    }
}

/**
 * 弹窗按钮：胶囊形底色按钮，文字居中。
 */
@Composable
fun RowScope.EnterpriseAlertDialogButton(
    text: String,
    containerColor: Color,
    contentColor: Color,
    onClick: () -> Unit
) {
    // Each button takes an equal share of the row. With two buttons on a 300dp card, the row is
    // 300 - 2 × 14 = 272dp, so each button is (272 - 8) / 2 = 132dp. A lone confirm button fills
    // all 272dp.
    Box(
        modifier = Modifier
            // 按钮均分行宽度
            .weight(1f)
            .height(ButtonHeight)
            .clip(RoundedCornerShape(ButtonCornerRadius))
            .background(containerColor)
            .clickableNoVisualEffect(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        MarsText(
            text = text,
            fontSize = ButtonFontSize,
            fontWeight = dialogFontWeight(),
            color = contentColor,
            lineHeight = ButtonLineHeight
        )
    }
}

// 弹窗外投影：只在弹窗圆角区域之外绘制内容，并叠加统一的外投影
fun Modifier.addDialogShadow(): Modifier {
    // The dropShadow later in this chain is drawn inside this block's drawContent call, so the
    // clip below also applies to the shadow. Only the shadow outside the card's rounded shape
    // stays visible. Inside the card the translucent glass is not darkened.
    return this.drawWithContent {
        val dialogPath = Path().apply {
            addRoundRect(
                RoundRect(
                    rect = size.toRect(),
                    cornerRadius = CornerRadius(DefaultDialogCornerRadius.toPx())
                )
            )
        }

        // 在裁剪区域外绘制（即弹窗外部）
        withTransform({
            // ClipOp.Difference keeps only what lies outside the rounded rect. The radius must
            // equal the cornerRadius passed to LiquidGlassBox, or the shadow edge and the glass
            // corners will not line up.
            clipPath(dialogPath, clipOp = ClipOp.Difference)
        }) {
            this@drawWithContent.drawContent()
        }
    }.dropShadow(
        shape = RoundedCornerShape(DefaultDialogCornerRadius),
        shadow = DefaultDialogShadow
    )
}
