/*
 * Two composables draw 44dp circular buttons for the library screen. LibraryCircleButton draws a
 * themed image that can be bigger than the circle. It reports only the 44dp square to its parent
 * and shifts the image so the circle part fills that square. LibraryCloseCircleButton draws its
 * own circle: a shadow, a circular clip, a themed fill and a centred close glyph. Both take clicks
 * through clickableNoVisualEffect.
 */
package newhome

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import cn.evterel.app.feature.left.side.library.LibraryCircleIcon
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect

/**
 * The square both buttons occupy in layout, shared so the image button and the close button line
 * up.
 */
private val circleButtonSize = 44.dp

/**
 * Soft shadow for the close button: black at alpha 0x14 of 0xFF, blurred 24dp and dropped 6dp
 * downward.
 */
private val circleShadow = Shadow(
    radius = 24.dp,
    color = Color(0x14000000),
    offset = DpOffset(0.dp, 6.dp),
)

/**
 * The debounce window, 500ms by default, is passed on as the click modifier's duration.
 */
@Composable
fun LibraryCircleButton(
    icon: LibraryCircleIcon,
    contentDescription: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    debounceMillis: Long = 500L,
) {
    // Both the light and dark variants are given to painterFor, which supplies the painter used
    // here.
    val painter = painterFor(icon.light, icon.dark)
    Image(
        painter = painter,
        contentDescription = contentDescription,
        // The button takes a fixed square; the image keeps its own size and is shifted by the icon's circle offset.
        modifier = modifier.clickableNoVisualEffect(duration = debounceMillis, onClick = onClick).layout { measurable, constraints ->
            val placeable = measurable.measure(
                Constraints.fixed(
                    icon.imageSize.width.roundToPx(),
                    icon.imageSize.height.roundToPx(),
                )
            )
            // The parent sees only the 44dp square whatever the image size: with a 60dp image and
            // a circle offset of (8, 8), the image spans from -8 to 52dp on each axis around that
            // square.
            layout(circleButtonSize.roundToPx(), circleButtonSize.roundToPx()) {
                // Negative offsets pull the image up and left so the circle's corner sits at the
                // square's origin.
                placeable.place(
                    x = -icon.circleOffset.x.roundToPx(),
                    y = -icon.circleOffset.y.roundToPx(),
                )
            }
        },
    )
}

/**
 * dropShadow comes before clip so the shadow outside the circle is not cut away, and clip comes
 * before background so the fill is round.
 */
@Composable
fun LibraryCloseCircleButton(contentDescription: String?, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Both the circle fill and the glyph tint come from this composition local.
    val colors = LocalStateProvider.current
    Box(
        modifier = modifier
            .size(circleButtonSize)
            .dropShadow(CircleShape, circleShadow)
            .clip(CircleShape)
            .background(colors.circleBackground())
            .clickableNoVisualEffect(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // The 20dp glyph is centred in the 44dp box, leaving 12dp on each side.
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = contentDescription,
            modifier = Modifier.size(20.dp),
            tint = colors.iconTint(),
        )
    }
}
