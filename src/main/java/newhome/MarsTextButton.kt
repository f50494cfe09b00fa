/*
 * Compiles to the class MarsTextButtonComposable; the button is a plain Box whose modifiers draw
 * the shaped background and take clicks without a ripple, and it hands the label's colour, size
 * and weight straight to MarsText.
 */
@file:JvmName("MarsTextButtonComposable")

package newhome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect

/**
 * A box filled with [containerColor] in the theme's small shape that centres one [MarsText] and
 * runs [onClick] while [enabled]: the Kotlin callers' form of MarsTextButtonKt.java.
 */
@Composable
fun MarsTextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String,
    containerColor: Color,
    contentColor: Color,
    enabled: Boolean = true,
    fontSize: Dp = 16.dp,
    fontWeight: FontWeight = FontWeight.SemiBold,
) {
    // The background is drawn in the shape without clipping, so taps land anywhere in the box's
    // rectangular bounds, corners outside the shape included.
    Box(
        modifier = modifier
            .background(containerColor, MaterialTheme.shapes.small)
            .clickableNoVisualEffect(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // fontSize is a Dp passed on as is, and contentColor is used whether or not the button is
        // enabled.
        MarsText(text, color = contentColor, fontSize = fontSize, fontWeight = fontWeight, textAlign = TextAlign.Center)
    }
}
