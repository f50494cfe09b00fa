package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/** Placeholder art for the file list's icon of JavaScript files: a solid amber sheet (one solid shape). */
object JsIcon {
    @JvmStatic
    val jsIcon: ImageVector by lazy {
        ImageVector.Builder(name = "Js", defaultWidth = 32.dp, defaultHeight = 32.dp, viewportWidth = 32f, viewportHeight = 32f)
            .apply {
                path(fill = SolidColor(Color(0xFFF5B800))) {
                    moveTo(7f, 3f); lineTo(20f, 3f); lineTo(26f, 9f); lineTo(26f, 29f); lineTo(7f, 29f); close()
                }
            }.build()
    }
}
