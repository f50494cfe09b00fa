/*
 * Builds a white vector image the first time the EmptyDark property is read, keeps it in a field
 * private to this file, and returns that same ImageVector on every later read instead of building
 * it again. On a cache miss the getter runs one ImageVector.Builder. Its apply block adds three
 * clip groups, each holding a single path, and ten paths with no clip, then calls build() and
 * stores the result. All thirteen paths use a white SolidColor fill, no stroke and the NonZero
 * fill rule. The builder keeps children in call order, so later paths paint over earlier ones
 * where they overlap.
 */
package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Holds the built image once the getter has finished. It starts as null, and null is the only
 * signal the getter uses to decide whether to build. Because the field is private to this file,
 * only the getter below writes to it. The getter sets it once and never clears it, so after the
 * first read succeeds, later reads skip the builder entirely.
 */
private var _emptyDark: ImageVector? = null

/**
 * IconScope is used only as the receiver that the name hangs on; the getter reads nothing from it.
 * The viewport is 150 by 150 and the default size is 150dp by 150dp, so at default size one
 * viewport unit is one dp. At other sizes everything scales evenly: drawn at 75dp, the point
 * (101.926, 69.5) lands at about (50.96, 34.75).
 */
val IconScope.EmptyDark: ImageVector
    get() {
        // This is the fast path for every read after the first: a non-null field means the image
        // already exists. Cached reads hand back the stored reference itself, so callers get the
        // same ImageVector object each time rather than an equal copy.
        if (_emptyDark != null) {
            // The !! is needed because Kotlin does not smart-cast a mutable top-level var after a
            // null check. Another write could in principle land between the check and the read.
            // The check on the line above is what makes this assertion hold here.
            return _emptyDark!!
        }
        // On a cache miss, build the image and store it. defaultWidth and defaultHeight are the
        // size used when the caller sets none. viewportWidth and viewportHeight define the
        // coordinate space that every moveTo, lineTo and curveTo below is written in. apply runs
        // the group and path calls with the builder as receiver and returns that same builder, so
        // build() at the end sees everything they added. The assignment happens only after build()
        // returns. If construction throws, the field stays null and the next read starts over.
        _emptyDark = ImageVector.Builder(
            name = "EmptyDark",
            defaultWidth = 150.dp,
            defaultHeight = 150.dp,
            viewportWidth = 150f,
            viewportHeight = 150f
        ).apply {
            // This is the first clip group. Its clipPathData is a closed polygon of fifteen
            // vertices, one moveTo followed by fourteen lineTo calls, and only the part of the
            // single path inside that polygon is drawn. The group sets no translation, rotation or
            // scale, so the clip uses the same viewport units as the path. The polygon's last two
            // edges run from (101.926, 100.5) to (99.4258, 96.0) and then back to the start at
            // (101.926, 69.5). Together they form an inward notch on the right side, and the band
            // drawn inside this group reaches past it.
            group(
                clipPathData = PathData {
                    // Move
                    moveTo(x = 101.926f, y = 69.5f)

                    // Line
                    lineTo(x = 110.426f, y = 67.0f)

                    // Line
                    lineTo(x = 109.926f, y = 63.0f)

                    // Line
                    lineTo(x = 106.426f, y = 56.5f)

                    // Line
                    lineTo(x = 97.4258f, y = 37.5f)

                    // Line
                    lineTo(x = 68.9258f, y = 34.0f)

                    // Line
                    lineTo(x = 47.4258f, y = 38.5f)

                    // Line
                    lineTo(x = 36.4258f, y = 52.5f)

                    // Line
                    lineTo(x = 31.4258f, y = 72.5f)

                    // Line
                    lineTo(x = 33.4258f, y = 99.5f)

                    // Line
                    lineTo(x = 53.9258f, y = 115.0f)

                    // Line
                    lineTo(x = 76.9258f, y = 116.0f)

                    // Line
                    lineTo(x = 94.9258f, y = 111.0f)

                    // Line
                    lineTo(x = 101.926f, y = 100.5f)

                    // Line
                    lineTo(x = 99.4258f, y = 96.0f)

                    // Close
                    close()
                }
            ) {
                // Draws a band around a roughly round region as one contour made only of cubic
                // curves. It runs down the left outer edge from (38.9583, 56.7354) to (52.5407,
                // 107.819), then turns back up a slightly inner edge to (40.2483, 57.5009). Next
                // it follows the inner edge over the top, right and bottom to (52.5407, 107.819)
                // again, then returns along the outer edge to the start, so the outline touches
                // itself at that point. Clip check: at y = 94.5 the notch edge lies at x ≈ 99.57,
                // so the band near end point (102.597, 94.4993) falls outside and is not drawn.
                path(
                    fill = SolidColor(Color.White),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Move
                    moveTo(x = 38.9583f, y = 56.7354f)

                    // Curve
                    curveTo(
                        x1 = 30.7299f,
                        y1 = 70.4018f,
                        x2 = 32.7993f,
                        y2 = 89.073f,
                        x3 = 43.4815f,
                        y3 = 100.559f
                    )

                    // Curve
                    curveTo(
                        x1 = 46.0982f,
                        y1 = 103.445f,
                        x2 = 49.169f,
                        y2 = 105.898f,
                        x3 = 52.5407f,
                        y3 = 107.819f
                    )

                    // Curve
                    curveTo(
                        x1 = 49.2369f,
                        y1 = 105.783f,
                        x2 = 46.2667f,
                        y2 = 103.244f,
                        x3 = 43.7667f,
                        y3 = 100.308f
                    )

                    // Curve
                    curveTo(
                        x1 = 33.5659f,
                        y1 = 88.5984f,
                        x2 = 32.1337f,
                        y2 = 70.4706f,
                        x3 = 40.2483f,
                        y3 = 57.5009f
                    )

                    // Curve
                    curveTo(
                        x1 = 49.8588f,
                        y1 = 40.7551f,
                        x2 = 73.552f,
                        y2 = 34.8696f,
                        x3 = 89.7943f,
                        y3 = 45.0407f
                    )

                    // Curve
                    curveTo(
                        x1 = 106.504f,
                        y1 = 54.4238f,
                        x2 = 112.691f,
                        y2 = 78.0401f,
                        x3 = 102.597f,
                        y3 = 94.4993f
                    )

                    // Curve
                    curveTo(
                        x1 = 95.1011f,
                        y1 = 107.836f,
                        x2 = 78.5033f,
                        y2 = 115.265f,
                        x3 = 63.338f,
                        y3 = 111.922f
                    )

                    // Curve
                    curveTo(
                        x1 = 59.5633f,
                        y1 = 111.134f,
                        x2 = 55.9112f,
                        y2 = 109.744f,
                        x3 = 52.5407f,
                        y3 = 107.819f
                    )

                    // Curve
                    curveTo(
                        x1 = 55.8429f,
                        y1 = 109.858f,
                        x2 = 59.4667f,
                        y2 = 111.379f,
                        x3 = 63.2544f,
                        y3 = 112.292f
                    )

                    // Curve
                    curveTo(
                        x1 = 78.4541f,
                        y1 = 116.165f,
                        x2 = 95.8341f,
                        y2 = 109.035f,
                        x3 = 103.887f,
                        y3 = 95.2648f
                    )

                    // Curve
                    curveTo(
                        x1 = 114.733f,
                        y1 = 78.3151f,
                        x2 = 108.492f,
                        y2 = 53.2288f,
                        x3 = 90.8149f,
                        y3 = 43.3207f
                    )

                    // Curve
                    curveTo(
                        x1 = 73.6484f,
                        y1 = 32.5522f,
                        x2 = 48.6389f,
                        y2 = 39.0942f,
                        x3 = 38.9583f,
                        y3 = 56.7354f
                    )

                    // Close
                    close()
                }
            }
            // A small closed sliver whose end points stay within x 78.29 to 84.28 and y 72.03 to
            // 74.63. It goes out along one thin curved edge to (83.7567, 74.1922) and takes a
            // short step to (84.0935, 74.341). It then comes back along a second, slightly offset
            // edge to (78.5545, 74.6294) before the last curve closes it, so the filled area is
            // the narrow strip between those two edges. It sits outside every group, so no clip
            // path limits it.
            path(
                fill = SolidColor(Color.White),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Move
                moveTo(x = 78.8668f, y = 74.4322f)

                // Curve
                curveTo(
                    x1 = 79.8395f,
                    y1 = 73.8571f,
                    x2 = 80.8634f,
                    y2 = 73.4282f,
                    x3 = 81.9094f,
                    y3 = 73.1281f
                )

                // Curve
                curveTo(
                    x1 = 82.1114f,
                    y1 = 73.0706f,
                    x2 = 82.3137f,
                    y2 = 73.018f,
                    x3 = 82.5192f,
                    y3 = 72.9706f
                )

                // Curve
                curveTo(
                    x1 = 83.4076f,
                    y1 = 72.7731f,
                    x2 = 83.9271f,
                    y2 = 72.8159f,
                    x3 = 83.8131f,
                    y3 = 73.8403f
                )

                // Curve
                curveTo(
                    x1 = 83.8021f,
                    y1 = 73.9559f,
                    x2 = 83.78f,
                    y2 = 74.0847f,
                    x3 = 83.7567f,
                    y3 = 74.1922f
                )

                // Curve
                curveTo(
                    x1 = 83.8689f,
                    y1 = 74.2417f,
                    x2 = 83.9814f,
                    y2 = 74.2916f,
                    x3 = 84.0935f,
                    y3 = 74.341f
                )

                // Curve
                curveTo(
                    x1 = 84.1687f,
                    y1 = 74.2153f,
                    x2 = 84.2276f,
                    y2 = 74.0918f,
                    x3 = 84.2808f,
                    y3 = 73.9617f
                )

                // Curve
                curveTo(
                    x1 = 84.4527f,
                    y1 = 73.5247f,
                    x2 = 84.6347f,
                    y2 = 72.799f,
                    x3 = 84.0191f,
                    y3 = 72.2818f
                )

                // Curve
                curveTo(
                    x1 = 83.417f,
                    y1 = 71.8596f,
                    x2 = 82.8352f,
                    y2 = 71.9578f,
                    x3 = 82.3308f,
                    y3 = 72.0278f
                )

                // Curve
                curveTo(
                    x1 = 82.0974f,
                    y1 = 72.0682f,
                    x2 = 81.8678f,
                    y2 = 72.1207f,
                    x3 = 81.6409f,
                    y3 = 72.1853f
                )

                // Curve
                curveTo(
                    x1 = 80.4628f,
                    y1 = 72.5216f,
                    x2 = 79.3839f,
                    y2 = 73.1747f,
                    x3 = 78.5597f,
                    y3 = 74.0575f
                )

                // Curve
                curveTo(
                    x1 = 78.4683f,
                    y1 = 74.1567f,
                    x2 = 78.383f,
                    y2 = 74.2552f,
                    x3 = 78.2947f,
                    y3 = 74.3693f
                )

                // Curve
                curveTo(
                    x1 = 78.3813f,
                    y1 = 74.456f,
                    x2 = 78.4679f,
                    y2 = 74.5427f,
                    x3 = 78.5545f,
                    y3 = 74.6294f
                )

                // Curve
                curveTo(
                    x1 = 78.6504f,
                    y1 = 74.5648f,
                    x2 = 78.761f,
                    y2 = 74.4953f,
                    x3 = 78.8668f,
                    y3 = 74.4322f
                )

                // Close
                close()
            }
            // A closed shape made of curves and straight lines. From (83.1193, 68.1349) it curves
            // down through (85.6552, 70.0265) to (87.5468, 67.4907) and runs straight up to
            // (86.7978, 62.343). It then rounds a small tip at (86.4083, 61.0504) and runs
            // straight to (83.1693, 62.3798). A short curve and a final lineTo bring it back to
            // the start, and because that lineTo lands exactly on the start point, close() adds no
            // visible segment. The next path nearly mirrors this one: the two start x values,
            // 83.1193 and 76.3537, average 79.7365, and the bottom points 87.5468 and 71.9261
            // average the same.
            path(
                fill = SolidColor(Color.White),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Move
                moveTo(x = 83.1193f, y = 68.1349f)

                // Curve
                curveTo(
                    x1 = 83.2972f,
                    y1 = 69.3575f,
                    x2 = 84.4325f,
                    y2 = 70.2044f,
                    x3 = 85.6552f,
                    y3 = 70.0265f
                )

                // Curve
                curveTo(
                    x1 = 86.8778f,
                    y1 = 69.8486f,
                    x2 = 87.7247f,
                    y2 = 68.7133f,
                    x3 = 87.5468f,
                    y3 = 67.4907f
                )

                // Line
                lineTo(x = 86.7978f, y = 62.343f)

                // Curve
                curveTo(
                    x1 = 86.7738f,
                    y1 = 62.1777f,
                    x2 = 86.8319f,
                    y2 = 62.0111f,
                    x3 = 86.9535f,
                    y3 = 61.8966f
                )

                // Curve
                curveTo(
                    x1 = 87.3669f,
                    y1 = 61.5074f,
                    x2 = 86.9336f,
                    y2 = 60.8348f,
                    x3 = 86.4083f,
                    y3 = 61.0504f
                )

                // Line
                lineTo(x = 83.1693f, y = 62.3798f)

                // Curve
                curveTo(
                    x1 = 82.6772f,
                    y1 = 62.5817f,
                    x2 = 82.3857f,
                    y2 = 63.0928f,
                    x3 = 82.4623f,
                    y3 = 63.6192f
                )

                // Line
                lineTo(x = 83.1193f, y = 68.1349f)

                // Close
                close()
            }
            // A near mirror of the previous shape across x ≈ 79.74. It uses the same sequence of
            // segments: two curves, a line, two curves, a line, a curve and a closing line. It is
            // not an exact mirror, because its points sit lower. For example, its start is at y
            // 69.1202 against 68.1349, and its lower turning point (74.462, 71.6561) is below the
            // other shape's (85.6552, 70.0265). The two are separate blocks, so keeping them
            // symmetric means editing both.
            path(
                fill = SolidColor(Color.White),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Move
                moveTo(x = 76.3537f, y = 69.1202f)

                // Curve
                curveTo(
                    x1 = 76.5316f,
                    y1 = 70.3428f,
                    x2 = 75.6846f,
                    y2 = 71.4782f,
                    x3 = 74.462f,
                    y3 = 71.6561f
                )

                // Curve
                curveTo(
                    x1 = 73.2394f,
                    y1 = 71.834f,
                    x2 = 72.104f,
                    y2 = 70.9871f,
                    x3 = 71.9261f,
                    y3 = 69.7644f
                )

                // Line
                lineTo(x = 71.1772f, y = 64.6167f)

                // Curve
                curveTo(
                    x1 = 71.1531f,
                    y1 = 64.4514f,
                    x2 = 71.0499f,
                    y2 = 64.3083f,
                    x3 = 70.9007f,
                    y3 = 64.2332f
                )

                // Curve
                curveTo(
                    x1 = 70.3935f,
                    y1 = 63.978f,
                    x2 = 70.6172f,
                    y2 = 63.2098f,
                    x3 = 71.1822f,
                    y3 = 63.2667f
                )

                // Line
                lineTo(x = 74.6657f, y = 63.618f)

                // Curve
                curveTo(
                    x1 = 75.195f,
                    y1 = 63.6714f,
                    x2 = 75.62f,
                    y2 = 64.0781f,
                    x3 = 75.6966f,
                    y3 = 64.6046f
                )

                // Line
                lineTo(x = 76.3537f, y = 69.1202f)

                // Close
                close()
            }
            // This second clip group limits the one band inside it to a polygon. The polygon's
            // first edge is a curve from (113.426, 65.5) to (116.926, 67.0), and its remaining six
            // edges are straight, ending at (91.9258, 68.0) before closing. Its vertices span x
            // 91.9258 to 134.426 and y 65.5 to 108.0. Paths added after this group, such as the
            // loop that starts at (108.644, 65.4344), are not affected by this clip even where
            // they overlap its area.
            group(
                clipPathData = PathData {
                    // Move
                    moveTo(x = 113.426f, y = 65.5f)

                    // Curve
                    curveTo(
                        x1 = 114.626f,
                        y1 = 65.5f,
                        x2 = 116.426f,
                        y2 = 66.5f,
                        x3 = 116.926f,
                        y3 = 67.0f
                    )

                    // Line
                    lineTo(x = 126.426f, y = 66.0f)

                    // Line
                    lineTo(x = 134.426f, y = 102.5f)

                    // Line
                    lineTo(x = 113.426f, y = 107.0f)

                    // Line
                    lineTo(x = 107.926f, y = 108.0f)

                    // Line
                    lineTo(x = 98.4258f, y = 100.5f)

                    // Line
                    lineTo(x = 91.9258f, y = 68.0f)

                    // Close
                    close()
                }
            ) {
                // A thin band following a rounded four-sided outline, written as one contour. It
                // runs from (118.009, 105.582) around the outer edge through (94.2791, 73.4384) to
                // (115.881, 65.7791), then steps in to (115.972, 66.2205). From there it returns
                // along an inner edge through (95.2034, 73.2713) and (117.843, 104.418) to
                // (124.706, 67.5446), steps out to (125.147, 67.455), and comes back down the
                // outer right edge. Those two short steps leave the band open along the top
                // between x ≈ 116 and ≈ 124.7. Worked width: on the left, x 94.2791 against
                // 95.2034 gives about 0.92 units.
                path(
                    fill = SolidColor(Color.White),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Move
                    moveTo(x = 118.009f, y = 105.582f)

                    // Curve
                    curveTo(
                        x1 = 114.362f,
                        y1 = 106.094f,
                        x2 = 110.683f,
                        y2 = 105.277f,
                        x3 = 107.425f,
                        y3 = 103.72f
                    )

                    // Curve
                    curveTo(
                        x1 = 106.981f,
                        y1 = 103.504f,
                        x2 = 106.543f,
                        y2 = 103.27f,
                        x3 = 106.118f,
                        y3 = 103.015f
                    )

                    // Curve
                    curveTo(
                        x1 = 102.919f,
                        y1 = 101.162f,
                        x2 = 99.4357f,
                        y2 = 98.6192f,
                        x3 = 98.3661f,
                        y3 = 94.6568f
                    )

                    // Curve
                    curveTo(
                        x1 = 96.6835f,
                        y1 = 87.5861f,
                        x2 = 95.5379f,
                        y2 = 80.5226f,
                        x3 = 94.2791f,
                        y3 = 73.4384f
                    )

                    // Curve
                    curveTo(
                        x1 = 93.9258f,
                        y1 = 71.6583f,
                        x2 = 95.2337f,
                        y2 = 69.7851f,
                        x3 = 96.9945f,
                        y3 = 69.4796f
                    )

                    // Curve
                    curveTo(
                        x1 = 101.387f,
                        y1 = 68.6094f,
                        x2 = 105.78f,
                        y2 = 67.7451f,
                        x3 = 110.175f,
                        y3 = 66.888f
                    )

                    // Curve
                    curveTo(
                        x1 = 112.077f,
                        y1 = 66.5172f,
                        x2 = 113.979f,
                        y2 = 66.1475f,
                        x3 = 115.881f,
                        y3 = 65.7791f
                    )

                    // Curve
                    curveTo(
                        x1 = 115.912f,
                        y1 = 65.926f,
                        x2 = 115.941f,
                        y2 = 66.0736f,
                        x3 = 115.972f,
                        y3 = 66.2205f
                    )

                    // Curve
                    curveTo(
                        x1 = 114.08f,
                        y1 = 66.6378f,
                        x2 = 112.188f,
                        y2 = 67.0531f,
                        x3 = 110.296f,
                        y3 = 67.468f
                    )

                    // Curve
                    curveTo(
                        x1 = 105.922f,
                        y1 = 68.4269f,
                        x2 = 101.546f,
                        y2 = 69.3801f,
                        x3 = 97.1698f,
                        y3 = 70.3259f
                    )

                    // Curve
                    curveTo(
                        x1 = 95.8534f,
                        y1 = 70.5804f,
                        x2 = 94.9251f,
                        y2 = 71.9823f,
                        x3 = 95.2034f,
                        y3 = 73.2713f
                    )

                    // Curve
                    curveTo(
                        x1 = 96.5636f,
                        y1 = 80.3104f,
                        x2 = 97.8055f,
                        y2 = 87.4454f,
                        x3 = 99.4872f,
                        y3 = 94.3421f
                    )

                    // Curve
                    curveTo(
                        x1 = 100.441f,
                        y1 = 97.8141f,
                        x2 = 103.547f,
                        y2 = 100.145f,
                        x3 = 106.734f,
                        y3 = 101.985f
                    )

                    // Curve
                    curveTo(
                        x1 = 107.125f,
                        y1 = 102.22f,
                        x2 = 107.534f,
                        y2 = 102.438f,
                        x3 = 107.951f,
                        y3 = 102.641f
                    )

                    // Curve
                    curveTo(
                        x1 = 111.013f,
                        y1 = 104.108f,
                        x2 = 114.5f,
                        y2 = 104.877f,
                        x3 = 117.843f,
                        y3 = 104.418f
                    )

                    // Curve
                    curveTo(
                        x1 = 120.941f,
                        y1 = 103.954f,
                        x2 = 124.052f,
                        y2 = 103.256f,
                        x3 = 127.144f,
                        y3 = 102.568f
                    )

                    // Curve
                    curveTo(
                        x1 = 129.391f,
                        y1 = 102.12f,
                        x2 = 130.966f,
                        y2 = 99.6682f,
                        x3 = 130.469f,
                        y3 = 97.4079f
                    )

                    // Curve
                    curveTo(
                        x1 = 128.888f,
                        y1 = 89.3611f,
                        x2 = 127.329f,
                        y2 = 81.3096f,
                        x3 = 125.792f,
                        y3 = 73.2539f
                    )

                    // Curve
                    curveTo(
                        x1 = 125.429f,
                        y1 = 71.351f,
                        x2 = 125.067f,
                        y2 = 69.448f,
                        x3 = 124.706f,
                        y3 = 67.5446f
                    )

                    // Curve
                    curveTo(
                        x1 = 124.853f,
                        y1 = 67.5148f,
                        x2 = 125.0f,
                        y2 = 67.4849f,
                        x3 = 125.147f,
                        y3 = 67.455f
                    )

                    // Curve
                    curveTo(
                        x1 = 125.557f,
                        y1 = 69.3484f,
                        x2 = 125.965f,
                        y2 = 71.2422f,
                        x3 = 126.372f,
                        y3 = 73.1361f
                    )

                    // Curve
                    curveTo(
                        x1 = 128.096f,
                        y1 = 81.1541f,
                        x2 = 129.798f,
                        y2 = 89.1763f,
                        x3 = 131.478f,
                        y3 = 97.2032f
                    )

                    // Curve
                    curveTo(
                        x1 = 132.127f,
                        y1 = 99.9708f,
                        x2 = 130.214f,
                        y2 = 103.058f,
                        x3 = 127.392f,
                        y3 = 103.65f
                    )

                    // Curve
                    curveTo(
                        x1 = 124.289f,
                        y1 = 104.369f,
                        x2 = 121.195f,
                        y2 = 105.089f,
                        x3 = 118.009f,
                        y3 = 105.582f
                    )

                    // Close
                    close()
                }
            }
            // A thin curved strip from (115.851, 105.196) down and left to a turn at (99.2727,
            // 96.1072), then back along a slightly offset chain to (116.923, 105.187). The offset
            // is under a unit: (107.438, 99.6959) on the outgoing chain against (107.389, 98.8093)
            // on the return chain is about 0.89 apart in y. Two curves are nearly zero length,
            // such as (111.805, 103.663) to (111.791, 103.65), and add only a tiny joint. The path
            // is added outside the preceding group, so that group's polygon does not clip it.
            path(
                fill = SolidColor(Color.White),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Move
                moveTo(x = 115.851f, y = 105.196f)

                // Curve
                curveTo(
                    x1 = 114.447f,
                    y1 = 105.106f,
                    x2 = 112.949f,
                    y2 = 104.741f,
                    x3 = 111.805f,
                    y3 = 103.663f
                )

                // Curve
                curveTo(
                    x1 = 111.8f,
                    y1 = 103.659f,
                    x2 = 111.796f,
                    y2 = 103.654f,
                    x3 = 111.791f,
                    y3 = 103.65f
                )

                // Curve
                curveTo(
                    x1 = 111.209f,
                    y1 = 103.08f,
                    x2 = 110.805f,
                    y2 = 102.387f,
                    x3 = 110.509f,
                    y3 = 101.679f
                )

                // Curve
                curveTo(
                    x1 = 110.029f,
                    y1 = 100.552f,
                    x2 = 108.683f,
                    y2 = 99.6653f,
                    x3 = 107.438f,
                    y3 = 99.6959f
                )

                // Curve
                curveTo(
                    x1 = 106.394f,
                    y1 = 99.737f,
                    x2 = 105.349f,
                    y2 = 99.6215f,
                    x3 = 104.344f,
                    y3 = 99.3712f
                )

                // Curve
                curveTo(
                    x1 = 102.696f,
                    y1 = 98.9644f,
                    x2 = 101.149f,
                    y2 = 98.1309f,
                    x3 = 99.9655f,
                    y3 = 96.9326f
                )

                // Curve
                curveTo(
                    x1 = 99.7141f,
                    y1 = 96.6756f,
                    x2 = 99.4839f,
                    y2 = 96.4162f,
                    x3 = 99.2727f,
                    y3 = 96.1072f
                )

                // Curve
                curveTo(
                    x1 = 99.3752f,
                    y1 = 96.0357f,
                    x2 = 99.4783f,
                    y2 = 95.964f,
                    x3 = 99.5809f,
                    y3 = 95.8926f
                )

                // Curve
                curveTo(
                    x1 = 99.7798f,
                    y1 = 96.1383f,
                    x2 = 100.026f,
                    y2 = 96.3804f,
                    x3 = 100.278f,
                    y3 = 96.6009f
                )

                // Curve
                curveTo(
                    x1 = 101.479f,
                    y1 = 97.6459f,
                    x2 = 102.966f,
                    y2 = 98.3274f,
                    x3 = 104.509f,
                    y3 = 98.6287f
                )

                // Curve
                curveTo(
                    x1 = 105.46f,
                    y1 = 98.8159f,
                    x2 = 106.432f,
                    y2 = 98.8797f,
                    x3 = 107.389f,
                    y3 = 98.8093f
                )

                // Curve
                curveTo(
                    x1 = 109.107f,
                    y1 = 98.7472f,
                    x2 = 110.685f,
                    y2 = 99.7239f,
                    x3 = 111.419f,
                    y3 = 101.294f
                )

                // Curve
                curveTo(
                    x1 = 111.685f,
                    y1 = 101.914f,
                    x2 = 112.035f,
                    y2 = 102.49f,
                    x3 = 112.49f,
                    y3 = 102.934f
                )

                // Curve
                curveTo(
                    x1 = 112.493f,
                    y1 = 102.937f,
                    x2 = 112.496f,
                    y2 = 102.942f,
                    x3 = 112.5f,
                    y3 = 102.945f
                )

                // Curve
                curveTo(
                    x1 = 113.373f,
                    y1 = 103.782f,
                    x2 = 114.647f,
                    y2 = 104.268f,
                    x3 = 115.941f,
                    y3 = 104.603f
                )

                // Curve
                curveTo(
                    x1 = 116.264f,
                    y1 = 104.685f,
                    x2 = 116.608f,
                    y2 = 104.759f,
                    x3 = 116.93f,
                    y3 = 104.812f
                )

                // Curve
                curveTo(
                    x1 = 116.928f,
                    y1 = 104.937f,
                    x2 = 116.926f,
                    y2 = 105.062f,
                    x3 = 116.923f,
                    y3 = 105.187f
                )

                // Curve
                curveTo(
                    x1 = 116.564f,
                    y1 = 105.216f,
                    x2 = 116.206f,
                    y2 = 105.215f,
                    x3 = 115.851f,
                    y3 = 105.196f
                )

                // Close
                close()
            }
            // A long, thin lens shape. One chain runs from (115.229, 73.2891) left to the tip at
            // (101.426, 76.0), and a second chain runs back to the other tip at (115.926, 73.0)
            // before a short curve returns to the start. Worked midpoint of the first curve, using
            // (P0 + 3·P1 + 3·P2 + P3) / 8 for a cubic at t = 0.5: x = 896.477 / 8 ≈ 112.06 and y =
            // 595.2835 / 8 ≈ 74.41. End points (108.828, 75.2344) and (108.523, 73.7656) show the
            // widest gap, 1.4688 in y, and the gap narrows toward the tips.
            path(
                fill = SolidColor(Color.White),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Move
                moveTo(x = 115.229f, y = 73.2891f)

                // Curve
                curveTo(
                    x1 = 113.137f,
                    y1 = 74.1356f,
                    x2 = 111.003f,
                    y2 = 74.7844f,
                    x3 = 108.828f,
                    y3 = 75.2344f
                )

                // Curve
                curveTo(
                    x1 = 106.653f,
                    y1 = 75.6844f,
                    x2 = 104.437f,
                    y2 = 75.9359f,
                    x3 = 102.18f,
                    y3 = 75.9893f
                )

                // Curve
                curveTo(
                    x1 = 101.929f,
                    y1 = 75.9952f,
                    x2 = 101.678f,
                    y2 = 75.999f,
                    x3 = 101.426f,
                    y3 = 76.0f
                )

                // Curve
                curveTo(
                    x1 = 101.657f,
                    y1 = 75.901f,
                    x2 = 101.89f,
                    y2 = 75.805f,
                    x3 = 102.122f,
                    y3 = 75.7109f
                )

                // Curve
                curveTo(
                    x1 = 104.215f,
                    y1 = 74.8644f,
                    x2 = 106.349f,
                    y2 = 74.2156f,
                    x3 = 108.523f,
                    y3 = 73.7656f
                )

                // Curve
                curveTo(
                    x1 = 110.698f,
                    y1 = 73.3156f,
                    x2 = 112.915f,
                    y2 = 73.0641f,
                    x3 = 115.172f,
                    y3 = 73.0107f
                )

                // Curve
                curveTo(
                    x1 = 115.423f,
                    y1 = 73.0048f,
                    x2 = 115.674f,
                    y2 = 73.001f,
                    x3 = 115.926f,
                    y3 = 73.0f
                )

                // Curve
                curveTo(
                    x1 = 115.694f,
                    y1 = 73.099f,
                    x2 = 115.462f,
                    y2 = 73.195f,
                    x3 = 115.229f,
                    y3 = 73.2891f
                )

                // Close
                close()
            }
            // Uses the same eight-curve lens construction as the previous path, but longer and
            // moved down. Its tips are at (102.426, 82.5) and (121.426, 78.5), which span 19 units
            // in x, against 14.5 for the previous lens with tips at x 101.426 and 115.926. The
            // middle gap is identical: end points (112.08, 81.2344) and (111.771, 79.7656) differ
            // by 1.4688 in y, the same figure as before. Short curves such as (103.405, 82.4395)
            // to (102.426, 82.5) form the tips.
            path(
                fill = SolidColor(Color.White),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Move
                moveTo(x = 120.505f, y = 78.8398f)

                // Curve
                curveTo(
                    x1 = 117.738f,
                    y1 = 79.8361f,
                    x2 = 114.93f,
                    y2 = 80.6344f,
                    x3 = 112.08f,
                    y3 = 81.2344f
                )

                // Curve
                curveTo(
                    x1 = 109.23f,
                    y1 = 81.8343f,
                    x2 = 106.339f,
                    y2 = 82.2358f,
                    x3 = 103.405f,
                    y3 = 82.4395f
                )

                // Curve
                curveTo(
                    x1 = 103.079f,
                    y1 = 82.4621f,
                    x2 = 102.753f,
                    y2 = 82.4823f,
                    x3 = 102.426f,
                    y3 = 82.5f
                )

                // Curve
                curveTo(
                    x1 = 102.732f,
                    y1 = 82.3844f,
                    x2 = 103.039f,
                    y2 = 82.2709f,
                    x3 = 103.347f,
                    y3 = 82.1602f
                )

                // Curve
                curveTo(
                    x1 = 106.113f,
                    y1 = 81.1639f,
                    x2 = 108.922f,
                    y2 = 80.3656f,
                    x3 = 111.771f,
                    y3 = 79.7656f
                )

                // Curve
                curveTo(
                    x1 = 114.621f,
                    y1 = 79.1657f,
                    x2 = 117.513f,
                    y2 = 78.7642f,
                    x3 = 120.446f,
                    y3 = 78.5605f
                )

                // Curve
                curveTo(
                    x1 = 120.772f,
                    y1 = 78.5379f,
                    x2 = 121.099f,
                    y2 = 78.5177f,
                    x3 = 121.426f,
                    y3 = 78.5f
                )

                // Curve
                curveTo(
                    x1 = 121.119f,
                    y1 = 78.6156f,
                    x2 = 120.812f,
                    y2 = 78.7291f,
                    x3 = 120.505f,
                    y3 = 78.8398f
                )

                // Close
                close()
            }
            // A curl drawn as a thin closed band. From (108.644, 65.4344) the outer chain rises
            // over (120.573, 59.0321), turns at (125.9, 65.9081), comes down to (122.548, 69.9051)
            // and runs back left to (113.495, 66.6737). A short step to (113.357, 66.326) starts
            // the inner chain, which retraces the curl to (109.112, 67.4764). A second step to
            // (108.74, 67.5233) and a final curve return it to the start. Each step is about 0.375
            // units long, which sets the band's thickness at its two ends.
            path(
                fill = SolidColor(Color.White),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Move
                moveTo(x = 108.644f, y = 65.4344f)

                // Curve
                curveTo(
                    x1 = 108.965f,
                    y1 = 59.7958f,
                    x2 = 115.816f,
                    y2 = 57.7411f,
                    x3 = 120.573f,
                    y3 = 59.0321f
                )

                // Curve
                curveTo(
                    x1 = 121.811f,
                    y1 = 59.4142f,
                    x2 = 122.958f,
                    y2 = 60.0979f,
                    x3 = 123.873f,
                    y3 = 61.0233f
                )

                // Curve
                curveTo(
                    x1 = 125.124f,
                    y1 = 62.2905f,
                    x2 = 125.995f,
                    y2 = 64.0376f,
                    x3 = 125.9f,
                    y3 = 65.9081f
                )

                // Curve
                curveTo(
                    x1 = 125.868f,
                    y1 = 67.8079f,
                    x2 = 124.3f,
                    y2 = 69.4938f,
                    x3 = 122.548f,
                    y3 = 69.9051f
                )

                // Curve
                curveTo(
                    x1 = 121.17f,
                    y1 = 70.3971f,
                    x2 = 119.29f,
                    y2 = 70.0291f,
                    x3 = 118.367f,
                    y3 = 68.8417f
                )

                // Curve
                curveTo(
                    x1 = 117.404f,
                    y1 = 67.7853f,
                    x2 = 116.712f,
                    y2 = 66.4952f,
                    x3 = 115.396f,
                    y3 = 66.371f
                )

                // Curve
                curveTo(
                    x1 = 114.781f,
                    y1 = 66.2972f,
                    x2 = 114.119f,
                    y2 = 66.447f,
                    x3 = 113.495f,
                    y3 = 66.6737f
                )

                // Curve
                curveTo(
                    x1 = 113.449f,
                    y1 = 66.5579f,
                    x2 = 113.403f,
                    y2 = 66.4419f,
                    x3 = 113.357f,
                    y3 = 66.326f
                )

                // Curve
                curveTo(
                    x1 = 113.995f,
                    y1 = 66.0504f,
                    x2 = 114.7f,
                    y2 = 65.8345f,
                    x3 = 115.439f,
                    y3 = 65.8788f
                )

                // Curve
                curveTo(
                    x1 = 117.074f,
                    y1 = 65.9581f,
                    x2 = 117.962f,
                    y2 = 67.4726f,
                    x3 = 118.868f,
                    y3 = 68.3563f
                )

                // Curve
                curveTo(
                    x1 = 119.777f,
                    y1 = 69.3513f,
                    x2 = 121.048f,
                    y2 = 69.5295f,
                    x3 = 122.304f,
                    y3 = 69.0926f
                )

                // Curve
                curveTo(
                    x1 = 125.674f,
                    y1 = 68.2889f,
                    x2 = 125.485f,
                    y2 = 63.7933f,
                    x3 = 123.163f,
                    y3 = 61.7264f
                )

                // Curve
                curveTo(
                    x1 = 122.366f,
                    y1 = 60.9198f,
                    x2 = 121.367f,
                    y2 = 60.316f,
                    x3 = 120.279f,
                    y3 = 59.9667f
                )

                // Curve
                curveTo(
                    x1 = 116.008f,
                    y1 = 58.7874f,
                    x2 = 109.666f,
                    y2 = 60.3708f,
                    x3 = 109.135f,
                    y3 = 65.4852f
                )

                // Curve
                curveTo(
                    x1 = 109.05f,
                    y1 = 66.1388f,
                    x2 = 109.048f,
                    y2 = 66.7995f,
                    x3 = 109.112f,
                    y3 = 67.4764f
                )

                // Curve
                curveTo(
                    x1 = 108.988f,
                    y1 = 67.4919f,
                    x2 = 108.863f,
                    y2 = 67.5078f,
                    x3 = 108.74f,
                    y3 = 67.5233f
                )

                // Curve
                curveTo(
                    x1 = 108.632f,
                    y1 = 66.8279f,
                    x2 = 108.592f,
                    y2 = 66.1356f,
                    x3 = 108.644f,
                    y3 = 65.4344f
                )

                // Close
                close()
            }
            // A thin curved band with a pointed lower end. From (23.6218, 96.0677) it rises around
            // (25.4872, 89.9985), and a short curve to (26.3379, 90.0863) crosses to the inner
            // edge. That edge comes back down to (24.5163, 99.0751) and out to (27.4268, 98.5069).
            // After another short crossing it curves to (23.8299, 99.9167). Two straight lines, to
            // (23.0122, 99.8849) and then to (23.4765, 99.2464), make the small tip before the
            // last curves return to the start.
            path(
                fill = SolidColor(Color.White),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Move
                moveTo(x = 23.6218f, y = 96.0677f)

                // Curve
                curveTo(
                    x1 = 22.7967f,
                    y1 = 93.8187f,
                    x2 = 23.4206f,
                    y2 = 91.1524f,
                    x3 = 25.4872f,
                    y3 = 89.9985f
                )

                // Curve
                curveTo(
                    x1 = 25.7231f,
                    y1 = 89.8792f,
                    x2 = 25.969f,
                    y2 = 89.79f,
                    x3 = 26.2223f,
                    y3 = 89.7296f
                )

                // Curve
                curveTo(
                    x1 = 26.2608f,
                    y1 = 89.8484f,
                    x2 = 26.2994f,
                    y2 = 89.9676f,
                    x3 = 26.3379f,
                    y3 = 90.0863f
                )

                // Curve
                curveTo(
                    x1 = 26.1232f,
                    y1 = 90.178f,
                    x2 = 25.9248f,
                    y2 = 90.2898f,
                    x3 = 25.7411f,
                    y3 = 90.4216f
                )

                // Curve
                curveTo(
                    x1 = 24.1748f,
                    y1 = 91.5737f,
                    x2 = 23.9114f,
                    y2 = 94.0296f,
                    x3 = 24.5182f,
                    y3 = 95.6272f
                )

                // Curve
                curveTo(
                    x1 = 24.5707f,
                    y1 = 95.7336f,
                    x2 = 24.617f,
                    y2 = 95.8423f,
                    x3 = 24.6562f,
                    y3 = 95.952f
                )

                // Curve
                curveTo(
                    x1 = 24.9908f,
                    y1 = 97.0322f,
                    x2 = 24.9355f,
                    y2 = 98.0762f,
                    x3 = 24.5163f,
                    y3 = 99.0751f
                )

                // Curve
                curveTo(
                    x1 = 25.2908f,
                    y1 = 99.0764f,
                    x2 = 26.0616f,
                    y2 = 99.005f,
                    x3 = 26.7892f,
                    y3 = 98.7762f
                )

                // Curve
                curveTo(
                    x1 = 27.0094f,
                    y1 = 98.7051f,
                    x2 = 27.2241f,
                    y2 = 98.6169f,
                    x3 = 27.4268f,
                    y3 = 98.5069f
                )

                // Curve
                curveTo(
                    x1 = 27.4961f,
                    y1 = 98.6109f,
                    x2 = 27.566f,
                    y2 = 98.7155f,
                    x3 = 27.6354f,
                    y3 = 98.8195f
                )

                // Curve
                curveTo(
                    x1 = 27.4319f,
                    y1 = 98.9802f,
                    x2 = 27.2093f,
                    y2 = 99.1166f,
                    x3 = 26.9787f,
                    y3 = 99.2325f
                )

                // Curve
                curveTo(
                    x1 = 25.992f,
                    y1 = 99.7192f,
                    x2 = 24.8932f,
                    y2 = 99.8815f,
                    x3 = 23.8299f,
                    y3 = 99.9167f
                )

                // Line
                lineTo(x = 23.0122f, y = 99.8849f)

                // Line
                lineTo(x = 23.4765f, y = 99.2464f)

                // Curve
                curveTo(
                    x1 = 23.8909f,
                    y1 = 98.425f,
                    x2 = 24.025f,
                    y2 = 97.1762f,
                    x3 = 23.7144f,
                    y3 = 96.2882f
                )

                // Curve
                curveTo(
                    x1 = 23.6872f,
                    y1 = 96.2121f,
                    x2 = 23.6561f,
                    y2 = 96.1385f,
                    x3 = 23.6218f,
                    y3 = 96.0677f
                )

                // Close
                close()
            }
            // This path ends with a curve whose x values are all 27.4975, so it draws a straight
            // vertical segment from y 89.2811 to 88.719, 0.5621 units long, that squares off the
            // band's top. From the start, the outer chain goes right and down to (31.8585,
            // 94.2183) and round to (26.7993, 99.3419). A step to (26.5907, 98.819) crosses to the
            // inner chain, which runs back up to (27.4975, 89.2811). The lower end lies near the
            // previous path's end points around (26.98, 99.23). With the same opaque white fill,
            // any overlap there looks the same.
            path(
                fill = SolidColor(Color.White),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Move
                moveTo(x = 27.4975f, y = 88.719f)

                // Curve
                curveTo(
                    x1 = 27.7572f,
                    y1 = 88.6877f,
                    x2 = 28.0236f,
                    y2 = 88.6935f,
                    x3 = 28.286f,
                    y3 = 88.7351f
                )

                // Curve
                curveTo(
                    x1 = 30.7114f,
                    y1 = 89.193f,
                    x2 = 32.1607f,
                    y2 = 91.8462f,
                    x3 = 31.8585f,
                    y3 = 94.2183f
                )

                // Curve
                curveTo(
                    x1 = 31.7644f,
                    y1 = 95.0333f,
                    x2 = 31.4818f,
                    y2 = 95.8167f,
                    x3 = 31.0657f,
                    y3 = 96.5031f
                )

                // Curve
                curveTo(
                    x1 = 30.2608f,
                    y1 = 97.8812f,
                    x2 = 28.8405f,
                    y2 = 98.7139f,
                    x3 = 27.494f,
                    y3 = 99.1408f
                )

                // Curve
                curveTo(
                    x1 = 27.2639f,
                    y1 = 99.2159f,
                    x2 = 27.0321f,
                    y2 = 99.2824f,
                    x3 = 26.7993f,
                    y3 = 99.3419f
                )

                // Curve
                curveTo(
                    x1 = 26.7297f,
                    y1 = 99.1678f,
                    x2 = 26.6604f,
                    y2 = 98.9931f,
                    x3 = 26.5907f,
                    y3 = 98.819f
                )

                // Curve
                curveTo(
                    x1 = 26.7924f,
                    y1 = 98.7047f,
                    x2 = 26.9905f,
                    y2 = 98.5881f,
                    x3 = 27.1841f,
                    y3 = 98.4679f
                )

                // Curve
                curveTo(
                    x1 = 28.3407f,
                    y1 = 97.7571f,
                    x2 = 29.3136f,
                    y2 = 96.9078f,
                    x3 = 29.8316f,
                    y3 = 95.8183f
                )

                // Curve
                curveTo(
                    x1 = 30.1144f,
                    y1 = 95.2493f,
                    x2 = 30.2978f,
                    y2 = 94.6531f,
                    x3 = 30.3686f,
                    y3 = 94.0443f
                )

                // Curve
                curveTo(
                    x1 = 30.5807f,
                    y1 = 92.2962f,
                    x2 = 29.7995f,
                    y2 = 90.2381f,
                    x3 = 28.0936f,
                    y3 = 89.4508f
                )

                // Curve
                curveTo(
                    x1 = 27.9044f,
                    y1 = 89.3707f,
                    x2 = 27.7052f,
                    y2 = 89.3124f,
                    x3 = 27.4975f,
                    y3 = 89.2811f
                )

                // Curve
                curveTo(
                    x1 = 27.4975f,
                    y1 = 89.0938f,
                    x2 = 27.4975f,
                    y2 = 88.9063f,
                    x3 = 27.4975f,
                    y3 = 88.719f
                )

                // Close
                close()
            }
            // This third clip group uses an irregular polygon of one moveTo and eleven lineTo
            // calls, with vertices spanning x 20.9258 to 34.4277 and y 58.0 to 105.5. It clips
            // only the slanted band inside the group. The vertices (28.4961, 79.0), (29.9961,
            // 81.0) and (28.9961, 85.0) push the left boundary inward, so at those heights the
            // inside of the polygon begins near x 29 to 30 instead of further left. Two vertices,
            // (31.4277, 93.5) and (31.4268, 100.0), differ by under 0.001 in x, so that edge is
            // effectively vertical.
            group(
                clipPathData = PathData {
                    // Move
                    moveTo(x = 28.4961f, y = 79.0f)

                    // Line
                    lineTo(x = 25.9268f, y = 78.5f)

                    // Line
                    lineTo(x = 24.4268f, y = 73.5f)

                    // Line
                    lineTo(x = 27.4277f, y = 58.0f)

                    // Line
                    lineTo(x = 34.4277f, y = 60.0f)

                    // Line
                    lineTo(x = 31.4277f, y = 93.5f)

                    // Line
                    lineTo(x = 31.4268f, y = 100.0f)

                    // Line
                    lineTo(x = 20.9258f, y = 105.5f)

                    // Line
                    lineTo(x = 23.4258f, y = 91.5f)

                    // Line
                    lineTo(x = 26.9961f, y = 86.5f)

                    // Line
                    lineTo(x = 28.9961f, y = 85.0f)

                    // Line
                    lineTo(x = 29.9961f, y = 81.0f)

                    // Close
                    close()
                }
            ) {
                // A slanted band about 0.93 units wide. Its top cap is the short curve from
                // (30.5289, 60.9461) to (31.4605, 61.0544), and its bottom cap runs from (28.1535,
                // 89.5538) to (27.2225, 89.4463). Each long edge is a short curve followed by two
                // longer ones. Clip check: the right edge's middle curve has its t = 0.5 point at
                // about (29.68, 81.79). At that height the clip edge from (29.9961, 81.0) to
                // (28.9961, 85.0) is at x ≈ 29.80, and the inside of the polygon runs from there
                // rightward, so that part of the band is not drawn.
                path(
                    fill = SolidColor(Color.White),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Move
                    moveTo(x = 31.4605f, y = 61.0544f)

                    // Curve
                    curveTo(
                        x1 = 31.4571f,
                        y1 = 61.5352f,
                        x2 = 31.4512f,
                        y2 = 62.0158f,
                        x3 = 31.4426f,
                        y3 = 62.496f
                    )

                    // Curve
                    curveTo(
                        x1 = 31.3657f,
                        y1 = 66.8196f,
                        x2 = 31.0786f,
                        y2 = 71.1191f,
                        x3 = 30.5825f,
                        y3 = 75.3941f
                    )

                    // Curve
                    curveTo(
                        x1 = 30.0865f,
                        y1 = 79.669f,
                        x2 = 29.3815f,
                        y2 = 83.9195f,
                        x3 = 28.4664f,
                        y3 = 88.1458f
                    )

                    // Curve
                    curveTo(
                        x1 = 28.3648f,
                        y1 = 88.6153f,
                        x2 = 28.2603f,
                        y2 = 89.0849f,
                        x3 = 28.1535f,
                        y3 = 89.5538f
                    )

                    // Curve
                    curveTo(
                        x1 = 27.8432f,
                        y1 = 89.5178f,
                        x2 = 27.5328f,
                        y2 = 89.4823f,
                        x3 = 27.2225f,
                        y3 = 89.4463f
                    )

                    // Curve
                    curveTo(
                        x1 = 27.2259f,
                        y1 = 88.9653f,
                        x2 = 27.2312f,
                        y2 = 88.4843f,
                        x3 = 27.2397f,
                        y3 = 88.0039f
                    )

                    // Curve
                    curveTo(
                        x1 = 27.3167f,
                        y1 = 83.6803f,
                        x2 = 27.6038f,
                        y2 = 79.3808f,
                        x3 = 28.0998f,
                        y3 = 75.1058f
                    )

                    // Curve
                    curveTo(
                        x1 = 28.5959f,
                        y1 = 70.8308f,
                        x2 = 29.3016f,
                        y2 = 66.5799f,
                        x3 = 30.2167f,
                        y3 = 62.3536f
                    )

                    // Curve
                    curveTo(
                        x1 = 30.3184f,
                        y1 = 61.8841f,
                        x2 = 30.4221f,
                        y2 = 61.4149f,
                        x3 = 30.5289f,
                        y3 = 60.9461f
                    )

                    // Curve
                    curveTo(
                        x1 = 30.8393f,
                        y1 = 60.9821f,
                        x2 = 31.1501f,
                        y2 = 61.0183f,
                        x3 = 31.4605f,
                        y3 = 61.0544f
                    )

                    // Close
                    close()
                }
            }
            // A looped thin band. The outer chain runs from (21.273, 83.7045) up through (27.3842,
            // 71.6982) to (29.1464, 71.8139), and a step to (29.1, 72.1859) crosses inward. The
            // inner chain then comes back around through (22.1018, 83.1449) and (28.1089, 85.295)
            // to (27.9822, 77.3765). A second step to (28.2644, 77.6234) crosses outward, and the
            // outer chain returns through (28.651, 85.9733) to the start. Both steps are about
            // 0.375 units long, the same end thickness as the curl near (108.644, 65.4344).
            path(
                fill = SolidColor(Color.White),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Move
                moveTo(x = 21.273f, y = 83.7045f)

                // Curve
                curveTo(
                    x1 = 17.8622f,
                    y1 = 78.9895f,
                    x2 = 21.7327f,
                    y2 = 71.5505f,
                    x3 = 27.3842f,
                    y3 = 71.6982f
                )

                // Curve
                curveTo(
                    x1 = 27.979f,
                    y1 = 71.6778f,
                    x2 = 28.5591f,
                    y2 = 71.7199f,
                    x3 = 29.1464f,
                    y3 = 71.8139f
                )

                // Curve
                curveTo(
                    x1 = 29.1309f,
                    y1 = 71.9378f,
                    x2 = 29.1155f,
                    y2 = 72.062f,
                    x3 = 29.1f,
                    y3 = 72.1859f
                )

                // Curve
                curveTo(
                    x1 = 28.5294f,
                    y1 = 72.1359f,
                    x2 = 27.9753f,
                    y2 = 72.1357f,
                    x3 = 27.4171f,
                    y3 = 72.1912f
                )

                // Curve
                curveTo(
                    x1 = 22.1682f,
                    y1 = 72.452f,
                    x2 = 19.1791f,
                    y2 = 79.107f,
                    x3 = 22.1018f,
                    y3 = 83.1449f
                )

                // Curve
                curveTo(
                    x1 = 22.472f,
                    y1 = 83.6938f,
                    x2 = 22.9243f,
                    y2 = 84.1883f,
                    x3 = 23.4391f,
                    y3 = 84.6181f
                )

                // Curve
                curveTo(
                    x1 = 24.7978f,
                    y1 = 85.8139f,
                    x2 = 26.7332f,
                    y2 = 86.4272f,
                    x3 = 28.1089f,
                    y3 = 85.295f
                )

                // Curve
                curveTo(
                    x1 = 29.4217f,
                    y1 = 84.2749f,
                    x2 = 30.2201f,
                    y2 = 82.0499f,
                    x3 = 29.257f,
                    y3 = 80.6622f
                )

                // Curve
                curveTo(
                    x1 = 28.8766f,
                    y1 = 80.1819f,
                    x2 = 28.507f,
                    y2 = 79.705f,
                    x3 = 28.1685f,
                    y3 = 79.1787f
                )

                // Curve
                curveTo(
                    x1 = 28.0113f,
                    y1 = 78.9278f,
                    x2 = 27.8564f,
                    y2 = 78.6741f,
                    x3 = 27.7515f,
                    y3 = 78.3622f
                )

                // Curve
                curveTo(
                    x1 = 27.7025f,
                    y1 = 78.2077f,
                    x2 = 27.6642f,
                    y2 = 78.0229f,
                    x3 = 27.7099f,
                    y3 = 77.8257f
                )

                // Curve
                curveTo(
                    x1 = 27.756f,
                    y1 = 77.6268f,
                    x2 = 27.882f,
                    y2 = 77.4833f,
                    x3 = 27.9822f,
                    y3 = 77.3765f
                )

                // Curve
                curveTo(
                    x1 = 28.0761f,
                    y1 = 77.4589f,
                    x2 = 28.1705f,
                    y2 = 77.5409f,
                    x3 = 28.2644f,
                    y3 = 77.6234f
                )

                // Curve
                curveTo(
                    x1 = 27.8776f,
                    y1 = 77.9754f,
                    x2 = 28.2716f,
                    y2 = 78.451f,
                    x3 = 28.5772f,
                    y3 = 78.9008f
                )

                // Curve
                curveTo(
                    x1 = 28.9276f,
                    y1 = 79.3752f,
                    x2 = 29.3184f,
                    y2 = 79.8221f,
                    x3 = 29.719f,
                    y3 = 80.2722f
                )

                // Curve
                curveTo(
                    x1 = 31.0833f,
                    y1 = 82.1381f,
                    x2 = 30.2197f,
                    y2 = 84.5967f,
                    x3 = 28.651f,
                    y3 = 85.9733f
                )

                // Curve
                curveTo(
                    x1 = 26.9159f,
                    y1 = 87.5269f,
                    x2 = 24.255f,
                    y2 = 86.6905f,
                    x3 = 22.8075f,
                    y3 = 85.3812f
                )

                // Curve
                curveTo(
                    x1 = 22.2201f,
                    y1 = 84.8998f,
                    x2 = 21.6988f,
                    y2 = 84.3361f,
                    x3 = 21.273f,
                    y3 = 83.7045f
                )

                // Close
                close()
            }
        }.build()

        // This line is reached only on a cache miss, right after the assignment above. The !! is
        // there for the same reason as in the early return: the compiler does not treat the
        // just-written mutable field as non-null. Returning the field, rather than the build()
        // result directly, makes both exits hand back the one stored instance.
        return _emptyDark!!
    }
