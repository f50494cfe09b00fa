package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/** Placeholder art for the file list's icon of DWG drawings: a solid blue sheet (one solid shape). */
object DwgIcon {
    @JvmStatic
    val dwgIcon: ImageVector by lazy {
        ImageVector.Builder(name = "Dwg", defaultWidth = 32.dp, defaultHeight = 32.dp, viewportWidth = 32f, viewportHeight = 32f)
            .apply {
                path(fill = SolidColor(Color(0xFF2F7DE1))) {
                    moveTo(7f, 3f); lineTo(20f, 3f); lineTo(26f, 9f); lineTo(26f, 29f); lineTo(7f, 29f); close()
                }
            }.build()
    }
}
