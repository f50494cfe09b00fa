/*
 * Defines a white vector icon of two filled paths, each an outer outline plus two small inner
 * loops. It is built on first read and cached; LazyThreadSafetyMode.NONE adds no locking, so it
 * relies on that first read coming from one thread.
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

import kotlin.LazyThreadSafetyMode

val wechatInviteIcon by lazy(LazyThreadSafetyMode.NONE) {
    // Viewport numbers equal the default size, so one path unit is one dp at default size.
    ImageVector.Builder(
        name = "EnterpriseInviteWechat",
        defaultWidth = 20.833.dp,
        defaultHeight = 17.781.dp,
        viewportWidth = 20.833f,
        viewportHeight = 17.781f,
    ).apply {
        // The outer contour runs clockwise on screen and the two loops that follow run the other
        // way, so under the default non-zero fill they become holes instead of filled dots.
        path(
            fill = SolidColor(Color(0xFFFFFFFF)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = DefaultStrokeLineJoin,
            strokeLineMiter = 4.0f,
            pathFillType = DefaultFillType,
        ) {
            moveTo(7.766f, 0.0f)
            curveTo(11.311f, 0.0f, 14.299f, 2.181f, 15.229f, 5.158f)
            curveTo(15.078f, 5.149f, 14.926f, 5.144f, 14.773f, 5.144f)
            // The outline curves inward here, staying about 1.1 units off the second path: its
            // left edge is at x 7.577 against 8.712, its top at y 5.144 against 6.329.
            curveTo(10.799f, 5.144f, 7.577f, 8.155f, 7.577f, 11.869f)
            curveTo(7.577f, 12.702f, 7.74f, 13.499f, 8.036f, 14.235f)
            curveTo(7.946f, 14.238f, 7.856f, 14.242f, 7.766f, 14.242f)
            curveTo(7.066f, 14.242f, 6.388f, 14.158f, 5.743f, 13.999f)
            lineTo(3.973f, 14.704f)
            curveTo(3.911f, 14.729f, 3.846f, 14.745f, 3.78f, 14.752f)
            curveTo(3.364f, 14.797f, 2.992f, 14.481f, 2.949f, 14.046f)
            lineTo(2.806f, 12.601f)
            curveTo(1.092f, 11.294f, 0.0f, 9.325f, 0.0f, 7.121f)
            curveTo(0.0f, 3.188f, 3.477f, 0.0f, 7.766f, 0.0f)
            close()
            // Four curves trace an ellipse-like loop centred at 4.924, 4.354 with radii about 1.14
            // by 1.19.
            moveTo(4.924f, 3.166f)
            curveTo(4.296f, 3.166f, 3.788f, 3.698f, 3.788f, 4.354f)
            curveTo(3.788f, 5.009f, 4.296f, 5.54f, 4.924f, 5.54f)
            curveTo(5.551f, 5.54f, 6.06f, 5.009f, 6.061f, 4.354f)
            curveTo(6.061f, 3.698f, 5.551f, 3.166f, 4.924f, 3.166f)
            close()
            // The same loop moved right by 10.227 − 4.924 = 5.303 units.
            moveTo(10.227f, 3.166f)
            curveTo(9.599f, 3.166f, 9.091f, 3.698f, 9.091f, 4.354f)
            curveTo(9.091f, 5.009f, 9.599f, 5.54f, 10.227f, 5.54f)
            curveTo(10.854f, 5.54f, 11.363f, 5.009f, 11.363f, 4.354f)
            curveTo(11.363f, 3.698f, 10.854f, 3.166f, 10.227f, 3.166f)
            close()
        }
        // Same white fill and same winding scheme as the first path; both fills look alike, so the
        // gap left by the first outline is what separates them.
        path(
            fill = SolidColor(Color(0xFFFFFFFF)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = DefaultStrokeLineJoin,
            strokeLineMiter = 4.0f,
            pathFillType = DefaultFillType,
        ) {
            moveTo(14.772f, 6.329f)
            curveTo(18.119f, 6.329f, 20.833f, 8.809f, 20.833f, 11.868f)
            curveTo(20.833f, 13.611f, 19.952f, 15.164f, 18.576f, 16.179f)
            verticalLineTo(17.021f)
            curveTo(18.576f, 17.575f, 17.999f, 17.942f, 17.496f, 17.71f)
            curveTo(17.102f, 17.529f, 16.682f, 17.337f, 16.387f, 17.206f)
            curveTo(15.873f, 17.336f, 15.332f, 17.406f, 14.772f, 17.406f)
            curveTo(11.425f, 17.406f, 8.712f, 14.927f, 8.712f, 11.868f)
            curveTo(8.712f, 8.809f, 11.425f, 6.329f, 14.772f, 6.329f)
            close()
            // Smaller holes: radii about 0.95 by 0.99, both centred at y 10.087 and 16.855 −
            // 12.688 = 4.167 units apart.
            moveTo(12.688f, 9.098f)
            curveTo(12.165f, 9.098f, 11.742f, 9.541f, 11.742f, 10.087f)
            curveTo(11.742f, 10.633f, 12.165f, 11.076f, 12.688f, 11.076f)
            curveTo(13.211f, 11.076f, 13.635f, 10.633f, 13.635f, 10.087f)
            curveTo(13.635f, 9.541f, 13.211f, 9.098f, 12.688f, 9.098f)
            close()
            moveTo(16.855f, 9.098f)
            curveTo(16.332f, 9.098f, 15.908f, 9.541f, 15.908f, 10.087f)
            curveTo(15.908f, 10.633f, 16.332f, 11.076f, 16.855f, 11.076f)
            curveTo(17.378f, 11.076f, 17.802f, 10.633f, 17.802f, 10.087f)
            curveTo(17.802f, 9.541f, 17.378f, 9.098f, 16.855f, 9.098f)
            close()
        }
    }.build()
}
