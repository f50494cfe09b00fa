/*
 * Builds a 100 by 100 vector icon on first read and caches it in a file-level field, so later
 * reads return the same ImageVector. Five paths paint in declaration order, so later ones cover
 * earlier ones where they overlap: a stroke-only outline, two small filled black ovals, then two
 * white-filled shapes outlined in black.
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
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until the first read of ImagePreviewEmptyDeletedIcon, which stores the result of build
 * here.
 */
private var cachedVector: ImageVector? = null

/** ImagePreview icon for ImagePreviewEmptyDeleted */
public val ImagePreviewEmptyDeletedIcon: ImageVector
    get() {
        // A cached vector is returned as is, so the builder below runs only while the cache is
        // null.
        cachedVector?.let { return it }
        // The viewport equals the default size, so one path unit is one dp at default size; drawn
        // at 50.dp, every coordinate is halved.
        return ImageVector.Builder(
            name = "ImagePreview.ImagePreviewEmptyDeleted",
            defaultWidth = 100.dp,
            defaultHeight = 100.dp,
            viewportWidth = 100f,
            viewportHeight = 100f
        ).apply {
            // fill is null, so this path is only stroked, and with round joins the miter limit of
            // 4 has no effect. Straight segments alternate with cubic curves that round each
            // corner, and close joins the end back to the start point.
            path(
                fill = null,
                fillAlpha = 1f,
                stroke = SolidColor(Color(0xFF000000)),
                strokeAlpha = 1f,
                strokeLineWidth = 2.33f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                moveTo(23.0515f, 25.8253f)
                lineTo(20.0569f, 75.3625f)
                curveTo(19.9569f, 77.0161f, 21.2711f, 78.412f, 22.9277f, 78.412f)
                horizontalLineTo(30.2654f)
                curveTo(32.1153f, 78.412f, 33.8f, 77.3476f, 34.5943f, 75.6769f)
                lineTo(38.6384f, 67.1711f)
                curveTo(39.1684f, 66.0564f, 40.5983f, 65.7256f, 41.5641f, 66.4943f)
                lineTo(52.8773f, 75.4996f)
                curveTo(55.5432f, 77.6216f, 59.2082f, 77.976f, 62.2313f, 76.404f)
                lineTo(65.0565f, 74.9349f)
                curveTo(67.2157f, 73.8121f, 67.7963f, 70.988f, 66.2552f, 69.1045f)
                lineTo(57.0702f, 57.8783f)
                curveTo(56.6011f, 57.3049f, 56.5043f, 56.5125f, 56.8215f, 55.8431f)
                lineTo(64.8385f, 38.9261f)
                curveTo(65.498f, 37.5344f, 65.4487f, 35.9107f, 64.7059f, 34.5616f)
                lineTo(62.4148f, 30.4f)
                curveTo(61.1513f, 28.1049f, 58.2791f, 27.2495f, 55.9657f, 28.4794f)
                lineTo(42.1946f, 35.8005f)
                curveTo(41.2527f, 36.3012f, 40.0833f, 35.9369f, 39.5924f, 34.9899f)
                lineTo(33.6769f, 23.5776f)
                curveTo(32.884f, 22.048f, 31.1684f, 21.2349f, 29.4824f, 21.5899f)
                lineTo(26.0892f, 22.3042f)
                curveTo(24.3993f, 22.66f, 23.1557f, 24.1015f, 23.0515f, 25.8253f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                // Four cubic curves leave the start point and return to it, tracing a closed oval
                // about 3.1 units wide and 5.3 tall that is filled with no stroke.
                moveTo(36.9842f, 44.3013f)
                curveTo(37.0686f, 45.7369f, 36.4525f, 46.9409f, 35.608f, 46.9906f)
                curveTo(34.7634f, 47.0403f, 34.0103f, 45.9168f, 33.9259f, 44.4812f)
                curveTo(33.8414f, 43.0456f, 34.4576f, 41.8416f, 35.3021f, 41.7919f)
                curveTo(36.1466f, 41.7422f, 36.8997f, 42.8657f, 36.9842f, 44.3013f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                // The same four-curve oval as the previous path, shifted about 7.2 units in x
                // (44.1961 minus 36.9842) and 0.58 in y.
                moveTo(44.1961f, 43.7202f)
                curveTo(44.2806f, 45.1558f, 43.6644f, 46.3599f, 42.8199f, 46.4096f)
                curveTo(41.9753f, 46.4593f, 41.2223f, 45.3358f, 41.1378f, 43.9002f)
                curveTo(41.0533f, 42.4646f, 41.6695f, 41.2605f, 42.514f, 41.2108f)
                curveTo(43.3585f, 41.1611f, 44.1116f, 42.2846f, 44.1961f, 43.7202f)
                close()
            }
            // White fill plus black stroke: the fill hides any earlier paint beneath the shape,
            // and the stroke outlines it.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                fillAlpha = 1f,
                stroke = SolidColor(Color(0xFF000000)),
                strokeAlpha = 1f,
                strokeLineWidth = 2.33f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                // Straight to 74.496, 22.8546, a curve to 80.3439, 37.6765, straight to 50.7798,
                // 46.1938, then a curve back to the start make a closed four-sided shape.
                moveTo(47.9165f, 40.0284f)
                lineTo(74.496f, 22.8546f)
                curveTo(74.0285f, 27.7203f, 76.6758f, 33.9348f, 80.3439f, 37.6765f)
                lineTo(50.7798f, 46.1938f)
                curveTo(48.4049f, 45.752f, 47.1101f, 42.5113f, 47.9165f, 40.0284f)
                close()
            }
            // Painted last, so its fill and stroke lie above all four earlier paths.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                fillAlpha = 1f,
                stroke = SolidColor(Color(0xFF000000)),
                strokeAlpha = 1f,
                strokeLineWidth = 2.33f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                moveTo(81.6227f, 28.5622f)
                // Two arcs with radii 4.31401 and 8.14869, rotated -21.6668 degrees, run from the
                // start to 73.6043, 31.7478 and back. isMoreThanHalf true makes each take the
                // larger of the two possible arcs, so the shape bulges on both sides of that chord
                // instead of closing flat.
                arcTo(4.31401f, 8.14869f, -21.6668f, isMoreThanHalf = true, isPositiveArc = false, 73.6043f, 31.7478f)
                arcTo(4.31401f, 8.14869f, -21.6668f, isMoreThanHalf = true, isPositiveArc = false, 81.6227f, 28.5622f)
                close()
            }
        }.build()
            .also { cachedVector = it }
    }
