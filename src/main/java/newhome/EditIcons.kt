package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/** The model panel's icons (placeholder art: one solid shape each, tinted by the caller). */
object EditIcons {
    private val lock: ImageVector by lazy {
        // A solid padlock body; the caller's tint gives it its colour.
        ImageVector.Builder("Lock", 16.dp, 16.dp, 16f, 16f)
            .addPath(PathBuilder().apply { moveTo(3f, 7f); lineTo(13f, 7f); lineTo(13f, 14f); lineTo(3f, 14f); close() }.nodes, fill = SolidColor(Color.Black))
            .build()
    }

    /** A member-only model's lock. */
    fun lockIcon(): ImageVector = lock
}
