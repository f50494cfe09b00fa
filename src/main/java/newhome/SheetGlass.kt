package newhome

import androidx.compose.animation.animateColorAsState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Whether sheets draw the liquid glass panel: off, as LiquidGlassBox draws no glass in this build
 * (its compiled Java form, LiquidGlassBoxKt.java, has `enabled = false`).
 */
@Composable
fun isLiquidGlassEnabled(): Boolean = false

/** A sheet's glass tint: [tint] while the sheet is (becoming) visible, fading to transparent as it hides. */
@Composable
fun animateSheetTint(tint: Color, visible: Boolean): Color =
    animateColorAsState(if (visible) tint else Color.Transparent, label = "sheetTint").value
