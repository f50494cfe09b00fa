package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private val svgFile: ImageVector by lazy {
    ImageVector.Builder(name = "SvgFile", defaultWidth = 32.dp, defaultHeight = 32.dp, viewportWidth = 32f, viewportHeight = 32f)
        .apply {
            // The SVG type's colour (EditCloudFileType.Svg), as a plain file sheet.
            path(fill = SolidColor(Color(0xFF7A8599))) {
                moveTo(7f, 3f); lineTo(20f, 3f); lineTo(26f, 9f); lineTo(26f, 29f); lineTo(7f, 29f); close()
            }
        }.build()
}

/** Placeholder art for an SVG file card: one solid file sheet in the SVG type's colour. */
fun svgIcon(): ImageVector = svgFile
