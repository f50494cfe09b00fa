/*
 * Defines a set of Compose vector icons, each built on the first read and then reused. Simple line
 * icons come from a path-syntax string through parseIcon, which places it in a square viewport and
 * strokes it with the shared black brush. The rest are assembled command by command with
 * PathBuilder; some are filled and some are stroked. Most properties use a lazy delegate, but the
 * camera icon keeps its own nullable cache field, which its getter fills on the first read. Apart
 * from calling parseIcon directly, nothing here needs calls in any particular order.
 */
package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.unit.dp

/**
 * Because this is an object, each built icon stays referenced here once created, so every later
 * read returns the same instance.
 */
internal object SettingIcons {
    /**
     * One brush is shared by every black fill and stroke in this object; the camera icon uses
     * white brushes instead.
     */
    private val blackColor = SolidColor(Color.Black)

    /**
     * Two crossing strokes sit in parseIcon's default 24-unit viewport: a vertical one at x 12
     * from y 5.5 to 18.5, and a horizontal one at y 12 over the same span. The plus is therefore
     * centred, with a 5.5-unit margin on each side.
     */
    val plusIcon: ImageVector by lazy {
        parseIcon(
            name = "SettingPlus",
            pathData = "M12 5.5 V18.5 M5.5 12 H18.5"
        )
    }

    /**
     * Two diagonals run from (6.5, 6.5) to (17.5, 17.5) and from (17.5, 6.5) to (6.5, 17.5),
     * crossing at (12, 12). The round caps set in parseIcon soften the four ends.
     */
    val closeIcon: ImageVector by lazy {
        parseIcon(
            name = "SettingClose",
            pathData = "M6.5 6.5 L17.5 17.5 M17.5 6.5 L6.5 17.5"
        )
    }

    /** A circular arrow: tap to load again. */
    val refresh: ImageVector by lazy {
        // The arc of radius 7 starts at (19, 12) and ends at (16.95, 7.05); both points lie 7
        // units from (12, 12), since 4.95 across and 4.95 up is about 7. With the large-arc flag
        // set, the arc sweeps the long way round and leaves a 45-degree gap. The second subpath
        // draws the arrowhead as a corner, down from (17, 3) to y 7.05 and then left to x 13.
        parseIcon(name = "SettingRefresh", pathData = "M19 12 A7 7 0 1 1 16.95 7.05 M17 3 V7.05 H13")
    }

    /**
     * This icon is filled rather than stroked, in a 20-unit viewport drawn at 20dp. One path
     * carries three closed contours, so whether the two inner ones show as holes depends on their
     * winding direction under the default non-zero fill rule.
     */
    val wechatGroupIcon: ImageVector by lazy {
        ImageVector.Builder(
            name = "SettingWechatGroup",
            defaultWidth = 20.dp,
            defaultHeight = 20.dp,
            viewportWidth = 20f,
            viewportHeight = 20f
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                    // The outer contour starts and ends at (7.77, 1.89), and close() seals it
                    // before the next contour begins.
                    moveTo(7.77448f, 1.89209f)
                    curveTo(11.2236f, 1.89242f, 14.1898f, 4.3474f, 14.2501f, 7.5835f)
                    curveTo(16.7234f, 7.992f, 18.7039f, 9.91602f, 18.7042f, 12.3765f)
                    curveTo(18.7042f, 13.7734f, 18.179f, 14.9627f, 17.128f, 15.8423f)
                    lineTo(17.3682f, 17.1187f)
                    curveTo(17.4989f, 17.8116f, 16.7637f, 18.3434f, 16.1465f, 18.0024f)
                    lineTo(14.6221f, 17.1597f)
                    curveTo(14.1423f, 17.2545f, 13.6797f, 17.2505f, 13.2686f, 17.2505f)
                    curveTo(10.7561f, 17.2504f, 8.53016f, 15.6877f, 7.96979f, 13.4712f)
                    curveTo(7.90489f, 13.4729f, 7.8398f, 13.4751f, 7.77448f, 13.4751f)
                    curveTo(7.17902f, 13.4751f, 6.6006f, 13.4022f, 6.05084f, 13.2671f)
                    lineTo(4.19635f, 14.394f)
                    curveTo(3.54552f, 14.7889f, 2.74977f, 14.176f, 2.9649f, 13.4458f)
                    lineTo(3.40338f, 11.9575f)
                    curveTo(2.12573f, 10.9125f, 1.29614f, 9.39731f, 1.29596f, 7.68408f)
                    curveTo(1.29596f, 4.3983f, 4.28945f, 1.89209f, 7.77448f, 1.89209f)
                    close()
                    // The second contour is a separate closed loop spanning roughly x 9.3 to 17.2
                    // and y 9.0 to 15.8.
                    moveTo(13.2686f, 9.00244f)
                    curveTo(11.0026f, 9.00259f, 9.33337f, 10.6005f, 9.33307f, 12.3765f)
                    curveTo(9.3331f, 14.1527f, 11.0024f, 15.7503f, 13.2686f, 15.7505f)
                    curveTo(13.7372f, 15.7505f, 14.061f, 15.7483f, 14.3633f, 15.6831f)
                    lineTo(14.4922f, 15.6519f)
                    lineTo(14.5714f, 15.6333f)
                    curveTo(14.7294f, 15.6046f, 14.896f, 15.6216f, 15.0489f, 15.687f)
                    lineTo(15.1241f, 15.7241f)
                    lineTo(15.6319f, 16.0044f)
                    lineTo(15.5782f, 15.7212f)
                    curveTo(15.5163f, 15.3921f, 15.6573f, 15.0661f, 15.92f, 14.8823f)
                    curveTo(16.7876f, 14.2756f, 17.2042f, 13.4503f, 17.2042f, 12.3765f)
                    curveTo(17.2039f, 10.6004f, 15.5348f, 9.00247f, 13.2686f, 9.00244f)
                    close()
                    // The third contour starts at the same x 7.77 as the outer one but 1.5 units
                    // lower, at y 3.39, and follows just inside it.
                    moveTo(7.77448f, 3.39209f)
                    curveTo(4.93219f, 3.39209f, 2.79596f, 5.40095f, 2.79596f, 7.68408f)
                    curveTo(2.79615f, 9.00723f, 3.49633f, 10.2183f, 4.6485f, 11.022f)
                    curveTo(4.93794f, 11.2241f, 5.07449f, 11.5928f, 4.97174f, 11.9419f)
                    lineTo(4.88971f, 12.2183f)
                    lineTo(5.51666f, 11.8384f)
                    lineTo(5.59381f, 11.7974f)
                    curveTo(5.75179f, 11.723f, 5.92823f, 11.7002f, 6.09772f, 11.731f)
                    lineTo(6.18268f, 11.7515f)
                    lineTo(6.56256f, 11.8472f)
                    curveTo(6.94945f, 11.9307f, 7.35577f, 11.9751f, 7.77448f, 11.9751f)
                    curveTo(7.80058f, 11.9751f, 7.8266f, 11.9725f, 7.8526f, 11.9722f)
                    curveTo(8.06928f, 9.56046f, 10.2046f, 7.74539f, 12.7471f, 7.5249f)
                    curveTo(12.6507f, 5.30851f, 10.5502f, 3.39241f, 7.77448f, 3.39209f)
                    close()
                }.nodes,
                fill = blackColor
            )
        }.build()
    }

    // 客服图标
    val customerServiceIcon: ImageVector by lazy {
        // This icon is stroke-only, 1.5 units wide, with round caps and joins. The first two
        // subpaths are open curves with no close(), so their ends get round caps; the three later
        // subpaths are closed outlines.
        ImageVector.Builder(
            name = "SettingCustomerService",
            defaultWidth = 20.dp,
            defaultHeight = 20.dp,
            viewportWidth = 20f,
            viewportHeight = 20f
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                    // An open arc runs over the top from (4.17, 7.5) to (15.83, 7.5).
                    moveTo(4.16669f, 7.49992f)
                    curveTo(4.16669f, 4.73849f, 6.77836f, 2.08325f, 10.0f, 2.08325f)
                    curveTo(13.2217f, 2.08325f, 15.8334f, 4.73849f, 15.8334f, 7.49992f)
                    // This open curve runs from the right side at y 13.33 down to (12.92, 16.67).
                    // The moveTo starts a new subpath, so no line joins it to the arc above.
                    moveTo(15.8334f, 13.3332f)
                    curveTo(15.8334f, 15.0148f, 14.5834f, 16.2498f, 12.9167f, 16.6665f)
                    // The left rounded rectangle spans x 2.5 to 6.25 and y 7.5 to 13.33. Its
                    // corner curves have a radius of 1.875, half of the 3.75 width, so the top and
                    // bottom are fully rounded.
                    moveTo(4.375f, 13.3333f)
                    curveTo(3.33947f, 13.3333f, 2.5f, 12.4939f, 2.5f, 11.4583f)
                    verticalLineTo(9.375f)
                    curveTo(2.5f, 8.33947f, 3.33947f, 7.5f, 4.375f, 7.5f)
                    curveTo(5.41053f, 7.5f, 6.25f, 8.33947f, 6.25f, 9.375f)
                    verticalLineTo(11.4583f)
                    curveTo(6.25f, 12.4939f, 5.41053f, 13.3333f, 4.375f, 13.3333f)
                    close()
                    // A small tilted pill shape sits near (11.2, 17), close to where the open
                    // curve above ends at (12.92, 16.67).
                    moveTo(9.60377f, 17.4869f)
                    curveTo(9.42509f, 16.8201f, 9.82082f, 16.1346f, 10.4877f, 15.956f)
                    lineTo(11.2926f, 15.7403f)
                    curveTo(11.9594f, 15.5616f, 12.6448f, 15.9573f, 12.8235f, 16.6242f)
                    curveTo(13.0022f, 17.291f, 12.6065f, 17.9764f, 11.9396f, 18.1551f)
                    lineTo(11.1347f, 18.3708f)
                    curveTo(10.4679f, 18.5494f, 9.78245f, 18.1537f, 9.60377f, 17.4869f)
                    close()
                    // This rectangle mirrors the left one on the other side, spanning x 13.75 to
                    // 17.5 with the same 1.875 corner radius.
                    moveTo(15.625f, 13.3333f)
                    curveTo(14.5895f, 13.3333f, 13.75f, 12.4939f, 13.75f, 11.4583f)
                    verticalLineTo(9.375f)
                    curveTo(13.75f, 8.33947f, 14.5895f, 7.5f, 15.625f, 7.5f)
                    curveTo(16.6605f, 7.5f, 17.5f, 8.33947f, 17.5f, 9.375f)
                    verticalLineTo(11.4583f)
                    curveTo(17.5f, 12.4939f, 16.6605f, 13.3333f, 15.625f, 13.3333f)
                    close()
                }.nodes,
                stroke = blackColor,
                strokeLineWidth = 1.5f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round
            )
        }.build()
    }

    /**
     * Three separate filled paths are drawn in order: an outline that has an inner contour, then
     * two small ovals. Because each addPath is filled on its own, the ovals never interact with
     * the outline's winding.
     */
    val kukuIcon: ImageVector by lazy {
        ImageVector.Builder(
            name = "SettingKuku",
            defaultWidth = 20.dp,
            defaultHeight = 20.dp,
            viewportWidth = 20f,
            viewportHeight = 20f
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                    // The outer contour starts at (8.13, 2.0) and returns to that point through
                    // the final horizontal line before close().
                    moveTo(8.13212f, 2.0f)
                    curveTo(9.02433f, 2.00001f, 9.82112f, 2.56662f, 10.1255f, 3.41744f)
                    lineTo(10.8093f, 5.32863f)
                    lineTo(14.4009f, 4.15352f)
                    curveTo(15.194f, 3.89405f, 16.0635f, 4.1299f, 16.6231f, 4.75628f)
                    lineTo(17.1993f, 5.4012f)
                    curveTo(17.7188f, 5.98259f, 17.7958f, 6.81082f, 17.9659f, 7.54613f)
                    curveTo(18.0675f, 7.97926f, 17.9386f, 8.43483f, 17.6259f, 8.74722f)
                    lineTo(14.6817f, 11.6881f)
                    lineTo(16.4497f, 13.5052f)
                    curveTo(16.6715f, 13.7331f, 16.8211f, 13.996f, 16.9047f, 14.2711f)
                    lineTo(17.4748f, 15.7019f)
                    curveTo(17.7318f, 16.3467f, 17.3735f, 17.0723f, 16.7109f, 17.2527f)
                    lineTo(14.2121f, 17.9334f)
                    curveTo(13.7274f, 18.0654f, 13.2117f, 17.9997f, 12.7733f, 17.7501f)
                    lineTo(8.94161f, 15.5857f)
                    curveTo(8.88603f, 15.5544f, 8.81593f, 15.5752f, 8.78586f, 15.632f)
                    lineTo(8.0059f, 17.111f)
                    curveTo(7.74781f, 17.6108f, 7.24615f, 17.9227f, 6.70028f, 17.9227f)
                    horizontalLineTo(3.37068f)
                    curveTo(2.81163f, 17.9227f, 2.33509f, 17.5014f, 2.2456f, 16.9279f)
                    curveTo(2.13335f, 16.2434f, 1.8736f, 15.4691f, 2.07322f, 14.7963f)
                    lineTo(5.41574f, 3.53133f)
                    curveTo(5.68547f, 2.6223f, 6.51064f, 2.00001f, 7.4464f, 2.0f)
                    horizontalLineTo(8.13212f)
                    close()
                    // The inner contour traces inside the outline, starting 1.08 units below the
                    // outer start (y 3.08 versus 2.0).
                    moveTo(7.4464f, 3.07582f)
                    curveTo(6.97852f, 3.07583f, 6.56593f, 3.38689f, 6.43107f, 3.84141f)
                    lineTo(3.08855f, 15.1064f)
                    curveTo(2.97335f, 15.4947f, 3.25995f, 15.8859f, 3.6597f, 15.8859f)
                    horizontalLineTo(5.60177f)
                    curveTo(5.98846f, 15.8859f, 6.34459f, 15.6723f, 6.53095f, 15.3286f)
                    lineTo(7.43104f, 13.6681f)
                    lineTo(7.44692f, 13.6406f)
                    curveTo(7.61094f, 13.3715f, 7.95085f, 13.2728f, 8.23037f, 13.4131f)
                    lineTo(8.25812f, 13.4279f)
                    lineTo(12.3733f, 15.7651f)
                    curveTo(12.849f, 16.0353f, 13.4094f, 16.1092f, 13.9376f, 15.9714f)
                    lineTo(15.3272f, 15.6089f)
                    curveTo(15.9213f, 15.4539f, 16.1261f, 14.7037f, 15.6951f, 14.2608f)
                    lineTo(13.2172f, 11.7141f)
                    curveTo(12.8959f, 11.3839f, 12.9085f, 10.8493f, 13.2449f, 10.535f)
                    lineTo(16.3464f, 7.6373f)
                    curveTo(16.7747f, 7.2371f, 16.8048f, 6.56137f, 16.4137f, 6.12365f)
                    lineTo(15.8375f, 5.47866f)
                    curveTo(15.5576f, 5.1655f, 15.1229f, 5.0476f, 14.7264f, 5.17732f)
                    lineTo(10.741f, 6.48123f)
                    curveTo(10.4176f, 6.58702f, 10.0697f, 6.41422f, 9.95383f, 6.09023f)
                    lineTo(9.12883f, 3.78442f)
                    curveTo(8.97662f, 3.35902f, 8.57822f, 3.07582f, 8.13212f, 3.07582f)
                    horizontalLineTo(7.4464f)
                    close()
                }.nodes,
                fill = blackColor
            )
            // This closed oval is about 1 unit wide and is centred near (8.25, 8.8).
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(8.75143f, 8.91211f)
                    curveTo(8.64165f, 9.38163f, 8.32876f, 9.70991f, 8.05255f, 9.64533f)
                    curveTo(7.77634f, 9.58075f, 7.64142f, 9.14778f, 7.75119f, 8.67827f)
                    curveTo(7.86096f, 8.20875f, 8.17386f, 7.88047f, 8.45007f, 7.94505f)
                    curveTo(8.72627f, 8.00963f, 8.8612f, 8.4426f, 8.75143f, 8.91211f)
                    close()
                }.nodes,
                fill = blackColor
            )
            // This is the same oval shape shifted about 2.37 units right and 0.26 units down; for
            // example, the start point moves from (8.75, 8.91) to (11.13, 9.17).
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(11.1252f, 9.17481f)
                    curveTo(11.0154f, 9.64433f, 10.7025f, 9.9726f, 10.4263f, 9.90803f)
                    curveTo(10.1501f, 9.84345f, 10.0152f, 9.41048f, 10.125f, 8.94096f)
                    curveTo(10.2347f, 8.47144f, 10.5476f, 8.14317f, 10.8238f, 8.20775f)
                    curveTo(11.1001f, 8.27232f, 11.235f, 8.70529f, 11.1252f, 9.17481f)
                    close()
                }.nodes,
                fill = blackColor
            )
        }.build()
    }

    /**
     * This icon uses a 24-unit viewport and is stroked 1.6 units wide with round caps and the
     * default join. Every subpath is open.
     */
    val refreshIcon: ImageVector by lazy {
        ImageVector.Builder(
            name = "SettingRefresh",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                    // A vertical stroke runs at x 21.21 from y 4.37 down to 10.02.
                    moveTo(21.2109f, 4.36865f)
                    lineTo(21.2109f, 10.0204f)
                    // This horizontal stroke ends at x 21.21 on the same y 10.02, so the two lines
                    // meet in a corner. Because they are separate subpaths, the corner is formed
                    // by overlapping round caps rather than a line join, which is why no join
                    // style is set.
                    moveTo(15.5588f, 10.0205f)
                    horizontalLineTo(21.2106f)
                    // This is a nearly full circle of radius about 9.02 centred at (11.81, 12). It
                    // starts at (18.70, 17.82), runs round the bottom, left and top, and stops at
                    // (20.39, 9.99), just short of the arrow corner.
                    moveTo(18.7021f, 17.8201f)
                    curveTo(17.0475f, 19.7776f, 14.5739f, 21.0207f, 11.8099f, 21.0207f)
                    curveTo(6.82797f, 21.0207f, 2.78931f, 16.982f, 2.78931f, 12.0001f)
                    curveTo(2.78931f, 7.01816f, 6.82797f, 2.97949f, 11.8099f, 2.97949f)
                    curveTo(15.8282f, 2.97949f, 19.3243f, 6.11983f, 20.3932f, 9.99065f)
                }.nodes,
                stroke = blackColor,
                strokeLineWidth = 1.6f,
                strokeLineCap = StrokeCap.Round
            )
        }.build()
    }

    /**
     * This field holds the built camera icon once cameraIcon has been read; it is null until then.
     */
    private var cameraIconCache: ImageVector? = null

    /**
     * Each read returns the cached vector if it is set. Otherwise the getter builds the vector,
     * stores it through also, and returns it, so later reads skip the building. All strokes here
     * are white rather than the shared black brush.
     */
    val cameraIcon: ImageVector
        get() = cameraIconCache ?: ImageVector.Builder(
            name = "Camera",
            defaultWidth = 16.dp,
            defaultHeight = 16.dp,
            viewportWidth = 16f,
            viewportHeight = 16f
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                    // The first move goes to (7.969, 8.11), and the relative move then shifts 2.08
                    // left to (5.889, 8.11). The two large-arc halves of radius 2.08 go 4.16 right
                    // and back again, closing a full circle of radius 2.08 around (7.969, 8.11).
                    moveTo(7.969f, 8.11f)
                    moveToRelative(-2.08f, 0f)
                    arcToRelative(2.08f, 2.08f, 0f, true, true, 4.16f, 0f)
                    arcToRelative(2.08f, 2.08f, 0f, true, true, -4.16f, 0f)
                }.nodes,
                stroke = SolidColor(Color.White),
                strokeLineWidth = 1.13333f
            )
            // The clip path traces the same outline as the stroked path inside the group. Only the
            // half of the 2.26667-wide stroke that lies inside the outline survives, so about
            // 1.13333 units are visible. That matches the circle's stroke width and keeps the
            // body's outer edge exactly on the outline.
            group(
                clipPathData = PathBuilder().apply {
                    moveTo(1.334f, 5.907f)
                    curveTo(1.334f, 4.802f, 2.229f, 3.907f, 3.333f, 3.907f)
                    horizontalLineTo(4.21f)
                    curveTo(4.236f, 3.907f, 4.259f, 3.892f, 4.27f, 3.868f)
                    lineTo(4.601f, 3.157f)
                    curveTo(4.929f, 2.451f, 5.637f, 2.0f, 6.415f, 2.0f)
                    horizontalLineTo(9.543f)
                    curveTo(10.371f, 2.0f, 11.113f, 2.51f, 11.41f, 3.283f)
                    lineTo(11.633f, 3.864f)
                    curveTo(11.643f, 3.89f, 11.668f, 3.907f, 11.695f, 3.907f)
                    horizontalLineTo(12.667f)
                    curveTo(13.771f, 3.907f, 14.667f, 4.802f, 14.667f, 5.907f)
                    verticalLineTo(11.333f)
                    curveTo(14.667f, 12.438f, 13.771f, 13.333f, 12.667f, 13.333f)
                    horizontalLineTo(3.333f)
                    curveTo(2.229f, 13.333f, 1.334f, 12.438f, 1.334f, 11.333f)
                    verticalLineTo(5.907f)
                    close()
                }.nodes
            ) {
                // This path traces the same outline as the clip path but from the bottom-left
                // corner and in the opposite direction; direction does not change how a stroke
                // looks.
                addPath(
                    pathData = PathBuilder().apply {
                        moveTo(3.333f, 13.333f)
                        horizontalLineTo(12.667f)
                        curveTo(13.771f, 13.333f, 14.667f, 12.438f, 14.667f, 11.333f)
                        verticalLineTo(5.907f)
                        curveTo(14.667f, 4.802f, 13.771f, 3.907f, 12.667f, 3.907f)
                        horizontalLineTo(11.695f)
                        curveTo(11.668f, 3.907f, 11.643f, 3.89f, 11.633f, 3.864f)
                        lineTo(11.41f, 3.283f)
                        curveTo(11.113f, 2.51f, 10.371f, 2.0f, 9.543f, 2.0f)
                        horizontalLineTo(6.415f)
                        curveTo(5.637f, 2.0f, 4.929f, 2.451f, 4.601f, 3.157f)
                        lineTo(4.27f, 3.868f)
                        curveTo(4.259f, 3.892f, 4.236f, 3.907f, 4.21f, 3.907f)
                        horizontalLineTo(3.333f)
                        curveTo(2.229f, 3.907f, 1.334f, 4.802f, 1.334f, 5.907f)
                        verticalLineTo(11.333f)
                        curveTo(1.334f, 12.438f, 2.229f, 13.333f, 3.333f, 13.333f)
                        close()
                    }.nodes,
                    stroke = SolidColor(Color.White),
                    strokeLineWidth = 2.26667f
                )
            }
        }.build().also { cameraIconCache = it }

    /**
     * Builds a stroke-only icon from path syntax. The size argument sets both the dp size and the
     * viewport, so one path unit always maps to one dp; with the default 24, coordinates run from
     * 0 to 24.
     */
    fun parseIcon(
        name: String,
        pathData: String,
        size: Float = 24f,
        strokeWidth: Float = 1.5f
    ): ImageVector {
        return ImageVector.Builder(
            name = name,
            defaultWidth = size.dp,
            defaultHeight = size.dp,
            viewportWidth = size,
            viewportHeight = size
        ).apply {
            // PathParser turns the string into path nodes. The stroke uses the shared black brush
            // with round caps and joins, and no fill is given, so closed shapes in pathData draw
            // only as outlines.
            addPath(
                pathData = PathParser().parsePathString(pathData).toNodes(),
                stroke = blackColor,
                strokeLineWidth = strokeWidth,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round
            )
        }.build()
    }
}
