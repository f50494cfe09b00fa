/*
 * folderIcon builds the folder-card vector on its first call and returns that same ImageVector on
 * every later call.
 */
package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private val folder: ImageVector by lazy {
    ImageVector.Builder(name = "Folder", defaultWidth = 32.dp, defaultHeight = 32.dp, viewportWidth = 32f, viewportHeight = 32f)
        .apply {
            path(fill = SolidColor(Color(0xFFFFC53D))) {
                // In the 32 by 32 viewport the tab runs from x 3 to 13 at y 7 and slopes down to y
                // 10 at x 15, where the body runs out to x 29 and down to y 26.
                moveTo(3f, 7f); lineTo(13f, 7f); lineTo(15f, 10f); lineTo(29f, 10f); lineTo(29f, 26f); lineTo(3f, 26f); close()
            }
        }.build()
}

/** Placeholder art for a folder card: one solid yellow folder shape. */
fun folderIcon(): ImageVector = folder
