/*
 * Draws a close icon that calls a callback when tapped, with no visual press feedback. The default
 * modifier pads the icon 18dp on its end side and sizes it to 16dp. Passing any other modifier
 * replaces that default entirely. marsExit only forwards to MarsExit under different parameter
 * names.
 */
package newhome

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect

@Composable
internal fun MarsExit(
    onExitClick: () -> Unit,
    modifier: Modifier = Modifier
        .padding(end = 18.dp)
        .size(16.dp),
    color: Color = ThemeLocals.current.textPrimary
) {
    // The click handler is chained after the caller's modifier. With the default modifier, the tap
    // area is therefore the 16dp icon and excludes the 18dp end padding.
    Icon(
        imageVector = SettingIcons.closeIcon,
        contentDescription = "",
        modifier = modifier.then(Modifier.clickableNoVisualEffect { onExitClick() }),
        tint = color
    )
}

/** [MarsExit] under the lower-case name the sheets and dialogs call, with its click as onClick. */
@Composable
internal fun marsExit(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
        .padding(end = 18.dp)
        .size(16.dp),
    tint: Color = ThemeLocals.current.textPrimary,
) = MarsExit(onExitClick = onClick, modifier = modifier, color = tint)
