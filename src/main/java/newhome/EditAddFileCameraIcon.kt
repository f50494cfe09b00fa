/*
 * Builds a 28 by 28 vector icon on first read and keeps it in a file-private nullable variable, so
 * later reads return the stored instance instead of rebuilding it. It draws two black layers: a
 * filled outline formed by an outer contour with an inner contour cut out of it, and a stroked
 * circle over the middle, both 2 units thick.
 */
package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val EditAddFileCameraIcon: ImageVector
    get() {
        // The variable is only null before the first build, so this returns the cached icon.
        if (editAddFileCamera != null) return editAddFileCamera!!
        // Viewport and default size are both 28, so one path unit is 1dp at the default size.
        editAddFileCamera = ImageVector.Builder(
            name = "EditAddFileCamera",
            defaultWidth = 28.dp,
            defaultHeight = 28.dp,
            viewportWidth = 28f,
            viewportHeight = 28f,
        ).apply {
            // The outer contour runs clockwise on screen and the inner one counterclockwise. Under
            // the default non-zero fill rule, that opposite winding makes the inner area a hole,
            // and reversing either contour would fill the shape solid.
            path(
                fill = SolidColor(Color.Black),
            ) {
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
                // Inner edges sit 2 units inside the outer ones, e.g. the left edge moves from
                // 2.92 to 4.92 and the right edge from 25.08 to 23.08.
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
            }
            path(
                stroke = SolidColor(Color.Black),
                strokeLineWidth = 2f,
                strokeLineJoin = StrokeJoin.Round,
            ) {
                // Four cubic quarter arcs go round the centre (13.9993, 15.1878) with radius
                // 18.0827 - 13.9993 = 4.0834. The centred, unfilled 2-unit stroke covers radii of
                // about 3.08 to 5.08.
                moveTo(13.9993f, 19.2712f)
                curveTo(16.2545f, 19.2712f, 18.0827f, 17.443f, 18.0827f, 15.1878f)
                curveTo(18.0827f, 12.9327f, 16.2545f, 11.1045f, 13.9993f, 11.1045f)
                curveTo(11.7442f, 11.1045f, 9.91602f, 12.9327f, 9.91602f, 15.1878f)
                curveTo(9.91602f, 17.443f, 11.7442f, 19.2712f, 13.9993f, 19.2712f)
                close()
            }
        }.build()
        // Assigned just above, so it is non-null here.
        return editAddFileCamera!!
    }

private var editAddFileCamera: ImageVector? = null
