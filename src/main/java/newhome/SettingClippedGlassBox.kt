package newhome

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * The glass card behind the setting sheets and dialogs, [radius] on top and [bottomRadius] below.
 * The glass effect is off ([LiquidGlassEnabled]), so the card is the caller's own background
 * ([backgroundModifier], [contentModifier]) laid out in [modifier]; the radii go unused.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun SettingClippedGlassBox(
    radius: Dp,
    modifier: Modifier = Modifier,
    bottomRadius: Dp = radius,
    backgroundModifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(modifier = modifier.then(backgroundModifier).then(contentModifier), content = content)
}
