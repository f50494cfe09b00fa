/*
 * Supplies two Compose vector images that are built only when first read and that share one 110.5
 * by 94 viewport and fourteen filled paths with the same geometry, one image filled opaque black
 * and the other opaque white. Each public property checks its own private nullable backing field.
 * On the first read it builds the ImageVector through ImageVector.Builder and stores it, and on
 * every later read it returns that stored instance. The two properties share no state and may be
 * read in any order, and reading one never builds the other. No path has a stroke, so each shape's
 * look comes entirely from its path geometry and the nonzero fill rule.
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

/**
 * A singleton, so the cached ImageVectors live as long as the object is loaded and every caller
 * reads the same two backing fields.
 */
object FileSelectorIllustrations {

    /**
     * Cache for the black variant. It is null until the first read of
     * fileSelectorLoadFailedIllustration, then holds the built vector, and no code in this object
     * resets it.
     */
    private var _fileSelectorLoadFailedIllustration: ImageVector? = null

    /**
     * Cache for the white variant. It is filled only by reading
     * fileSelectorLoadFailedIllustrationInverse and is independent of the black cache.
     */
    private var _fileSelectorLoadFailedIllustrationInverse: ImageVector? = null

    /**
     * A getter rather than an initialised val, so the fourteen paths are assembled only when the
     * image is first requested; a caller that never asks for it never pays for the build.
     */
    val fileSelectorLoadFailedIllustration: ImageVector
        get() {
            // Fast path taken on every read after the first.
            if (_fileSelectorLoadFailedIllustration != null) {
                // The `!!` is needed because Kotlin never smart-casts a var property to non-null
                // after a check, since its value could change between the check and the read; here
                // the field has just been seen non-null.
                return _fileSelectorLoadFailedIllustration!!
            }
            // The Builder takes a display size in dp and a viewport in path units. Both are 110.5
            // by 94 here, so one path unit equals one dp at the default size. Drawn at 221 by 188
            // dp, every coordinate doubles; for example x = 52.8526 lands at about 105.7 dp.
            _fileSelectorLoadFailedIllustration = Builder(
                name = "FileSelectorLoadFailedIllustration", defaultWidth = 110.5.dp,
                defaultHeight = 94.0.dp, viewportWidth = 110.5f, viewportHeight = 94.0f
            ).apply {
                // Each path() call appends one filled shape to the builder's root group in call
                // order, so later paths paint over earlier ones; with every path the same opaque
                // colour, that order has no visible effect inside this image. stroke is null and
                // the width is zero, so the cap, join and miter values have nothing to act on.
                // DefaultFillType is the nonzero winding rule, which decides whether the inner
                // contours in later paths leave their interiors empty.
                path(
                    fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType
                ) {
                    // The first path is a single closed contour traced out along one edge of a
                    // thin band and back along the other, so both edges form one outline. At the
                    // start the two edges sit about 0.7 units apart in x and 1.3 in y: compare
                    // (26.3644, 10.5623) with (27.0894, 11.8755).
                    moveTo(26.3644f, 10.5623f)
                    // In all fourteen paths, every control and end point lies inside 0..110.5 by
                    // 0..94, with extremes of about 4.68 and 109.36 in x and 0.25 and 84.46 in y.
                    // A cubic never leaves the hull of its control points, so the viewport clips
                    // no shape.
                    curveTo(12.3501f, 18.1831f, 4.6834f, 35.333f, 8.0818f, 50.6457f)
                    // This segment ends at (12.219, 61.4934), where the outline turns back. The
                    // other edge reaches the same point again later, so the band meets itself
                    // there in a sharp point rather than leaving a gap.
                    curveTo(8.877f, 54.46f, 10.284f, 58.1294f, 12.219f, 61.4934f)
                    // From the turning point the outline climbs back toward the top along the
                    // second edge.
                    curveTo(10.4006f, 58.0647f, 9.1246f, 54.3711f, 8.4547f, 50.5737f)
                    curveTo(5.5847f, 35.3118f, 13.5259f, 18.9531f, 27.0894f, 11.8755f)
                    curveTo(43.8545f, 2.2986f, 67.267f, 9.2166f, 76.1259f, 26.2101f)
                    curveTo(85.787f, 42.7608f, 79.1675f, 66.2595f, 62.131f, 75.345f)
                    curveTo(48.9152f, 83.052f, 30.8407f, 81.057f, 19.4543f, 70.497f)
                    // Reaching (12.219, 61.4934) a second time completes the loop of this edge;
                    // the following segments retrace the outer edge back toward the start point.
                    curveTo(16.5976f, 67.9067f, 14.1518f, 64.859f, 12.219f, 61.4934f)
                    curveTo(14.0349f, 64.9232f, 16.3905f, 68.069f, 19.1946f, 70.774f)
                    curveTo(30.3425f, 81.808f, 48.9403f, 84.457f, 62.856f, 76.658f)
                    curveTo(80.7897f, 67.5305f, 88.106f, 42.7366f, 77.8768f, 25.2434f)
                    curveTo(68.5232f, 7.2667f, 43.6432f, 0.2487f, 26.3644f, 10.5623f)
                    // close() adds a straight segment only when the current point differs from the
                    // contour's start; here the last curve ends exactly on the moveTo point, so
                    // nothing extra is drawn.
                    close()
                }
                // The second path is one closed contour; its points reappear in the third path
                // shifted by a fixed offset.
                path(
                    fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType
                ) {
                    // Adding (14, -1) to any point of this contour gives the matching point of the
                    // next path: for example, (52.8526, 22.8076) becomes (66.8526, 21.8076).
                    // Moving one copy without the other changes their spacing.
                    moveTo(52.8526f, 22.8076f)
                    curveTo(53.3197f, 23.0609f, 53.7436f, 23.3998f, 54.1007f, 23.7998f)
                    curveTo(55.1519f, 24.9838f, 55.6553f, 26.6629f, 55.338f, 28.2861f)
                    curveTo(55.0797f, 29.9337f, 53.516f, 31.3567f, 51.8409f, 31.5088f)
                    curveTo(50.2141f, 31.7828f, 48.1412f, 31.2871f, 47.1319f, 29.6924f)
                    curveTo(46.2532f, 28.3119f, 46.0055f, 26.4058f, 47.2394f, 24.9678f)
                    curveTo(48.9209f, 23.0024f, 52.6136f, 23.9389f, 52.9952f, 26.4814f)
                    curveTo(53.3622f, 27.6738f, 52.2177f, 29.1839f, 50.9357f, 28.9238f)
                    curveTo(50.3367f, 28.8456f, 49.8277f, 28.4646f, 49.5284f, 28.0f)
                    // A curveTo whose control points sit at one third and two thirds of the way
                    // between its ends draws a straight line. Here x steps from 49.5284 by about
                    // 0.1214 to 49.6497, 49.7714 and 49.8927, and y drops by about 0.088 per step,
                    // so this is a short straight cap joining the two sides of the thin shape.
                    curveTo(49.6497f, 27.9121f, 49.7714f, 27.8243f, 49.8927f, 27.7363f)
                    curveTo(50.1772f, 28.092f, 50.5819f, 28.3197f, 50.9942f, 28.335f)
                    curveTo(51.8846f, 28.3872f, 52.4565f, 27.4914f, 52.1788f, 26.666f)
                    curveTo(51.755f, 24.8498f, 49.176f, 24.3695f, 48.0655f, 25.752f)
                    curveTo(47.3814f, 26.5265f, 47.4716f, 28.0645f, 48.1319f, 29.0293f)
                    curveTo(48.8459f, 30.1459f, 50.2757f, 30.5658f, 51.7013f, 30.3896f)
                    curveTo(54.5335f, 30.3048f, 55.3969f, 26.3754f, 53.6427f, 24.1758f)
                    curveTo(53.3607f, 23.7966f, 53.0154f, 23.4613f, 52.6192f, 23.1924f)
                    // Another straight cap of this kind runs from (52.6192, 23.1924) to the start
                    // point in three equal steps of about (0.078, -0.128), after which close() has
                    // nothing left to draw.
                    curveTo(52.6969f, 23.0641f, 52.7749f, 22.9359f, 52.8526f, 22.8076f)
                    close()
                }
                // The third path is the second path translated by (14, -1); keep the two in step
                // when editing either.
                path(
                    fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType
                ) {
                    // The start point follows the offset: 52.8526 + 14 = 66.8526 and 22.8076 - 1 =
                    // 21.8076. Every following control and end point obeys the same rule.
                    moveTo(66.8526f, 21.8076f)
                    curveTo(67.3197f, 22.0609f, 67.7436f, 22.3998f, 68.1007f, 22.7998f)
                    curveTo(69.1519f, 23.9838f, 69.6553f, 25.6629f, 69.338f, 27.2861f)
                    curveTo(69.0797f, 28.9337f, 67.516f, 30.3567f, 65.8409f, 30.5088f)
                    curveTo(64.2141f, 30.7828f, 62.1412f, 30.2871f, 61.1319f, 28.6924f)
                    curveTo(60.2532f, 27.3119f, 60.0055f, 25.4058f, 61.2394f, 23.9678f)
                    curveTo(62.9209f, 22.0024f, 66.6136f, 22.9389f, 66.9952f, 25.4814f)
                    curveTo(67.3622f, 26.6738f, 66.2177f, 28.1839f, 64.9357f, 27.9238f)
                    curveTo(64.3367f, 27.8456f, 63.8277f, 27.4646f, 63.5284f, 27.0f)
                    // Straight cap, the shifted twin of the one in the previous path: 63.5284 + 14
                    // would read 77.5284, but the x offset is applied to the base value 49.5284,
                    // giving 63.5284.
                    curveTo(63.6497f, 26.9121f, 63.7714f, 26.8243f, 63.8927f, 26.7363f)
                    curveTo(64.1772f, 27.092f, 64.5819f, 27.3197f, 64.9942f, 27.335f)
                    curveTo(65.8846f, 27.3872f, 66.4565f, 26.4914f, 66.1788f, 25.666f)
                    curveTo(65.755f, 23.8498f, 63.176f, 23.3695f, 62.0655f, 24.752f)
                    curveTo(61.3814f, 25.5265f, 61.4716f, 27.0645f, 62.1319f, 28.0293f)
                    curveTo(62.8459f, 29.1459f, 64.2757f, 29.5658f, 65.7013f, 29.3896f)
                    curveTo(68.5335f, 29.3048f, 69.3969f, 25.3754f, 67.6427f, 23.1758f)
                    curveTo(67.3607f, 22.7966f, 67.0154f, 22.4613f, 66.6192f, 22.1924f)
                    // The closing straight cap lands exactly on the moveTo point, as in the
                    // previous path.
                    curveTo(66.6969f, 22.0641f, 66.7749f, 21.9359f, 66.8526f, 21.8076f)
                    close()
                }
                // The fourth path is one small closed contour spanning roughly x 55.8 to 61.7 and
                // y 34.4 to 37.4, drawn as two curved edges joined by two straight caps.
                path(
                    fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType
                ) {
                    // The contour starts at its left end (55.8223, 37.2842). The upper edge runs
                    // right to about 61.68, and the lower edge comes back.
                    moveTo(55.8223f, 37.2842f)
                    curveTo(55.8421f, 37.161f, 55.8714f, 37.0401f, 55.9102f, 36.9199f)
                    curveTo(56.2711f, 35.8181f, 57.3142f, 35.066f, 58.3789f, 34.7607f)
                    curveTo(59.4099f, 34.4972f, 60.8337f, 34.3646f, 61.585f, 35.5527f)
                    curveTo(61.6457f, 35.6846f, 61.678f, 35.8251f, 61.6836f, 35.9639f)
                    // Straight cap: x goes 61.6836, 61.5611, 61.4389, 61.3164, equal steps of
                    // about -0.1224, so this segment is a line.
                    curveTo(61.5611f, 35.9876f, 61.4389f, 36.0124f, 61.3164f, 36.0361f)
                    curveTo(61.2781f, 35.9482f, 61.227f, 35.8758f, 61.167f, 35.8154f)
                    curveTo(60.5789f, 35.3099f, 59.5122f, 35.4891f, 58.6562f, 35.7207f)
                    curveTo(57.7781f, 35.9828f, 56.9221f, 36.3921f, 56.3516f, 37.1396f)
                    curveTo(56.2888f, 37.2238f, 56.2315f, 37.3117f, 56.1777f, 37.4053f)
                    // The second straight cap steps x by about -0.1185 from 56.1777 back to the
                    // start point 55.8223.
                    curveTo(56.0594f, 37.3651f, 55.9406f, 37.3243f, 55.8223f, 37.2842f)
                    close()
                }
                // The fifth path is a small, narrow closed contour near x 61 to 62.7 and y 32.9 to
                // 37.0, built the same way from two curved edges and two straight caps.
                path(
                    fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(62.037f, 33.0641f)
                    curveTo(62.0101f, 33.1341f, 61.9837f, 33.2056f, 61.9603f, 33.2763f)
                    curveTo(61.7521f, 33.9165f, 61.6531f, 34.576f, 61.6775f, 35.2062f)
                    curveTo(61.7079f, 35.829f, 61.8769f, 36.4496f, 62.4628f, 36.706f)
                    curveTo(62.5272f, 36.7347f, 62.5928f, 36.7589f, 62.6649f, 36.779f)
                    // Straight cap from (62.6649, 36.779) to (62.6412, 37.0023), with the control
                    // points at thirds of the way.
                    curveTo(62.6571f, 36.8534f, 62.649f, 36.9278f, 62.6412f, 37.0023f)
                    curveTo(62.5557f, 37.0059f, 62.4732f, 37.0032f, 62.3868f, 36.992f)
                    curveTo(61.5472f, 36.912f, 61.0806f, 35.958f, 61.0779f, 35.2334f)
                    curveTo(61.0484f, 34.4751f, 61.2824f, 33.7408f, 61.6966f, 33.1417f)
                    curveTo(61.7428f, 33.0758f, 61.7922f, 33.0102f, 61.8432f, 32.9486f)
                    // The last cap lands on the moveTo point, going from (61.8432, 32.9486) to
                    // (62.037, 33.0641) in steps of about 0.0646 in x.
                    curveTo(61.9077f, 32.9867f, 61.9724f, 33.0259f, 62.037f, 33.0641f)
                    close()
                }
                // The sixth path is one contour tracing a thin band out along one edge and back
                // along the other, with straight caps at both ends.
                path(
                    fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType
                ) {
                    // The contour starts at the band's upper end; the far end is reached near
                    // (105.813, 68.292).
                    moveTo(74.7027f, 39.1953f)
                    curveTo(74.0131f, 39.974f, 73.4572f, 40.9341f, 72.9654f, 41.8955f)
                    curveTo(68.4326f, 50.6214f, 69.8902f, 62.0232f, 77.3414f, 68.444f)
                    curveTo(77.6818f, 68.764f, 78.0376f, 69.081f, 78.4088f, 69.396f)
                    curveTo(85.172f, 75.821f, 96.205f, 76.722f, 103.485f, 70.522f)
                    curveTo(104.324f, 69.855f, 105.152f, 69.116f, 105.813f, 68.292f)
                    // Straight cap across the band's far end: x steps 105.813, 105.964, 106.115,
                    // 106.266, that is 0.151 each, and y steps 0.111 each.
                    curveTo(105.964f, 68.403f, 106.115f, 68.514f, 106.266f, 68.625f)
                    curveTo(105.6f, 69.558f, 104.795f, 70.352f, 103.96f, 71.092f)
                    curveTo(96.872f, 77.954f, 84.4874f, 77.347f, 77.441f, 70.539f)
                    curveTo(77.0498f, 70.209f, 76.6744f, 69.875f, 76.315f, 69.538f)
                    curveTo(68.3532f, 62.7364f, 67.1385f, 50.2074f, 72.3131f, 41.5439f)
                    curveTo(72.8763f, 40.5721f, 73.4914f, 39.6193f, 74.2984f, 38.8047f)
                    // The closing cap runs from (74.2984, 38.8047) to the start (74.7027, 39.1953)
                    // in thirds of about 0.135 in x and 0.130 in y.
                    curveTo(74.4332f, 38.9349f, 74.568f, 39.0651f, 74.7027f, 39.1953f)
                    close()
                }
                // The seventh path holds two closed contours, so the fill rule treats them
                // together. With y pointing down on screen, the first runs right, up, left, down
                // (counterclockwise) and the second runs right, down, left, up (clockwise).
                // Opposite directions give the region between them a winding number of one and the
                // area inside both a winding number of zero, so nonzero filling paints only the
                // band between the outlines.
                path(
                    fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType
                ) {
                    // The inner contour's start (105.464, 68.649) sits about 0.41 units left of
                    // and 0.39 above the outer contour's start (105.87, 69.039), roughly the
                    // painted band's thickness there.
                    moveTo(105.464f, 68.649f)
                    curveTo(106.548f, 67.4862f, 106.77f, 65.7699f, 106.589f, 64.1806f)
                    curveTo(105.537f, 57.6828f, 101.023f, 52.213f, 96.326f, 47.6692f)
                    curveTo(93.31f, 44.8407f, 89.957f, 42.3471f, 86.278f, 40.5342f)
                    curveTo(82.7719f, 38.8571f, 78.0f, 37.2403f, 75.3196f, 39.7415f)
                    curveTo(72.9324f, 42.5243f, 74.7472f, 47.2249f, 76.5697f, 50.6579f)
                    curveTo(78.535f, 54.2581f, 81.1668f, 57.5029f, 84.1192f, 60.398f)
                    curveTo(88.856f, 64.9005f, 94.51f, 69.182f, 101.046f, 69.961f)
                    curveTo(102.641f, 70.075f, 104.347f, 69.781f, 105.464f, 68.649f)
                    close()
                    // moveTo begins a new contour in the same path instead of continuing the
                    // first. If this contour ran in the same direction as the first, the winding
                    // numbers would add and the whole interior would fill.
                    moveTo(105.87f, 69.039f)
                    curveTo(104.633f, 70.388f, 102.714f, 70.767f, 101.009f, 70.701f)
                    curveTo(94.033f, 70.089f, 88.205f, 65.8366f, 83.2432f, 61.3114f)
                    curveTo(80.1591f, 58.3962f, 77.4013f, 55.1032f, 75.3058f, 51.3509f)
                    curveTo(73.4762f, 47.7357f, 70.9697f, 42.8987f, 74.2369f, 38.7033f)
                    curveTo(78.2918f, 35.2636f, 83.2289f, 37.5658f, 86.917f, 39.2424f)
                    curveTo(90.754f, 41.1789f, 94.16f, 43.7964f, 97.202f, 46.7557f)
                    curveTo(101.931f, 51.524f, 106.424f, 57.1691f, 107.327f, 64.1126f)
                    curveTo(107.464f, 65.8139f, 107.166f, 67.7463f, 105.87f, 69.039f)
                    close()
                }
                // The eighth path again pairs an outer and an inner contour. The outer goes right
                // along the top, down the right side, left along the bottom and up again,
                // clockwise on screen. The inner goes down its left side first, counterclockwise.
                // Under nonzero filling only the band between them is painted.
                path(
                    fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType
                ) {
                    // The outer contour covers roughly x 71.8 to 87.3 and y 64.1 to 83.2.
                    moveTo(76.8703f, 66.2288f)
                    curveTo(77.2796f, 64.8859f, 78.8267f, 64.0809f, 80.1184f, 64.4124f)
                    curveTo(81.0679f, 64.6094f, 81.8615f, 65.3873f, 82.094f, 66.2883f)
                    // Nearly straight run: the control points advance 0.2847, 0.2831 and 0.2818 in
                    // x, close to even but not exactly, so the edge bends very slightly.
                    curveTo(82.3787f, 67.0763f, 82.6618f, 67.8647f, 82.9436f, 68.654f)
                    curveTo(84.183f, 72.123f, 85.394f, 75.603f, 86.575f, 79.091f)
                    curveTo(87.266f, 80.921f, 85.703f, 83.139f, 83.7053f, 83.084f)
                    // Straight segment along the bottom: x falls 83.7053, 81.3332, 78.9611,
                    // 76.5891 in equal steps of 2.3721.
                    curveTo(81.3332f, 83.109f, 78.9611f, 83.121f, 76.5891f, 83.121f)
                    // Also straight, continuing left by 0.3812 per third, with a 0.001 drop in y
                    // at the end.
                    curveTo(76.2079f, 83.121f, 75.8267f, 83.121f, 75.4455f, 83.12f)
                    curveTo(73.4255f, 83.191f, 71.8098f, 80.951f, 72.5031f, 79.069f)
                    curveTo(73.9155f, 74.775f, 75.3712f, 70.495f, 76.8703f, 66.2288f)
                    close()
                    // The inner contour starts at (79.9768, 65.1399). Its bottom edge at about y
                    // 81.62 lies about 1.5 units above the outer bottom at about 83.12, which is
                    // the band's thickness there.
                    moveTo(79.9768f, 65.1399f)
                    curveTo(78.9914f, 64.9747f, 78.0085f, 65.5936f, 77.7805f, 66.5188f)
                    curveTo(76.5263f, 70.863f, 75.2288f, 75.194f, 73.8879f, 79.511f)
                    curveTo(73.5389f, 80.511f, 74.403f, 81.667f, 75.4455f, 81.622f)
                    curveTo(75.8267f, 81.622f, 76.2079f, 81.621f, 76.5891f, 81.621f)
                    // Straight bottom edge, with x rising in steps of 2.3721 from 76.5891 to
                    // 83.7053, the same values as the outer bottom edge in reverse order.
                    curveTo(78.9611f, 81.621f, 81.3332f, 81.634f, 83.7053f, 81.659f)
                    curveTo(84.7702f, 81.72f, 85.688f, 80.54f, 85.336f, 79.488f)
                    curveTo(84.2748f, 75.961f, 83.2423f, 72.424f, 82.2385f, 68.879f)
                    curveTo(82.0102f, 68.073f, 81.7831f, 67.2663f, 81.5578f, 66.4592f)
                    curveTo(81.309f, 65.7476f, 80.6848f, 65.2416f, 79.9768f, 65.1399f)
                    close()
                }
                // The ninth path is point-symmetric about (91.25, 50.75). Each point on one long
                // side and its partner on the other sum to (182.5, 101.5): for example, (97.286,
                // 44.5801) pairs with (85.214, 56.9199), and (92.083, 51.4678) pairs with (90.417,
                // 50.0322).
                path(
                    fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType
                ) {
                    // This is the upper-right end of the shape; the lower-left end near (84.69 to
                    // 85.31, 57.73 to 58.27) mirrors it through the centre.
                    moveTo(97.812f, 43.7695f)
                    curveTo(97.639f, 44.0411f, 97.463f, 44.3115f, 97.286f, 44.5801f)
                    curveTo(95.692f, 46.9973f, 93.958f, 49.293f, 92.083f, 51.4678f)
                    curveTo(90.208f, 53.6428f, 88.192f, 55.6973f, 86.036f, 57.6299f)
                    curveTo(85.797f, 57.8445f, 85.555f, 58.0579f, 85.312f, 58.2695f)
                    // Straight cap across the lower-left end, with x stepping about -0.208 from
                    // 85.312 to 84.6875.
                    curveTo(85.104f, 58.09f, 84.8958f, 57.91f, 84.6875f, 57.7305f)
                    curveTo(84.8611f, 57.4589f, 85.037f, 57.1885f, 85.214f, 56.9199f)
                    curveTo(86.808f, 54.5027f, 88.542f, 52.207f, 90.417f, 50.0322f)
                    curveTo(92.292f, 47.8572f, 94.308f, 45.8027f, 96.464f, 43.8701f)
                    curveTo(96.703f, 43.6555f, 96.945f, 43.4421f, 97.188f, 43.2305f)
                    // Matching cap at the upper-right end, from (97.188, 43.2305) to the start
                    // (97.812, 43.7695). Its ends reflect the previous cap's ends through the
                    // centre: 182.5 - 85.312 = 97.188 and 101.5 - 58.2695 = 43.2305.
                    curveTo(97.396f, 43.41f, 97.604f, 43.59f, 97.812f, 43.7695f)
                    close()
                }
                // The tenth path has two small contours with opposite directions, so nonzero
                // filling leaves the inner one empty and paints a ring. Both are mirror-symmetric
                // about y = 42.5003: the inner reaches 41.4222 and 43.5785, 1.078 either side, and
                // the outer reaches 40.5785 and 44.4222, 1.922 either side.
                path(
                    fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType
                ) {
                    // The inner contour is traced right, up, left, down on screen, which is
                    // counterclockwise with y pointing down.
                    moveTo(99.813f, 42.5003f)
                    curveTo(99.792f, 42.3622f, 99.751f, 42.2315f, 99.693f, 42.1126f)
                    curveTo(99.46f, 41.6315f, 98.952f, 41.3735f, 98.501f, 41.4222f)
                    curveTo(97.928f, 41.467f, 97.49f, 41.9733f, 97.501f, 42.5003f)
                    curveTo(97.49f, 43.0274f, 97.928f, 43.5337f, 98.501f, 43.5785f)
                    curveTo(98.952f, 43.6271f, 99.46f, 43.3691f, 99.693f, 42.888f)
                    curveTo(99.751f, 42.7692f, 99.792f, 42.6384f, 99.813f, 42.5003f)
                    close()
                    // The outer contour is traced right, down, left, up, which is clockwise. Its
                    // horizontal extent of 96.501 to 100.188 encloses the inner one's 97.501 to
                    // 99.813.
                    moveTo(100.188f, 42.5003f)
                    curveTo(100.209f, 42.6769f, 100.202f, 42.8603f, 100.163f, 43.0404f)
                    curveTo(100.019f, 43.7671f, 99.316f, 44.3923f, 98.501f, 44.4222f)
                    curveTo(97.476f, 44.5058f, 96.472f, 43.5712f, 96.501f, 42.5003f)
                    curveTo(96.472f, 41.4294f, 97.476f, 40.4948f, 98.501f, 40.5785f)
                    curveTo(99.316f, 40.6084f, 100.019f, 41.2335f, 100.163f, 41.9603f)
                    curveTo(100.202f, 42.1403f, 100.209f, 42.3238f, 100.188f, 42.5003f)
                    close()
                }
                // The eleventh path is one thin curved band whose two ends are closed by straight
                // caps.
                path(
                    fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType
                ) {
                    // The band starts near (96.88, 37.04) and its far end is near (104.24, 44.15).
                    moveTo(96.882f, 37.044f)
                    curveTo(98.676f, 36.2457f, 101.13f, 36.4182f, 102.694f, 37.915f)
                    curveTo(102.766f, 37.9813f, 102.837f, 38.0502f, 102.907f, 38.1217f)
                    curveTo(104.313f, 39.4989f, 104.943f, 41.6818f, 104.436f, 43.5237f)
                    curveTo(104.382f, 43.7384f, 104.315f, 43.9494f, 104.238f, 44.1545f)
                    // Straight cap, with x stepping about -0.145 per third from 104.238 to
                    // 103.802.
                    curveTo(104.093f, 44.1181f, 103.947f, 44.081f, 103.802f, 44.0446f)
                    curveTo(103.827f, 43.8415f, 103.843f, 43.6391f, 103.85f, 43.438f)
                    curveTo(103.922f, 41.7012f, 103.227f, 40.1161f, 102.055f, 38.9644f)
                    curveTo(101.998f, 38.9073f, 101.941f, 38.8523f, 101.883f, 38.7994f)
                    curveTo(100.662f, 37.6433f, 98.847f, 37.2669f, 97.057f, 37.6106f)
                    curveTo(96.859f, 37.6481f, 96.661f, 37.6944f, 96.466f, 37.7507f)
                    // Closing cap with x steps of -0.059 from 96.466 to 96.289, followed by one
                    // last curve back to the start.
                    curveTo(96.407f, 37.6128f, 96.348f, 37.475f, 96.289f, 37.3372f)
                    curveTo(96.48f, 37.2282f, 96.679f, 37.1303f, 96.882f, 37.044f)
                    close()
                }
                // The twelfth path is a thin band of the same construction covering a wider range,
                // about x 94.9 to 109.4 and y 31.7 to 45.2.
                path(
                    fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(95.929f, 32.8986f)
                    curveTo(99.142f, 31.6746f, 102.915f, 32.4582f, 105.556f, 34.7922f)
                    curveTo(105.586f, 34.8207f, 105.615f, 34.8499f, 105.644f, 34.8789f)
                    curveTo(108.095f, 37.1632f, 109.36f, 40.8608f, 108.546f, 44.0897f)
                    curveTo(108.467f, 44.4521f, 108.372f, 44.8093f, 108.26f, 45.1599f)
                    // Straight cap at the far end, with steps of about -0.146 in x and -0.036 in
                    // y.
                    curveTo(108.115f, 45.1244f, 107.968f, 45.0887f, 107.822f, 45.0531f)
                    curveTo(107.882f, 44.7023f, 107.929f, 44.3505f, 107.96f, 43.9991f)
                    curveTo(108.31f, 40.8484f, 107.03f, 37.8508f, 104.802f, 35.7326f)
                    curveTo(104.778f, 35.7089f, 104.753f, 35.6848f, 104.728f, 35.6613f)
                    curveTo(102.527f, 33.6981f, 99.127f, 32.7061f, 96.128f, 33.4574f)
                    curveTo(95.797f, 33.5514f, 95.475f, 33.6744f, 95.167f, 33.8319f)
                    // A real lineTo rather than a three-step curve. It draws the same kind of
                    // straight cap, here from (95.167, 33.8319) to (94.934, 33.4475).
                    lineTo(94.934f, 33.4475f)
                    curveTo(95.244f, 33.2298f, 95.579f, 33.0472f, 95.929f, 32.8986f)
                    close()
                }
                // The thirteenth path pairs an outer and an inner contour again. The outer is
                // clockwise on screen (right, down, left, up) and the inner is counterclockwise,
                // so only the band between them is filled.
                path(
                    fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType
                ) {
                    // The outer contour spans roughly x 16.1 to 47.0 and y 48.4 to 73.1.
                    moveTo(44.4485f, 62.5102f)
                    curveTo(46.0564f, 63.7869f, 46.9847f, 66.1889f, 46.3445f, 68.233f)
                    curveTo(45.794f, 70.876f, 43.0899f, 72.742f, 40.5676f, 72.88f)
                    curveTo(38.0233f, 73.133f, 35.5676f, 72.586f, 33.2344f, 71.866f)
                    curveTo(25.8181f, 68.788f, 18.749f, 63.4635f, 16.3881f, 55.5086f)
                    curveTo(16.1465f, 54.1509f, 16.3298f, 52.6642f, 17.0855f, 51.4733f)
                    // A tiny straight step of about 0.034 units between two curves; the next curve
                    // starts from this point, so the outline stays continuous.
                    lineTo(17.1051f, 51.445f)
                    curveTo(17.9125f, 50.363f, 19.0064f, 49.3444f, 20.4506f, 49.0045f)
                    curveTo(23.8407f, 48.3613f, 26.3967f, 51.0217f, 28.2879f, 53.1873f)
                    curveTo(29.791f, 54.9737f, 31.5077f, 56.5823f, 33.4409f, 57.8431f)
                    curveTo(35.1376f, 58.95f, 37.0189f, 59.7648f, 38.991f, 60.121f)
                    curveTo(40.927f, 60.4808f, 42.8665f, 61.1691f, 44.4485f, 62.5102f)
                    close()
                    // The inner contour starts at (45.1564, 67.9199), just inside the outer
                    // outline's right end near x 46.3 to 47.0.
                    moveTo(45.1564f, 67.9199f)
                    curveTo(46.202f, 64.3962f, 42.2016f, 61.9059f, 38.7624f, 61.3919f)
                    curveTo(36.5951f, 61.0069f, 34.5475f, 60.1181f, 32.7312f, 58.9329f)
                    curveTo(30.6602f, 57.5817f, 28.8762f, 55.8527f, 27.3616f, 53.9424f)
                    curveTo(25.6159f, 51.7881f, 23.3431f, 49.3829f, 20.6063f, 49.7684f)
                    curveTo(19.4108f, 49.9619f, 18.3445f, 50.7737f, 17.4932f, 51.7417f)
                    curveTo(16.8472f, 52.8396f, 16.719f, 54.1573f, 16.9704f, 55.4028f)
                    curveTo(19.3078f, 62.7939f, 26.5424f, 68.096f, 33.5476f, 70.846f)
                    curveTo(37.7623f, 72.188f, 44.078f, 72.718f, 45.1564f, 67.9199f)
                    close()
                }
                // The fourteenth path is one closed contour whose two edges run side by side,
                // joined by straight caps at its two lower ends near (85.54, 30.59) and (84.59,
                // 29.77).
                path(
                    fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType
                ) {
                    // The contour starts near the top at (88.904, 5.2658) and returns here
                    // exactly, so close() draws nothing extra.
                    moveTo(88.904f, 5.2658f)
                    curveTo(90.251f, 4.0506f, 92.194f, 3.8336f, 93.813f, 4.1257f)
                    curveTo(97.234f, 4.8398f, 98.095f, 8.4651f, 98.408f, 11.1016f)
                    curveTo(98.686f, 13.9145f, 98.377f, 16.7467f, 97.528f, 19.4382f)
                    curveTo(97.496f, 19.5384f, 97.462f, 19.6384f, 97.429f, 19.738f)
                    curveTo(95.926f, 23.9986f, 93.13f, 28.0263f, 88.922f, 29.997f)
                    curveTo(87.87f, 30.4521f, 86.696f, 30.72f, 85.538f, 30.5872f)
                    // Straight cap, stepping 0.011 in x and about -0.162 in y per third, from
                    // (85.538, 30.5872) to (85.571, 30.1012).
                    curveTo(85.549f, 30.4252f, 85.561f, 30.2632f, 85.571f, 30.1012f)
                    curveTo(86.625f, 30.1174f, 87.656f, 29.7851f, 88.586f, 29.2932f)
                    curveTo(92.3f, 27.193f, 94.794f, 23.3087f, 96.198f, 19.3202f)
                    curveTo(96.229f, 19.227f, 96.261f, 19.1335f, 96.291f, 19.0398f)
                    curveTo(97.082f, 16.5415f, 97.384f, 13.8391f, 97.139f, 11.2324f)
                    curveTo(96.896f, 8.7256f, 95.951f, 5.7368f, 93.606f, 5.3165f)
                    curveTo(90.65f, 4.5375f, 88.011f, 6.9059f, 88.022f, 9.9174f)
                    curveTo(87.855f, 13.7787f, 87.213f, 18.2084f, 84.0315f, 20.9943f)
                    curveTo(82.0599f, 22.7139f, 80.2564f, 25.7882f, 81.9931f, 28.0258f)
                    curveTo(82.6249f, 28.8385f, 83.5769f, 29.3844f, 84.5852f, 29.7715f)
                    // Second straight cap, from (84.5852, 29.7715) to (84.4184, 30.229).
                    curveTo(84.5297f, 29.924f, 84.4739f, 30.0764f, 84.4184f, 30.229f)
                    curveTo(83.3499f, 29.8556f, 82.2964f, 29.3154f, 81.5308f, 28.396f)
                    curveTo(79.3998f, 25.7258f, 81.4299f, 22.2612f, 83.4755f, 20.3785f)
                    curveTo(86.295f, 17.7915f, 86.85f, 13.6875f, 86.947f, 9.8765f)
                    curveTo(87.0f, 8.218f, 87.558f, 6.4584f, 88.904f, 5.2658f)
                    close()
                }
            }.build()
            // Returns the stored instance, so this first caller and every later caller receive the
            // same ImageVector object.
            return _fileSelectorLoadFailedIllustration!!
        }

    /**
     * The white counterpart of the property above. It has its own backing field, so reading it
     * neither uses nor fills the black cache.
     */
    val fileSelectorLoadFailedIllustrationInverse: ImageVector
        get() {
            // Later reads skip the rebuild and return the vector made on the first read.
            if (_fileSelectorLoadFailedIllustrationInverse != null) {
                // `!!` turns the nullable var read into the non-null return type, because no smart
                // cast applies to a var property.
                return _fileSelectorLoadFailedIllustrationInverse!!
            }
            // Same 110.5 by 94 size and viewport as the black version, so the two can be swapped
            // without changing layout; among the Builder arguments only the name differs.
            _fileSelectorLoadFailedIllustrationInverse = Builder(
                name =
                    "FileSelectorLoadFailedIllustrationInverse", defaultWidth = 110.5.dp,
                defaultHeight = 94.0.dp, viewportWidth = 110.5f, viewportHeight = 94.0f
            ).apply {
                // Fill 0xFFFFFFFF is opaque white in ARGB, against 0xFF000000, opaque black, in
                // the other getter. The commands in this and every following path match the black
                // version's paths in the same order.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType
                ) {
                    // The same single-contour band as the first black path, with its turning point
                    // at (12.219, 61.4934).
                    moveTo(26.3644f, 10.5623f)
                    curveTo(12.3501f, 18.1831f, 4.6834f, 35.333f, 8.0818f, 50.6457f)
                    curveTo(8.877f, 54.46f, 10.284f, 58.1294f, 12.219f, 61.4934f)
                    curveTo(10.4006f, 58.0647f, 9.1246f, 54.3711f, 8.4547f, 50.5737f)
                    curveTo(5.5847f, 35.3118f, 13.5259f, 18.9531f, 27.0894f, 11.8755f)
                    curveTo(43.8545f, 2.2986f, 67.267f, 9.2166f, 76.1259f, 26.2101f)
                    curveTo(85.787f, 42.7608f, 79.1675f, 66.2595f, 62.131f, 75.345f)
                    curveTo(48.9152f, 83.052f, 30.8407f, 81.057f, 19.4543f, 70.497f)
                    curveTo(16.5976f, 67.9067f, 14.1518f, 64.859f, 12.219f, 61.4934f)
                    curveTo(14.0349f, 64.9232f, 16.3905f, 68.069f, 19.1946f, 70.774f)
                    curveTo(30.3425f, 81.808f, 48.9403f, 84.457f, 62.856f, 76.658f)
                    curveTo(80.7897f, 67.5305f, 88.106f, 42.7366f, 77.8768f, 25.2434f)
                    curveTo(68.5232f, 7.2667f, 43.6432f, 0.2487f, 26.3644f, 10.5623f)
                    close()
                }
                // Matches the second black path; the next path is again this one shifted by (14,
                // -1).
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(52.8526f, 22.8076f)
                    curveTo(53.3197f, 23.0609f, 53.7436f, 23.3998f, 54.1007f, 23.7998f)
                    curveTo(55.1519f, 24.9838f, 55.6553f, 26.6629f, 55.338f, 28.2861f)
                    curveTo(55.0797f, 29.9337f, 53.516f, 31.3567f, 51.8409f, 31.5088f)
                    curveTo(50.2141f, 31.7828f, 48.1412f, 31.2871f, 47.1319f, 29.6924f)
                    curveTo(46.2532f, 28.3119f, 46.0055f, 26.4058f, 47.2394f, 24.9678f)
                    curveTo(48.9209f, 23.0024f, 52.6136f, 23.9389f, 52.9952f, 26.4814f)
                    curveTo(53.3622f, 27.6738f, 52.2177f, 29.1839f, 50.9357f, 28.9238f)
                    curveTo(50.3367f, 28.8456f, 49.8277f, 28.4646f, 49.5284f, 28.0f)
                    curveTo(49.6497f, 27.9121f, 49.7714f, 27.8243f, 49.8927f, 27.7363f)
                    curveTo(50.1772f, 28.092f, 50.5819f, 28.3197f, 50.9942f, 28.335f)
                    curveTo(51.8846f, 28.3872f, 52.4565f, 27.4914f, 52.1788f, 26.666f)
                    curveTo(51.755f, 24.8498f, 49.176f, 24.3695f, 48.0655f, 25.752f)
                    curveTo(47.3814f, 26.5265f, 47.4716f, 28.0645f, 48.1319f, 29.0293f)
                    curveTo(48.8459f, 30.1459f, 50.2757f, 30.5658f, 51.7013f, 30.3896f)
                    curveTo(54.5335f, 30.3048f, 55.3969f, 26.3754f, 53.6427f, 24.1758f)
                    curveTo(53.3607f, 23.7966f, 53.0154f, 23.4613f, 52.6192f, 23.1924f)
                    curveTo(52.6969f, 23.0641f, 52.7749f, 22.9359f, 52.8526f, 22.8076f)
                    close()
                }
                // A copy of the previous path shifted by (14, -1): for example, 52.8526 becomes
                // 66.8526 and 22.8076 becomes 21.8076.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(66.8526f, 21.8076f)
                    curveTo(67.3197f, 22.0609f, 67.7436f, 22.3998f, 68.1007f, 22.7998f)
                    curveTo(69.1519f, 23.9838f, 69.6553f, 25.6629f, 69.338f, 27.2861f)
                    curveTo(69.0797f, 28.9337f, 67.516f, 30.3567f, 65.8409f, 30.5088f)
                    curveTo(64.2141f, 30.7828f, 62.1412f, 30.2871f, 61.1319f, 28.6924f)
                    curveTo(60.2532f, 27.3119f, 60.0055f, 25.4058f, 61.2394f, 23.9678f)
                    curveTo(62.9209f, 22.0024f, 66.6136f, 22.9389f, 66.9952f, 25.4814f)
                    curveTo(67.3622f, 26.6738f, 66.2177f, 28.1839f, 64.9357f, 27.9238f)
                    curveTo(64.3367f, 27.8456f, 63.8277f, 27.4646f, 63.5284f, 27.0f)
                    curveTo(63.6497f, 26.9121f, 63.7714f, 26.8243f, 63.8927f, 26.7363f)
                    curveTo(64.1772f, 27.092f, 64.5819f, 27.3197f, 64.9942f, 27.335f)
                    curveTo(65.8846f, 27.3872f, 66.4565f, 26.4914f, 66.1788f, 25.666f)
                    curveTo(65.755f, 23.8498f, 63.176f, 23.3695f, 62.0655f, 24.752f)
                    curveTo(61.3814f, 25.5265f, 61.4716f, 27.0645f, 62.1319f, 28.0293f)
                    curveTo(62.8459f, 29.1459f, 64.2757f, 29.5658f, 65.7013f, 29.3896f)
                    curveTo(68.5335f, 29.3048f, 69.3969f, 25.3754f, 67.6427f, 23.1758f)
                    curveTo(67.3607f, 22.7966f, 67.0154f, 22.4613f, 66.6192f, 22.1924f)
                    curveTo(66.6969f, 22.0641f, 66.7749f, 21.9359f, 66.8526f, 21.8076f)
                    close()
                }
                // Small contour matching the fourth black path, with straight caps stepping x by
                // about -0.122 and -0.119.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(55.8223f, 37.2842f)
                    curveTo(55.8421f, 37.161f, 55.8714f, 37.0401f, 55.9102f, 36.9199f)
                    curveTo(56.2711f, 35.8181f, 57.3142f, 35.066f, 58.3789f, 34.7607f)
                    curveTo(59.4099f, 34.4972f, 60.8337f, 34.3646f, 61.585f, 35.5527f)
                    curveTo(61.6457f, 35.6846f, 61.678f, 35.8251f, 61.6836f, 35.9639f)
                    curveTo(61.5611f, 35.9876f, 61.4389f, 36.0124f, 61.3164f, 36.0361f)
                    curveTo(61.2781f, 35.9482f, 61.227f, 35.8758f, 61.167f, 35.8154f)
                    curveTo(60.5789f, 35.3099f, 59.5122f, 35.4891f, 58.6562f, 35.7207f)
                    curveTo(57.7781f, 35.9828f, 56.9221f, 36.3921f, 56.3516f, 37.1396f)
                    curveTo(56.2888f, 37.2238f, 56.2315f, 37.3117f, 56.1777f, 37.4053f)
                    curveTo(56.0594f, 37.3651f, 55.9406f, 37.3243f, 55.8223f, 37.2842f)
                    close()
                }
                // Narrow contour matching the fifth black path.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(62.037f, 33.0641f)
                    curveTo(62.0101f, 33.1341f, 61.9837f, 33.2056f, 61.9603f, 33.2763f)
                    curveTo(61.7521f, 33.9165f, 61.6531f, 34.576f, 61.6775f, 35.2062f)
                    curveTo(61.7079f, 35.829f, 61.8769f, 36.4496f, 62.4628f, 36.706f)
                    curveTo(62.5272f, 36.7347f, 62.5928f, 36.7589f, 62.6649f, 36.779f)
                    curveTo(62.6571f, 36.8534f, 62.649f, 36.9278f, 62.6412f, 37.0023f)
                    curveTo(62.5557f, 37.0059f, 62.4732f, 37.0032f, 62.3868f, 36.992f)
                    curveTo(61.5472f, 36.912f, 61.0806f, 35.958f, 61.0779f, 35.2334f)
                    curveTo(61.0484f, 34.4751f, 61.2824f, 33.7408f, 61.6966f, 33.1417f)
                    curveTo(61.7428f, 33.0758f, 61.7922f, 33.0102f, 61.8432f, 32.9486f)
                    curveTo(61.9077f, 32.9867f, 61.9724f, 33.0259f, 62.037f, 33.0641f)
                    close()
                }
                // Thin band matching the sixth black path, with straight caps such as 105.813 to
                // 106.266 in three steps of 0.151.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(74.7027f, 39.1953f)
                    curveTo(74.0131f, 39.974f, 73.4572f, 40.9341f, 72.9654f, 41.8955f)
                    curveTo(68.4326f, 50.6214f, 69.8902f, 62.0232f, 77.3414f, 68.444f)
                    curveTo(77.6818f, 68.764f, 78.0376f, 69.081f, 78.4088f, 69.396f)
                    curveTo(85.172f, 75.821f, 96.205f, 76.722f, 103.485f, 70.522f)
                    curveTo(104.324f, 69.855f, 105.152f, 69.116f, 105.813f, 68.292f)
                    curveTo(105.964f, 68.403f, 106.115f, 68.514f, 106.266f, 68.625f)
                    curveTo(105.6f, 69.558f, 104.795f, 70.352f, 103.96f, 71.092f)
                    curveTo(96.872f, 77.954f, 84.4874f, 77.347f, 77.441f, 70.539f)
                    curveTo(77.0498f, 70.209f, 76.6744f, 69.875f, 76.315f, 69.538f)
                    curveTo(68.3532f, 62.7364f, 67.1385f, 50.2074f, 72.3131f, 41.5439f)
                    curveTo(72.8763f, 40.5721f, 73.4914f, 39.6193f, 74.2984f, 38.8047f)
                    curveTo(74.4332f, 38.9349f, 74.568f, 39.0651f, 74.7027f, 39.1953f)
                    close()
                }
                // Two contours with opposite winding, as in the seventh black path, so only the
                // band between them is white.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(105.464f, 68.649f)
                    curveTo(106.548f, 67.4862f, 106.77f, 65.7699f, 106.589f, 64.1806f)
                    curveTo(105.537f, 57.6828f, 101.023f, 52.213f, 96.326f, 47.6692f)
                    curveTo(93.31f, 44.8407f, 89.957f, 42.3471f, 86.278f, 40.5342f)
                    curveTo(82.7719f, 38.8571f, 78.0f, 37.2403f, 75.3196f, 39.7415f)
                    curveTo(72.9324f, 42.5243f, 74.7472f, 47.2249f, 76.5697f, 50.6579f)
                    curveTo(78.535f, 54.2581f, 81.1668f, 57.5029f, 84.1192f, 60.398f)
                    curveTo(88.856f, 64.9005f, 94.51f, 69.182f, 101.046f, 69.961f)
                    curveTo(102.641f, 70.075f, 104.347f, 69.781f, 105.464f, 68.649f)
                    close()
                    // Second contour; running opposite to the first keeps the interior unfilled.
                    moveTo(105.87f, 69.039f)
                    curveTo(104.633f, 70.388f, 102.714f, 70.767f, 101.009f, 70.701f)
                    curveTo(94.033f, 70.089f, 88.205f, 65.8366f, 83.2432f, 61.3114f)
                    curveTo(80.1591f, 58.3962f, 77.4013f, 55.1032f, 75.3058f, 51.3509f)
                    curveTo(73.4762f, 47.7357f, 70.9697f, 42.8987f, 74.2369f, 38.7033f)
                    curveTo(78.2918f, 35.2636f, 83.2289f, 37.5658f, 86.917f, 39.2424f)
                    curveTo(90.754f, 41.1789f, 94.16f, 43.7964f, 97.202f, 46.7557f)
                    curveTo(101.931f, 51.524f, 106.424f, 57.1691f, 107.327f, 64.1126f)
                    curveTo(107.464f, 65.8139f, 107.166f, 67.7463f, 105.87f, 69.039f)
                    close()
                }
                // Outer and inner contours as in the eighth black path; the straight bottom edges
                // step x by 2.3721.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(76.8703f, 66.2288f)
                    curveTo(77.2796f, 64.8859f, 78.8267f, 64.0809f, 80.1184f, 64.4124f)
                    curveTo(81.0679f, 64.6094f, 81.8615f, 65.3873f, 82.094f, 66.2883f)
                    curveTo(82.3787f, 67.0763f, 82.6618f, 67.8647f, 82.9436f, 68.654f)
                    curveTo(84.183f, 72.123f, 85.394f, 75.603f, 86.575f, 79.091f)
                    curveTo(87.266f, 80.921f, 85.703f, 83.139f, 83.7053f, 83.084f)
                    curveTo(81.3332f, 83.109f, 78.9611f, 83.121f, 76.5891f, 83.121f)
                    curveTo(76.2079f, 83.121f, 75.8267f, 83.121f, 75.4455f, 83.12f)
                    curveTo(73.4255f, 83.191f, 71.8098f, 80.951f, 72.5031f, 79.069f)
                    curveTo(73.9155f, 74.775f, 75.3712f, 70.495f, 76.8703f, 66.2288f)
                    close()
                    // The inner contour of this pair; its bottom sits about 1.5 units above the
                    // outer bottom.
                    moveTo(79.9768f, 65.1399f)
                    curveTo(78.9914f, 64.9747f, 78.0085f, 65.5936f, 77.7805f, 66.5188f)
                    curveTo(76.5263f, 70.863f, 75.2288f, 75.194f, 73.8879f, 79.511f)
                    curveTo(73.5389f, 80.511f, 74.403f, 81.667f, 75.4455f, 81.622f)
                    curveTo(75.8267f, 81.622f, 76.2079f, 81.621f, 76.5891f, 81.621f)
                    curveTo(78.9611f, 81.621f, 81.3332f, 81.634f, 83.7053f, 81.659f)
                    curveTo(84.7702f, 81.72f, 85.688f, 80.54f, 85.336f, 79.488f)
                    curveTo(84.2748f, 75.961f, 83.2423f, 72.424f, 82.2385f, 68.879f)
                    curveTo(82.0102f, 68.073f, 81.7831f, 67.2663f, 81.5578f, 66.4592f)
                    curveTo(81.309f, 65.7476f, 80.6848f, 65.2416f, 79.9768f, 65.1399f)
                    close()
                }
                // Point-symmetric about (91.25, 50.75), like the ninth black path.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(97.812f, 43.7695f)
                    curveTo(97.639f, 44.0411f, 97.463f, 44.3115f, 97.286f, 44.5801f)
                    curveTo(95.692f, 46.9973f, 93.958f, 49.293f, 92.083f, 51.4678f)
                    curveTo(90.208f, 53.6428f, 88.192f, 55.6973f, 86.036f, 57.6299f)
                    curveTo(85.797f, 57.8445f, 85.555f, 58.0579f, 85.312f, 58.2695f)
                    curveTo(85.104f, 58.09f, 84.8958f, 57.91f, 84.6875f, 57.7305f)
                    curveTo(84.8611f, 57.4589f, 85.037f, 57.1885f, 85.214f, 56.9199f)
                    curveTo(86.808f, 54.5027f, 88.542f, 52.207f, 90.417f, 50.0322f)
                    curveTo(92.292f, 47.8572f, 94.308f, 45.8027f, 96.464f, 43.8701f)
                    curveTo(96.703f, 43.6555f, 96.945f, 43.4421f, 97.188f, 43.2305f)
                    curveTo(97.396f, 43.41f, 97.604f, 43.59f, 97.812f, 43.7695f)
                    close()
                }
                // Small ring made from two opposite contours mirrored about y = 42.5003.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(99.813f, 42.5003f)
                    curveTo(99.792f, 42.3622f, 99.751f, 42.2315f, 99.693f, 42.1126f)
                    curveTo(99.46f, 41.6315f, 98.952f, 41.3735f, 98.501f, 41.4222f)
                    curveTo(97.928f, 41.467f, 97.49f, 41.9733f, 97.501f, 42.5003f)
                    curveTo(97.49f, 43.0274f, 97.928f, 43.5337f, 98.501f, 43.5785f)
                    curveTo(98.952f, 43.6271f, 99.46f, 43.3691f, 99.693f, 42.888f)
                    curveTo(99.751f, 42.7692f, 99.792f, 42.6384f, 99.813f, 42.5003f)
                    close()
                    // Outer contour of the small ring, running clockwise on screen.
                    moveTo(100.188f, 42.5003f)
                    curveTo(100.209f, 42.6769f, 100.202f, 42.8603f, 100.163f, 43.0404f)
                    curveTo(100.019f, 43.7671f, 99.316f, 44.3923f, 98.501f, 44.4222f)
                    curveTo(97.476f, 44.5058f, 96.472f, 43.5712f, 96.501f, 42.5003f)
                    curveTo(96.472f, 41.4294f, 97.476f, 40.4948f, 98.501f, 40.5785f)
                    curveTo(99.316f, 40.6084f, 100.019f, 41.2335f, 100.163f, 41.9603f)
                    curveTo(100.202f, 42.1403f, 100.209f, 42.3238f, 100.188f, 42.5003f)
                    close()
                }
                // Curved band matching the eleventh black path.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(96.882f, 37.044f)
                    curveTo(98.676f, 36.2457f, 101.13f, 36.4182f, 102.694f, 37.915f)
                    curveTo(102.766f, 37.9813f, 102.837f, 38.0502f, 102.907f, 38.1217f)
                    curveTo(104.313f, 39.4989f, 104.943f, 41.6818f, 104.436f, 43.5237f)
                    curveTo(104.382f, 43.7384f, 104.315f, 43.9494f, 104.238f, 44.1545f)
                    curveTo(104.093f, 44.1181f, 103.947f, 44.081f, 103.802f, 44.0446f)
                    curveTo(103.827f, 43.8415f, 103.843f, 43.6391f, 103.85f, 43.438f)
                    curveTo(103.922f, 41.7012f, 103.227f, 40.1161f, 102.055f, 38.9644f)
                    curveTo(101.998f, 38.9073f, 101.941f, 38.8523f, 101.883f, 38.7994f)
                    curveTo(100.662f, 37.6433f, 98.847f, 37.2669f, 97.057f, 37.6106f)
                    curveTo(96.859f, 37.6481f, 96.661f, 37.6944f, 96.466f, 37.7507f)
                    curveTo(96.407f, 37.6128f, 96.348f, 37.475f, 96.289f, 37.3372f)
                    curveTo(96.48f, 37.2282f, 96.679f, 37.1303f, 96.882f, 37.044f)
                    close()
                }
                // Band matching the twelfth black path, including its lineTo cap.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(95.929f, 32.8986f)
                    curveTo(99.142f, 31.6746f, 102.915f, 32.4582f, 105.556f, 34.7922f)
                    curveTo(105.586f, 34.8207f, 105.615f, 34.8499f, 105.644f, 34.8789f)
                    curveTo(108.095f, 37.1632f, 109.36f, 40.8608f, 108.546f, 44.0897f)
                    curveTo(108.467f, 44.4521f, 108.372f, 44.8093f, 108.26f, 45.1599f)
                    curveTo(108.115f, 45.1244f, 107.968f, 45.0887f, 107.822f, 45.0531f)
                    curveTo(107.882f, 44.7023f, 107.929f, 44.3505f, 107.96f, 43.9991f)
                    curveTo(108.31f, 40.8484f, 107.03f, 37.8508f, 104.802f, 35.7326f)
                    curveTo(104.778f, 35.7089f, 104.753f, 35.6848f, 104.728f, 35.6613f)
                    curveTo(102.527f, 33.6981f, 99.127f, 32.7061f, 96.128f, 33.4574f)
                    curveTo(95.797f, 33.5514f, 95.475f, 33.6744f, 95.167f, 33.8319f)
                    // The lineTo straight cap, as in the black version.
                    lineTo(94.934f, 33.4475f)
                    curveTo(95.244f, 33.2298f, 95.579f, 33.0472f, 95.929f, 32.8986f)
                    close()
                }
                // A band between opposite-wound outer and inner contours, as in the thirteenth
                // black path.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(44.4485f, 62.5102f)
                    curveTo(46.0564f, 63.7869f, 46.9847f, 66.1889f, 46.3445f, 68.233f)
                    curveTo(45.794f, 70.876f, 43.0899f, 72.742f, 40.5676f, 72.88f)
                    curveTo(38.0233f, 73.133f, 35.5676f, 72.586f, 33.2344f, 71.866f)
                    curveTo(25.8181f, 68.788f, 18.749f, 63.4635f, 16.3881f, 55.5086f)
                    curveTo(16.1465f, 54.1509f, 16.3298f, 52.6642f, 17.0855f, 51.4733f)
                    lineTo(17.1051f, 51.445f)
                    curveTo(17.9125f, 50.363f, 19.0064f, 49.3444f, 20.4506f, 49.0045f)
                    curveTo(23.8407f, 48.3613f, 26.3967f, 51.0217f, 28.2879f, 53.1873f)
                    curveTo(29.791f, 54.9737f, 31.5077f, 56.5823f, 33.4409f, 57.8431f)
                    curveTo(35.1376f, 58.95f, 37.0189f, 59.7648f, 38.991f, 60.121f)
                    curveTo(40.927f, 60.4808f, 42.8665f, 61.1691f, 44.4485f, 62.5102f)
                    close()
                    // Inner contour, counterclockwise on screen.
                    moveTo(45.1564f, 67.9199f)
                    curveTo(46.202f, 64.3962f, 42.2016f, 61.9059f, 38.7624f, 61.3919f)
                    curveTo(36.5951f, 61.0069f, 34.5475f, 60.1181f, 32.7312f, 58.9329f)
                    curveTo(30.6602f, 57.5817f, 28.8762f, 55.8527f, 27.3616f, 53.9424f)
                    curveTo(25.6159f, 51.7881f, 23.3431f, 49.3829f, 20.6063f, 49.7684f)
                    curveTo(19.4108f, 49.9619f, 18.3445f, 50.7737f, 17.4932f, 51.7417f)
                    curveTo(16.8472f, 52.8396f, 16.719f, 54.1573f, 16.9704f, 55.4028f)
                    curveTo(19.3078f, 62.7939f, 26.5424f, 68.096f, 33.5476f, 70.846f)
                    curveTo(37.7623f, 72.188f, 44.078f, 72.718f, 45.1564f, 67.9199f)
                    close()
                }
                // The final path, matching the fourteenth black path; it is drawn last, on top of
                // the others.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(88.904f, 5.2658f)
                    curveTo(90.251f, 4.0506f, 92.194f, 3.8336f, 93.813f, 4.1257f)
                    curveTo(97.234f, 4.8398f, 98.095f, 8.4651f, 98.408f, 11.1016f)
                    curveTo(98.686f, 13.9145f, 98.377f, 16.7467f, 97.528f, 19.4382f)
                    curveTo(97.496f, 19.5384f, 97.462f, 19.6384f, 97.429f, 19.738f)
                    curveTo(95.926f, 23.9986f, 93.13f, 28.0263f, 88.922f, 29.997f)
                    curveTo(87.87f, 30.4521f, 86.696f, 30.72f, 85.538f, 30.5872f)
                    curveTo(85.549f, 30.4252f, 85.561f, 30.2632f, 85.571f, 30.1012f)
                    curveTo(86.625f, 30.1174f, 87.656f, 29.7851f, 88.586f, 29.2932f)
                    curveTo(92.3f, 27.193f, 94.794f, 23.3087f, 96.198f, 19.3202f)
                    curveTo(96.229f, 19.227f, 96.261f, 19.1335f, 96.291f, 19.0398f)
                    curveTo(97.082f, 16.5415f, 97.384f, 13.8391f, 97.139f, 11.2324f)
                    curveTo(96.896f, 8.7256f, 95.951f, 5.7368f, 93.606f, 5.3165f)
                    curveTo(90.65f, 4.5375f, 88.011f, 6.9059f, 88.022f, 9.9174f)
                    curveTo(87.855f, 13.7787f, 87.213f, 18.2084f, 84.0315f, 20.9943f)
                    curveTo(82.0599f, 22.7139f, 80.2564f, 25.7882f, 81.9931f, 28.0258f)
                    curveTo(82.6249f, 28.8385f, 83.5769f, 29.3844f, 84.5852f, 29.7715f)
                    curveTo(84.5297f, 29.924f, 84.4739f, 30.0764f, 84.4184f, 30.229f)
                    curveTo(83.3499f, 29.8556f, 82.2964f, 29.3154f, 81.5308f, 28.396f)
                    curveTo(79.3998f, 25.7258f, 81.4299f, 22.2612f, 83.4755f, 20.3785f)
                    curveTo(86.295f, 17.7915f, 86.85f, 13.6875f, 86.947f, 9.8765f)
                    curveTo(87.0f, 8.218f, 87.558f, 6.4584f, 88.904f, 5.2658f)
                    close()
                }
            }.build()
            // Returns the white vector just stored; later calls take the early return instead.
            return _fileSelectorLoadFailedIllustrationInverse!!
        }
}
