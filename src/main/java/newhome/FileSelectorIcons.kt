package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Placeholder art for the file selector's row icons (one solid shape each): a file, and the
 * selection mark in its states (selected: a filled blue disc, a lighter one in the dark theme;
 * unselected: a ring, tinted by the caller).
 */
object FileSelectorIcons

private fun icon(name: String, color: Color, shape: PathBuilder.() -> Unit): ImageVector =
    ImageVector.Builder(name = name, defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f)
        .apply { path(fill = SolidColor(color), pathBuilder = shape) }
        .build()

private fun PathBuilder.disc(radius: Float) {
    moveTo(12f - radius, 12f)
    arcToRelative(radius, radius, 0f, true, true, 2 * radius, 0f)
    arcToRelative(radius, radius, 0f, true, true, -2 * radius, 0f)
    close()
}

private val documentIcon by lazy {
    icon("Document", Color.Black) {
        moveTo(5f, 2f); lineTo(19f, 2f); lineTo(19f, 22f); lineTo(5f, 22f); close()
    }
}
private val selectedIcon by lazy { icon("Selected", Color(0xFF2A6CF6)) { disc(10f) } }
private val selectedDarkIcon by lazy { icon("SelectedDark", Color(0xFF6C9BFF)) { disc(10f) } }
private val unselectedIcon by lazy {
    ImageVector.Builder(name = "Unselected", defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f)
        .apply { path(stroke = SolidColor(Color.Black), strokeLineWidth = 2f) { disc(9f) } }
        .build()
}

val FileSelectorIcons.Document: ImageVector get() = documentIcon
val FileSelectorIcons.Selected: ImageVector get() = selectedIcon
val FileSelectorIcons.SelectedDark: ImageVector get() = selectedDarkIcon
val FileSelectorIcons.Unselected: ImageVector get() = unselectedIcon
