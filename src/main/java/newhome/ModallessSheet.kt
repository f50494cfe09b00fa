/*
 * Shows a bottom-anchored sheet over a full-screen dimming scrim, without a system dialog window.
 * A tap on the scrim calls onDismiss, while taps on the panel are consumed so they never reach the
 * scrim. The panel can take a minimum height and optional bottom safe-drawing padding, and the
 * caller's content is placed inside it.
 */
package newhome

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect

/**
 * Only the top corners are rounded; the bottom corners stay square because the panel sits on the
 * bottom edge.
 */
private val sheetShape = RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp, bottomStart = 0.dp, bottomEnd = 0.dp)
private val scrimColor = Color.Black.copy(alpha = 0.4f)

@Composable
fun ModallessSheet(
    onDismiss: () -> Unit,
    sheetMinHeight: Dp? = null,
    applyBottomNavigationBarInset: Boolean = true,
    content: @Composable () -> Unit
) {
    // Children are drawn in order, so the scrim comes first and the panel, declared after it, lies
    // above it and gets hit-tested first.
    Box(modifier = baseModifier().fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // 遮罩层：点击任意位置关闭 sheet
        Box(
            baseModifier().fillMaxSize().background(scrimColor)
                .clickableNoVisualEffect(onClick = onDismiss)
        )
        // 底部面板：拦截点击，防止穿透到遮罩
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .run { if (sheetMinHeight != null) this.heightIn(min = sheetMinHeight) else this }
                .background(CheckboxTheme.current.background, sheetShape)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {}
                )
                .windowInsetsPadding(
                    if (applyBottomNavigationBarInset) WindowInsets.safeDrawing.only(WindowInsetsSides.Bottom)
                    else WindowInsets(0.dp, 0.dp, 0.dp, 0.dp)
                )
        ) {
            content()
        }
    }
}
