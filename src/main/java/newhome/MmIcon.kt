/*
 * Builds a 32 by 32 dp vector icon on the first read and keeps it. The getter returns the cached
 * ImageVector when one is present. Otherwise it opens a clip group over the whole viewport, adds a
 * rounded document-like outline with a near-vertical gradient and a path of two closed outlines
 * with a lighter gradient, then builds and stores the result. Every later read returns that same
 * instance.
 */
package newhome

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/**
 * Private top-level declarations are file-scoped, so this cache does not clash with the same-named
 * one in the check-circle file. It stays null until MmIcon is first read.
 */
private var cachedIcon: ImageVector? = null

val MmIcon: ImageVector
    get() {
        if (cachedIcon != null) return cachedIcon!!

        cachedIcon = ImageVector.Builder(
            name = "Mm",
            defaultWidth = 32.dp,
            defaultHeight = 32.dp,
            viewportWidth = 32f,
            viewportHeight = 32f
        ).apply {
            // 裁剪区域：整个 32x32 视口
            addGroup(
                name = "",
                clipPathData = PathBuilder().apply {
                    // Relative moves go right 32, down 32 and left 32 from the origin. This gives
                    // a clip exactly the size of the viewport, so nothing drawn inside it is cut
                    // off.
                    moveTo(0f, 0f)
                    horizontalLineToRelative(32f)
                    verticalLineToRelative(32f)
                    horizontalLineToRelative(-32f)
                    close()
                }.nodes
            )

            // 橙色文档形状
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(4.1f, 6.2f)
                    // Each rounded corner is a cubic curve spanning 4.2 units on both axes, for
                    // example from (4.1, 6.2) up to (8.3, 2).
                    curveTo(4.1f, 3.88f, 5.981f, 2f, 8.3f, 2f)
                    horizontalLineTo(19.464f)
                    curveTo(20.597f, 2f, 21.682f, 2.458f, 22.473f, 3.269f)
                    lineTo(26.709f, 7.618f)
                    curveTo(27.473f, 8.402f, 27.9f, 9.454f, 27.9f, 10.549f)
                    verticalLineTo(25.8f)
                    curveTo(27.9f, 28.12f, 26.02f, 30f, 23.7f, 30f)
                    horizontalLineTo(8.3f)
                    curveTo(5.981f, 30f, 4.1f, 28.12f, 4.1f, 25.8f)
                    verticalLineTo(6.2f)
                    // The shape's gradient runs from (4.1, 2) to (4.45, 34.375). The bottom edge
                    // at y 30 lies only about 0.86 along it (28 / 32.375), so the lower end never
                    // fully reaches the second color. No stroke brush is given, so the stroke
                    // settings have no visible effect.
                    close()
                }.nodes,
                name = "",
                fill = Brush.linearGradient(
                    *arrayOf(
                        0f to Color(0xFFFF9138),
                        1f to Color(0xFFFFB06B)
                    ),
                    start = Offset(4.1f, 2f),
                    end = Offset(4.45f, 34.375f)
                ),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f
            )

            // 白色渐变图形
            addPath(
                pathData = PathBuilder().apply {
                    // 圈1
                    moveTo(8.674f, 10.775f)
                    // Both outlines share one gradient, from (15.553, 17.656) to (15.786, 28.892).
                    // Points above the start clamp to the first color. The lowest point, near y
                    // 22.54, sits only about 0.43 along (4.884 / 11.236).
                    curveTo(9.56f, 9.889f, 11.732f, 10.626f, 13.526f, 12.42f)
                    curveTo(14.4f, 13.293f, 15.072f, 14.361f, 15.433f, 15.328f)
                    curveTo(15.93f, 16.033f, 15.908f, 17.582f, 15.311f, 19.201f)
                    curveTo(14.574f, 21.195f, 13.243f, 22.54f, 12.336f, 22.205f)
                    curveTo(11.429f, 21.871f, 11.291f, 19.982f, 12.027f, 17.988f)
                    curveTo(12.125f, 17.723f, 12.234f, 17.469f, 12.351f, 17.23f)
                    curveTo(11.661f, 16.814f, 10.953f, 16.26f, 10.319f, 15.627f)
                    curveTo(8.525f, 13.833f, 7.789f, 11.66f, 8.674f, 10.775f)
                    close()
                    // 圈2
                    moveTo(18.279f, 12.421f)
                    // This outline roughly mirrors the first across x 15.9 and ends back at
                    // (18.279, 12.421).
                    curveTo(20.074f, 10.627f, 22.246f, 9.89f, 23.132f, 10.776f)
                    curveTo(24.017f, 11.661f, 23.281f, 13.834f, 21.486f, 15.628f)
                    curveTo(20.877f, 16.237f, 20.197f, 16.773f, 19.532f, 17.183f)
                    curveTo(19.646f, 17.419f, 19.753f, 17.669f, 19.849f, 17.929f)
                    curveTo(20.585f, 19.923f, 20.446f, 21.812f, 19.54f, 22.147f)
                    curveTo(18.633f, 22.48f, 17.302f, 21.135f, 16.566f, 19.141f)
                    curveTo(16.289f, 18.392f, 16.136f, 17.657f, 16.101f, 17.014f)
                    curveTo(16.068f, 16.782f, 16.077f, 16.52f, 16.123f, 16.237f)
                    curveTo(16.155f, 15.968f, 16.216f, 15.729f, 16.303f, 15.53f)
                    curveTo(16.641f, 14.512f, 17.345f, 13.356f, 18.279f, 12.421f)
                    close()
                }.nodes,
                name = "",
                fill = Brush.linearGradient(
                    *arrayOf(
                        0f to Color(0xFFFFFFFF),
                        1f to Color(0xFFFFDBBE)
                    ),
                    start = Offset(15.553f, 17.656f),
                    end = Offset(15.786f, 28.892f)
                ),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f
            )

            // clearGroup closes the group opened by addGroup, so both paths above were added
            // inside that clip.
            clearGroup()
        }.build()

        return cachedIcon!!
    }
