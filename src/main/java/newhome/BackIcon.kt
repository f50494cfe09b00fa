package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

// Placeholder art for the title bar's back icon: one solid left-pointing chevron, tinted by its
// caller. Built once on first access, then reused.
private var backVector: ImageVector? = null

fun getBack(scope: IconScope2): ImageVector {
    backVector?.let { return it }
    val vector = ImageVector.Builder(
        name = "Back",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        path(fill = SolidColor(Color.Black)) {
            moveTo(15.5f, 4f)
            lineTo(17f, 5.5f)
            lineTo(10.5f, 12f)
            lineTo(17f, 18.5f)
            lineTo(15.5f, 20f)
            lineTo(7.5f, 12f)
            close()
        }
    }.build()
    backVector = vector
    return vector
}
