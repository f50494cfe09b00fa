/*
 * Exposes the new-project icon on IconScope2, building the vector once on first read and returning
 * the same instance afterwards.
 */
package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/** Placeholder art for the project menu's "new project" row: one solid shape (a plus), tinted by its row. */
val IconScope2.NewProject: ImageVector
    get() = newProjectIcon

private val newProjectIcon: ImageVector by lazy {
    ImageVector.Builder(name = "NewProject", defaultWidth = 20.dp, defaultHeight = 20.dp, viewportWidth = 20f, viewportHeight = 20f)
        .apply {
            path(fill = SolidColor(Color(0xFF000000))) {
                // The plus is traced from the top arm's left edge. Each arm is 3 units wide (8.5
                // to 11.5), and the cross spans 3 to 17, leaving a 3-unit margin in the 20-unit
                // viewport.
                moveTo(8.5f, 3f); lineTo(11.5f, 3f); lineTo(11.5f, 8.5f); lineTo(17f, 8.5f); lineTo(17f, 11.5f)
                lineTo(11.5f, 11.5f); lineTo(11.5f, 17f); lineTo(8.5f, 17f); lineTo(8.5f, 11.5f); lineTo(3f, 11.5f)
                lineTo(3f, 8.5f); lineTo(8.5f, 8.5f); close()
            }
        }
        .build()
}
