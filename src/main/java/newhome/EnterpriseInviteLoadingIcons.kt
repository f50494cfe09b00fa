/*
 * Defines a 22dp loading indicator as a Compose vector: a ring filled with a sweep gradient that
 * fades from opaque grey to transparent, drawn inside a group rotated 90°. The property builds the
 * vector once on first read and then reuses it, while the builder function creates a new
 * ImageVector on every call.
 */
package newhome

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.EmptyPath
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/**
 * LazyThreadSafetyMode.NONE takes no lock, so the first read should happen on one thread;
 * concurrent first reads may each run the builder.
 */
val EnterpriseInviteLoadingIcon: ImageVector by lazy(LazyThreadSafetyMode.NONE) {
    createEnterpriseInviteLoadingIcon()
}

fun createEnterpriseInviteLoadingIcon(): ImageVector {
    val builder = ImageVector.Builder(
        name = "EnterpriseInviteLoadingLight",
        defaultWidth = 22.dp,
        defaultHeight = 22.dp,
        viewportWidth = 22f,
        viewportHeight = 22f
    )
    // The pivot (10.902, 10.902) is the ring's centre, so the 90° rotation turns the drawing in
    // place without shifting it.
    builder.addGroup(
        name = "",
        rotate = 90f,
        pivotX = 10.902f,
        pivotY = 10.902f,
        scaleX = 1f,
        scaleY = 1f,
        translationX = 0f,
        translationY = 0f,
        clipPathData = EmptyPath
    )
    // The gradient shares the ring's centre; stop 0 is opaque grey and stop 1 has zero alpha, so
    // the colour fades to nothing over one turn.
    val brush = Brush.sweepGradient(
        0.0f to Color(0xFF636466),
        1.0f to Color(0x00C1C1C2),
        center = Offset(10.902f, 10.902f)
    )
    // These locals only pass the vector defaults through to addPath.
    val pathFillType = DefaultFillType
    val strokeLineCap = DefaultStrokeLineCap
    val strokeLineJoin = DefaultStrokeLineJoin
    val alpha = 1f
    val strokeAlpha = 1f
    val strokeLineMiter = 4f
    val pathBuilder0 = PathBuilder()
    // The inner circle has radius 19.6 − 10.902 = 8.698 and is traced right, top, left, bottom.
    pathBuilder0.moveTo(19.6f, 10.902f)
    pathBuilder0.curveTo(19.6f, 6.098f, 15.705f, 2.204f, 10.902f, 2.204f)
    pathBuilder0.curveTo(6.098f, 2.204f, 2.204f, 6.098f, 2.204f, 10.902f)
    pathBuilder0.curveTo(2.204f, 15.705f, 6.098f, 19.6f, 10.902f, 19.6f)
    pathBuilder0.curveTo(15.705f, 19.6f, 19.6f, 15.705f, 19.6f, 10.902f)
    pathBuilder0.close()
    // The outer circle has radius 10.902 and is traced in the opposite direction. Under the
    // default nonzero fill the two windings cancel inside the inner circle, leaving a ring 21.804
    // − 19.6 = 2.204 wide.
    pathBuilder0.moveTo(21.804f, 10.902f)
    pathBuilder0.curveTo(21.804f, 16.923f, 16.923f, 21.804f, 10.902f, 21.804f)
    pathBuilder0.curveTo(4.881f, 21.804f, 0f, 16.923f, 0f, 10.902f)
    pathBuilder0.curveTo(0f, 4.881f, 4.881f, 0f, 10.902f, 0f)
    pathBuilder0.curveTo(16.923f, 0f, 21.804f, 4.881f, 21.804f, 10.902f)
    pathBuilder0.close()
    // The stroke is null and its width is 0, so only the gradient fill is drawn.
    builder.addPath(
        pathData = pathBuilder0.nodes,
        pathFillType = pathFillType,
        name = "",
        fill = brush,
        fillAlpha = alpha,
        stroke = null,
        strokeAlpha = strokeAlpha,
        strokeLineWidth = 0f,
        strokeLineCap = strokeLineCap,
        strokeLineJoin = strokeLineJoin,
        strokeLineMiter = strokeLineMiter
    )
    // This closes the rotated group opened above, so the ring path belongs to that group.
    builder.clearGroup()
    return builder.build()
}
