/*
 * Shows a GenFlow notice held by a controller, either as a default bar pinned to the bottom of the
 * enclosing Box or by handing it to a caller that draws it. GenflowNoticeHost watches
 * controller.requestState and reports each change through onPresentationChanged. It reports a
 * SheetPresentation that wraps the request with the controller's clickAction and dismiss, or null
 * when there is no request. When no such callback is given, the host draws GenflowNoticeView,
 * which reads theme colours and passes them to NoticeBody. NoticeBody lays out an icon chosen by
 * request type, a one-line message and an optional action button.
 */
package cn.evterel.app.feature.common.webview.hybrid.genflow

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect

import newhome.GenflowNoticeController
import newhome.GenflowNoticeRequest
import newhome.LocalThemeColors
import newhome.MarsText
import newhome.SheetPresentation
import newhome.UiModifiers

/**
 * 在当前 composition 中保持同一个 GenFlow 提示条控制器实例。
 */
@Composable
fun rememberGenflowNoticeController(): GenflowNoticeController = remember { GenflowNoticeController() }

/**
 * 在当前页面 composition 里渲染 GenFlow Notice 宿主。
 *
 * - 需要放在 Box 下面，不能在 BoxScope 之外使用
 * - 传入 `onPresentationChanged` 时，展示交给调用方，这里只同步展示状态，不自行渲染
 * - 未传入时，在底部居中渲染默认提示条；点击按钮时先把通知的 route 交给 `onNoticeAction`
 */
@Composable
fun BoxScope.GenflowNoticeHost(controller: GenflowNoticeController, onPresentationChanged: ((SheetPresentation?) -> Unit)? = null, onNoticeAction: ((String) -> Unit)? = null) {
    // rememberUpdatedState lets both effects call the newest callback without restarting when the
    // caller passes a fresh lambda on recomposition.
    val currentOnPresentationChanged by rememberUpdatedState(onPresentationChanged)
    /**
     * 宿主销毁时补一轮回调，并关闭当前提示条。
     */
    DisposableEffect(controller) {
        onDispose {
            currentOnPresentationChanged?.invoke(null)
            controller.dismiss()
        }
    }
    /**
     * 把 GenFlow Notice 的“存在/消失”边界同步给宿主。
     */
    LaunchedEffect(controller.requestState) {
        // This is keyed on requestState, so it reruns whenever the request appears, changes or
        // clears. A null state sends null to the caller; otherwise it sends a SheetPresentation
        // bundling the request with the controller's clickAction and dismiss.
        currentOnPresentationChanged?.invoke(
            controller.requestState?.let {
                SheetPresentation(it.request, controller::clickAction, controller::dismiss)
            }
        )
    }

    /**
     * 当宿主通过 `onPresentationChanged` 接管展示时，不再渲染默认提示条。
     */
    if (onPresentationChanged != null) return
    // Nothing is drawn while requestState is null. The state is captured here, so the click
    // handler below reads the route of the request shown in this composition.
    val controllerRequestState = controller.requestState ?: return
    // A click first passes the request's route to onNoticeAction, which is skipped when either of
    // them is null, and then calls controller.clickAction.
    GenflowNoticeView(
        request = controllerRequestState.request,
        onAction = { controllerRequestState.request.route?.let { onNoticeAction?.invoke(it) }; controller.clickAction() },
        modifier = UiModifiers.defaultModifier.align(Alignment.BottomCenter)
            .fillMaxWidth()
            .padding(start = 12.dp, end = 12.dp)
    )
}


/**
 * GenFlow 提示条真实容器。
 *
 * 只有文案 + 可选 CTA。
 */
@Composable
fun GenflowNoticeView(
    request: GenflowNoticeRequest,
    onAction: () -> Unit,
    modifier: Modifier = UiModifiers.defaultModifier,
) {
    // The theme's background fills the bar, accent fills the button, and onPrimary colours the
    // button text.
    val themeColors = LocalThemeColors.current
    NoticeBody(
        request = request,
        backgroundColor = themeColors.background,
        primaryActionColor = themeColors.accent,
        primaryActionTextColor = themeColors.onPrimary,
        modifier = modifier,
        onAction = onAction,
    )
}


/**
 * Draws a 66dp bar with rounded top corners that holds a 44dp content row above a 22dp empty
 * strip. The row shows the icon, the message and, only when both buttonText and route hold
 * non-blank text, the action button.
 */
@Composable
fun NoticeBody(
    request: GenflowNoticeRequest,
    backgroundColor: Color,
    primaryActionColor: Color,
    primaryActionTextColor: Color,
    modifier: Modifier = UiModifiers.defaultModifier,
    onAction: () -> Unit = {}
) {
    // The icon and message colours always come from the theme; the caller only supplies the bar
    // background and the two button colours.
    val themeColors = LocalThemeColors.current

    Column(
        modifier = modifier.
            fillMaxWidth().
            height(66.dp).
            clip(
                RoundedCornerShape(
                    topStart = 22.dp,
                    topEnd = 22.dp
                )
            ).
            background(backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ){
        Row(
            UiModifiers.defaultModifier.
                fillMaxWidth().
                height(44.dp).
                padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // AppLimit gets the outlined icon in accent. Every other type, including null if the
            // type is nullable, gets the filled disc, whose marks are painted in backgroundColor
            // so they look cut out of it.
            when(request.type){
                GenflowNoticeType.AppLimit -> {
                    NoticeInfoSvgIcon(
                        color = themeColors.accent,
                    )
                }
                else -> {
                    NoticeInfoIcon(
                        color = themeColors.iconSecondary,
                        backgroundColor = backgroundColor
                    )
                }
            }
            Spacer(UiModifiers.defaultModifier.width(8.dp))
            // weight(1f) gives the message only the width left after the icon, spacer and button,
            // so a long message is ellipsized instead of pushing the button off the row.
            MarsText(
                text = request.message,
                color = themeColors.accent,
                fontSize = 14.dp,
                lineHeight = 22.4.dp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = UiModifiers.defaultModifier.weight(1f),
            )

            val buttonText = request.buttonText
            val route = request.route
            // 按钮文案和跳转路由都不为空时才展示 CTA
            if (buttonText != null && !buttonText.isBlank() &&
                route != null && !route.isBlank()
            ) {
                Spacer(UiModifiers.defaultModifier.width(26.dp))
                // Clip and background come before clickable and padding, so the 8dp rounded fill
                // covers the padding and the whole filled area accepts clicks.
                MarsText(
                    text = buttonText,
                    color = primaryActionTextColor,
                    fontSize = 14.dp,
                    lineHeight = 19.6.dp,
                    fontWeight = FontWeight.Medium,
                    modifier = UiModifiers.defaultModifier
                        .height(28.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(primaryActionColor)
                        .clickableNoVisualEffect(onClick = onAction)
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    maxLines = 1
                )
            }
        }
        // This strip takes the rest of the column height: 44dp row + 22dp = 66dp.
        Spacer(UiModifiers.defaultModifier.height(22.dp))
    }
}

/**
 * 简单的信息圆点图标。
 */
@Composable
fun NoticeInfoIcon(color: Color, backgroundColor: Color) {
    // On the 20dp canvas the disc has a 10dp radius. A 1.2dp-radius dot sits 3dp above centre, and
    // a 1.6dp-wide stroke runs from centre to 4dp below it.
    Canvas(UiModifiers.defaultModifier.size(20.dp)) {
        drawCircle(color = color, radius = size.minDimension / 2)
        drawCircle(
            color = backgroundColor,
            radius = 1.2.dp.toPx(),
            center = center.copy(y = center.y - 3.dp.toPx())
        )
        drawLine(
            color = backgroundColor,
            start = center.copy(y = center.y),
            end = center.copy(y = center.y + 4.dp.toPx()),
            strokeWidth = 1.6.dp.toPx()
        )
    }
}


/**
 * 描边圆圈内带 “i” 形状的提示图标，尺寸按画布大小等比计算。
 */
@Composable
fun NoticeInfoSvgIcon(color: Color) {
    Canvas(UiModifiers.defaultModifier.size(20.dp)) {
        // Every measure scales with minDimension; at 20dp the stroke is about 1.33dp and the ring
        // radius 8.16dp. The dot has a 0.9dp radius about 3.18dp above centre, and the stem runs
        // from 1.28dp above centre to 3.2dp below.
        val strokeWidth = size.minDimension * 0.0667f
        drawCircle(
            color = color,
            radius = size.minDimension * 0.408f,
            style = Stroke(width = strokeWidth)
        )
        drawCircle(
            color = color,
            radius = size.minDimension * 0.045f,
            center = center.copy(y = center.y - size.minDimension * 0.159f)
        )
        // Round caps extend each end of the stem by half the stroke width past its start and end
        // points.
        drawLine(
            color = color,
            start = center.copy(y = center.y - size.minDimension * 0.064f),
            end = center.copy(y = center.y + size.minDimension * 0.16f),
            strokeWidth = strokeWidth,
            cap = StrokeCap.Round
        )
    }
}
