/*
 * Builds a set of Compose vector icons on first access and caches each one in a private file-level
 * field. Every icon getter is an extension property on Defaults. It returns its cached ImageVector
 * if one is stored, and otherwise assembles the icon with ImageVector.Builder, stores the result
 * and returns it. The shared helpers createBuilder, addStrokePath, addCircle and the draw
 * functions supply sizes, stroke styles and path geometry, so several icons reuse them.
 * IconFactory at the end forwards to these getters through Defaults.INSTANCE.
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The first read builds a 12 by 12 icon with one stroked line and stores it in _breadcrumbSlash,
 * and later reads return that same instance without rebuilding.
 */
val Defaults.BreadcrumbSlash: ImageVector
    get() {
        // Copying the field into a local lets the null check smart-cast, which a mutable top-level
        // var does not allow directly.
        val ref = _breadcrumbSlash
        if (ref != null) return ref
        return createBuilder(
            name = "BreadcrumbSlash",
            width = 12.0.dp,
            height = 12.0.dp,
            viewportWidth = 12f,
            viewportHeight = 12f
        ).apply {
            // A stroke width of 1.2 suits this 12 unit viewport, where the helper's 1.8 default is
            // sized for 24 unit icons; cap and join stay round through the helper's defaults.
            addStrokePath(strokeWidth = 1.2f) {
                drawSlash(this)
            }
        }
            .build().also {
                // Storing the built vector here is what lets the early return above take effect on
                // the next read.
                _breadcrumbSlash = it
            }
    }
/**
 * Null until the first read of BreadcrumbSlash; each icon below has its own field of this kind.
 */
private var _breadcrumbSlash: ImageVector? = null

val Defaults.Close: ImageVector
    get() {
        val ref = _close
        if (ref != null) return ref
        // Draws an X as a single filled outline in a 16 unit viewport rather than as two stroked
        // lines, so its thickness comes from the coordinates, not from a stroke width.
        return createBuilder(name = "Close", width = 16.0.dp, height = 16.0.dp, viewportWidth = 16f, viewportHeight = 16f).apply {
            path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f, strokeLineWidth = 0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4f, pathFillType = DefaultFillType) {
                moveTo(12.5371f, 2.40229f)
                curveTo(12.8299f, 2.10943f, 13.3047f, 2.10952f, 13.5976f, 2.40229f)
                curveTo(13.8905f, 2.69518f, 13.8905f, 3.16994f, 13.5976f, 3.46283f)
                // The arms meet at four inner corners around the center near (8, 8), and each pair
                // of curveTo calls between corners rounds one arm's tip.
                lineTo(9.06147f, 7.99897f)
                lineTo(13.5976f, 12.5351f)
                curveTo(13.8905f, 12.828f, 13.8905f, 13.3037f, 13.5976f, 13.5966f)
                curveTo(13.3047f, 13.8895f, 12.829f, 13.8895f, 12.5361f, 13.5966f)
                lineTo(7.99994f, 9.06049f)
                lineTo(3.46479f, 13.5966f)
                curveTo(3.17188f, 13.8894f, 2.6961f, 13.8895f, 2.40326f, 13.5966f)
                curveTo(2.11055f, 13.3038f, 2.11057f, 12.828f, 2.40326f, 12.5351f)
                lineTo(6.93842f, 7.99897f)
                lineTo(2.40326f, 3.46283f)
                curveTo(2.11037f, 3.16994f, 2.11037f, 2.69518f, 2.40326f, 2.40229f)
                curveTo(2.69616f, 2.10939f, 3.17092f, 2.10939f, 3.46381f, 2.40229f)
                lineTo(7.99994f, 6.93842f)
                lineTo(12.5371f, 2.40229f)
                close()
            }
        }.build().also { _close = it }
    }
private var _close: ImageVector? = null

val Defaults.CheckOn: ImageVector
    get() {
        val ref = _checkOn
        if (ref != null) return ref
        return createBuilder(name = "CheckOn", width = 18.0.dp, height = 18.0.dp, viewportWidth = 18f, viewportHeight = 18f).apply {
            path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f, strokeLineWidth = 0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4f, pathFillType = DefaultFillType) {
                // Only x is passed, so y defaults to x and the disc sits at (9, 9) with radius 9,
                // touching all four edges of the 18 unit viewport.
                addCircle(x = 9.0f, r = 9.0f)
            }
            // With no fill only the stroke shows: a polyline from (5, 8.75) down to (8, 12) and up
            // to (13, 6.5). It is painted after the disc, so it lies on top, and round caps and
            // joins soften its ends and corner.
            path(fill = null, fillAlpha = 1f, stroke = SolidColor(Color.White), strokeAlpha = 1f, strokeLineWidth = 2f, strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round, strokeLineMiter = 4f, pathFillType = DefaultFillType) {
                moveTo(5.0f, 8.75f)
                lineTo(8.0f, 12.0f)
                lineTo(13.0f, 6.5f)
            }
        }.build().also { _checkOn = it }
    }
private var _checkOn: ImageVector? = null

val Defaults.CheckOnInverse: ImageVector
    get() {
        val ref = _checkOnInverse
        if (ref != null) return ref
        // Same geometry as CheckOn with the two colors swapped, a white disc under an opaque black
        // check.
        return createBuilder(name = "CheckOnInverse", width = 18.0.dp, height = 18.0.dp, viewportWidth = 18f, viewportHeight = 18f).apply {
            path(fill = SolidColor(Color.White), fillAlpha = 1f, stroke = null, strokeAlpha = 1f, strokeLineWidth = 0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4f, pathFillType = DefaultFillType) {
                addCircle(x = 9.0f, r = 9.0f)
            }
            path(fill = null, fillAlpha = 1f, stroke = SolidColor(Color(0xFF000000)), strokeAlpha = 1f, strokeLineWidth = 2f, strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round, strokeLineMiter = 4f, pathFillType = DefaultFillType) {
                moveTo(5.0f, 8.75f)
                lineTo(8.0f, 12.0f)
                lineTo(13.0f, 6.5f)
            }
        }.build().also { _checkOnInverse = it }
    }
private var _checkOnInverse: ImageVector? = null

val Defaults.CircleOutline: ImageVector
    get() {
        val ref = _circleOutline
        if (ref != null) return ref
        // Unlike the other icons this one builds through ImageVector.Builder directly, so the name
        // given here is set on the vector itself.
        return ImageVector.Builder(name = "A", defaultWidth = 18.0.dp, defaultHeight = 18.0.dp, viewportWidth = 18f, viewportHeight = 18f).apply {
            path(fill = null, fillAlpha = 1f, stroke = SolidColor(Color(0xFFC7C7C7)), strokeAlpha = 1f, strokeLineWidth = 1.5f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4f, pathFillType = DefaultFillType) {
                // Moving to the center and then 5.25 units left puts the pen at (3.75, 9), the
                // leftmost point of the ring.
                moveTo(9.0f, 9.0f)
                moveToRelative(-5.25f, 0.0f)
                // Each arc ends exactly one diameter away, 10.5 units, so each is a half circle.
                // The first goes to (14.25, 9), the second returns to (3.75, 9), and together they
                // close the ring without a close() call.
                arcToRelative(5.25f, 5.25f, 0.0f, true, true, 10.5f, 0.0f)
                arcToRelative(5.25f, 5.25f, 0.0f, true, true, -10.5f, 0.0f)
            }
        }.build().also { _circleOutline = it }
    }
private var _circleOutline: ImageVector? = null

val Defaults.File: ImageVector
    get() {
        val ref = _file
        if (ref != null) return ref
        // With only a name, createBuilder makes this icon 24 dp square over a 24 unit viewport,
        // and both paths take addStrokePath's 1.8 width with round caps and joins.
        return createBuilder(name = "File").apply {
            addStrokePath {
                drawFileOutline(this)
            }
            // The fold is a separate open path, so its corner gets its own round join, while the
            // outline's diagonal is that path's closing edge.
            addStrokePath {
                drawFileFold(this)
            }
        }
            .build().also {
                _file = it
            }
    }
private var _file: ImageVector? = null

val Defaults.ResultFail: ImageVector
    get() {
        val ref = _resultFail
        if (ref != null) return ref
        // Layers four paths, each painted over the previous one: a white disc of radius about 6.55
        // centered near (8, 8), a vertical bar, then a dot built from two circles.
        return createBuilder(name = "ResultFail", width = 16.0.dp, height = 16.0.dp, viewportWidth = 16f, viewportHeight = 16f).apply {
            path(fill = SolidColor(Color.White), fillAlpha = 1f, stroke = null, strokeAlpha = 1f, strokeLineWidth = 0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4f, pathFillType = DefaultFillType) {
                addCircle(x = 8.00081f, y = 8.00081f, r = 6.54964f)
            }
            // A vertical segment at x = 8 from y 11.14 up to y 7.59, about 3.55 units long, with
            // round caps adding half the 1.067 width at each end.
            path(fill = null, fillAlpha = 1f, stroke = SolidColor(Color(0xE6000000)), strokeAlpha = 1f, strokeLineWidth = 1.06667f, strokeLineCap = StrokeCap.Round, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4f, pathFillType = DefaultFillType) {
                moveTo(8.0f, 11.1406f)
                lineTo(8.0f, 7.58594f)
            }
            path(fill = SolidColor(Color.White), fillAlpha = 1f, stroke = null, strokeAlpha = 1f, strokeLineWidth = 0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4f, pathFillType = DefaultFillType) {
                // This disc has the same color as the large disc under it, so it adds nothing
                // visible by itself; the stroked ring below is what makes the dot dark.
                addCircle(x = 8.00065f, y = 4.9987f, r = 0.666667f)
            }
            // A ring of radius 0.333 stroked 0.667 wide spans radius 0 to 0.667, which exactly
            // covers the disc above and leaves a solid dot.
            path(fill = null, fillAlpha = 1f, stroke = SolidColor(Color(0xE6000000)), strokeAlpha = 1f, strokeLineWidth = 0.666667f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4f, pathFillType = DefaultFillType) {
                addCircle(x = 8.00065f, y = 4.9987f, r = 0.333333f)
            }
        }.build().also { _resultFail = it }
    }
private var _resultFail: ImageVector? = null

val Defaults.ResultFailInverse: ImageVector
    get() {
        val ref = _resultFailInverse
        if (ref != null) return ref
        // The inverse of ResultFail with identical geometry, a black disc with a white bar and
        // dot, so coordinate edits must be made in both to keep them aligned.
        return createBuilder(name = "ResultFailInverse", width = 16.0.dp, height = 16.0.dp, viewportWidth = 16f, viewportHeight = 16f).apply {
            path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f, strokeLineWidth = 0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4f, pathFillType = DefaultFillType) {
                addCircle(x = 8.00081f, y = 8.00081f, r = 6.54964f)
            }
            path(fill = null, fillAlpha = 1f, stroke = SolidColor(Color.White), strokeAlpha = 1f, strokeLineWidth = 1.06667f, strokeLineCap = StrokeCap.Round, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4f, pathFillType = DefaultFillType) {
                moveTo(8.0f, 11.1406f)
                lineTo(8.0f, 7.58594f)
            }
            path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f, strokeLineWidth = 0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4f, pathFillType = DefaultFillType) {
                addCircle(x = 8.00065f, y = 4.9987f, r = 0.666667f)
            }
            path(fill = null, fillAlpha = 1f, stroke = SolidColor(Color.White), strokeAlpha = 1f, strokeLineWidth = 0.666667f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4f, pathFillType = DefaultFillType) {
                addCircle(x = 8.00065f, y = 4.9987f, r = 0.333333f)
            }
        }.build().also { _resultFailInverse = it }
    }
private var _resultFailInverse: ImageVector? = null

val Defaults.ResultOk: ImageVector
    get() {
        val ref = _resultOk
        if (ref != null) return ref
        return createBuilder(name = "ResultOk", width = 16.0.dp, height = 16.0.dp, viewportWidth = 16f, viewportHeight = 16f).apply {
            // One filled path holds two subpaths, a circle of radius about 6.55 and a checkmark
            // outline. Whether the checkmark shows as a cutout depends on its winding relative to
            // the circle under the default fill type.
            path(fill = SolidColor(Color(0xFF25C345)), fillAlpha = 1f, stroke = null, strokeAlpha = 1f, strokeLineWidth = 0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4f, pathFillType = DefaultFillType) {
                moveTo(8.00098f, 1.4502f)
                curveTo(11.6182f, 1.45028f, 14.5508f, 4.38279f, 14.5508f, 8.0f)
                curveTo(14.5507f, 11.6171f, 11.6181f, 14.5497f, 8.00098f, 14.5498f)
                curveTo(4.38376f, 14.5498f, 1.45126f, 11.6172f, 1.45117f, 8.0f)
                curveTo(1.45117f, 4.38273f, 4.38371f, 1.4502f, 8.00098f, 1.4502f)
                close()
                // The checkmark starts a new subpath, and the close() at its end returns to
                // (11.168, 5.917) so its outline is a closed shape.
                moveTo(11.168f, 5.91699f)
                curveTo(10.9528f, 5.71599f, 10.6151f, 5.72729f, 10.4141f, 5.94238f)
                lineTo(7.0127f, 9.58203f)
                lineTo(5.59473f, 8.00391f)
                curveTo(5.39788f, 7.78491f, 5.06088f, 7.76709f, 4.8418f, 7.96387f)
                curveTo(4.62286f, 8.16073f, 4.60498f, 8.49773f, 4.80176f, 8.7168f)
                lineTo(6.26953f, 10.3506f)
                curveTo(6.66142f, 10.7864f, 7.34304f, 10.7936f, 7.74316f, 10.3652f)
                lineTo(11.1934f, 6.6709f)
                curveTo(11.3943f, 6.45581f, 11.3827f, 6.11811f, 11.168f, 5.91699f)
                close()
            }
        }.build().also { _resultOk = it }
    }
private var _resultOk: ImageVector? = null

/**
 * Traces the page outline in 24 unit coordinates, with curves rounding the corners inside the box
 * from (5, 3.5) to (19, 20.5). The close() draws the diagonal edge from (19, 9) back to (13.5,
 * 3.5), which cuts off the top-right corner.
 */
fun drawFileOutline(builder: PathBuilder) {
    builder.run {
        moveTo(13.5f, 3.5f)
        lineTo(6.5f, 3.5f)
        curveTo(5.67f, 3.5f, 5f, 4.17f, 5f, 5f)
        lineTo(5f, 19f)
        curveTo(5f, 19.83f, 5.67f, 20.5f, 6.5f, 20.5f)
        lineTo(17.5f, 20.5f)
        curveTo(18.33f, 20.5f, 19f, 19.83f, 19f, 19f)
        lineTo(19f, 9f)
        close()
    }
}

/**
 * Draws the folded corner from the same (13.5, 3.5) and (19, 9) points that drawFileOutline's
 * diagonal uses, so moving one set of points alone would leave the fold detached.
 */
fun drawFileFold(builder: PathBuilder) {
    builder.run {
        moveTo(13.5f, 3.5f)
        lineTo(13.5f, 9f)
        lineTo(19f, 9f)
    }
}

/**
 * One segment in BreadcrumbSlash's 12 unit viewport, from (7.5, 1.5) down-left to (4.5, 10.5),
 * leaving 1.5 units of margin at top and bottom.
 */
fun drawSlash(builder: PathBuilder) {
    builder.run {
        moveTo(7.5f, 1.5f)
        lineTo(4.5f, 10.5f)
    }
}

// Approximates a circle with four cubic Bézier curves.
fun PathBuilder.addCircle(x: Float = 12f, y: Float = x, r: Float = 7.5f) {
    // 0.5523 times the radius is the usual handle length for a quarter circle; for r = 9 it gives
    // about 4.97.
    val ctrl = r * 0.5523f
    // Starts at the top point, then the four curves visit right, bottom and left before returning
    // to top, each placing its handles along the tangent at both ends.
    moveTo(x, y - r)
    curveTo(x + ctrl, y - r, x + r, y - ctrl, x + r, y)
    curveTo(x + r, y + ctrl, x + ctrl, y + r, x, y + r)
    curveTo(x - ctrl, y + r, x - r, y + ctrl, x - r, y)
    curveTo(x - r, y - ctrl, x - ctrl, y - r, x, y - r)
    close()
}

/**
 * Height copies width and viewportHeight copies viewportWidth unless given, so passing only a name
 * yields a 24 dp icon over a 24 by 24 viewport.
 */
fun createBuilder(
    name: String,
    width: Dp = 24.0.dp,
    height: Dp = width,
    viewportWidth: Float = 24f,
    viewportHeight: Float = viewportWidth,
): ImageVector.Builder {
    return ImageVector.Builder(
        name = name,
        defaultWidth = width,
        defaultHeight = height,
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight
    )
}

/**
 * Adds an unfilled path stroked in black, with width defaulting to 1.8 and caps and joins to
 * round; drawPath runs on the PathBuilder to add the segments.
 */
fun ImageVector.Builder.addStrokePath(
    strokeWidth: Float = 1.8f,
    strokeLineCap: StrokeCap = StrokeCap.Round,
    strokeLineJoin: StrokeJoin = StrokeJoin.Round,
    drawPath: PathBuilder.() -> Unit
) {
    path(
        fill = null,
        fillAlpha = 1.0f,
        stroke = SolidColor(Color.Black),
        strokeAlpha = 1.0f,
        strokeLineWidth = strokeWidth,
        strokeLineCap = strokeLineCap,
        strokeLineJoin = strokeLineJoin,
        strokeLineMiter = 4.0f,
        pathFillType = DefaultFillType,
        pathBuilder = drawPath
    )
}

/** The icons above as the file selector and edit screens read them: `IconFactory.Close`, ... */
object IconFactory {
    /**
     * Each property reads the matching extension on Defaults.INSTANCE, so it shares that getter's
     * cache rather than building its own copy.
     */
    val BreadcrumbSlash: ImageVector get() = Defaults.INSTANCE.BreadcrumbSlash
    val Close: ImageVector get() = Defaults.INSTANCE.Close
    val ResultFail: ImageVector get() = Defaults.INSTANCE.ResultFail
    val ResultFailInverse: ImageVector get() = Defaults.INSTANCE.ResultFailInverse
    val ResultOk: ImageVector get() = Defaults.INSTANCE.ResultOk

    /** The getters' own forms, `IconFactory.getResultOk(Defaults)`. */
    fun getResultOk(defaults: Defaults): ImageVector = defaults.ResultOk
    /**
     * Both functions take the Defaults receiver as an argument, and any Defaults value passed in
     * reaches the same file-level caches as the properties.
     */
    fun getResultFail(defaults: Defaults): ImageVector = defaults.ResultFail
}
