package newhome

import androidx.compose.animation.animateColorAsState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** A glass sheet's tint: [tint] while [visible], fading to clear as the sheet hides. */
@Composable
fun animateGlassTint(tint: Color, visible: Boolean): Color =
    animateColorAsState(if (visible) tint else Color.Transparent, label = "glassTint").value
