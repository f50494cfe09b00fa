/*
 * Shows a permission-purpose banner in a non-focusable popup: a rounded, shadowed card with a
 * title and a description of at most two lines, coloured from LocalStateProvider. A custom
 * position provider, remembered per pixel gap, lines the popup's left edge up with the anchor,
 * keeps it inside the window and puts its top a fixed distance from the window top.
 */
package newhome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties

@Composable
fun PermissionPurposeBanner(
    title: String,
    description: String,
    modifier: Modifier = Modifier,
) {
    val colors = LocalStateProvider.localState.current
    // 16 dp rounded to whole pixels for the current density, since the provider returns an
    // IntOffset.
    val gapPx = LocalDensity.current.run { 16.dp.roundToPx() }
    val popupPositionProvider = remember(gapPx) {
        object : PopupPositionProvider {
            override fun calculatePosition(
                anchorBounds: IntRect,
                windowSize: IntSize,
                layoutDirection: LayoutDirection,
                popupContentSize: IntSize,
            ): IntOffset {
                // 水平方向对齐锚点并限制在窗口内，垂直方向固定下移 gapPx。
                val xOffset = anchorBounds.left.coerceIn(0, (windowSize.width - popupContentSize.width).coerceAtLeast(0))
                // y ignores the anchor, so the top always sits gapPx below the window top.
                // Example: window 1080 wide, popup 990, anchor left 200 gives x clamped to 0..90,
                // so 90.
                return IntOffset(xOffset, gapPx)
            }
        }
    }

    // onDismissRequest does nothing, so the banner stays until it leaves composition; focusable =
    // false lets the window beneath keep input focus.
    Popup(
        popupPositionProvider = popupPositionProvider,
        onDismissRequest = {},
        properties = PopupProperties(focusable = false),
    ) {
        // dropShadow comes before clip so the shadow is drawn outside the rounded shape instead of
        // clipped away, and padding comes last so it sits inside the background.
        Column(
            modifier = modifier
                .fillMaxWidth(0.92f)
                .then(
                    UiModifiers.defaultModifier
                        .dropShadow(
                            shape = bannerShape,
                            shadow = bannerShadow,
                        )
                        .clip(bannerShape)
                        .background(colors.containerColor())
                        .padding(horizontal = 16.dp, vertical = 16.dp),
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            MarsText(
                text = title,
                color = colors.primaryTextColor(),
                fontSize = 15.dp,
                fontWeight = FontWeight.W500,
                lineHeight = 24.dp,
            )
            Spacer(Modifier.height(7.dp))
            MarsText(
                text = description,
                color = colors.secondaryTextColor(),
                fontSize = 14.dp,
                lineHeight = 20.dp,
                maxLines = 2,
            )
        }
    }
}

/**
 * Shared by shadow and clip so both outline the same 12 dp corners.
 */
private val bannerShape = RoundedCornerShape(12.dp)
/**
 * 20 dp blur, 6 dp down, black at alpha 0x1A.
 */
private val bannerShadow = Shadow(
    radius = 20.dp,
    color = Color(0x1A000000),
    offset = DpOffset(0.dp, 6.dp),
)
