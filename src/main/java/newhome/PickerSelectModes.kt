/*
 * Draws a circular select-mode toggle whose colors come from PickerThemeLocal, with Crossfade
 * fading between the two circle states when selected changes. Each state's circle handles its own
 * tap. When enabled is false, that tap is swallowed and the unchecked icon is dimmed.
 */
package newhome

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect

/**
 * Used for both the circle and the icon in each state, so the icon covers the whole 18 dp circle
 * before any inner padding.
 */
private val iconSize = 18.dp

/**
 * Circular toggle for select mode: a check mark when [selected], an unchecked mark otherwise.
 * Tapping it reports the opposite state through [onSelectedChange].
 */
@Composable
fun SelectModePoint(
    selected: Boolean,
    onSelectedChange: (Boolean) -> Unit,
    enabled: Boolean = true,
    iconEndPadding: Dp = 18.dp,
    alignment: Alignment = Alignment.Center,
    unselectedIconPadding: Dp = 3.dp
) {
    // Read once outside Crossfade; it supplies selectedBackground, unselectedBackground and
    // markTint.
    val pickerTheme = PickerThemeLocal.current
    Box(
        modifier = Modifier.fillMaxHeight(),
        contentAlignment = alignment
    ) {
        // Keys on the Boolean, so each branch is composed separately and faded. End padding is
        // applied inside each branch, which keeps both circles in the same spot.
        Crossfade(
            targetState = selected
        ) { state ->
            if (state) {
                // Selected state: filled circle with check mark
                Box(
                    modifier = Modifier
                        .padding(end = iconEndPadding)
                        .size(iconSize)
                        .background(
                            color = pickerTheme.selectedBackground,
                            shape = CircleShape
                        )
                        .clickableNoVisualEffect { if (enabled) onSelectedChange(false) },
                    contentAlignment = Alignment.Center
                ) {
                    // Only this branch sets a contentDescription; the unselected icon passes null.
                    // Its tint is markTint whether or not the toggle is enabled.
                    Icon(
                        imageVector = IconScope.getCheckBoxMark(),
                        contentDescription = "mark",
                        modifier = Modifier.size(iconSize),
                        tint = pickerTheme.markTint
                    )
                }
            } else {
                // Unselected state: filled circle with unchecked mark
                Box(
                    modifier = Modifier
                        .padding(end = iconEndPadding)
                        .size(iconSize)
                        .background(
                            color = pickerTheme.unselectedBackground,
                            shape = CircleShape
                        )
                        .clickableNoVisualEffect { if (enabled) onSelectedChange(true) },
                    contentAlignment = Alignment.Center,

                    ) {
                    // Padding comes after size, so with the defaults the glyph is drawn in 18 −
                    // 2×3 = 12 dp inside the circle.
                    Icon(
                        modifier = Modifier
                            .size(iconSize)
                            .padding(unselectedIconPadding),
                        imageVector = IconScope.getUnCheckMode(),
                        contentDescription = null,
                        tint = when (enabled) {
                            // Enabled sets this tint; both branches also check it before calling
                            // onSelectedChange.
                            true -> Color.White
                            // When disabled, the icon stays white but at 40% alpha, while the
                            // circle background keeps unselectedBackground.
                            false -> Color.White.copy(alpha = 0.4f)
                        }
                    )
                }
            }
        }
    }
}
