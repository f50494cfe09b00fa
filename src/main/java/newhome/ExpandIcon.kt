/*
 * Lazily builds a 20×20 dp vector icon of two filled arrow shapes, one pointing to the top-right
 * corner and one to the bottom-left, and caches it in a private file-level variable. The getter
 * returns the cached instance when it is set; otherwise it builds the vector once with
 * ImageVector.Builder, stores it, and returns it, so every later read reuses the same object.
 */
package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * The first read pays the cost of building the path; later reads only perform the null check on
 * the backing field.
 */
val ExpandIcon: ImageVector
    get() {
        if (_expandIcon != null) {
            return _expandIcon!!
        }
        // The viewport matches the default size, so at the default size one path unit draws as one
        // dp.
        _expandIcon = ImageVector.Builder(
            name = "ExpandIcon",
            defaultWidth = 20.dp,
            defaultHeight = 20.dp,
            viewportWidth = 20f,
            viewportHeight = 20f,
        ).apply {
            // Only a solid black fill is given and no stroke brush, so the stroke settings have no
            // visible effect and the shape is drawn purely by its filled outline.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // First subpath: an arrow pointing up-right whose rounded-end arms run along the
                // top edge (y ≈ 2.7) and right edge (x ≈ 18.1). A shaft runs diagonally down to
                // around (11.5, 9.3).
                moveTo(17.402f, 9.514f)
                curveTo(17.019f, 9.514f, 16.709f, 9.204f, 16.709f, 8.822f)
                verticalLineTo(5.047f)
                lineTo(12.452f, 9.303f)
                curveTo(12.182f, 9.574f, 11.743f, 9.574f, 11.473f, 9.303f)
                curveTo(11.202f, 9.033f, 11.202f, 8.594f, 11.473f, 8.324f)
                lineTo(15.73f, 4.067f)
                horizontalLineTo(11.943f)
                curveTo(11.56f, 4.067f, 11.25f, 3.757f, 11.25f, 3.375f)
                curveTo(11.25f, 2.992f, 11.56f, 2.682f, 11.943f, 2.682f)
                horizontalLineTo(17.402f)
                curveTo(17.784f, 2.682f, 18.094f, 2.992f, 18.094f, 3.375f)
                verticalLineTo(8.822f)
                curveTo(18.094f, 9.204f, 17.784f, 9.514f, 17.402f, 9.514f)
                close()
                // Second subpath: the same arrow mirrored through the centre (10, 10), pointing to
                // the bottom-left corner, with its arms along y ≈ 18.1 and x ≈ 2.7.
                moveTo(8.84f, 18.094f)
                horizontalLineTo(3.38f)
                curveTo(2.998f, 18.094f, 2.688f, 17.783f, 2.688f, 17.401f)
                verticalLineTo(11.954f)
                curveTo(2.688f, 11.571f, 2.998f, 11.261f, 3.38f, 11.26f)
                curveTo(3.763f, 11.26f, 4.073f, 11.571f, 4.073f, 11.954f)
                verticalLineTo(15.729f)
                lineTo(8.33f, 11.471f)
                curveTo(8.601f, 11.201f, 9.038f, 11.201f, 9.309f, 11.471f)
                curveTo(9.579f, 11.742f, 9.579f, 12.18f, 9.309f, 12.451f)
                lineTo(5.053f, 16.708f)
                horizontalLineTo(8.84f)
                curveTo(9.222f, 16.708f, 9.532f, 17.019f, 9.532f, 17.401f)
                curveTo(9.532f, 17.783f, 9.222f, 18.093f, 8.84f, 18.094f)
                close()
            }
        }.build()
        return _expandIcon!!
    }

/**
 * Null until the first read of ExpandIcon; it is never cleared afterwards.
 */
private var _expandIcon: ImageVector? = null
