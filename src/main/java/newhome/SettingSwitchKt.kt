/*
 * Draws a stateless pill toggle whose track colour follows checked and whose round knob slides
 * between the two ends. A click reports the inverted value, and the knob moves only once the
 * caller passes that value back as checked.
 */
package newhome

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun SettingSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    width: Dp = 40.dp,
    height: Dp = 20.dp,
    padding: Dp = 2.dp,
    checkedColor: Color = LocalStateProvider.localState.current.primary,
    uncheckedColor: Color = LocalStateProvider.localState.current.secondary,
    thumbColor: Color = LocalStateProvider.localState.current.onSurface,
) {
    // Height minus padding on both sides, e.g. 20 - 2 * 2 = 16dp; this is positive only while
    // height exceeds twice padding.
    val knobSize = height - padding * 2
    // Defaults give 22dp (40 - 16 - 2) when checked and 2dp when unchecked, so both end gaps equal
    // padding, and a change of checked animates between them.
    val knobOffset by animateDpAsState(if (checked) width - knobSize - padding else padding)
    val trackColor = if (checked) checkedColor else uncheckedColor

    // The null indication turns off the press ripple but keeps the click.
    Box(
        modifier
            .size(width, height)
            .background(trackColor, RoundedCornerShape(height / 2))
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                onCheckedChange(!checked)
            },
        contentAlignment = Alignment.TopStart,
    ) {
        // With TopStart alignment, a y offset of padding centres the knob vertically.
        Box(
            modifier =
                Modifier.offset(knobOffset, padding)
                    .size(knobSize)
                    .background(thumbColor, CircleShape)
        )
    }
}
