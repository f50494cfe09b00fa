@file:JvmName("LiquidGlassBoxComposable")

package newhome

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isUnspecified

/**
 * The glass panel, as the Kotlin screens call it (LiquidGlassBoxKt.java holds its compiled Java
 * form). The glass effect is off there ([LiquidGlassBoxKt.enabled] is false), so, as in that form,
 * [tint] and [modifier] go unused and [content] is laid out in a box of [contentModifier] under a
 * drop shadow of the panel's shape: [cornerRadius] on top, [bottomRadius] below (fully round when
 * neither is given, [cornerRadius] all round when only it is).
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun LiquidGlassBox(
    tint: Color = Color.Unspecified,
    modifier: Modifier = Modifier,
    cornerRadius: Dp = Dp.Unspecified,
    bottomRadius: Dp = Dp.Unspecified,
    contentModifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(
        modifier = Modifier.dropShadow(glassShape(cornerRadius, bottomRadius), GlassShadow).then(contentModifier),
        content = content,
    )
}

/** Shared by every panel: 40 dp blur, 8 dp down, black at 12% alpha. */
private val GlassShadow = Shadow(radius = 40.dp, color = Color(0x1F000000), offset = DpOffset(0.dp, 8.dp))

private fun glassShape(top: Dp, bottom: Dp): Shape = when {
    top.isUnspecified -> RoundedCornerShape(50)
    bottom.isUnspecified -> RoundedCornerShape(top)
    else -> RoundedCornerShape(top, top, bottom, bottom)
}
