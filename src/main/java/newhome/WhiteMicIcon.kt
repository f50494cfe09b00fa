package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/** Placeholder art for the composer's voice input button: one solid shape (a microphone capsule), tinted by its button. */
object WhiteMicIcon {
    val whiteMicIcon: ImageVector by lazy {
        ImageVector.Builder(name = "WhiteMicIcon", defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f)
            .apply {
                path(fill = SolidColor(Color(0xFF000000))) {
                    moveTo(9f, 3f); lineTo(15f, 3f); lineTo(15f, 15f); lineTo(9f, 15f); close(); moveTo(11f, 17f); lineTo(13f, 17f); lineTo(13f, 21f); lineTo(11f, 21f); close()
                }
            }.build()
    }
}
