package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/** Placeholder art for the invite page's share-link action (none in the tree): one solid chain-link bar, tinted by the caller. */
val linkIcon: ImageVector by lazy(LazyThreadSafetyMode.NONE) {
    ImageVector.Builder(name = "EnterpriseInviteLink", defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f)
        .path(fill = SolidColor(Color.Black)) {
            moveTo(7f, 9f)
            lineTo(17f, 9f)
            arcTo(3f, 3f, 0f, false, true, 17f, 15f)
            lineTo(7f, 15f)
            arcTo(3f, 3f, 0f, false, true, 7f, 9f)
            close()
        }
        .build()
}
