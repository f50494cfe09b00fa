package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * The consent check box in its four looks (checked or not, dark or light theme), drawn in their
 * own colours (callers pass Color.Unspecified as tint).
 */
object QsIcons {
    val CheckboxSelectedDark: ImageVector get() = IconScope2.CheckboxSelectedDark

    /** Light theme, checked: a dark box with a white tick. */
    val CheckboxSelected: ImageVector by lazy { checkbox("CheckboxSelected", fill = Color(0xFF141414), tick = Color.White) }

    /** Dark theme, unchecked: a light outline. */
    val TypeChecked: ImageVector by lazy { checkbox("TypeChecked", outline = Color.White.copy(alpha = 0.5f)) }

    /** Light theme, unchecked: a dark outline. */
    val Checkbox: ImageVector by lazy { checkbox("Checkbox", outline = Color(0x66141414)) }

    private fun PathBuilder.roundedBox(inset: Float) {
        val r = 4f - inset
        moveTo(4f, inset)
        lineTo(12f, inset)
        arcToRelative(r, r, 0f, false, true, r, r)
        lineTo(16f - inset, 12f)
        arcToRelative(r, r, 0f, false, true, -r, r)
        lineTo(4f, 16f - inset)
        arcToRelative(r, r, 0f, false, true, -r, -r)
        lineTo(inset, 4f)
        arcToRelative(r, r, 0f, false, true, r, -r)
        close()
    }

    private fun checkbox(name: String, fill: Color? = null, tick: Color? = null, outline: Color? = null): ImageVector =
        ImageVector.Builder(name, 16.dp, 16.dp, 16f, 16f).apply {
            if (fill != null) {
                path(fill = SolidColor(fill)) { roundedBox(0f) }
            }
            if (outline != null) {
                path(stroke = SolidColor(outline), strokeLineWidth = 1f) { roundedBox(0.5f) }
            }
            if (tick != null) {
                path(stroke = SolidColor(tick), strokeLineWidth = 1.07f, strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round) {
                    moveTo(4.44727f, 7.78125f)
                    lineTo(7.11393f, 10.6701f)
                    lineTo(11.5584f, 5.78125f)
                }
            }
        }.build()
}
