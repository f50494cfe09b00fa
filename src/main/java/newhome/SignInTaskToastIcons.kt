package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

// Placeholder art for the sign-in task success toast: one solid shape each (the real icons are
// not in the project).

/** Success mark: a solid green circle. */
val successCircleScope2: ImageVector by lazy {
    ImageVector.Builder("SignInSuccessCircle", 16.dp, 16.dp, 16f, 16f).apply {
        path(fill = SolidColor(Color(0xFF2BB24C))) {
            moveTo(8f, 0f)
            arcTo(8f, 8f, 0f, true, true, 7.99f, 0f)
            close()
        }
    }.build()
}

/** "Go" arrow: a solid grey triangle pointing right, readable on light and dark toasts. */
val rightArrowScope2: ImageVector by lazy {
    ImageVector.Builder("SignInRightArrow", 12.dp, 12.dp, 12f, 12f).apply {
        path(fill = SolidColor(Color(0xFFB0B0B0))) {
            moveTo(3f, 1f)
            lineTo(10f, 6f)
            lineTo(3f, 11f)
            close()
        }
    }.build()
}
