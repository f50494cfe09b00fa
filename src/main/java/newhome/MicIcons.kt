/*
 * Builds a 24dp microphone vector made of a stand with a stem and a hollow capsule, and caches it
 * at file level. The first call to getMicIcon builds the path and stores it. Later calls return
 * that same instance without building it again.
 */
package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until the first call builds the icon.
 */
private var cachedMicIcon: ImageVector? = null

fun getMicIcon(): ImageVector {
    // Reading into a local lets the null check smart-cast the value.
    val current = cachedMicIcon
    if (current != null) return current
    // The viewport matches the 24dp default size, so one path unit draws as one dp. The path is a
    // black fill with no stroke.
    val result = ImageVector.Builder(
        name = "MicIcon",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f, strokeLineWidth = 0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4f, pathFillType = DefaultFillType) {
        // First contour: a U-shaped arc under the capsule, from x 4.194 to 19.806, with a stem
        // about 1.8 units wide running down to y 22.155.
        moveTo(18.906f, 10.534f)
        curveTo(19.403f, 10.534f, 19.806f, 10.937f, 19.806f, 11.434f)
        curveTo(19.805f, 15.44f, 16.787f, 18.74f, 12.9f, 19.186f)
        verticalLineTo(21.254f)
        curveTo(12.9f, 21.751f, 12.497f, 22.155f, 12f, 22.155f)
        curveTo(11.503f, 22.154f, 11.101f, 21.751f, 11.101f, 21.254f)
        verticalLineTo(19.186f)
        curveTo(7.214f, 18.74f, 4.195f, 15.44f, 4.194f, 11.434f)
        curveTo(4.194f, 10.937f, 4.598f, 10.534f, 5.095f, 10.534f)
        curveTo(5.592f, 10.534f, 5.995f, 10.937f, 5.995f, 11.434f)
        curveTo(5.995f, 14.75f, 8.684f, 17.44f, 12f, 17.44f)
        curveTo(15.317f, 17.44f, 18.006f, 14.751f, 18.006f, 11.434f)
        curveTo(18.006f, 10.937f, 18.409f, 10.534f, 18.906f, 10.534f)
        close()
        // Outer edge of the capsule, traced clockwise from the top: x 7.879 to 16.141, y 1.845 to
        // 16.052.
        moveTo(12.01f, 1.845f)
        curveTo(14.291f, 1.845f, 16.14f, 3.695f, 16.141f, 5.976f)
        verticalLineTo(11.922f)
        curveTo(16.14f, 14.203f, 14.291f, 16.052f, 12.01f, 16.052f)
        curveTo(9.729f, 16.052f, 7.879f, 14.203f, 7.879f, 11.922f)
        verticalLineTo(5.976f)
        curveTo(7.879f, 3.695f, 9.729f, 1.845f, 12.01f, 1.845f)
        close()
        // Inner edge traced the other way round, so the default non-zero fill leaves a hollow
        // inside the capsule.
        moveTo(12.01f, 3.646f)
        curveTo(10.723f, 3.646f, 9.68f, 4.689f, 9.68f, 5.976f)
        verticalLineTo(11.922f)
        curveTo(9.68f, 13.209f, 10.723f, 14.252f, 12.01f, 14.252f)
        curveTo(13.297f, 14.252f, 14.341f, 13.209f, 14.341f, 11.922f)
        verticalLineTo(5.976f)
        curveTo(14.341f, 4.689f, 13.297f, 3.646f, 12.01f, 3.646f)
        close()
    }.build()
    // Stored before returning, so every later call gets this same object.
    cachedMicIcon = result
    return result
}
