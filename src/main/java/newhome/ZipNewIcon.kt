/*
 * Builds a 32 by 32 vector icon on first read and keeps it in a file-level field for later reads.
 * Paths inside two clip groups paint in order: a rounded square at 0xFF2AA3FF, then a middle band
 * and a bottom band that split its height into thirds, then a narrow vertical strip with a
 * white-outlined rectangle on top. Each addGroup is closed by the clearGroup after its paths, so
 * the second clip does not nest inside the first.
 */
package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until the first read of ZipNewIcon stores the built vector.
 */
private var _ZipNewIcon: ImageVector? = null

/**
 * Zip New
 */
val ZipNewIcon: ImageVector
    get() {
        // Copying the mutable top-level field into a local val lets the null check smart-cast it.
        val cache = _ZipNewIcon
        if (cache != null) return cache

        return ImageVector.Builder(
            name = "ZipNew",
            defaultWidth = 32.dp,
            defaultHeight = 32.dp,
            viewportWidth = 32f,
            viewportHeight = 32f,
        ).apply {
            // The clip covers exactly the viewport, 0 to 32 on both axes, so it removes nothing
            // the viewport would keep.
            addGroup(
                name = "",
                clipPathData = PathBuilder().apply {
                    moveTo(0f, 0f)
                    horizontalLineToRelative(32f)
                    verticalLineToRelative(32f)
                    horizontalLineToRelative(-32f)
                    close()
                }.nodes,
            )
            path(
                fill = SolidColor(Color(0xFF2AA3FF)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType,
            ) {
                moveTo(6.865f, 3.5f)
                lineTo(25.135f, 3.5f)
                // Each arc has radius 3.365 and ends 3.365 along both axes from where it starts, a
                // quarter turn that rounds one corner. isPositiveArc true makes every corner bulge
                // outward.
                arcTo(3.365f, 3.365f, 0f, isMoreThanHalf = false, isPositiveArc = true, 28.5f, 6.865f)
                lineTo(28.5f, 25.135f)
                arcTo(3.365f, 3.365f, 0f, false, true, 25.135f, 28.5f)
                lineTo(6.865f, 28.5f)
                arcTo(3.365f, 3.365f, 0f, false, true, 3.5f, 25.135f)
                lineTo(3.5f, 6.865f)
                arcTo(3.365f, 3.365f, 0f, false, true, 6.865f, 3.5f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFFF5452)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType,
            ) {
                // Splitting the 25-unit height from 3.5 to 28.5 into thirds gives 8.333 per band,
                // so this band runs from 11.833 to 20.167 with square corners.
                moveTo(3.5f, 11.833f)
                horizontalLineTo(28.5f)
                verticalLineTo(20.167f)
                horizontalLineTo(3.5f)
                verticalLineTo(11.833f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF5CDE2D)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType,
            ) {
                moveTo(3.5f, 20.167f)
                horizontalLineTo(28.5f)
                verticalLineTo(25.295f)
                // Control points 1.77 units along each edge approximate quarter circles of radius
                // 3.205 (28.5 minus 25.295). That matches the second clip, not the 3.365 corners
                // of the first path.
                curveTo(28.5f, 27.065f, 27.065f, 28.5f, 25.295f, 28.5f)
                horizontalLineTo(6.705f)
                curveTo(4.935f, 28.5f, 3.5f, 27.065f, 3.5f, 25.295f)
                verticalLineTo(20.167f)
                close()
            }
            // Pops the first clip group, so the next group starts at the top level.
            clearGroup()
            addGroup(
                name = "",
                clipPathData = PathBuilder().apply {
                    moveTo(6.705f, 3.5f)
                    lineTo(25.295f, 3.5f)
                    arcTo(3.205f, 3.205f, 0f, isMoreThanHalf = false, isPositiveArc = true, 28.5f, 6.705f)
                    lineTo(28.5f, 25.295f)
                    arcTo(3.205f, 3.205f, 0f, false, true, 25.295f, 28.5f)
                    lineTo(6.705f, 28.5f)
                    arcTo(3.205f, 3.205f, 0f, false, true, 3.5f, 25.295f)
                    lineTo(3.5f, 6.705f)
                    arcTo(3.205f, 3.205f, 0f, false, true, 6.705f, 3.5f)
                    close()
                }.nodes,
            )
            path(
                fill = SolidColor(Color(0xFFFF781F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType,
            ) {
                // The strip spans x 12.795 to 19.205, 6.41 wide and centred on 16, over the full
                // height. The clip's rounded corners end at 6.705 and 25.295, so they do not cut
                // it.
                moveTo(12.795f, 3.5f)
                horizontalLineTo(19.205f)
                verticalLineTo(28.5f)
                horizontalLineTo(12.795f)
                verticalLineTo(3.5f)
                close()
            }
            // fill is null, so only the 1.92308-wide white stroke shows. The relative moves give x
            // 11.513 to 20.487 and y 13.756 to 18.243, centred near 16, 16, and 8.974 wide, about
            // 1.28 past each side of the strip.
            path(
                fill = null,
                fillAlpha = 1f,
                stroke = SolidColor(Color(0xFFffffff)),
                strokeAlpha = 1f,
                strokeLineWidth = 1.92308f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType,
            ) {
                moveTo(11.513f, 13.756f)
                horizontalLineToRelative(8.974f)
                verticalLineToRelative(4.487f)
                horizontalLineToRelative(-8.974f)
                close()
            }
            clearGroup()
        }.build().also { _ZipNewIcon = it }
    }
