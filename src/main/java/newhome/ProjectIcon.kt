/*
 * Builds a 20×20 vector icon once and caches it: a rounded-square frame holding two horizontal
 * pill-shaped bars, all filled black. The getter returns the cached vector after the first build,
 * so every later read gets the same ImageVector instance.
 */
package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Shared by every IconScope2 receiver. It stays null until the first read of Project.
 */
private var projectIcon: ImageVector? = null

val IconScope2.Project: ImageVector
    get() {
        // 如果图标已经缓存起来则直接返回缓存的图标
        projectIcon?.let { return it }

        // 开始构建ImageVector
        projectIcon = ImageVector.Builder(
            name = "Project",
            defaultWidth = 20.dp,
            defaultHeight = 20.dp,
            viewportWidth = 20f,
            viewportHeight = 20f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
            ) {
                // Outer contour of the frame, traced clockwise in screen coordinates from the
                // top-right. It spans x 2.584–17.417 and y 1.75–18.25, with corners of radius
                // about 3.25.
                moveTo(14.167f, 1.75f)
                curveTo(15.9619f, 1.75f, 17.417f, 3.20508f, 17.417f, 5.0f)
                verticalLineTo(15.0f)
                curveTo(17.417f, 16.7949f, 15.9619f, 18.25f, 14.167f, 18.25f)
                horizontalLineTo(5.83398f)
                curveTo(4.03906f, 18.25f, 2.58398f, 16.7949f, 2.58398f, 15.0f)
                verticalLineTo(5.0f)
                curveTo(2.58399f, 3.20508f, 4.03907f, 1.75f, 5.83398f, 1.75f)
                horizontalLineTo(14.167f)
                close()
                // Inner contour traced the opposite way, counterclockwise. Under the default
                // nonzero fill rule this cuts a hole, leaving a frame 3.25 − 1.75 = 1.5 units
                // thick.
                moveTo(5.83398f, 3.25f)
                curveTo(4.86749f, 3.25f, 4.08399f, 4.03351f, 4.08398f, 5.0f)
                verticalLineTo(15.0f)
                curveTo(4.08398f, 15.9665f, 4.86749f, 16.75f, 5.83398f, 16.75f)
                horizontalLineTo(14.167f)
                curveTo(15.1335f, 16.75f, 15.917f, 15.9665f, 15.917f, 15.0f)
                verticalLineTo(5.0f)
                curveTo(15.917f, 4.0335f, 15.1335f, 3.25f, 14.167f, 3.25f)
                horizontalLineTo(5.83398f)
                close()
                // Lower, shorter bar from x 5.5 to 12 at y 9.25–10.75. Its height is 1.5, and the
                // 0.75 end curves give it fully round caps.
                moveTo(11.25f, 9.25f)
                curveTo(11.6642f, 9.25f, 12.0f, 9.58579f, 12.0f, 10.0f)
                curveTo(12.0f, 10.4142f, 11.6642f, 10.75f, 11.25f, 10.75f)
                horizontalLineTo(6.25f)
                curveTo(5.83579f, 10.75f, 5.5f, 10.4142f, 5.5f, 10.0f)
                curveTo(5.5f, 9.58579f, 5.83579f, 9.25f, 6.25f, 9.25f)
                horizontalLineTo(11.25f)
                close()
                // Upper, longer bar from x 5.5 to 14.5 at y 5.5–7, with the same round caps of
                // radius 0.75.
                moveTo(13.75f, 5.5f)
                curveTo(14.1642f, 5.5f, 14.5f, 5.83579f, 14.5f, 6.25f)
                curveTo(14.5f, 6.66421f, 14.1642f, 7.0f, 13.75f, 7.0f)
                horizontalLineTo(6.25f)
                curveTo(5.83579f, 7.0f, 5.5f, 6.66421f, 5.5f, 6.25f)
                curveTo(5.5f, 5.83579f, 5.83579f, 5.5f, 6.25f, 5.5f)
                horizontalLineTo(13.75f)
                close()
            }
        }.build()

        // 返回构建的ImageVector
        return projectIcon!!
    }
