/*
 * Builds one 150×150 vector illustration from black-filled cubic-curve paths and keeps it in a
 * file-private cache, so only the first call pays for the path data. On a cache miss, an
 * ImageVector.Builder receives each shape in drawing order. Three groups clip the paths inside
 * them to polygon outlines, and the remaining paths are drawn unclipped. Later shapes paint over
 * earlier ones, but every fill is the same opaque black, so overlaps do not change the result. The
 * finished vector is stored before it is returned, and every call that starts after that store
 * gets back the same instance.
 */
package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Holds the built vector for the life of the process and stays null until a first build completes.
 * As a private top-level property, only this file can read or write it. Nothing here sets it back
 * to null, so edits to the path data below only show up in a fresh process.
 */
private var cachedEmptyState: androidx.compose.ui.graphics.vector.ImageVector? = null

/**
 * Vector illustration for empty states, built on first use and cached afterwards.
 */
fun IconScope.getEmptyStateIllustration(): ImageVector {
        // Once a vector is stored, the builder below is skipped and the stored object is returned,
        // so repeated calls allocate no new path data.
        cachedEmptyState?.let { return it }

        // The viewport and the default size are both 150, so one viewport unit equals 1dp at the
        // default size. Drawn at 300dp, each unit becomes 2dp, and x 75 lands at 150dp, the
        // horizontal center. Every coordinate below is an absolute viewport position.
        return androidx.compose.ui.graphics.vector.ImageVector.Builder(
                        name = "Empty",
                        defaultWidth = 150.dp,
                        defaultHeight = 150.dp,
                        viewportWidth = 150f,
                        viewportHeight = 150f
        )
                .apply {
                        // The group extension adds a group, runs its block and then closes the
                        // group, so only the path inside the braces is clipped by this 15-point
                        // polygon. The polygon's right edge runs from (101.926, 69.5) down to
                        // (99.4258, 96). Between those heights, the band drawn inside reaches out
                        // to about x 108 to 110, so that right-hand stretch of the band is
                        // removed.
                        group(
                                clipPathData = listOf(
                                        PathNode.MoveTo(101.926f, 69.5f),
                                        PathNode.LineTo(110.426f, 67.0f),
                                        PathNode.LineTo(109.926f, 63.0f),
                                        PathNode.LineTo(106.426f, 56.5f),
                                        PathNode.LineTo(97.4258f, 37.5f),
                                        PathNode.LineTo(68.9258f, 34.0f),
                                        PathNode.LineTo(47.4258f, 38.5f),
                                        PathNode.LineTo(36.4258f, 52.5f),
                                        PathNode.LineTo(31.4258f, 72.5f),
                                        PathNode.LineTo(33.4258f, 99.5f),
                                        PathNode.LineTo(53.9258f, 115.0f),
                                        PathNode.LineTo(76.9258f, 116.0f),
                                        PathNode.LineTo(94.9258f, 111.0f),
                                        PathNode.LineTo(101.926f, 100.5f),
                                        PathNode.LineTo(99.4258f, 96.0f),
                                        PathNode.Close
                                )
                        ) {
                                // A single closed subpath traces both edges of a narrow band. It
                                // runs along the outer edge to (52.5407, 107.819), back round the
                                // inner edge to that same point, then out along the outer edge
                                // again to the start. The filled area is the gap between the two
                                // edges, about 1.3 units wide near the start (x 38.9583 against
                                // 40.2483 near y 57), which gives a thin line without a stroke.
                                path(fill = SolidColor(Color(0xFF000000)), stroke = null) {
                                        moveTo(38.9583f, 56.7354f)
                                        curveTo(30.7299f, 70.4018f, 32.7993f, 89.073f, 43.4815f, 100.559f)
                                        curveTo(46.0982f, 103.445f, 49.169f, 105.898f, 52.5407f, 107.819f)
                                        // From the shared point, the path reverses along the inner
                                        // edge. Because both edges pass through (52.5407,
                                        // 107.819), the band narrows to zero width there.
                                        curveTo(49.2369f, 105.783f, 46.2667f, 103.244f, 43.7667f, 100.308f)
                                        curveTo(33.5659f, 88.5984f, 32.1337f, 70.4706f, 40.2483f, 57.5009f)
                                        curveTo(49.8588f, 40.7551f, 73.552f, 34.8696f, 89.7943f, 45.0407f)
                                        curveTo(106.504f, 54.4238f, 112.691f, 78.0401f, 102.597f, 94.4993f)
                                        curveTo(95.1011f, 107.836f, 78.5033f, 115.265f, 63.338f, 111.922f)
                                        curveTo(59.5633f, 111.134f, 55.9112f, 109.744f, 52.5407f, 107.819f)
                                        // The inner edge has come back to the shared point, and
                                        // here the path leaves it on the outer side again to
                                        // finish the outer edge.
                                        curveTo(55.8429f, 109.858f, 59.4667f, 111.379f, 63.2544f, 112.292f)
                                        curveTo(78.4541f, 116.165f, 95.8341f, 109.035f, 103.887f, 95.2648f)
                                        curveTo(114.733f, 78.3151f, 108.492f, 53.2288f, 90.8149f, 43.3207f)
                                        curveTo(73.6484f, 32.5522f, 48.6389f, 39.0942f, 38.9583f, 56.7354f)
                                        // The preceding curve already ends at (38.9583, 56.7354),
                                        // so close() adds no visible segment and only marks the
                                        // subpath closed.
                                        close()
                                }
                        }

                        // This unclipped sliver lies between about x 78.3 and 84.6 and y 71.9 and
                        // 74.6, drawn as a filled band whose two edges are well under one unit
                        // apart. The tiny curves near (83.8, 74.2) and (78.4, 74.5) are short caps
                        // that join the two edges at each end.
                        path(fill = SolidColor(Color(0xFF000000)), stroke = null) {
                                moveTo(78.8668f, 74.4322f)
                                curveTo(79.8395f, 73.8571f, 80.8634f, 73.4282f, 81.9094f, 73.1281f)
                                curveTo(82.1114f, 73.0706f, 82.3137f, 73.018f, 82.5192f, 72.9706f)
                                curveTo(83.4076f, 72.7731f, 83.9271f, 72.8159f, 83.8131f, 73.8403f)
                                curveTo(83.8021f, 73.9559f, 83.78f, 74.0847f, 83.7567f, 74.1922f)
                                curveTo(83.8689f, 74.2417f, 83.9814f, 74.2916f, 84.0935f, 74.341f)
                                curveTo(84.1687f, 74.2153f, 84.2276f, 74.0918f, 84.2808f, 73.9617f)
                                curveTo(84.4527f, 73.5247f, 84.6347f, 72.799f, 84.0191f, 72.2818f)
                                curveTo(83.417f, 71.8596f, 82.8352f, 71.9578f, 82.3308f, 72.0278f)
                                curveTo(82.0974f, 72.0682f, 81.8678f, 72.1207f, 81.6409f, 72.1853f)
                                curveTo(80.4628f, 72.5216f, 79.3839f, 73.1747f, 78.5597f, 74.0575f)
                                curveTo(78.4683f, 74.1567f, 78.383f, 74.2552f, 78.2947f, 74.3693f)
                                curveTo(78.3813f, 74.456f, 78.4679f, 74.5427f, 78.5545f, 74.6294f)
                                curveTo(78.6504f, 74.5648f, 78.761f, 74.4953f, 78.8668f, 74.4322f)
                                close()
                        }

                        // The two curves from (83.1193, 68.1349) through (85.6552, 70.0265) to
                        // (87.5468, 67.4907) form a rounded bottom about 4.4 units across, roughly
                        // 4.4dp at default size. Straight runs then climb each side to a small
                        // curved tip around x 86.4 to 87.4, y 61 to 62.
                        path(fill = SolidColor(Color(0xFF000000)), stroke = null) {
                                moveTo(83.1193f, 68.1349f)
                                curveTo(83.2972f, 69.3575f, 84.4325f, 70.2044f, 85.6552f, 70.0265f)
                                curveTo(86.8778f, 69.8486f, 87.7247f, 68.7133f, 87.5468f, 67.4907f)
                                lineTo(86.7978f, 62.343f)
                                curveTo(86.7738f, 62.1777f, 86.8319f, 62.0111f, 86.9535f, 61.8966f)
                                curveTo(87.3669f, 61.5074f, 86.9336f, 60.8348f, 86.4083f, 61.0504f)
                                lineTo(83.1693f, 62.3798f)
                                curveTo(82.6772f, 62.5817f, 82.3857f, 63.0928f, 82.4623f, 63.6192f)
                                lineTo(83.1193f, 68.1349f)
                                close()
                        }

                        // This is the counterpart of the previous shape. Its rounded bottom spans
                        // x 71.9261 to 76.3537. Both 71.9261 + 87.5468 and 76.3537 + 83.1193 sum
                        // to about 159.47, so the two bottoms sit symmetrically about x ≈ 79.74.
                        // The y positions differ by about one unit, and this tip sits near (70.4
                        // to 71.2, 63.2 to 64.2).
                        path(fill = SolidColor(Color(0xFF000000)), stroke = null) {
                                moveTo(76.3537f, 69.1202f)
                                curveTo(76.5316f, 70.3428f, 75.6846f, 71.4782f, 74.462f, 71.6561f)
                                curveTo(73.2394f, 71.834f, 72.104f, 70.9871f, 71.9261f, 69.7644f)
                                lineTo(71.1772f, 64.6167f)
                                curveTo(71.1531f, 64.4514f, 71.0499f, 64.3083f, 70.9007f, 64.2332f)
                                curveTo(70.3935f, 63.978f, 70.6172f, 63.2098f, 71.1822f, 63.2667f)
                                lineTo(74.6657f, 63.618f)
                                curveTo(75.195f, 63.6714f, 75.62f, 64.0781f, 75.6966f, 64.6046f)
                                lineTo(76.3537f, 69.1202f)
                                close()
                        }

                        // This second clipping group affects only the next path. Its outline
                        // begins with a cubic segment from (113.426, 65.5) to (116.926, 67), so
                        // the boundary is curved there. Overall it bounds the path inside to
                        // roughly x 91.9 to 134.4 and y 65.5 to 108.
                        group(
                                clipPathData = listOf(
                                        PathNode.MoveTo(113.426f, 65.5f),
                                        PathNode.CurveTo(114.626f, 65.5f, 116.426f, 66.5f, 116.926f, 67.0f),
                                        PathNode.LineTo(126.426f, 66.0f),
                                        PathNode.LineTo(134.426f, 102.5f),
                                        PathNode.LineTo(113.426f, 107.0f),
                                        PathNode.LineTo(107.926f, 108.0f),
                                        PathNode.LineTo(98.4258f, 100.5f),
                                        PathNode.LineTo(91.9258f, 68.0f),
                                        PathNode.Close
                                )
                        ) {
                                // This is a U-shaped band about one unit thick (x 94.2791 outer
                                // against 95.2034 inner on the left). The outer edge runs from the
                                // bottom at (118.009, 105.582) up the left side to an end near
                                // (115.9, 65.8). The inner edge then runs all the way round to
                                // (124.7, 67.5), and the outer edge comes back down the right
                                // side. The top between the two ends stays open.
                                path(fill = SolidColor(Color(0xFF000000)), stroke = null) {
                                        moveTo(118.009f, 105.582f)
                                        curveTo(114.362f, 106.094f, 110.683f, 105.277f, 107.425f, 103.72f)
                                        curveTo(106.981f, 103.504f, 106.543f, 103.27f, 106.118f, 103.015f)
                                        curveTo(102.919f, 101.162f, 99.4357f, 98.6192f, 98.3661f, 94.6568f)
                                        curveTo(96.6835f, 87.5861f, 95.5379f, 80.5226f, 94.2791f, 73.4384f)
                                        curveTo(93.9258f, 71.6583f, 95.2337f, 69.7851f, 96.9945f, 69.4796f)
                                        curveTo(101.387f, 68.6094f, 105.78f, 67.7451f, 110.175f, 66.888f)
                                        curveTo(112.077f, 66.5172f, 113.979f, 66.1475f, 115.881f, 65.7791f)
                                        // This hop of under half a unit, from (115.881, 65.7791)
                                        // to (115.972, 66.2205), squares off the band's left end
                                        // before the inner edge begins.
                                        curveTo(115.912f, 65.926f, 115.941f, 66.0736f, 115.972f, 66.2205f)
                                        curveTo(114.08f, 66.6378f, 112.188f, 67.0531f, 110.296f, 67.468f)
                                        curveTo(105.922f, 68.4269f, 101.546f, 69.3801f, 97.1698f, 70.3259f)
                                        curveTo(95.8534f, 70.5804f, 94.9251f, 71.9823f, 95.2034f, 73.2713f)
                                        curveTo(96.5636f, 80.3104f, 97.8055f, 87.4454f, 99.4872f, 94.3421f)
                                        curveTo(100.441f, 97.8141f, 103.547f, 100.145f, 106.734f, 101.985f)
                                        curveTo(107.125f, 102.22f, 107.534f, 102.438f, 107.951f, 102.641f)
                                        curveTo(111.013f, 104.108f, 114.5f, 104.877f, 117.843f, 104.418f)
                                        curveTo(120.941f, 103.954f, 124.052f, 103.256f, 127.144f, 102.568f)
                                        curveTo(129.391f, 102.12f, 130.966f, 99.6682f, 130.469f, 97.4079f)
                                        curveTo(128.888f, 89.3611f, 127.329f, 81.3096f, 125.792f, 73.2539f)
                                        curveTo(125.429f, 71.351f, 125.067f, 69.448f, 124.706f, 67.5446f)
                                        // The matching hop at the right end, from (124.706,
                                        // 67.5446) to (125.147, 67.455), switches back to the
                                        // outer edge. The opening between the two ends is about
                                        // 8.8 units wide (124.7 − 115.9).
                                        curveTo(124.853f, 67.5148f, 125.0f, 67.4849f, 125.147f, 67.455f)
                                        curveTo(125.557f, 69.3484f, 125.965f, 71.2422f, 126.372f, 73.1361f)
                                        curveTo(128.096f, 81.1541f, 129.798f, 89.1763f, 131.478f, 97.2032f)
                                        curveTo(132.127f, 99.9708f, 130.214f, 103.058f, 127.392f, 103.65f)
                                        curveTo(124.289f, 104.369f, 121.195f, 105.089f, 118.009f, 105.582f)
                                        close()
                                }
                        }

                        // This thin curved band runs from about (99.3, 96.1) to (116.9, 105.2),
                        // inside the U drawn above. It sits outside any group, so it is not
                        // clipped. Segments such as the one from (111.805, 103.663) to (111.791,
                        // 103.65) are only hundredths of a unit long and barely move the outline.
                        path(fill = SolidColor(Color(0xFF000000)), stroke = null) {
                                moveTo(115.851f, 105.196f)
                                curveTo(114.447f, 105.106f, 112.949f, 104.741f, 111.805f, 103.663f)
                                curveTo(111.8f, 103.659f, 111.796f, 103.654f, 111.791f, 103.65f)
                                curveTo(111.209f, 103.08f, 110.805f, 102.387f, 110.509f, 101.679f)
                                curveTo(110.029f, 100.552f, 108.683f, 99.6653f, 107.438f, 99.6959f)
                                curveTo(106.394f, 99.737f, 105.349f, 99.6215f, 104.344f, 99.3712f)
                                curveTo(102.696f, 98.9644f, 101.149f, 98.1309f, 99.9655f, 96.9326f)
                                curveTo(99.7141f, 96.6756f, 99.4839f, 96.4162f, 99.2727f, 96.1072f)
                                curveTo(99.3752f, 96.0357f, 99.4783f, 95.964f, 99.5809f, 95.8926f)
                                curveTo(99.7798f, 96.1383f, 100.026f, 96.3804f, 100.278f, 96.6009f)
                                curveTo(101.479f, 97.6459f, 102.966f, 98.3274f, 104.509f, 98.6287f)
                                curveTo(105.46f, 98.8159f, 106.432f, 98.8797f, 107.389f, 98.8093f)
                                curveTo(109.107f, 98.7472f, 110.685f, 99.7239f, 111.419f, 101.294f)
                                curveTo(111.685f, 101.914f, 112.035f, 102.49f, 112.49f, 102.934f)
                                curveTo(112.493f, 102.937f, 112.496f, 102.942f, 112.5f, 102.945f)
                                curveTo(113.373f, 103.782f, 114.647f, 104.268f, 115.941f, 104.603f)
                                curveTo(116.264f, 104.685f, 116.608f, 104.759f, 116.93f, 104.812f)
                                curveTo(116.928f, 104.937f, 116.926f, 105.062f, 116.923f, 105.187f)
                                curveTo(116.564f, 105.216f, 116.206f, 105.215f, 115.851f, 105.196f)
                                close()
                        }

                        // This pointed sliver runs from (101.426, 76.0) to (115.926, 73.0). Its
                        // two edges stay about 0.28 units apart (115.229, 73.2891 against 115.172,
                        // 73.0107), so it fills as a hairline of about 0.3dp at default size, or
                        // 0.6dp at 300dp.
                        path(fill = SolidColor(Color(0xFF000000)), stroke = null) {
                                moveTo(115.229f, 73.2891f)
                                curveTo(113.137f, 74.1356f, 111.003f, 74.7844f, 108.828f, 75.2344f)
                                curveTo(106.653f, 75.6844f, 104.437f, 75.9359f, 102.18f, 75.9893f)
                                curveTo(101.929f, 75.9952f, 101.678f, 75.999f, 101.426f, 76.0f)
                                curveTo(101.657f, 75.901f, 101.89f, 75.805f, 102.122f, 75.7109f)
                                curveTo(104.215f, 74.8644f, 106.349f, 74.2156f, 108.523f, 73.7656f)
                                curveTo(110.698f, 73.3156f, 112.915f, 73.0641f, 115.172f, 73.0107f)
                                curveTo(115.423f, 73.0048f, 115.674f, 73.001f, 115.926f, 73.0f)
                                curveTo(115.694f, 73.099f, 115.462f, 73.195f, 115.229f, 73.2891f)
                                close()
                        }

                        // This uses the same construction as the previous sliver, but longer and
                        // steeper. It runs from (102.426, 82.5) to (121.426, 78.5), a rise of 4
                        // over 19 units against 3 over 14.5, with edges again about 0.3 units
                        // apart (120.505, 78.8398 against 120.446, 78.5605).
                        path(fill = SolidColor(Color(0xFF000000)), stroke = null) {
                                moveTo(120.505f, 78.8398f)
                                curveTo(117.738f, 79.8361f, 114.93f, 80.6344f, 112.08f, 81.2344f)
                                curveTo(109.23f, 81.8343f, 106.339f, 82.2358f, 103.405f, 82.4395f)
                                curveTo(103.079f, 82.4621f, 102.753f, 82.4823f, 102.426f, 82.5f)
                                curveTo(102.732f, 82.3844f, 103.039f, 82.2709f, 103.347f, 82.1602f)
                                curveTo(106.113f, 81.1639f, 108.922f, 80.3656f, 111.771f, 79.7656f)
                                curveTo(114.621f, 79.1657f, 117.513f, 78.7642f, 120.446f, 78.5605f)
                                curveTo(120.772f, 78.5379f, 121.099f, 78.5177f, 121.426f, 78.5f)
                                curveTo(121.119f, 78.6156f, 120.812f, 78.7291f, 120.505f, 78.8398f)
                                close()
                        }

                        // This looping band starts at (108.644, 65.4344). The outer edge climbs
                        // over the top near y 59, swings right to x ≈ 125.9, returns left along
                        // the bottom near y 70 and ends at (113.495, 66.6737). A hop to (113.357,
                        // 66.326) crosses to the inner edge, which retraces the loop to (109.112,
                        // 67.4764). A second hop then returns to the start, so the loop stays open
                        // between x 109 and 113.4.
                        path(fill = SolidColor(Color(0xFF000000)), stroke = null) {
                                moveTo(108.644f, 65.4344f)
                                curveTo(108.965f, 59.7958f, 115.816f, 57.7411f, 120.573f, 59.0321f)
                                curveTo(121.811f, 59.4142f, 122.958f, 60.0979f, 123.873f, 61.0233f)
                                curveTo(125.124f, 62.2905f, 125.995f, 64.0376f, 125.9f, 65.9081f)
                                curveTo(125.868f, 67.8079f, 124.3f, 69.4938f, 122.548f, 69.9051f)
                                curveTo(121.17f, 70.3971f, 119.29f, 70.0291f, 118.367f, 68.8417f)
                                curveTo(117.404f, 67.7853f, 116.712f, 66.4952f, 115.396f, 66.371f)
                                curveTo(114.781f, 66.2972f, 114.119f, 66.447f, 113.495f, 66.6737f)
                                curveTo(113.449f, 66.5579f, 113.403f, 66.4419f, 113.357f, 66.326f)
                                curveTo(113.995f, 66.0504f, 114.7f, 65.8345f, 115.439f, 65.8788f)
                                curveTo(117.074f, 65.9581f, 117.962f, 67.4726f, 118.868f, 68.3563f)
                                curveTo(119.777f, 69.3513f, 121.048f, 69.5295f, 122.304f, 69.0926f)
                                curveTo(125.674f, 68.2889f, 125.485f, 63.7933f, 123.163f, 61.7264f)
                                curveTo(122.366f, 60.9198f, 121.367f, 60.316f, 120.279f, 59.9667f)
                                curveTo(116.008f, 58.7874f, 109.666f, 60.3708f, 109.135f, 65.4852f)
                                curveTo(109.05f, 66.1388f, 109.048f, 66.7995f, 109.112f, 67.4764f)
                                curveTo(108.988f, 67.4919f, 108.863f, 67.5078f, 108.74f, 67.5233f)
                                curveTo(108.632f, 66.8279f, 108.592f, 66.1356f, 108.644f, 65.4344f)
                                close()
                        }

                        // Together with the next path, this one outlines a shape spanning about x
                        // 23 to 31.9 and y 88.7 to 99.9. This path covers the left side. Its ends
                        // sit beside the next path's ends, near (26.2 to 27.5, 88.7 to 90.1) and
                        // (26.6 to 27.6, 98.5 to 99.3).
                        path(fill = SolidColor(Color(0xFF000000)), stroke = null) {
                                moveTo(23.6218f, 96.0677f)
                                curveTo(22.7967f, 93.8187f, 23.4206f, 91.1524f, 25.4872f, 89.9985f)
                                curveTo(25.7231f, 89.8792f, 25.969f, 89.79f, 26.2223f, 89.7296f)
                                curveTo(26.2608f, 89.8484f, 26.2994f, 89.9676f, 26.3379f, 90.0863f)
                                curveTo(26.1232f, 90.178f, 25.9248f, 90.2898f, 25.7411f, 90.4216f)
                                curveTo(24.1748f, 91.5737f, 23.9114f, 94.0296f, 24.5182f, 95.6272f)
                                curveTo(24.5707f, 95.7336f, 24.617f, 95.8423f, 24.6562f, 95.952f)
                                curveTo(24.9908f, 97.0322f, 24.9355f, 98.0762f, 24.5163f, 99.0751f)
                                curveTo(25.2908f, 99.0764f, 26.0616f, 99.005f, 26.7892f, 98.7762f)
                                curveTo(27.0094f, 98.7051f, 27.2241f, 98.6169f, 27.4268f, 98.5069f)
                                curveTo(27.4961f, 98.6109f, 27.566f, 98.7155f, 27.6354f, 98.8195f)
                                curveTo(27.4319f, 98.9802f, 27.2093f, 99.1166f, 26.9787f, 99.2325f)
                                curveTo(25.992f, 99.7192f, 24.8932f, 99.8815f, 23.8299f, 99.9167f)
                                // Two straight segments give a sharp corner at (23.0122, 99.8849),
                                // the lowest-left point of this outline, where a curve would round
                                // it off.
                                lineTo(23.0122f, 99.8849f)
                                lineTo(23.4765f, 99.2464f)
                                curveTo(23.8909f, 98.425f, 24.025f, 97.1762f, 23.7144f, 96.2882f)
                                curveTo(23.6872f, 96.2121f, 23.6561f, 96.1385f, 23.6218f, 96.0677f)
                                close()
                        }

                        // On the right side, the outer edge curves from (27.4975, 88.719) out to x
                        // ≈ 31.9 and down to (26.7993, 99.3419), and the inner edge returns to
                        // (27.4975, 89.2811). The last segment is a straight vertical step at x
                        // 27.4975, written as a curve whose control points lie on that line.
                        path(fill = SolidColor(Color(0xFF000000)), stroke = null) {
                                moveTo(27.4975f, 88.719f)
                                curveTo(27.7572f, 88.6877f, 28.0236f, 88.6935f, 28.286f, 88.7351f)
                                curveTo(30.7114f, 89.193f, 32.1607f, 91.8462f, 31.8585f, 94.2183f)
                                curveTo(31.7644f, 95.0333f, 31.4818f, 95.8167f, 31.0657f, 96.5031f)
                                curveTo(30.2608f, 97.8812f, 28.8405f, 98.7139f, 27.494f, 99.1408f)
                                curveTo(27.2639f, 99.2159f, 27.0321f, 99.2824f, 26.7993f, 99.3419f)
                                curveTo(26.7297f, 99.1678f, 26.6604f, 98.9931f, 26.5907f, 98.819f)
                                curveTo(26.7924f, 98.7047f, 26.9905f, 98.5881f, 27.1841f, 98.4679f)
                                curveTo(28.3407f, 97.7571f, 29.3136f, 96.9078f, 29.8316f, 95.8183f)
                                curveTo(30.1144f, 95.2493f, 30.2978f, 94.6531f, 30.3686f, 94.0443f)
                                curveTo(30.5807f, 92.2962f, 29.7995f, 90.2381f, 28.0936f, 89.4508f)
                                curveTo(27.9044f, 89.3707f, 27.7052f, 89.3124f, 27.4975f, 89.2811f)
                                curveTo(27.4975f, 89.0938f, 27.4975f, 88.9063f, 27.4975f, 88.719f)
                                close()
                        }

                        // This third clipping group has a notch in its polygon. The boundary runs
                        // up through (26.9961, 86.5), (28.9961, 85.0) and (29.9961, 81.0) to
                        // (28.4961, 79.0). Between about y 80 and 86, this keeps only the area
                        // right of x ≈ 29 to 30, which removes that stretch of the stripe inside.
                        group(
                                clipPathData = listOf(
                                        PathNode.MoveTo(28.4961f, 79.0f),
                                        PathNode.LineTo(25.9268f, 78.5f),
                                        PathNode.LineTo(24.4268f, 73.5f),
                                        PathNode.LineTo(27.4277f, 58.0f),
                                        PathNode.LineTo(34.4277f, 60.0f),
                                        PathNode.LineTo(31.4277f, 93.5f),
                                        PathNode.LineTo(31.4268f, 100.0f),
                                        PathNode.LineTo(20.9258f, 105.5f),
                                        PathNode.LineTo(23.4258f, 91.5f),
                                        PathNode.LineTo(26.9961f, 86.5f),
                                        PathNode.LineTo(28.9961f, 85.0f),
                                        PathNode.LineTo(29.9961f, 81.0f),
                                        PathNode.Close
                                )
                        ) {
                                // This long, thin slanted band runs from about (31.0, 61.0) at the
                                // top to (27.7, 89.5) at the bottom. It is about 0.93 units wide
                                // (31.4605 against 30.5289 at the top) and has a short cap segment
                                // at each end. The control points lie almost on straight lines, so
                                // both edges are nearly straight.
                                path(fill = SolidColor(Color(0xFF000000)), stroke = null) {
                                        moveTo(31.4605f, 61.0544f)
                                        curveTo(31.4571f, 61.5352f, 31.4512f, 62.0158f, 31.4426f, 62.496f)
                                        curveTo(31.3657f, 66.8196f, 31.0786f, 71.1191f, 30.5825f, 75.3941f)
                                        curveTo(30.0865f, 79.669f, 29.3815f, 83.9195f, 28.4664f, 88.1458f)
                                        curveTo(28.3648f, 88.6153f, 28.2603f, 89.0849f, 28.1535f, 89.5538f)
                                        curveTo(27.8432f, 89.5178f, 27.5328f, 89.4823f, 27.2225f, 89.4463f)
                                        curveTo(27.2259f, 88.9653f, 27.2312f, 88.4843f, 27.2397f, 88.0039f)
                                        curveTo(27.3167f, 83.6803f, 27.6038f, 79.3808f, 28.0998f, 75.1058f)
                                        curveTo(28.5959f, 70.8308f, 29.3016f, 66.5799f, 30.2167f, 62.3536f)
                                        curveTo(30.3184f, 61.8841f, 30.4221f, 61.4149f, 30.5289f, 60.9461f)
                                        curveTo(30.8393f, 60.9821f, 31.1501f, 61.0183f, 31.4605f, 61.0544f)
                                        close()
                                }
                        }

                        // This unclipped looping band starts at (21.273, 83.7045). The outer edge
                        // rises over the top near (27.4, 71.7) to (29.1464, 71.8139), and a short
                        // hop crosses to the inner edge. The inner edge runs down the left side,
                        // along the bottom near y 85 and up the right side to (27.9822, 77.3765).
                        // Another hop returns to the outer edge, which goes down the right side
                        // and along the bottom back to the start.
                        path(fill = SolidColor(Color(0xFF000000)), stroke = null) {
                                moveTo(21.273f, 83.7045f)
                                curveTo(17.8622f, 78.9895f, 21.7327f, 71.5505f, 27.3842f, 71.6982f)
                                curveTo(27.979f, 71.6778f, 28.5591f, 71.7199f, 29.1464f, 71.8139f)
                                curveTo(29.1309f, 71.9378f, 29.1155f, 72.062f, 29.1f, 72.1859f)
                                curveTo(28.5294f, 72.1359f, 27.9753f, 72.1357f, 27.4171f, 72.1912f)
                                curveTo(22.1682f, 72.452f, 19.1791f, 79.107f, 22.1018f, 83.1449f)
                                curveTo(22.472f, 83.6938f, 22.9243f, 84.1883f, 23.4391f, 84.6181f)
                                curveTo(24.7978f, 85.8139f, 26.7332f, 86.4272f, 28.1089f, 85.295f)
                                // Here the right side passes through x 28 to 30 between y 80 and
                                // 86. That is the span the clip notch above removes from the
                                // stripe, so the stripe does not paint over this part of the loop.
                                curveTo(29.4217f, 84.2749f, 30.2201f, 82.0499f, 29.257f, 80.6622f)
                                curveTo(28.8766f, 80.1819f, 28.507f, 79.705f, 28.1685f, 79.1787f)
                                curveTo(28.0113f, 78.9278f, 27.8564f, 78.6741f, 27.7515f, 78.3622f)
                                curveTo(27.7025f, 78.2077f, 27.6642f, 78.0229f, 27.7099f, 77.8257f)
                                curveTo(27.756f, 77.6268f, 27.882f, 77.4833f, 27.9822f, 77.3765f)
                                curveTo(28.0761f, 77.4589f, 28.1705f, 77.5409f, 28.2644f, 77.6234f)
                                curveTo(27.8776f, 77.9754f, 28.2716f, 78.451f, 28.5772f, 78.9008f)
                                curveTo(28.9276f, 79.3752f, 29.3184f, 79.8221f, 29.719f, 80.2722f)
                                curveTo(31.0833f, 82.1381f, 30.2197f, 84.5967f, 28.651f, 85.9733f)
                                curveTo(26.9159f, 87.5269f, 24.255f, 86.6905f, 22.8075f, 85.3812f)
                                curveTo(22.2201f, 84.8998f, 21.6988f, 84.3361f, 21.273f, 83.7045f)
                                close()
                        }
                }
                .build()
                .also { cachedEmptyState = it }
}
