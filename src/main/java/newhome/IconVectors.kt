/*
 * Each getter builds one Compose ImageVector icon on its first call and returns that same instance
 * on later calls. Every getter follows one pattern: check its nullable cache slot and return early
 * if it is set, otherwise build the icon from path data, store it through `also`, and return it.
 * The getters are extension functions on IconScope and need no call order between them. The cache
 * slots are plain nullable vars with no locking or reset. Coordinates are in viewport units, and
 * each default size in dp equals its viewport size.
 */
@file:JvmName("IconVectors")

package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp

/**
 * Plus sign in a 28-unit viewport. Both arms span roughly 3.5 to 24.5 and are about 2.1 units
 * thick (12.9651 to 15.0657), with rounded ends drawn by the curve commands in the path string.
 */
fun IconScope.getAdd(): ImageVector {
    // The early return inside `let` reuses a built vector, so the path string is parsed only on
    // the first call.
    addIcon?.let { return it }

    return ImageVector.Builder(
        name = "Add",
        defaultWidth = 28.0.dp,
        defaultHeight = 28.0.dp,
        viewportWidth = 28.0f,
        viewportHeight = 28.0f
    ).addPath(
        pathData = addPathNodes("M14.0149 3.50116C14.5948 3.5012 15.0657 3.97109 15.0657 4.55096V12.9367H23.4514C24.0311 12.937 24.5012 13.4077 24.5012 13.9875C24.5007 14.5668 24.0308 15.037 23.4514 15.0373H15.0657V23.4514C15.0652 24.0308 14.5945 24.5011 14.0149 24.5012C13.4355 24.5009 12.9656 24.0307 12.9651 23.4514V15.0373H4.55103C3.97144 15.0373 3.50172 14.567 3.50122 13.9875C3.50122 13.4076 3.97113 12.9367 4.55103 12.9367H12.9651V4.55096C12.9651 3.97121 13.4352 3.5014 14.0149 3.50116Z"),
        fill = SolidColor(Color.Black)
    ).build().also {
        // This stores the new vector so that later calls take the early return. `also` then passes
        // the same instance on as the result.
        addIcon = it
    }
}

/**
 * Outlined circle with a vertical bar and a dot below it, in a 16-unit viewport. The ring and bar
 * share one stroked path, and the dot is a second, filled path.
 */
fun IconScope.getTip(): ImageVector {
    tipIcon?.let { return it }

    return ImageVector.Builder(
        name = "Tip",
        defaultWidth = 16.0.dp,
        defaultHeight = 16.0.dp,
        viewportWidth = 16.0f,
        viewportHeight = 16.0f
    ).addPath(
        pathData = PathBuilder().apply {
            moveTo(8.0f, 8.0f)
            moveToRelative(-6.5f, 0.0f)
            // One arc cannot end where it starts, so the circle is drawn as two half arcs. They
            // run from (1.5, 8) to (14.5, 8) and back, each with radius 6.5 around (8, 8).
            arcToRelative(6.5f, 6.5f, 0.0f, true, true, 13.0f, 0.0f)
            arcToRelative(6.5f, 6.5f, 0.0f, true, true, -13.0f, 0.0f)
            // A new moveTo starts an unconnected bar from y 5.11 to 8.72 at x 8, inside the ring.
            // Round caps extend each end by half the 1.2 stroke width.
            moveTo(7.99989f, 5.11142f)
            lineTo(7.99989f, 8.72253f)
        }.nodes,
        stroke = SolidColor(Color.Black),
        strokeLineWidth = 1.2f,
        strokeLineCap = StrokeCap.Round,
        strokeLineJoin = StrokeJoin.Round
    ).addPath(
        pathData = PathBuilder().apply {
            // Filled dot with radius 0.667 centred at (7.95, 10.98), using the same two-half-arc
            // method as the ring.
            moveTo(7.95133f, 10.9784f)
            moveToRelative(-0.666667f, 0.0f)
            arcToRelative(0.666667f, 0.666667f, 0.0f, true, true, 1.333334f, 0.0f)
            arcToRelative(0.666667f, 0.666667f, 0.0f, true, true, -1.333334f, 0.0f)
        }.nodes,
        fill = SolidColor(Color.Black)
    ).build().also {
        tipIcon = it
    }
}

/**
 * Right-pointing chevron in a 12-unit viewport, drawn as a filled outline rather than a stroke.
 * Its point is near (8.9, 6.2), and its arms reach back to x 3.3.
 */
fun IconScope.getArrowRight(): ImageVector {
    arrowRightIcon?.let { return it }

    return ImageVector.Builder(
        name = "ArrowRight",
        defaultWidth = 12.0.dp,
        defaultHeight = 12.0.dp,
        viewportWidth = 12.0f,
        viewportHeight = 12.0f
    ).addPath(
        pathData = addPathNodes("M3.30908 2.10632C3.07477 1.87201 3.07477 1.492 3.30908 1.25769C3.54329 1.02399 3.92255 1.02397 4.15674 1.25769L8.70264 5.80359C8.93689 6.0379 8.93691 6.41792 8.70264 6.65222L4.15674 11.1971C3.92244 11.4314 3.5434 11.4314 3.30908 11.1971C3.07477 10.9628 3.07477 10.5838 3.30908 10.3495L7.4292 6.22839L3.30908 2.10632Z"),
        fill = SolidColor(Color.Black)
    ).build().also {
        arrowRightIcon = it
    }
}

/**
 * Tick mark filled in white in an 18-unit viewport. The tick is a closed outline of a thick line,
 * with curves rounding its three ends.
 */
fun IconScope.getCheckBoxMark(): ImageVector {
    checkBoxMarkIcon?.let { return it }

    return ImageVector.Builder(
        name = "CheckBoxMark",
        defaultWidth = 18.0.dp,
        defaultHeight = 18.0.dp,
        viewportWidth = 18.0f,
        viewportHeight = 18.0f
    ).addPath(
        pathData = PathBuilder().apply {
            moveTo(12.259f, 5.827f)
            curveTo(12.631f, 5.419f, 13.264f, 5.389f, 13.673f, 5.76f)
            curveTo(14.081f, 6.131f, 14.111f, 6.764f, 13.74f, 7.173f)
            lineTo(8.74f, 12.673f)
            curveTo(8.551f, 12.88f, 8.284f, 12.999f, 8.004f, 13.0f)
            curveTo(7.723f, 13.001f, 7.456f, 12.885f, 7.265f, 12.679f)
            lineTo(4.265f, 9.429f)
            curveTo(3.891f, 9.023f, 3.916f, 8.391f, 4.321f, 8.016f)
            curveTo(4.727f, 7.641f, 5.359f, 7.666f, 5.734f, 8.072f)
            // (7.993, 10.519) is the inner corner where the short left leg meets the long right
            // leg.
            lineTo(7.993f, 10.519f)
            lineTo(12.259f, 5.827f)
            close()
        }.nodes,
        fill = SolidColor(Color.White)
    ).build().also {
        checkBoxMarkIcon = it
    }
}

/**
 * Circle in an 18-unit viewport, centred at (9, 9) with radius 8.25. The 1.5 stroke adds 0.75 on
 * each side, so the outer edge reaches exactly 9 units from the centre and touches the viewport
 * edge. fillAlpha 0.1 applies only to the fill, so the white stroke stays opaque.
 */
fun IconScope.getUnCheckMode(): ImageVector {
    unCheckModeIcon?.let { return it }

    return ImageVector.Builder(
        name = "UnCheckMode",
        defaultWidth = 18.0.dp,
        defaultHeight = 18.0.dp,
        viewportWidth = 18.0f,
        viewportHeight = 18.0f
    ).addPath(
        pathData = PathBuilder().apply {
            moveTo(9.0f, 9.0f)
            moveToRelative(-8.25f, 0.0f)
            arcToRelative(8.25f, 8.25f, 0.0f, true, true, 16.5f, 0.0f)
            arcToRelative(8.25f, 8.25f, 0.0f, true, true, -16.5f, 0.0f)
        }.nodes,
        fill = SolidColor(Color(4278389530)),
        fillAlpha = 0.1f,
        stroke = SolidColor(Color.White),
        strokeLineWidth = 1.5f
    ).build().also {
        unCheckModeIcon = it
    }
}

/**
 * Two crossing strokes, from (5.5, 5.9) to (18.5, 18.9) and from (18.5, 5.9) to (5.5, 18.9). They
 * meet at (12, 12.4) in a 24-unit viewport. Each moveTo starts a separate stroke, so the lines are
 * not joined.
 */
fun IconScope.getClose(): ImageVector {
    closeIcon?.let { return it }

    return ImageVector.Builder(
        name = "Close",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f
    ).addPath(
        pathData = PathBuilder().apply {
            moveTo(5.5f, 5.9f)
            lineTo(18.5f, 18.9f)
            moveTo(18.5f, 5.9f)
            lineTo(5.5f, 18.9f)
        }.nodes,
        stroke = SolidColor(Color(4278389530)),
        strokeLineWidth = 2.0f,
        strokeLineCap = StrokeCap.Round
    ).build().also {
        closeIcon = it
    }
}

/**
 * Picture glyph in a 53 by 52 viewport, the only non-square one here. It is a single filled path
 * with two closed subpaths: two joined peaks, and a small circle above them.
 */
fun IconScope.getAlbumPlaceholder(): ImageVector {
    albumPlaceholderIcon?.let { return it }

    return ImageVector.Builder(
        name = "AlbumPlaceholder",
        defaultWidth = 53.0.dp,
        defaultHeight = 52.0.dp,
        viewportWidth = 53.0f,
        viewportHeight = 52.0f
    ).addPath(
        pathData = PathBuilder().apply {
            moveTo(25.402f, 18.877f)
            curveTo(24.628f, 17.351f, 22.45f, 17.351f, 21.676f, 18.877f)
            lineTo(14.63f, 32.766f)
            curveTo(13.925f, 34.157f, 14.936f, 35.801f, 16.494f, 35.801f)
            horizontalLineTo(37.144f)
            curveTo(38.704f, 35.8f, 39.713f, 34.152f, 39.005f, 32.762f)
            lineTo(35.104f, 25.118f)
            curveTo(34.328f, 23.598f, 32.157f, 23.598f, 31.381f, 25.118f)
            lineTo(29.971f, 27.881f)
            lineTo(25.402f, 18.877f)
            close()
            // Second subpath: a circle of radius 2.09 centred at (34.585, 17.59), built from four
            // curves, one per quarter.
            moveTo(34.585f, 15.5f)
            curveTo(33.431f, 15.5f, 32.495f, 16.436f, 32.495f, 17.59f)
            curveTo(32.495f, 18.744f, 33.431f, 19.68f, 34.585f, 19.68f)
            curveTo(35.739f, 19.679f, 36.675f, 18.744f, 36.675f, 17.59f)
            curveTo(36.675f, 16.436f, 35.739f, 15.5f, 34.585f, 15.5f)
            close()
        }.nodes,
        fill = SolidColor(Color.Black)
    ).build().also {
        albumPlaceholderIcon = it
    }
}

/**
 * Open downward chevron through (4, 6.4), (8, 10.2) and (12, 6.4). The path is not closed and has
 * no fill, so only the stroke is drawn. The round join rounds the point at the bottom.
 */
fun IconScope.getArrowDown(): ImageVector {
    arrowDownIcon?.let { return it }

    return ImageVector.Builder(
        name = "ArrowDown",
        defaultWidth = 16.0.dp,
        defaultHeight = 16.0.dp,
        viewportWidth = 16.0f,
        viewportHeight = 16.0f
    ).addPath(
        pathData = PathBuilder().apply {
            moveTo(4.0f, 6.4f)
            lineTo(8.0f, 10.2f)
            lineTo(12.0f, 6.4f)
        }.nodes,
        stroke = SolidColor(Color(4278190080)),
        strokeLineWidth = 1.6f,
        strokeLineCap = StrokeCap.Round,
        strokeLineJoin = StrokeJoin.Round
    ).build().also {
        arrowDownIcon = it
    }
}

/**
 * Badge made of two paths drawn in the order they are added. The first is a black disc of radius 7
 * that fills the whole 14-unit viewport at 40% alpha. The second is a white cross drawn over it.
 */
fun IconScope.getRemoveBadge(): ImageVector {
    removeBadgeIcon?.let { return it }

    return ImageVector.Builder(
        name = "RemoveBadge",
        defaultWidth = 14.0.dp,
        defaultHeight = 14.0.dp,
        viewportWidth = 14.0f,
        viewportHeight = 14.0f
    ).addPath(
        pathData = PathBuilder().apply {
            moveTo(7.0f, 7.0f)
            moveToRelative(-7.0f, 0.0f)
            arcToRelative(7.0f, 7.0f, 0.0f, true, true, 14.0f, 0.0f)
            arcToRelative(7.0f, 7.0f, 0.0f, true, true, -14.0f, 0.0f)
        }.nodes,
        fill = SolidColor(Color.Black),
        fillAlpha = 0.4f
    ).addPath(
        pathData = PathBuilder().apply {
            // The cross runs from 4.9 to 9.1 on both axes, so it is centred on the disc at (7, 7).
            moveTo(4.9f, 4.9f)
            lineTo(9.1f, 9.1f)
            moveTo(9.1f, 4.9f)
            lineTo(4.9f, 9.1f)
        }.nodes,
        stroke = SolidColor(Color.White),
        strokeLineWidth = 1.4f,
        strokeLineCap = StrokeCap.Round,
        strokeLineJoin = StrokeJoin.Round
    ).build().also {
        removeBadgeIcon = it
    }
}

/**
 * Cache slot for getAdd. It stays null until the first build, and the other slots below follow the
 * same rule for their own getters.
 */
private var addIcon: ImageVector? = null

private var tipIcon: ImageVector? = null

private var arrowRightIcon: ImageVector? = null

private var checkBoxMarkIcon: ImageVector? = null

private var unCheckModeIcon: ImageVector? = null

private var closeIcon: ImageVector? = null

private var albumPlaceholderIcon: ImageVector? = null

private var arrowDownIcon: ImageVector? = null

private var removeBadgeIcon: ImageVector? = null
