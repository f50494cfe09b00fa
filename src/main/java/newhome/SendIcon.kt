package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/** Placeholder art for the composer's send button: one solid shape (an upward arrow head), tinted by its button. */
object SendIcon {
    val sendIcon: ImageVector by lazy {
        ImageVector.Builder(name = "SendIcon", defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f)
            .apply {
                path(fill = SolidColor(Color(0xFF000000))) {
                    moveTo(12f, 4f); lineTo(20f, 14f); lineTo(14f, 14f); lineTo(14f, 20f); lineTo(10f, 20f); lineTo(10f, 14f); lineTo(4f, 14f); close()
                }
            }.build()
    }
}
