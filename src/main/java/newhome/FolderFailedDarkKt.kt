/*
 * Builds a single white 150 by 150 vector icon the first time the property is read, then hands
 * back that same ImageVector on every later read. The getter checks a file-private cache. Only
 * when the cache is empty does it run the Builder, add the filled outlines in order, and store the
 * result before returning it. Nothing is stroked: every visible line, ring and frame is a filled
 * outline. The rings get their holes from the nonzero fill rule, because the inner contour runs
 * opposite to the outer one. The only state is the cached vector, which all callers share.
 */
package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * The getter body never touches its IconScope receiver, so every receiver reads and fills the same
 * cache and gets back the same ImageVector object.
 */
public val IconScope.`FolderFailedDark`: ImageVector
    get() {
        // Null means the vector has not been built yet. Any other value is returned unchanged, so
        // after the first read the builder code below is skipped.
        if (_folderFailedDark != null)
        {
            // The !! is needed because Kotlin does not smart-cast a mutable top-level property
            // after a null check. The check just above guarantees the property holds a value.
            return _folderFailedDark!!
        }
        // The default size equals the viewport, so one path unit is one dp at 150 dp. Drawn at 48
        // dp instead, each unit scales by 48 / 150 = 0.32, so a coordinate such as 112.039 lands
        // near 35.9 dp.
        _folderFailedDark = Builder(name = "FolderFailedDark", defaultWidth = 150.0.dp, defaultHeight =
                150.0.dp, viewportWidth = 150.0f, viewportHeight = 150.0f).apply {
            // The group has no transform or clip arguments, so it only nests the first outline and
            // leaves its coordinates as they are. Every later path is added straight to the root.
            group {
                // Every path in this builder repeats these settings. The fill is white and there
                // is no stroke, so the line width, cap, join and miter values have nothing to act
                // on. The default fill type, which is nonzero winding, decides which enclosed
                // regions get painted.
                path(fill = SolidColor(Color.White), stroke = null, strokeLineWidth = 0.0f,
                        strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                        strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                    // A thin ring drawn as one contour. It runs from here down the right side to
                    // the point (87.9946, 112.8310), loops the whole inner edge in the opposite
                    // direction back to that same point, then finishes the outer edge. Because the
                    // two loops wind opposite ways, nonzero fill paints only the band between
                    // them. At the top the outer edge reaches y 40.142 and the inner edge 42.030,
                    // a band about 1.9 units thick, and the band narrows to zero at the shared
                    // point.
                    moveTo(112.039f, 64.1752f)
                    curveTo(117.543f, 79.597f, 111.672f, 97.9664f, 98.5885f, 107.3600f)
                    curveTo(95.3685f, 109.7350f, 91.7792f, 111.5810f, 87.9946f, 112.8310f)
                    curveTo(91.7354f, 111.4550f, 95.2434f, 109.5040f, 98.3586f, 107.0580f)
                    curveTo(111.015f, 97.3494f, 116.154f, 79.3864f, 110.6230f, 64.6701f)
                    curveTo(104.356f, 45.8455f, 81.6859f, 35.0893f, 63.2524f, 42.0301f)
                    curveTo(44.5082f, 48.0814f, 33.472f, 70.6166f, 40.2939f, 89.2473f)
                    curveTo(45.1334f, 104.2050f, 60.3420f, 115.0570f, 76.2904f, 114.7700f)
                    // This curve ends exactly on the point where the outer curve turned inward,
                    // which closes the inner loop. The next curve leaves that point along the
                    // outer edge.
                    curveTo(80.2511f, 114.7430f, 84.2108f, 114.0850f, 87.9946f, 112.8310f)
                    curveTo(84.2550f, 114.2100f, 80.2973f, 115.0020f, 76.2990f, 115.1500f)
                    curveTo(60.2119f, 115.9500f, 44.1775f, 105.2350f, 38.8779f, 89.7422f)
                    curveTo(31.4157f, 70.4816f, 42.7963f, 46.5164f, 62.5927f, 40.1420f)
                    curveTo(82.0504f, 32.7987f, 105.8810f, 44.4591f, 112.039f, 64.1752f)
                    close()
                }
            }
            path(fill = SolidColor(Color.White), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                // A rectangle 5.0957 wide (x 69.0 to 74.0957) with a rounded bottom. The two
                // curves drop 2.5479, from y 67.2451 to 69.7930, which is half the width, so the
                // bottom is a half round. The flat top sits at y 62.6998.
                moveTo(74.0957f, 67.2451f)
                curveTo(74.0957f, 68.6523f, 72.9550f, 69.7930f, 71.5479f, 69.7930f)
                curveTo(70.1407f, 69.7930f, 69.0000f, 68.6523f, 69.0000f, 67.2451f)
                verticalLineTo(62.6998f)
                horizontalLineTo(74.0957f)
                verticalLineTo(67.2451f)
                close()
            }
            path(fill = SolidColor(Color.White), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                // The same width and rounded bottom as the previous shape, placed 11 units to the
                // left and about 2.2 units higher.
                moveTo(63.0957f, 65.0459f)
                curveTo(63.0957f, 66.4530f, 61.9550f, 67.5938f, 60.5479f, 67.5938f)
                curveTo(59.1407f, 67.5938f, 58.0000f, 66.4530f, 58.0000f, 65.0459f)
                verticalLineTo(61.5006f)
                // The top is slanted rather than flat. The left edge rises to y 61.5006, and this
                // line climbs to 60.5006 on the right, one unit higher across the 5.0957 width.
                lineTo(63.0957f, 60.5006f)
                verticalLineTo(65.0459f)
                close()
            }
            path(fill = SolidColor(Color.White), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                // A thin curved sliver just above the right-hand shape, running from x 75.1299
                // left to about 68.97. It is outlined out along one side and back along the other,
                // which is how a line is drawn here without a stroke.
                moveTo(75.1299f, 61.6309f)
                curveTo(75.0659f, 61.7237f, 75.0026f, 61.8125f, 74.9336f, 61.9014f)
                curveTo(74.3678f, 62.7171f, 73.2312f, 63.3084f, 72.1953f, 63.2871f)
                curveTo(71.1606f, 63.3061f, 70.2177f, 63.0765f, 69.2832f, 62.7852f)
                curveTo(69.1823f, 62.7525f, 69.0788f, 62.7182f, 68.9736f, 62.6826f)
                curveTo(68.9909f, 62.5615f, 69.0091f, 62.4405f, 69.0264f, 62.3193f)
                curveTo(69.1369f, 62.3145f, 69.2452f, 62.3095f, 69.3506f, 62.3057f)
                curveTo(70.3225f, 62.2701f, 71.2787f, 62.3254f, 72.1670f, 62.3066f)
                curveTo(73.0575f, 62.2989f, 73.8052f, 62.0811f, 74.6045f, 61.5459f)
                curveTo(74.6931f, 61.4890f, 74.7802f, 61.4321f, 74.8701f, 61.3711f)
                curveTo(74.9567f, 61.4577f, 75.0433f, 61.5443f, 75.1299f, 61.6309f)
                close()
            }
            path(fill = SolidColor(Color.White), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                // A matching sliver over the left-hand shape, running from x 56.3994 rightward to
                // x 63.0.
                moveTo(56.3994f, 61.8467f)
                curveTo(56.4857f, 61.7662f, 56.5722f, 61.6897f, 56.6631f, 61.6143f)
                curveTo(57.4678f, 60.9333f, 58.5160f, 60.4950f, 59.5664f, 60.3555f)
                curveTo(60.6200f, 60.2092f, 61.6516f, 60.2960f, 62.6621f, 60.4580f)
                curveTo(62.7763f, 60.4763f, 62.8859f, 60.4962f, 63.0000f, 60.5166f)
                // A straight blunt end at x 63.0, 0.3672 tall (y 60.5166 to 60.8838), where the
                // sliver turns back along its other side.
                verticalLineTo(60.8838f)
                curveTo(62.8859f, 60.9042f, 62.7759f, 60.9239f, 62.6621f, 60.9424f)
                curveTo(61.6519f, 61.1103f, 60.6540f, 61.1929f, 59.7031f, 61.3262f)
                curveTo(58.7506f, 61.4571f, 57.8385f, 61.6670f, 56.9102f, 62.0303f)
                curveTo(56.8064f, 62.0706f, 56.7051f, 62.1117f, 56.6006f, 62.1553f)
                curveTo(56.5338f, 62.0525f, 56.4662f, 61.9494f, 56.3994f, 61.8467f)
                close()
            }
            path(fill = SolidColor(Color.White), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                // A small curled sliver spanning about x 61.9 to 64.8 and y 71.6 to 75.7, outlined
                // out and back like the slivers above.
                moveTo(63.3091f, 75.2348f)
                curveTo(63.0415f, 74.4260f, 62.7680f, 73.5479f, 62.8639f, 72.9420f)
                curveTo(62.8785f, 72.8605f, 62.9008f, 72.7896f, 62.9296f, 72.7281f)
                curveTo(62.9778f, 72.6316f, 63.0025f, 72.6042f, 63.0498f, 72.5741f)
                curveTo(63.0988f, 72.5433f, 63.2178f, 72.5279f, 63.3601f, 72.5493f)
                curveTo(63.6492f, 72.5915f, 63.9897f, 72.7311f, 64.3172f, 72.8912f)
                curveTo(64.4012f, 72.9321f, 64.4912f, 72.9798f, 64.5680f, 73.0206f)
                // This tip reaches (64.8141, 72.7475), next to where the following sliver passes
                // (64.8410, 72.7793). The two small curls therefore meet and read as one chain.
                curveTo(64.6502f, 72.9297f, 64.7320f, 72.8384f, 64.8141f, 72.7475f)
                curveTo(64.7487f, 72.6623f, 64.6818f, 72.5836f, 64.6113f, 72.5065f)
                curveTo(64.3347f, 72.2115f, 64.0261f, 71.9385f, 63.5875f, 71.7626f)
                curveTo(63.3689f, 71.6802f, 63.0928f, 71.6168f, 62.7799f, 71.6976f)
                curveTo(62.4609f, 71.7757f, 62.1980f, 72.0332f, 62.0716f, 72.2741f)
                curveTo(61.9831f, 72.4340f, 61.9283f, 72.6045f, 61.8990f, 72.7694f)
                curveTo(61.7637f, 73.9409f, 62.3244f, 74.7603f, 62.8890f, 75.4754f)
                curveTo(62.9551f, 75.5537f, 63.0240f, 75.6313f, 63.0968f, 75.7069f)
                curveTo(63.1994f, 75.6399f, 63.3020f, 75.5722f, 63.4046f, 75.5052f)
                curveTo(63.3748f, 75.4211f, 63.3395f, 75.3248f, 63.3091f, 75.2348f)
                close()
            }
            path(fill = SolidColor(Color.White), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                // A second curl of nearly the same form, shifted about 1.44 right and 2.71 up from
                // the previous one. Its start is (64.7481, 72.5269), against (63.3091, 75.2348)
                // for the first.
                moveTo(64.7481f, 72.5269f)
                curveTo(64.4870f, 71.7711f, 64.2477f, 70.9500f, 64.3683f, 70.4112f)
                curveTo(64.3837f, 70.3445f, 64.4043f, 70.2843f, 64.4306f, 70.2287f)
                curveTo(64.5308f, 70.0483f, 64.5642f, 69.9938f, 64.8487f, 69.9815f)
                curveTo(65.1144f, 69.9828f, 65.4499f, 70.0814f, 65.7727f, 70.2064f)
                curveTo(65.8542f, 70.2377f, 65.9415f, 70.2754f, 66.0154f, 70.3072f)
                curveTo(66.0918f, 70.2115f, 66.1685f, 70.1155f, 66.2448f, 70.0198f)
                curveTo(66.1772f, 69.9412f, 66.1101f, 69.8702f, 66.0380f, 69.8010f)
                curveTo(65.7527f, 69.5337f, 65.4298f, 69.2899f, 64.9779f, 69.1693f)
                curveTo(64.7537f, 69.1132f, 64.4747f, 69.0957f, 64.1938f, 69.2063f)
                curveTo(63.9102f, 69.3152f, 63.6925f, 69.5479f, 63.5709f, 69.7738f)
                curveTo(63.4971f, 69.9072f, 63.4448f, 70.0492f, 63.4123f, 70.1904f)
                curveTo(63.2202f, 71.3189f, 63.7790f, 72.1216f, 64.3338f, 72.7772f)
                curveTo(64.3990f, 72.8494f, 64.4666f, 72.9214f, 64.5390f, 72.9908f)
                curveTo(64.6395f, 72.9205f, 64.7406f, 72.8496f, 64.8410f, 72.7793f)
                curveTo(64.8125f, 72.7019f, 64.7773f, 72.6107f, 64.7481f, 72.5269f)
                close()
            }
            path(fill = SolidColor(Color.White), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                // One diagonal bar, a narrow outline from its upper left end near (100.874,
                // 55.985) to its lower right end near (113.530, 69.455). Its middle, about (107.2,
                // 62.7), is where the other diagonal crosses it.
                moveTo(108.1550f, 61.9113f)
                curveTo(109.9460f, 64.0225f, 111.5760f, 66.2703f, 113.0450f, 68.6544f)
                curveTo(113.2090f, 68.9193f, 113.3710f, 69.1866f, 113.5300f, 69.4549f)
                // A short straight cap across the lower right end, about 0.94 units long, which
                // sets the bar's width there. The matching cap at the upper left end follows a few
                // lines below.
                lineTo(112.8150f, 70.0614f)
                curveTo(112.5760f, 69.8604f, 112.3390f, 69.6572f, 112.1040f, 69.4529f)
                curveTo(109.9910f, 67.6145f, 108.0400f, 65.6398f, 106.2490f, 63.5285f)
                curveTo(104.4580f, 61.4171f, 102.8270f, 59.1690f, 101.3580f, 56.7847f)
                curveTo(101.1940f, 56.5198f, 101.0330f, 56.2532f, 100.8740f, 55.9849f)
                lineTo(101.5890f, 55.3784f)
                curveTo(101.8280f, 55.5793f, 102.0640f, 55.7819f, 102.2990f, 55.9862f)
                curveTo(104.4120f, 57.8247f, 106.3640f, 59.7999f, 108.1550f, 61.9113f)
                close()
            }
            path(fill = SolidColor(Color.White), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                // A thin frame around a slightly tilted rounded quadrilateral, built the same way
                // as the first ring. It follows the outer top edge to the corner point (126.006,
                // 56.7573), runs the whole inner edge the opposite way back to that point, then
                // finishes the outer edge, so nonzero fill leaves only the band. Along the top the
                // outer edge starts at y 47.9065 and the inner edge at 49.1437, a band about 1.2
                // thick. The frame spans roughly x 87.8 to 126 and y 47.9 to 77.6, so the crossing
                // at (107.2, 62.7) lies inside it.
                moveTo(95.7691f, 47.9065f)
                curveTo(98.3645f, 48.2092f, 100.9600f, 48.5170f, 103.5540f, 48.8289f)
                curveTo(109.5650f, 49.5514f, 115.5740f, 50.2981f, 121.5800f, 51.0699f)
                curveTo(122.2950f, 51.1604f, 122.9880f, 51.4021f, 123.5990f, 51.7734f)
                curveTo(125.3090f, 52.7902f, 126.2840f, 54.8425f, 126.0060f, 56.7573f)
                curveTo(126.1820f, 54.8281f, 125.1140f, 52.9008f, 123.4570f, 52.0196f)
                curveTo(122.8640f, 51.6964f, 122.2060f, 51.5028f, 121.5390f, 51.4486f)
                curveTo(115.5050f, 50.9472f, 109.4730f, 50.4206f, 103.4440f, 49.8700f)
                curveTo(100.8420f, 49.6323f, 98.2396f, 49.3906f, 95.6382f, 49.1437f)
                curveTo(93.3212f, 48.8720f, 91.0589f, 50.7577f, 90.8941f, 53.0444f)
                curveTo(90.6328f, 55.6983f, 90.3665f, 58.3517f, 90.0956f, 61.0046f)
                // A straight piece of the inner left edge. It drops from y 61.0046 to 68.9617
                // while moving only 0.83 units left.
                lineTo(89.2689f, 68.9617f)
                curveTo(88.9758f, 71.2055f, 90.7845f, 73.4553f, 93.0470f, 73.6487f)
                curveTo(101.6620f, 74.5906f, 110.2720f, 75.5828f, 118.8770f, 76.6256f)
                curveTo(121.2500f, 76.9787f, 123.7140f, 75.0931f, 123.9670f, 72.6309f)
                curveTo(124.3890f, 69.2468f, 124.8190f, 65.8632f, 125.2570f, 62.4808f)
                // This curve returns to the shared corner point, which closes the inner loop
                // before the outer right edge starts.
                curveTo(125.5040f, 60.5727f, 125.7540f, 58.6649f, 126.0060f, 56.7573f)
                curveTo(125.8530f, 58.6754f, 125.6980f, 60.5932f, 125.5410f, 62.5108f)
                curveTo(125.2620f, 65.9100f, 124.9750f, 69.3087f, 124.6800f, 72.7063f)
                curveTo(124.5020f, 75.5548f, 121.6840f, 77.9403f, 118.7740f, 77.6045f)
                curveTo(110.1410f, 76.8246f, 101.5140f, 75.9941f, 92.8921f, 75.1132f)
                curveTo(89.8439f, 74.8752f, 87.3813f, 71.8437f, 87.7772f, 68.8040f)
                curveTo(88.3380f, 63.5003f, 88.9180f, 58.1985f, 89.5170f, 52.8988f)
                curveTo(89.7836f, 49.8748f, 92.8027f, 47.4893f, 95.7691f, 47.9065f)
                close()
            }
            path(fill = SolidColor(Color.White), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                // The second diagonal, from near (99.858, 68.348) at the lower left to near
                // (114.541, 57.122) at the upper right. Its middle passes about (107.2, 62.7), the
                // same point as the previous bar, so the two cross there.
                moveTo(108.0080f, 63.6883f)
                curveTo(105.8960f, 65.4792f, 103.6490f, 67.1093f, 101.2650f, 68.5786f)
                curveTo(101.0f, 68.7418f, 100.7320f, 68.9037f, 100.4640f, 69.0630f)
                // A straight cap at the lower left end, the counterpart of the caps on the first
                // diagonal.
                lineTo(99.8576f, 68.3481f)
                curveTo(100.0580f, 68.1093f, 100.2620f, 67.8720f, 100.4660f, 67.6373f)
                curveTo(102.3040f, 65.5246f, 104.2790f, 63.5728f, 106.3900f, 61.7818f)
                curveTo(108.5020f, 59.9907f, 110.7500f, 58.3603f, 113.1340f, 56.8909f)
                curveTo(113.3990f, 56.7276f, 113.6660f, 56.5664f, 113.9340f, 56.4071f)
                lineTo(114.5410f, 57.1220f)
                curveTo(114.3400f, 57.3607f, 114.1370f, 57.5974f, 113.9330f, 57.8322f)
                curveTo(112.0940f, 59.9450f, 110.1190f, 61.8972f, 108.0080f, 63.6883f)
                close()
            }
            path(fill = SolidColor(Color.White), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                // A short near-vertical lens from about y 75.4 to 81.1 near x 105.5. Its top
                // overlaps the frame's lower edge, which is near y 76.3 at that x, and its bottom
                // overlaps the top of the ring below, so the two shapes read as connected.
                moveTo(106.3470f, 75.8465f)
                curveTo(106.4710f, 76.7209f, 106.4570f, 77.5707f, 106.3070f, 78.3955f)
                curveTo(106.1570f, 79.2203f, 105.8700f, 80.0204f, 105.4470f, 80.7956f)
                curveTo(105.4f, 80.8816f, 105.3510f, 80.9675f, 105.3010f, 81.0530f)
                curveTo(105.0990f, 81.0162f, 104.8970f, 80.9800f, 104.6940f, 80.9433f)
                curveTo(104.6770f, 80.8455f, 104.6610f, 80.7478f, 104.6480f, 80.6507f)
                curveTo(104.5250f, 79.7763f, 104.5380f, 78.9265f, 104.6880f, 78.1017f)
                curveTo(104.8380f, 77.2769f, 105.1250f, 76.4768f, 105.5480f, 75.7017f)
                curveTo(105.5950f, 75.6156f, 105.6440f, 75.5297f, 105.6940f, 75.4443f)
                curveTo(105.8960f, 75.4810f, 106.0990f, 75.5172f, 106.3010f, 75.5540f)
                curveTo(106.3180f, 75.6517f, 106.3340f, 75.7494f, 106.3470f, 75.8465f)
                close()
            }
            path(fill = SolidColor(Color.White), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                // A ring drawn as two subpaths, spanning roughly x 96 to 119 and y 80 to 102. This
                // first subpath traces the outer edge.
                moveTo(97.6051f, 81.9124f)
                curveTo(99.5841f, 79.7518f, 102.7830f, 79.9665f, 105.2820f, 80.5291f)
                curveTo(110.4680f, 81.6426f, 115.5980f, 84.7415f, 118.0670f, 89.7126f)
                curveTo(119.0790f, 91.6796f, 119.5570f, 93.9719f, 119.1800f, 96.2141f)
                curveTo(118.8410f, 99.0765f, 116.1600f, 102.0980f, 112.9410f, 101.6220f)
                curveTo(107.8400f, 101.1100f, 107.9000f, 94.9140f, 103.9650f, 94.5578f)
                curveTo(100.6560f, 93.8509f, 97.3019f, 91.8220f, 96.1821f, 88.4337f)
                curveTo(95.8308f, 87.3228f, 95.8164f, 86.1114f, 96.1190f, 85.0038f)
                curveTo(96.3590f, 83.9004f, 96.8042f, 82.7888f, 97.6051f, 81.9124f)
                // Starting a new subpath here begins the inner edge, which runs the opposite way
                // around, so nonzero fill paints only the band between the two edges. On the right
                // the outer edge reaches x 119.18 near y 96.2 and the inner edge 117.90 near y
                // 96.0, a band about 1.3 wide.
                moveTo(105.0600f, 81.4436f)
                curveTo(102.6720f, 80.8220f, 99.8323f, 80.5737f, 98.0701f, 82.3549f)
                curveTo(97.3378f, 83.0861f, 96.8719f, 84.0803f, 96.5931f, 85.1186f)
                curveTo(96.3641f, 86.1584f, 96.4316f, 87.2456f, 96.7907f, 88.2302f)
                curveTo(97.9171f, 91.2240f, 101.0780f, 93.0115f, 104.1580f, 93.5700f)
                curveTo(108.9420f, 94.2380f, 109.2320f, 100.4430f, 113.0600f, 100.3780f)
                curveTo(115.5450f, 100.6960f, 117.5520f, 98.4785f, 117.8990f, 95.9965f)
                curveTo(118.2230f, 94.0834f, 117.8250f, 92.0558f, 116.9340f, 90.2876f)
                curveTo(114.7030f, 85.6922f, 110.0430f, 82.6949f, 105.0600f, 81.4436f)
                close()
            }
            path(fill = SolidColor(Color.White), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                // Another two-subpath ring on the left side, roughly x 26 to 39.8 and y 80 to 103.
                // This first subpath is the outer edge.
                moveTo(28.5197f, 81.0093f)
                curveTo(29.9325f, 80.1283f, 31.6361f, 80.0807f, 33.1257f, 80.3689f)
                lineTo(33.158f, 80.3765f)
                curveTo(34.6190f, 80.7605f, 35.8532f, 81.8552f, 36.4298f, 83.2090f)
                curveTo(36.8243f, 84.1078f, 36.9568f, 85.0859f, 36.9128f, 86.0346f)
                curveTo(36.9243f, 86.9489f, 36.9681f, 87.861f, 37.0800f, 88.7565f)
                curveTo(37.2969f, 90.6628f, 37.9517f, 92.4476f, 38.7964f, 94.1819f)
                curveTo(39.3687f, 95.3823f, 39.7885f, 96.8129f, 39.4313f, 98.2607f)
                curveTo(39.0797f, 99.7133f, 37.9900f, 100.805f, 36.8683f, 101.5570f)
                curveTo(35.4080f, 102.5910f, 33.2959f, 102.9340f, 31.5875f, 102.1310f)
                curveTo(29.8719f, 101.3610f, 28.7160f, 99.8685f, 27.9179f, 98.3469f)
                curveTo(27.6947f, 97.9192f, 27.4992f, 97.4804f, 27.3250f, 97.0356f)
                curveTo(25.9030f, 93.1528f, 25.5642f, 89.0952f, 26.0195f, 85.0180f)
                curveTo(26.2615f, 83.4474f, 27.1028f, 81.8778f, 28.5197f, 81.0093f)
                // The inner edge, traced in the opposite direction to the outer one, so only the
                // band between them is filled. At the left the outer edge reaches x 26.0195 and
                // the inner edge 27.1566, a band about 1.1 thick.
                moveTo(32.9625f, 81.1959f)
                curveTo(30.1506f, 80.6095f, 27.3825f, 82.3985f, 27.1566f, 85.1842f)
                curveTo(26.8236f, 88.9560f, 27.2190f, 93.0127f, 28.5356f, 96.5615f)
                curveTo(28.6952f, 96.9690f, 28.8722f, 97.3664f, 29.0699f, 97.7480f)
                curveTo(30.3441f, 100.5900f, 33.6158f, 102.4640f, 36.2273f, 100.5840f)
                curveTo(38.4288f, 99.3724f, 39.1121f, 96.8401f, 37.9635f, 94.5601f)
                curveTo(37.1736f, 92.7630f, 36.5583f, 90.8058f, 36.4417f, 88.8189f)
                curveTo(36.3751f, 87.8849f, 36.3827f, 86.9520f, 36.4254f, 86.0263f)
                curveTo(36.4145f, 85.1349f, 36.2378f, 84.2530f, 35.8486f, 83.4816f)
                curveTo(35.2768f, 82.3216f, 34.1916f, 81.4660f, 32.9625f, 81.1959f)
                close()
            }
        }
        .build()
        // The only assignment in this file stores a freshly built ImageVector, so the cache is
        // non-null from here on. The !! is again only there because Kotlin gives no smart cast.
        return _folderFailedDark!!
    }

/**
 * This file-private cache backs the getter. It starts null, is written by the first read, and
 * nothing in this file resets it, so the built vector is kept for the life of the process.
 */
private var _folderFailedDark: ImageVector? = null
