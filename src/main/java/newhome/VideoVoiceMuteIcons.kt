/*
 * Builds and caches a 44×44 vector icon of a speaker with two sound-wave arcs drawn as white
 * strokes over a nearly invisible square. The first call builds the ImageVector and stores it in
 * the icon field, and later calls return that same instance. Because icon is a public var, outside
 * code can replace the cached vector or set it to null to force a rebuild.
 */
package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

object VideoVoiceMuteIcons {

    // 已构建图标的缓存
    var icon: ImageVector? = null


    fun createVideoVoiceMuteIcon(): ImageVector {
        // Copying the field into a local means the null check and the return use the same read.
        val cached = icon
        if (cached != null) return cached

        // Because the viewport and the default size are both 44, one path unit equals one dp at
        // default size.
        val builder = ImageVector.Builder(
            name = "VideoVoiceMu",
            defaultWidth = 44.0.dp,
            defaultHeight = 44.0.dp,
            viewportWidth = 44f,
            viewportHeight = 44f
        ).apply {
            // 近乎透明的整块背景，用于撑满视口
            addPath(
                pathData = PathBuilder().apply {
                    // This path traces the full 0–44 square, so the icon's bounds span the whole
                    // viewport even though it is drawn at 0.01 alpha.
                    moveTo(0f, 0f)
                    horizontalLineToRelative(44f)
                    verticalLineToRelative(44f)
                    horizontalLineToRelative(-44f)
                    close()
                }.nodes,
                fill = SolidColor(Color(0xFFFFCBB2)),
                fillAlpha = 0.01f
            )
            // 喇叭轮廓
            addPath(
                pathData = PathBuilder().apply {
                    // This is a closed speaker outline: the body runs from about x 11.9 to 15.9
                    // with rounded corners, and the cone widens out to x 21.8. It has only a
                    // stroke, 1.6564 wide, so its interior stays transparent.
                    moveTo(15.888f, 18.54f)
                    horizontalLineTo(13.748f)
                    curveTo(12.706f, 18.54f, 11.861f, 19.385f, 11.861f, 20.427f)
                    verticalLineTo(23.519f)
                    curveTo(11.861f, 24.561f, 12.706f, 25.406f, 13.748f, 25.406f)
                    horizontalLineTo(15.888f)
                    lineTo(19.347f, 29.076f)
                    curveTo(20.226f, 30.008f, 21.792f, 29.386f, 21.792f, 28.105f)
                    verticalLineTo(15.873f)
                    curveTo(21.792f, 14.594f, 20.232f, 13.971f, 19.351f, 14.897f)
                    lineTo(15.888f, 18.54f)
                    close()
                }.nodes,
                stroke = SolidColor(Color.White),
                strokeLineWidth = 1.6564f
            )
            // 内侧声波
            addPath(
                pathData = PathBuilder().apply {
                    // The inner arc runs from y 18.193 to 25.807 and bulges to x 27.164 at y 22,
                    // which is the vertical center of the viewport.
                    moveTo(24.673f, 18.193f)
                    curveTo(26.139f, 18.833f, 27.164f, 20.297f, 27.164f, 22.0f)
                    curveTo(27.164f, 23.703f, 26.139f, 25.166f, 24.673f, 25.807f)
                }.nodes,
                stroke = SolidColor(Color.White),
                strokeLineWidth = 1.6564f,
                strokeLineCap = StrokeCap.Round
            )
            // 外侧声波
            addPath(
                pathData = PathBuilder().apply {
                    // The outer arc spans y 14.88 to 29.12 and reaches x 30.139; both arcs are
                    // symmetric about y 22 and have round caps.
                    moveTo(25.853f, 14.88f)
                    curveTo(28.407f, 16.256f, 30.139f, 18.928f, 30.139f, 22.0f)
                    curveTo(30.139f, 25.071f, 28.407f, 27.743f, 25.853f, 29.12f)
                }.nodes,
                stroke = SolidColor(Color.White),
                strokeLineWidth = 1.6564f,
                strokeLineCap = StrokeCap.Round
            )
        }

        val vector = builder.build()
        // Storing the built vector lets every later call skip rebuilding all four paths.
        icon = vector
        return vector
    }
}
