/*
 * Builds a 20 by 20 cloud outline as a Compose vector on the first read of
 * EditProjectMenuCloudIcon and caches it in a private variable for later reads. A single path
 * holds two closed subpaths, an outer cloud and an inner one, both filled and stroked with one
 * color at a 0.2 stroke width. The inner subpath is what turns the solid silhouette into an
 * outline.
 */
package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Icon: EditProjectMenuCloud
 */
val EditProjectMenuCloudIcon: ImageVector
    get() {
        // Later reads return the cached vector without running the builder again.
        if (_editProjectMenuCloud != null) {
            return _editProjectMenuCloud!!
        }
        _editProjectMenuCloud = ImageVector.Builder(
            name = "EditProjectMenuCloud",
            defaultWidth = 20.dp,
            defaultHeight = 20.dp,
            viewportWidth = 20f,
            viewportHeight = 20f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 0.2f,
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round // 圆角接合点
            ) {
                // 云彩外轮廓
                moveTo(10.0f, 2.66699f)
                // From the top point the outer curves run clockwise: over the upper right bump to
                // (15.19,6.05), down the right side to (19,11.22), and into the lower right corner
                // near (14.17,16.5).
                curveTo(12.3197f, 2.66706f, 14.3115f, 4.06086f, 15.1885f, 6.05469f)
                curveTo(17.4088f, 6.57554f, 19.0f, 8.73015f, 19.0f, 11.2188f)
                curveTo(18.9998f, 13.9807f, 17.0276f, 16.3478f, 14.4209f, 16.4932f)
                lineTo(14.167f, 16.5f)
                // 底部直线部分
                horizontalLineTo(5.83301f)
                // 左下圆角
                curveTo(3.15189f, 16.4999f, 1.00012f, 14.2883f, 1.0f, 11.5869f)
                // 左侧圆角部分
                curveTo(1.0f, 9.34558f, 2.47879f, 7.44567f, 4.5127f, 6.85938f)
                // This tiny curve, under 0.02 units long, bridges the left side into the left bump
                // that climbs back to the start point (10,2.67).
                curveTo(4.51787f, 6.85789f, 4.52314f, 6.85683f, 4.52832f, 6.85547f)
                curveTo(5.17846f, 4.44268f, 7.38174f, 2.667f, 10.0f, 2.66699f)
                close()

                // 云彩内轮廓
                moveTo(10.0f, 4.0f)
                // The inner subpath runs counterclockwise, the opposite way to the outer one, so
                // the default non-zero fill treats it as a hole and paints only the band between
                // the outlines, about 1.33 units thick at the top (2.667 to 4.0).
                curveTo(7.60677f, 4.00001f, 5.66602f, 5.94075f, 5.66602f, 8.33398f)
                curveTo(5.6661f, 9.1242f, 5.87786f, 9.86343f, 6.24609f, 10.5f)
                // The inner edge bends around a rounded end near (5.7,11.4) and runs back up to
                // (4.33,8.35), so it dips into the left lobe before tracing the lower left.
                curveTo(6.43008f, 10.8185f, 6.32113f, 11.2257f, 6.00293f, 11.4102f)
                curveTo(5.68423f, 11.5945f, 5.27615f, 11.4857f, 5.0918f, 11.167f)
                curveTo(4.61199f, 10.3375f, 4.33604f, 9.37515f, 4.33301f, 8.35059f)
                curveTo(3.15469f, 8.92354f, 2.33301f, 10.154f, 2.33301f, 11.5869f)
                curveTo(2.33312f, 13.5759f, 3.91204f, 15.1669f, 5.83301f, 15.167f)
                horizontalLineTo(14.167f)
                curveTo(16.0372f, 15.1667f, 17.6667f, 13.4648f, 17.667f, 11.2188f)
                curveTo(17.667f, 9.22209f, 16.3692f, 7.64181f, 14.7686f, 7.32812f)
                // The last two curves come back across the top right and close at the start point
                // (10,4).
                curveTo(14.4744f, 7.35212f, 14.1899f, 7.18009f, 14.0869f, 6.88867f)
                curveTo(13.4917f, 5.20489f, 11.8856f, 4.00007f, 10.0f, 4.0f)
                close()
            }
        }.build()
        return _editProjectMenuCloud!!
    }

/**
 * Holds the built cloud; it stays null until the getter first runs.
 */
private var _editProjectMenuCloud: ImageVector? = null
