package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Placeholder art for a device folder listing that failed to load (the light form of
 * [FolderFailedDark]): one solid shape, a folder outline in grey.
 */
val IconScope.FolderFailed: ImageVector
    get() = folderFailedIcon

private val folderFailedIcon: ImageVector by lazy {
    ImageVector.Builder(name = "FolderFailed", defaultWidth = 150.dp, defaultHeight = 150.dp, viewportWidth = 150f, viewportHeight = 150f)
        .apply {
            path(fill = SolidColor(Color(0xFFC7CBD4))) {
                moveTo(25f, 45f); lineTo(65f, 45f); lineTo(75f, 55f); lineTo(125f, 55f); lineTo(125f, 110f); lineTo(25f, 110f); close()
            }
        }
        .build()
}
