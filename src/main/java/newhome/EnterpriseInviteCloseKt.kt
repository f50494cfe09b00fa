/*
 * Defines the close icon as a Compose vector: one dark filled path in an 11.634-unit square,
 * outlining an X of two diagonal bars with rounded ends. The image is built on the first read of
 * IconButtonCloseComponent, and the same instance is returned on later reads.
 */
package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import kotlin.LazyThreadSafetyMode

public val IconButtonCloseComponent: ImageVector
    get() {
        return iconButtonCloseComponentDelegate.value
    }

/**
 * LazyThreadSafetyMode.NONE means the first-read initialization takes no lock.
 */
private val iconButtonCloseComponentDelegate: Lazy<ImageVector> = lazy(LazyThreadSafetyMode.NONE) {
        Builder(name = "EnterpriseInviteClose", defaultWidth = 11.634f.dp, defaultHeight =
                11.634f.dp, viewportWidth = 11.634f, viewportHeight = 11.634f).apply {
            path(fill = SolidColor(Color(0xFF191C1F)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter =
                    4.0f, pathFillType = DefaultFillType) {
                // The outline starts at the top-right end cap and runs clockwise. Each pair of
                // curveTo calls rounds one bar end, and each pair of lineTo calls runs from an end
                // to a notch beside the centre. The bars cross near (5.816, 5.816), half of the
                // 11.634 viewport.
                moveTo(x = 10.354f, y = 0.22f)
                curveTo(10.646f, -0.073f, 11.121f, -0.073f, 11.414f, 0.22f)
                curveTo(11.707f, 0.513f, 11.707f, 0.987f, 11.414f, 1.28f)
                lineTo(x = 6.878f, y = 5.816f)
                lineTo(x = 11.414f, y = 10.352f)
                curveTo(11.707f, 10.645f, 11.707f, 11.121f, 11.414f, 11.414f)
                curveTo(11.121f, 11.707f, 10.645f, 11.707f, 10.352f, 11.414f)
                lineTo(x = 5.816f, y = 6.878f)
                lineTo(x = 1.281f, y = 11.414f)
                curveTo(0.988f, 11.707f, 0.513f, 11.707f, 0.22f, 11.414f)
                curveTo(-0.073f, 11.121f, -0.073f, 10.645f, 0.22f, 10.352f)
                lineTo(x = 4.755f, y = 5.816f)
                lineTo(x = 0.22f, y = 1.28f)
                curveTo(-0.073f, 0.987f, -0.073f, 0.513f, 0.22f, 0.22f)
                curveTo(0.513f, -0.073f, 0.987f, -0.073f, 1.28f, 0.22f)
                lineTo(x = 5.816f, y = 4.756f)
                lineTo(x = 10.354f, y = 0.22f)
                // The last lineTo already returns to the start point, and close() ends the
                // subpath.
                close()
            }
        }.build()
    }
