package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/** Placeholder art for the file list's icon of folders: a solid yellow folder (one solid shape). */
object FolderNewIcon {
    @JvmStatic
    val folderNewIcon: ImageVector by lazy {
        ImageVector.Builder(name = "FolderNew", defaultWidth = 32.dp, defaultHeight = 32.dp, viewportWidth = 32f, viewportHeight = 32f)
            .apply {
                path(fill = SolidColor(Color(0xFFFFC53D))) {
                    moveTo(3f, 7f); lineTo(13f, 7f); lineTo(15f, 9f); lineTo(29f, 9f); lineTo(29f, 26f); lineTo(3f, 26f); close()
                }
            }.build()
    }
}
