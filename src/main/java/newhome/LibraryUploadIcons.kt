/*
 * Supplies four 28dp vector icons, each built once, on first access, through a lazy property.
 * Every create function passes a name and a builder function to icon, which sets up a 28 by 28
 * viewport, runs the builder on it and builds the result. The camera, phone and photo builders add
 * filled shapes or 2-unit-wide strokes in black, and later paths draw over earlier ones. The
 * WeChat icon takes all its paths from buildHeadset.
 */
package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/**
 * Library upload icons.
 */
object LibraryUploadIcons {
    // Camera icon
    val cameraIcon: ImageVector by lazy { createCameraIcon() }

    // Photo and video icon
    val photoVideoIcon: ImageVector by lazy { createPhotoVideoIcon() }

    // Phone icon
    val phoneIcon: ImageVector by lazy { createPhoneIcon() }

    // WeChat icon
    val wechatIcon: ImageVector by lazy { createWechatIcon() }

    /**
     * Named LibraryUploadCamera; runs only once, when cameraIcon is first read, since the property
     * delegates to lazy.
     */
    private fun createCameraIcon(): ImageVector = icon(
        "LibraryUploadCamera",
        ::buildCameraIcon
    )

    /**
     * Adds two paths: a filled body outline and a stroked lens circle drawn over it.
     */
    private fun buildCameraIcon(icon: ImageVector.Builder) {
        // Camera body
        icon.addPath(
            pathData = PathBuilder().apply {
                // Outer contour of the body, running clockwise from the top right of the raised
                // top part; its large corners, as from 20.5771 to 25.0771 across and 5.97656 to
                // 10.4766 down, have a radius of 4.5 units.
                moveTo(15.9502f, 3.73633f)
                curveTo(16.931f, 3.73633f, 17.8474f, 4.22702f, 18.3916f, 5.04297f)
                lineTo(19.0146f, 5.97656f)
                horizontalLineTo(20.5771f)
                curveTo(23.0624f, 5.97656f, 25.0771f, 7.99128f, 25.0771f, 10.4766f)
                verticalLineTo(20.2725f)
                curveTo(25.0771f, 22.7577f, 23.0624f, 24.7725f, 20.5771f, 24.7725f)
                horizontalLineTo(7.42188f)
                curveTo(4.93684f, 24.7722f, 2.92197f, 22.7575f, 2.92188f, 20.2725f)
                verticalLineTo(10.4766f)
                curveTo(2.92188f, 7.99142f, 4.93679f, 5.97679f, 7.42188f, 5.97656f)
                horizontalLineTo(8.98438f)
                lineTo(9.60742f, 5.04297f)
                curveTo(10.1516f, 4.2269f, 11.068f, 3.73647f, 12.0488f, 3.73633f)
                horizontalLineTo(15.9502f)
                close()
                // Inner contour, 2 units inside the outer one, with 2.5-unit corners (7.42188 to
                // 4.92188); it winds the other way, so the default non-zero fill leaves it empty
                // and the body shows as a 2-unit ring.
                moveTo(12.0488f, 5.73633f)
                curveTo(11.7367f, 5.73647f, 11.4447f, 5.89268f, 11.2715f, 6.15234f)
                lineTo(10.3633f, 7.5127f)
                curveTo(10.2535f, 7.68482f, 10.0931f, 7.82049f, 9.90234f, 7.89941f)
                curveTo(9.89966f, 7.90052f, 9.89723f, 7.90224f, 9.89453f, 7.90332f)
                curveTo(9.78661f, 7.94686f, 9.66964f, 7.97148f, 9.54688f, 7.97461f)
                curveTo(9.53906f, 7.97482f, 9.53126f, 7.97556f, 9.52344f, 7.97559f)
                lineTo(9.52051f, 7.97656f)
                horizontalLineTo(7.42188f)
                curveTo(6.04136f, 7.97679f, 4.92188f, 9.09599f, 4.92188f, 10.4766f)
                verticalLineTo(20.2725f)
                curveTo(4.92197f, 21.653f, 6.04141f, 22.7722f, 7.42188f, 22.7725f)
                horizontalLineTo(20.5771f)
                curveTo(21.9578f, 22.7725f, 23.0771f, 21.6531f, 23.0771f, 20.2725f)
                verticalLineTo(10.4766f)
                curveTo(23.0771f, 9.09585f, 21.9579f, 7.97656f, 20.5771f, 7.97656f)
                horizontalLineTo(18.4785f)
                lineTo(18.4756f, 7.97559f)
                curveTo(18.4687f, 7.97556f, 18.4619f, 7.97478f, 18.4551f, 7.97461f)
                curveTo(18.3316f, 7.9717f, 18.214f, 7.94708f, 18.1055f, 7.90332f)
                curveTo(18.1025f, 7.90213f, 18.0996f, 7.90064f, 18.0967f, 7.89941f)
                curveTo(17.9143f, 7.82378f, 17.7586f, 7.69685f, 17.6494f, 7.53516f)
                lineTo(16.7275f, 6.15234f)
                curveTo(16.5542f, 5.89279f, 16.2623f, 5.73633f, 15.9502f, 5.73633f)
                horizontalLineTo(12.0488f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            pathFillType = DefaultFillType
        )

        // Lens
        icon.addPath(
            pathData = PathBuilder().apply {
                // Circle of four curves centred at (13.9993, 15.1878) with radius 4.0834; it is
                // only stroked, 2 units wide, so it stays hollow.
                moveTo(13.9993f, 19.2712f)
                curveTo(16.2545f, 19.2712f, 18.0827f, 17.443f, 18.0827f, 15.1878f)
                curveTo(18.0827f, 12.9327f, 16.2545f, 11.1045f, 13.9993f, 11.1045f)
                curveTo(11.7442f, 11.1045f, 9.91602f, 12.9327f, 9.91602f, 15.1878f)
                curveTo(9.91602f, 17.443f, 11.7442f, 19.2712f, 13.9993f, 19.2712f)
                close()
            }.nodes,
            fill = null,
            stroke = SolidColor(Color.Black),
            strokeLineWidth = 2.0f,
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = StrokeJoin.Round,
            pathFillType = DefaultFillType
        )
    }

    /**
     * Named LibraryUploadPhone and built once, the first time phoneIcon is read.
     */
    private fun createPhoneIcon(): ImageVector = icon(
        "LibraryUploadPhone",
        ::buildPhoneIcon
    )

    private fun buildPhoneIcon(icon: ImageVector.Builder) {
        // Phone outline
        icon.addPath(
            pathData = PathBuilder().apply {
                // Rounded rectangle 16.33 wide (5.83594 to 22.1693) and 19.83 tall (3.5 to
                // 23.3333), with 3.5-unit corners, drawn as a 2-unit stroke with no fill.
                moveTo(5.83594f, 7.0f)
                curveTo(5.83594f, 5.06701f, 7.40294f, 3.5f, 9.33594f, 3.5f)
                horizontalLineTo(18.6693f)
                curveTo(20.6023f, 3.5f, 22.1693f, 5.067f, 22.1693f, 7.0f)
                verticalLineTo(19.8333f)
                curveTo(22.1693f, 21.7663f, 20.6023f, 23.3333f, 18.6693f, 23.3333f)
                horizontalLineTo(9.33593f)
                curveTo(7.40294f, 23.3333f, 5.83594f, 21.7663f, 5.83594f, 19.8333f)
                verticalLineTo(7.0f)
                close()
            }.nodes,
            fill = null,
            stroke = SolidColor(Color.Black),
            strokeLineWidth = 2.0f,
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = StrokeJoin.Round,
            pathFillType = DefaultFillType
        )

        // Top line
        icon.addPath(
            pathData = PathBuilder().apply {
                // An open 4.08-unit segment at y 7.4082; round caps add 1 unit, half the stroke
                // width, at each end, so it shows about 6.08 long.
                moveTo(11.9609f, 7.4082f)
                horizontalLineTo(16.0443f)
            }.nodes,
            fill = null,
            stroke = SolidColor(Color.Black),
            strokeLineWidth = 2.0f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            pathFillType = DefaultFillType
        )
    }

    /**
     * Named LibraryUploadPhotoVideo and built once, the first time photoVideoIcon is read.
     */
    private fun createPhotoVideoIcon(): ImageVector = icon(
        "LibraryUploadPhotoVideo",
        ::buildPhotoVideoIcon
    )

    /**
     * Adds three paths, each at 90% alpha: a stroked zigzag, the stroked frame and a filled dot.
     */
    private fun buildPhotoVideoIcon(icon: ImageVector.Builder) {
        // Mountain path
        icon.addPath(
            pathData = PathBuilder().apply {
                // Open polyline from the right (x 23.8801) down to the left (x 4.21875), never
                // closed, so the round caps finish both ends; the curves soften its two bends.
                moveTo(23.8801f, 9.91699f)
                lineTo(17.2162f, 16.5012f)
                curveTo(16.5151f, 17.2435f, 15.4127f, 17.4438f, 14.4953f, 16.9954f)
                lineTo(10.839f, 15.2087f)
                curveTo(9.92164f, 14.7603f, 8.8193f, 14.9606f, 8.1182f, 15.7029f)
                lineTo(4.21875f, 19.6592f)
            }.nodes,
            fill = null,
            stroke = SolidColor(Color.Black),
            strokeAlpha = 0.9f,
            strokeLineWidth = 2.0f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            pathFillType = DefaultFillType
        )

        // Photo frame
        icon.addPath(
            pathData = PathBuilder().apply {
                // Rectangle from (4.049, 4.667) to (23.882, 23.334), 19.833 by 18.667; each side
                // stops 3.5 short of a corner so a 3.5-radius arc can join it to the next.
                moveTo(7.549f, 4.667f)
                lineTo(20.382f, 4.667f)
                arcTo(3.5f, 3.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 23.882f, 8.167f)
                lineTo(23.882f, 19.834f)
                arcTo(3.5f, 3.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 20.382f, 23.334f)
                lineTo(7.549f, 23.334f)
                arcTo(3.5f, 3.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 4.049f, 19.834f)
                lineTo(4.049f, 8.167f)
                arcTo(3.5f, 3.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 7.549f, 4.667f)
                close()
            }.nodes,
            fill = null,
            stroke = SolidColor(Color.Black),
            strokeAlpha = 0.9f,
            strokeLineWidth = 2.0f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            pathFillType = DefaultFillType
        )

        // Sun/light dot
        icon.addPath(
            pathData = PathBuilder().apply {
                // Full circle of radius 1.75 centred at (9.334, 9.917): move to its left point,
                // then two half-circle arcs across and back, since one arc whose end equals its
                // start draws nothing.
                moveTo(9.334f, 9.917f)
                moveToRelative(-1.75f, 0.0f)
                arcToRelative(1.75f, 1.75f, 0.0f, true, true, 3.5f, 0.0f)
                arcToRelative(1.75f, 1.75f, 0.0f, true, true, -3.5f, 0.0f)
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 0.9f,
            pathFillType = DefaultFillType
        )
    }

    /**
     * Named LibraryUploadWechat and built once, the first time wechatIcon is read.
     */
    private fun createWechatIcon(): ImageVector = icon(
        "LibraryUploadWechat",
        ::buildWechatIcon
    )

    /** A 28dp icon on a 28 x 28 viewport, its paths added by [build]. */
    private fun icon(name: String, build: (ImageVector.Builder) -> Unit): ImageVector =
        ImageVector.Builder(name, 28.dp, 28.dp, 28f, 28f).also(build).build()

    /**
     * All of this icon's paths come from buildHeadset called on the builder.
     */
    private fun buildWechatIcon(icon: ImageVector.Builder) {
        icon.buildHeadset()
    }
}
