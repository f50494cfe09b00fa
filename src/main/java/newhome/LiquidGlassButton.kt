package newhome

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect

/**
 * A round glass button, as the home top bar calls it. As with [LiquidGlassBox], the glass effect
 * is off here, so [backdrop] and [showHighlight] go unused: [content] is centred in a box of
 * [glassModifier], inside the clickable [modifier].
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun LiquidGlassButton(
    onClick: () -> Unit,
    backdrop: Color = Color.Unspecified,
    modifier: Modifier = Modifier,
    showHighlight: Boolean = true,
    glassModifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Box(modifier = modifier.clickableNoVisualEffect(onClick = onClick), contentAlignment = Alignment.Center) {
        Box(modifier = glassModifier, contentAlignment = Alignment.Center) {
            content()
        }
    }
}
