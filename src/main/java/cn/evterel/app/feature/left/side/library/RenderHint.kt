/*
 * Draws a centred, secondary-coloured hint line, with an optional primary-coloured action line
 * under it, 8dp apart. Only the action line takes taps, which call onAction.
 */
package cn.evterel.app.feature.left.side.library

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import androidx.compose.ui.unit.dp
import newhome.LocalThemeColors
import newhome.MarsText

/** A centred hint line ([title]), with a tappable [actionText] under it when one is given (e.g. retry). */
@Composable
fun renderHint(
    title: String,
    modifier: Modifier = Modifier,
    actionText: String? = null,
    onAction: () -> Unit = {},
) {
    val colors = LocalThemeColors.current
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        MarsText(text = title, color = colors.textSecondary, fontSize = 14.dp, lineHeight = 20.dp)
        // Without actionText there is no tappable line, so the default no-op onAction is never
        // reached.
        if (actionText != null) {
            MarsText(text = actionText, modifier = Modifier.clickableNoVisualEffect(onClick = onAction), color = colors.primary, fontSize = 14.dp, lineHeight = 20.dp)
        }
    }
}
