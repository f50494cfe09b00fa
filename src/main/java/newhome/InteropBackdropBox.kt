package newhome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The fill behind a platform view shown inside Compose (the editor bar): [color] in a
 * [cornerRadius] rounded shape, with [content] on it.
 */
@Composable
fun InteropBackdropBox(
    color: Color,
    modifier: Modifier = Modifier,
    cornerRadius: Dp = 0.dp,
    content: @Composable () -> Unit,
) {
    Box(modifier.clip(RoundedCornerShape(cornerRadius)).background(color)) {
        content()
    }
}

/** Whether [InteropBackdropBox] can't be drawn here; Android draws it. */
fun isBackdropUnsupported(): Boolean = false
