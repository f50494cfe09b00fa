package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/** Placeholder art for the close control: one solid square (tinted by the caller). */
val IconScope2.close: ImageVector by lazy {
    ImageVector.Builder(name = "Close", defaultWidth = 16.dp, defaultHeight = 16.dp, viewportWidth = 16f, viewportHeight = 16f)
        .apply {
            path(fill = SolidColor(Color.Black)) {
                moveTo(3f, 3f)
                lineTo(13f, 3f)
                lineTo(13f, 13f)
                lineTo(3f, 13f)
                close()
            }
        }.build()
}
