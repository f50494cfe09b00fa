/*
 * Builds three 24×24 dp vector icons on a 24-unit viewport and caches each one in a top-level
 * nullable var, so it is built once and then reused until that var is set back to null. Two icons
 * come from buildIconVector, which draws an X from two diagonal strokes with a given half-length
 * and width. The third comes from createSignInIcon, which stacks a stroked rounded rectangle, two
 * short stroked lines and one multi-part black fill. Strokes go through addStrokePath, so each is
 * black with round caps and joins.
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
import androidx.compose.ui.unit.dp

// Icons are built on first access and cached afterwards
var close: ImageVector? = null
var closeOnVip: ImageVector? = null
var signIn: ImageVector? = null

/**
 * halfLength is measured from the viewport centre along each axis, so 7.6 gives diagonals from
 * (4.4, 4.4) to (19.6, 19.6); round caps extend each end by half the stroke width, 0.8 for width
 * 1.6, which still stays inside the 24-unit box.
 */
fun buildIconVector(name: String, halfLength: Float, strokeWidth: Float): ImageVector =
    ImageVector.Builder(
        name = name,
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        val center = 12f
        // Each diagonal is its own path, so the two strokes are not joined where they cross.
        addStrokePath(strokeWidth) { drawBackSlash(center, halfLength, this) }
        addStrokePath(strokeWidth) { drawSlash(center, halfLength, this) }
    }.build()

fun drawBackSlash(center: Float, halfSize: Float, path: PathBuilder) {
    path.moveTo(center - halfSize, center - halfSize)
    path.lineTo(center + halfSize, center + halfSize)
}

/**
 * Mirrors drawBackSlash across the vertical centre line, starting top-right and ending
 * bottom-left, so the two together form a symmetric X.
 */
fun drawSlash(center: Float, halfSize: Float, path: PathBuilder) {
    path.moveTo(center + halfSize, center - halfSize)
    path.lineTo(center - halfSize, center + halfSize)
}

/**
 * The receiver is not used, so every call shares one cached icon: the first call builds it and
 * later calls return the same instance.
 */
fun DailyPointsIcons.getClose(): ImageVector {
    if (close == null) {
        close = buildIconVector("DailyPointsClose", 7.6f, 1.6f)
    }
    return close!!
}

fun DailyPointsIcons.getCloseOnVip(): ImageVector {
    if (closeOnVip == null) {
        // Shorter arms and a thicker stroke than close: half-length 6.8 spans 5.2 to 18.8, and
        // each round cap adds 1.125 beyond that.
        closeOnVip = buildIconVector("DailyPointsCloseOnVip", 6.8f, 2.25f)
    }
    return closeOnVip!!
}

fun DailyPointsIcons.getSignIn(): ImageVector {
    if (signIn == null) {
        signIn = createSignInIcon()
    }
    return signIn!!
}

fun createSignInIcon(): ImageVector = ImageVector.Builder(
    name = "DailyPointsSignInActivity",
    defaultWidth = 24.dp,
    defaultHeight = 24.dp,
    viewportWidth = 24f,
    viewportHeight = 24f
).apply {
    // Paths draw in the order they are added, so the frame is painted first, the two lines over
    // it, and the fill last, on top.
    addStrokePath(1.6f) { drawRoundedRect(this) }
    addStrokePath(1.2f) { drawLeftPin(this) }
    addStrokePath(1.2f) { drawRightPin(this) }
    addSignInFillPath(this)
}.build()

/**
 * The box spans x 4 to 20 and y 4.5 to 20.5 with corner radius 2.8 (17.2 + 2.8 = 20, 20.5 − 2.8 =
 * 17.7); each cubic places its control points 1.5464 = 2.8 × 0.5523 along the edges, the usual
 * cubic approximation of a quarter circle.
 */
fun drawRoundedRect(path: PathBuilder) {
    path.moveTo(6.8f, 20.5f)
    path.horizontalLineTo(17.2f)
    path.curveTo(18.7464f, 20.5f, 20f, 19.2464f, 20f, 17.7f)
    path.verticalLineTo(7.3f)
    path.curveTo(20f, 5.7536f, 18.7464f, 4.5f, 17.2f, 4.5f)
    path.horizontalLineTo(6.8f)
    path.curveTo(5.2536f, 4.5f, 4f, 5.7536f, 4f, 7.3f)
    path.verticalLineTo(17.7f)
    path.curveTo(4f, 19.2464f, 5.2536f, 20.5f, 6.8f, 20.5f)
    path.close()
}

/**
 * Runs from y 3 to 5.8, so it crosses the frame's top edge at 4.5 and sticks out 1.5 above it;
 * drawRightPin does the same at x 15.9004.
 */
fun drawLeftPin(path: PathBuilder) {
    path.moveTo(8.19922f, 3f)
    path.verticalLineTo(5.8f)
}

fun drawRightPin(path: PathBuilder) {
    path.moveTo(15.9004f, 3f)
    path.verticalLineTo(5.8f)
}

/**
 * All the closed subpaths below, each started by moveTo, go into one path with one fill, so
 * wherever they overlap, the default fill rule decides what is painted.
 */
fun addSignInFillPath(builder: ImageVector.Builder) {
    val path = PathBuilder()
    path.moveTo(14.3482f, 14.0692f)
    path.lineTo(15.4678f, 14.3844f)
    path.curveTo(15.2178f, 15.1671f, 14.9134f, 15.8844f, 14.5656f, 16.5258f)
    path.horizontalLineTo(16.6417f)
    path.verticalLineTo(17.5801f)
    path.horizontalLineTo(7.3808f)
    path.verticalLineTo(16.5258f)
    path.horizontalLineTo(13.3482f)
    path.curveTo(13.7178f, 15.841f, 14.0547f, 15.0258f, 14.3482f, 14.0692f)
    path.close()
    path.moveTo(9.51124f, 14.1562f)
    path.curveTo(9.81558f, 14.7323f, 10.0873f, 15.3953f, 10.3265f, 16.1344f)
    path.lineTo(9.30471f, 16.3844f)
    path.curveTo(9.08732f, 15.7323f, 8.81558f, 15.1018f, 8.47863f, 14.4931f)
    path.lineTo(9.51124f, 14.1562f)
    path.close()
    path.moveTo(12.0221f, 13.9388f)
    path.curveTo(12.2721f, 14.5475f, 12.4895f, 15.2431f, 12.6851f, 16.0258f)
    path.lineTo(11.6743f, 16.2758f)
    path.curveTo(11.4895f, 15.5801f, 11.2612f, 14.9171f, 10.9786f, 14.2758f)
    path.lineTo(12.0221f, 13.9388f)
    path.close()
    path.moveTo(9.14167f, 13.0366f)
    path.curveTo(8.64167f, 13.254f, 8.11993f, 13.4714f, 7.55471f, 13.6671f)
    path.lineTo(7.00037f, 12.6779f)
    path.curveTo(8.86993f, 12.0801f, 10.4134f, 11.341f, 11.6525f, 10.4605f)
    path.horizontalLineTo(12.3482f)
    path.curveTo(13.696f, 11.4062f, 15.2395f, 12.1562f, 17.0004f, 12.6997f)
    path.lineTo(16.446f, 13.6779f)
    path.curveTo(15.8808f, 13.4823f, 15.3591f, 13.2758f, 14.8699f, 13.0584f)
    path.verticalLineTo(13.8192f)
    path.horizontalLineTo(9.14167f)
    path.verticalLineTo(13.0366f)
    path.close()
    path.moveTo(14.4025f, 12.841f)
    path.curveTo(13.5112f, 12.4062f, 12.7069f, 11.9171f, 12.0004f, 11.3736f)
    path.curveTo(11.3156f, 11.9062f, 10.5112f, 12.3953f, 9.57645f, 12.841f)
    path.horizontalLineTo(14.4025f)
    path.close()
    path.moveTo(8.92428f, 9.64532f)
    path.curveTo(8.66341f, 10.1671f, 8.35906f, 10.6344f, 8.03298f, 11.0692f)
    path.lineTo(7.04384f, 10.4497f)
    path.curveTo(7.71776f, 9.61271f, 8.18515f, 8.7214f, 8.45689f, 7.78662f)
    path.lineTo(9.55471f, 8.02575f)
    path.curveTo(9.4895f, 8.24314f, 9.41341f, 8.44967f, 9.34819f, 8.64532f)
    path.horizontalLineTo(11.9895f)
    path.verticalLineTo(9.64532f)
    path.horizontalLineTo(10.7178f)
    path.curveTo(10.8482f, 9.94967f, 10.9678f, 10.2323f, 11.0547f, 10.4931f)
    path.lineTo(10.033f, 10.8736f)
    path.curveTo(9.90254f, 10.4497f, 9.76124f, 10.0366f, 9.59819f, 9.64532f)
    path.horizontalLineTo(8.92428f)
    path.close()
    path.moveTo(13.4786f, 9.64532f)
    path.curveTo(13.3047f, 9.99314f, 13.1091f, 10.3084f, 12.9025f, 10.6127f)
    path.lineTo(11.946f, 9.99314f)
    path.curveTo(12.446f, 9.30836f, 12.8047f, 8.56923f, 13.0221f, 7.78662f)
    path.lineTo(14.0982f, 8.02575f)
    path.curveTo(14.033f, 8.24314f, 13.9678f, 8.44967f, 13.9025f, 8.64532f)
    path.horizontalLineTo(16.8917f)
    path.verticalLineTo(9.64532f)
    path.horizontalLineTo(15.446f)
    path.curveTo(15.6308f, 9.9714f, 15.783f, 10.2866f, 15.9134f, 10.5801f)
    path.lineTo(14.8808f, 10.9823f)
    path.curveTo(14.7069f, 10.5258f, 14.5004f, 10.0801f, 14.283f, 9.64532f)
    path.horizontalLineTo(13.4786f)
    path.close()
    // Only a fill brush is given, so nothing is stroked and the cap and join values have no
    // visible effect.
    builder.addPath(
        pathData = path.nodes,
        pathFillType = DefaultFillType,
        fill = SolidColor(Color.Black),
        strokeLineCap = DefaultStrokeLineCap,
        strokeLineJoin = DefaultStrokeLineJoin
    )
}

/**
 * The block runs on a fresh PathBuilder and its nodes become the path; no fill is set, so only a
 * black outline of the given width shows.
 */
fun ImageVector.Builder.addStrokePath(
    width: Float,
    pathBlock: PathBuilder.() -> Unit
) {
    addPath(
        pathData = PathBuilder().apply(pathBlock).nodes,
        pathFillType = DefaultFillType,
        stroke = SolidColor(Color.Black),
        strokeLineWidth = width,
        strokeLineCap = StrokeCap.Round,
        strokeLineJoin = StrokeJoin.Round
    )
}
