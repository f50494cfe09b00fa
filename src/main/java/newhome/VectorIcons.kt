/*
 * Builds the 32 by 32 Bt vector icon lazily and keeps it in a private nullable field, so the
 * geometry and gradient brushes are built once rather than on each read. The Bt getter checks that
 * field and otherwise runs ImageVector.Builder with one clipped group. The group holds three
 * filled paths drawn in order: the outer shape, then the T and B glyphs painted over it. Each path
 * has its own vertical linear gradient, so later paths cover the earlier one where they overlap.
 */
package newhome

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * 矢量图标定义，首次访问时构建并缓存。
 */
object VectorIcons {

    /**
     * Bt 图标（32×32），包含三段渐变路径：
     * 1. 外框（#3CE0B7 → #32C5A0）
     * 2. "T" 字母（白色 #FFFFFF → #E0FFF7）
     * 3. "B" 字母（白色 #FFFFFF → #E0FFF7）
     */
    val Bt: ImageVector
        get() {
            // On every call after the first, the stored instance is returned unchanged, so all
            // callers share the same ImageVector object.
            if (_btIcon != null) return _btIcon!!
            _btIcon = ImageVector.Builder(
                name = "Bt",
                defaultWidth = 32.dp,
                defaultHeight = 32.dp,
                viewportWidth = 32f,
                viewportHeight = 32f,
                autoMirror = false,
            ).apply {
                // The group applies no transform (rotation 0, scale 1, translation 0) and serves
                // only to carry the clip path below.
                group(
                    name = "",
                    rotate = 0f,
                    pivotX = 0f,
                    pivotY = 0f,
                    scaleX = 1f,
                    scaleY = 1f,
                    translationX = 0f,
                    translationY = 0f,
                    clipPathData = PathData {
                        // 裁剪为整个 32x32 视口
                        moveTo(0f, 0f)
                        // The relative moves trace (0,0) to (32,0) to (32,32) to (0,32), which
                        // matches the viewport exactly, so the clip trims only drawing that leaves
                        // the 32 by 32 area.
                        horizontalLineToRelative(32f)
                        verticalLineToRelative(32f)
                        horizontalLineToRelative(-32f)
                        close()
                    }
                ) {
                    // === 第一段 path: 外框形状 — 线性渐变（#3CE0B7 → #32C5A0） ===
                    path(
                        fill = Brush.linearGradient(
                            0.0f to Color(0xFF3CE0B7),
                            1.0f to Color(0xFF32C5A0),
                            start = Offset(27.9f, 30.318f),
                            end = Offset(27.9f, 2.318f),
                        ),
                        pathFillType = PathFillType.NonZero,
                    ) {
                        // The outline is rounded at three corners with arcs of 4.2 units, for
                        // example from (4.1, 6.2) to (8.3, 2.0). The top-right corner is instead
                        // cut by the diagonal from (22.473, 3.269) to (26.709, 7.618). Its
                        // gradient runs from y 30.318 to y 2.318 at constant x, so #3CE0B7 sits at
                        // the bottom and #32C5A0 at the top.
                        moveTo(4.1f, 6.2f)
                        curveTo(4.1f, 3.88f, 5.981f, 2.0f, 8.3f, 2.0f)
                        horizontalLineTo(19.464f)
                        curveTo(20.597f, 2.0f, 21.682f, 2.458f, 22.473f, 3.269f)
                        lineTo(26.709f, 7.618f)
                        curveTo(27.473f, 8.402f, 27.9f, 9.454f, 27.9f, 10.549f)
                        verticalLineTo(25.8f)
                        curveTo(27.9f, 28.12f, 26.02f, 30.0f, 23.7f, 30.0f)
                        horizontalLineTo(8.3f)
                        curveTo(5.981f, 30.0f, 4.1f, 28.12f, 4.1f, 25.8f)
                        verticalLineTo(6.2f)
                        close()
                    }

                    // === 第二段 path: "T" 字母 — 线性渐变（#FFFFFF → #E0FFF7） ===
                    path(
                        fill = Brush.linearGradient(
                            0.0f to Color.White,
                            1.0f to Color(0xFFE0FFF7),
                            start = Offset(19.85f, 10.05f),
                            end = Offset(19.85f, 21.951f),
                        ),
                        pathFillType = PathFillType.NonZero,
                    ) {
                        // The horizontal bar runs from x 15.65 to 24.05 between y 10.05 and 12.5,
                        // with half-round ends of radius 1.225, which is half of the 2.45 bar
                        // height. The small curves at y 12.5 blend the bar into the stem, which
                        // spans x 18.8 to 21.25 and ends in a round cap at y 21.951.
                        moveTo(22.825f, 10.05f)
                        curveTo(23.501f, 10.05f, 24.05f, 10.598f, 24.05f, 11.275f)
                        curveTo(24.05f, 11.951f, 23.501f, 12.5f, 22.825f, 12.5f)
                        horizontalLineTo(21.236f)
                        curveTo(21.244f, 12.557f, 21.25f, 12.616f, 21.25f, 12.675f)
                        verticalLineTo(20.725f)
                        curveTo(21.25f, 21.402f, 20.701f, 21.951f, 20.025f, 21.951f)
                        curveTo(19.348f, 21.951f, 18.8f, 21.402f, 18.8f, 20.725f)
                        verticalLineTo(12.675f)
                        curveTo(18.8f, 12.616f, 18.806f, 12.557f, 18.814f, 12.5f)
                        horizontalLineTo(16.875f)
                        curveTo(16.198f, 12.5f, 15.65f, 11.951f, 15.65f, 11.275f)
                        curveTo(15.65f, 10.599f, 16.198f, 10.05f, 16.875f, 10.05f)
                        horizontalLineTo(22.825f)
                        close()
                    }

                    // === 第三段 path: "B" 字母 — 线性渐变（#FFFFFF → #E0FFF7） ===
                    path(
                        fill = Brush.linearGradient(
                            0.0f to Color.White,
                            1.0f to Color(0xFFE0FFF7),
                            start = Offset(12.151f, 10.05f),
                            end = Offset(12.151f, 21.601f),
                        ),
                        pathFillType = PathFillType.NonZero,
                    ) {
                        // There are three contours: the outer B body, then a lower inner loop from
                        // y 16.701 to 19.5 and an upper one from 12.5 to 14.6. The outer contour
                        // runs clockwise on screen while both inner loops run the other way, so
                        // under NonZero their winding sums to zero and they show as holes.
                        // Reversing either inner loop would fill it in.
                        moveTo(12.851f, 10.05f)
                        curveTo(14.397f, 10.05f, 15.651f, 11.304f, 15.651f, 12.85f)
                        curveTo(15.651f, 13.962f, 15.001f, 14.918f, 14.061f, 15.37f)
                        curveTo(15.569f, 15.686f, 16.701f, 17.024f, 16.701f, 18.625f)
                        curveTo(16.701f, 20.461f, 15.212f, 21.95f, 13.376f, 21.951f)
                        horizontalLineTo(9.001f)
                        verticalLineTo(21.936f)
                        curveTo(8.407f, 21.851f, 7.95f, 21.342f, 7.95f, 20.725f)
                        verticalLineTo(11.275f)
                        curveTo(7.95f, 10.658f, 8.407f, 10.147f, 9.001f, 10.063f)
                        verticalLineTo(10.05f)
                        horizontalLineTo(12.851f)
                        close()
                        moveTo(10.4f, 19.5f)
                        horizontalLineTo(12.851f)
                        curveTo(13.624f, 19.5f, 14.251f, 18.873f, 14.251f, 18.1f)
                        curveTo(14.251f, 17.327f, 13.623f, 16.701f, 12.851f, 16.701f)
                        horizontalLineTo(10.4f)
                        verticalLineTo(19.5f)
                        close()
                        moveTo(10.4f, 14.6f)
                        horizontalLineTo(12.151f)
                        curveTo(12.731f, 14.599f, 13.201f, 14.13f, 13.201f, 13.55f)
                        curveTo(13.201f, 12.97f, 12.731f, 12.501f, 12.151f, 12.5f)
                        horizontalLineTo(10.4f)
                        verticalLineTo(14.6f)
                        close()
                    }
                }
            }.build()
            return _btIcon!!
        }

    /**
     * Holds the built Bt icon; it is null until the getter first runs and nothing in this object
     * resets it afterwards.
     */
    private var _btIcon: ImageVector? = null
}
