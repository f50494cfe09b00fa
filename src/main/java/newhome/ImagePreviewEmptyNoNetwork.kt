/*
 * Builds a 100 by 100 vector image from six paths and keeps it in a private field, so the Icon
 * getter builds the ImageVector on its first read and returns the stored instance on later reads.
 * Paths are painted in the order they are declared, each one over the ones before it. The filled
 * shapes use solid black with zero stroke width, and the outlined shapes use a black stroke with
 * round caps. Reading Icon is the whole interface and needs no earlier calls.
 */
package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

object ImagePreviewEmptyNoNetwork {
    /**
     * Null until Icon first runs, then holds the built image.
     */
    private var icon: ImageVector? = null

    /**
     * If icon is set, the getter returns it; otherwise the builder result is stored into icon by
     * also and then returned.
     */
    val Icon: ImageVector
    get() {
        if (icon != null) {
            return icon!!
        } 
        
        // Viewport and default size are both 100, so at the default size one path unit is one dp,
        // and a larger rendered size scales every coordinate by the same factor.
        return ImageVector.Builder(
            name = "ImagePreview.ImagePreviewEmptyNoNetwork",
            defaultWidth = 100.0.dp,
            defaultHeight = 100.0.dp,
            viewportWidth = 100.0f,
            viewportHeight = 100.0f
        ).apply{
            // Two arcs of radius 1.62929 join x 25.23881 and 28.49739. That span is 3.25858, twice
            // the radius, so the two half-circles close into a filled circle centred near (26.868,
            // 30.9496).
            path(
                fill = SolidColor(Color(0xff000000)),
                strokeLineWidth = 0.0f,
                pathBuilder = {
                    moveTo(25.23881f, 30.9496f)
                    arcTo(1.62929f, 1.62929f, 0.0f, isMoreThanHalf = true, isPositiveArc = false, 28.49739f, 30.9496f)
                    arcTo(1.62929f, 1.62929f, 0.0f, isMoreThanHalf = true, isPositiveArc = false, 25.23881f, 30.9496f)
                    close()
                }
            )
            // An open stroke of two cubic curves: with no close call, the round caps finish both
            // ends, and the miter join applies only where the curves meet.
            path(
                stroke = SolidColor(Color(0xff000000)),
                strokeLineWidth = 1.86667f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Miter,
                pathBuilder = {
                    moveTo(18.172f, 28.3754f)
                    curveTo(19.0838f, 26.0456f, 20.8617f, 24.051f, 23.312f, 22.9184f)
                    curveTo(25.7622f, 21.7858f, 28.4335f, 21.7239f, 30.7988f, 22.539f)
                }
            )
            // Same stroke as the previous path, but both ends sit nearer the filled circle.
            path(
                stroke = SolidColor(Color(0xff000000)),
                strokeLineWidth = 1.86667f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Miter,
                pathBuilder = {
                    moveTo(21.7548f, 29.818f)
                    curveTo(22.3118f, 28.3697f, 23.4113f, 27.1282f, 24.9311f, 26.4257f)
                    curveTo(26.451f, 25.7232f, 28.109f, 25.6901f, 29.5731f, 26.2043f)
                }
            )
            // A closed outline stroked at 2.33333 with round joins, so its many corners between
            // lines and curves are rounded. It has no fill, so its interior stays unpainted.
            path(
                stroke = SolidColor(Color(0xff000000)),
                strokeLineWidth = 2.33333f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                pathBuilder = {
                    moveTo(21.5488f, 71.7895f)
                    lineTo(28.9986f, 76.1569f)
                    curveTo(30.8119f, 77.2199f, 33.1121f, 76.9395f, 34.6169f, 75.472f)
                    lineTo(42.3959f, 67.8856f)
                    curveTo(43.0013f, 67.2951f, 43.928f, 67.1855f, 44.6545f, 67.6183f)
                    lineTo(61.7157f, 77.7824f)
                    curveTo(64.0051f, 79.1463f, 66.8058f, 79.3429f, 69.2634f, 78.3124f)
                    lineTo(74.7655f, 76.005f)
                    curveTo(77.1936f, 74.9868f, 77.8331f, 71.8426f, 75.9957f, 69.9568f)
                    lineTo(63.5772f, 57.2115f)
                    curveTo(62.7893f, 56.4029f, 62.894f, 55.0854f, 63.7998f, 54.4113f)
                    lineTo(78.1616f, 43.7235f)
                    curveTo(80.3245f, 42.1139f, 80.6774f, 39.0116f, 78.9313f, 36.9573f)
                    lineTo(76.3051f, 33.8677f)
                    curveTo(75.0511f, 32.3925f, 73.0165f, 31.8448f, 71.1914f, 32.4912f)
                    lineTo(53.6152f, 38.7161f)
                    curveTo(52.6306f, 39.0648f, 51.5514f, 38.5377f, 51.2211f, 37.5468f)
                    lineTo(47.5401f, 26.5037f)
                    curveTo(47.032f, 24.9793f, 45.6053f, 23.951f, 43.9984f, 23.951f)
                    horizontalLineTo(40.2195f)
                    curveTo(38.5303f, 23.951f, 37.0515f, 25.0853f, 36.6137f, 26.7168f)
                    lineTo(28.0896f, 58.4858f)
                    lineTo(20.7784f, 67.6249f)
                    curveTo(19.7122f, 68.9577f, 20.0763f, 70.9263f, 21.5488f, 71.7895f)
                    close()
                }
            )
            // A filled closed shape of four curves centred near (45.33, 49.1). The next path
            // repeats it shifted by about (6.96, 1.07).
            path(
                fill = SolidColor(Color(0xff000000)),
                strokeLineWidth = 0.0f,
                pathBuilder = {
                    moveTo(46.7987f, 49.3637f)
                    curveTo(46.5566f, 50.7427f, 45.7028f, 51.7451f, 44.8915f, 51.6027f)
                    curveTo(44.0803f, 51.4603f, 43.6189f, 50.227f, 43.861f, 48.848f)
                    curveTo(44.1031f, 47.469f, 44.9569f, 46.4666f, 45.7682f, 46.609f)
                    curveTo(46.5794f, 46.7514f, 47.0408f, 47.9847f, 46.7987f, 49.3637f)
                    close()
                }
            )
            // Both small fills are painted after the stroked outline, so they sit on top of it
            // wherever they overlap.
            path(
                fill = SolidColor(Color(0xff000000)),
                strokeLineWidth = 0.0f,
                pathBuilder = {
                    moveTo(53.7616f, 50.4308f)
                    curveTo(53.5195f, 51.8098f, 52.6657f, 52.8123f, 51.8544f, 52.6699f)
                    curveTo(51.0432f, 52.5275f, 50.5818f, 51.2941f, 50.8239f, 49.9152f)
                    curveTo(51.066f, 48.5362f, 51.9198f, 47.5337f, 52.7311f, 47.6761f)
                    curveTo(53.5423f, 47.8185f, 54.0037f, 49.0519f, 53.7616f, 50.4308f)
                    close()
                }
            )
        }.build().also{icon = it}
    }
}
