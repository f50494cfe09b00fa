/*
 * Builds a 16 dp reload icon once per process: two filled arc bands with arrow ends, handed out
 * through an IconScope extension property. The first read of foundationReloadIcon constructs the
 * ImageVector and stores it in the private FoundationReloadIcon holder, and every later read
 * returns that stored instance. The shapes are drawn by fill alone, with no stroke.
 */
package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

private object FoundationReloadIcon {
    /**
     * Null until the first getter call; a plain var with no locking, written once the build
     * finishes.
     */
    var cachedIcon: ImageVector? = null
}

/**
 * The getter never uses its receiver, so every IconScope shares the one cached vector.
 */
val IconScope.foundationReloadIcon: ImageVector
    get() {
        FoundationReloadIcon.cachedIcon?.let { return it }
        // The viewport equals the dp size, so path coordinates are dp on a 16 by 16 grid centered
        // near (8, 8).
        val imageVector = ImageVector.Builder(
            name = "FoundationReloadIcon",
            defaultWidth = 16.dp,
            defaultHeight = 16.dp,
            viewportWidth = 16f,
            viewportHeight = 16f
        ).apply {
            // One path holds both subpaths; with stroke null and stroke width 0, the bands show
            // only through the fill color, under the default fill rule.
            addPath(
                pathData = PathBuilder().apply {
                    // First subpath, the lower band. It starts at its rounded right end and runs
                    // the outer arc (radius about 6.58, since 14.577 - 7.999 = 6.58) down and left
                    // to (3.603, 12.889). It then traces the arrow tail and returns along the
                    // inner arc (radius about 5.38), which makes a band 1.2 units thick.
                    moveTo(13.977f, 7.398f)
                    curveTo(14.309f, 7.399f, 14.577f, 7.667f, 14.577f, 7.998f)
                    curveTo(14.577f, 11.631f, 11.632f, 14.576f, 7.999f, 14.576f)
                    curveTo(6.309f, 14.576f, 4.767f, 13.936f, 3.603f, 12.889f)
                    verticalLineTo(13.977f)
                    curveTo(3.602f, 14.309f, 3.334f, 14.577f, 3.003f, 14.577f)
                    curveTo(2.672f, 14.577f, 2.403f, 14.309f, 2.403f, 13.977f)
                    verticalLineTo(11.285f)
                    curveTo(2.403f, 10.954f, 2.672f, 10.686f, 3.003f, 10.686f)
                    horizontalLineTo(5.695f)
                    curveTo(6.026f, 10.686f, 6.295f, 10.954f, 6.295f, 11.285f)
                    curveTo(6.295f, 11.616f, 6.026f, 11.884f, 5.695f, 11.885f)
                    horizontalLineTo(4.285f)
                    curveTo(5.251f, 12.808f, 6.558f, 13.376f, 7.999f, 13.376f)
                    curveTo(10.969f, 13.376f, 13.377f, 10.968f, 13.377f, 7.998f)
                    curveTo(13.377f, 7.667f, 13.646f, 7.398f, 13.977f, 7.398f)
                    close()
                    // Second subpath, the upper band, mirrors the first: its arrow tail is at the
                    // top right and its arc runs over the top to a rounded left end between x
                    // 1.422 and 2.621.
                    moveTo(12.933f, 1.328f)
                    curveTo(13.264f, 1.328f, 13.532f, 1.597f, 13.532f, 1.928f)
                    verticalLineTo(4.615f)
                    // These short curves round the corner where the vertical arm meets the
                    // horizontal arm of the arrow.
                    curveTo(13.533f, 4.655f, 13.527f, 4.694f, 13.519f, 4.733f)
                    curveTo(13.518f, 4.741f, 13.516f, 4.748f, 13.515f, 4.755f)
                    curveTo(13.507f, 4.786f, 13.498f, 4.816f, 13.486f, 4.846f)
                    curveTo(13.484f, 4.851f, 13.482f, 4.857f, 13.479f, 4.862f)
                    curveTo(13.466f, 4.893f, 13.45f, 4.922f, 13.432f, 4.95f)
                    curveTo(13.418f, 4.97f, 13.402f, 4.988f, 13.387f, 5.006f)
                    curveTo(13.377f, 5.017f, 13.37f, 5.029f, 13.359f, 5.039f)
                    curveTo(13.341f, 5.057f, 13.321f, 5.073f, 13.301f, 5.089f)
                    curveTo(13.291f, 5.097f, 13.282f, 5.108f, 13.271f, 5.115f)
                    curveTo(13.169f, 5.186f, 13.052f, 5.218f, 12.936f, 5.219f)
                    lineTo(12.933f, 5.22f)
                    horizontalLineTo(10.24f)
                    curveTo(9.909f, 5.22f, 9.641f, 4.951f, 9.641f, 4.62f)
                    curveTo(9.641f, 4.289f, 9.909f, 4.021f, 10.24f, 4.021f)
                    horizontalLineTo(11.619f)
                    curveTo(10.663f, 3.15f, 9.393f, 2.62f, 7.999f, 2.62f)
                    curveTo(5.029f, 2.62f, 2.621f, 5.028f, 2.621f, 7.998f)
                    curveTo(2.621f, 8.329f, 2.353f, 8.599f, 2.021f, 8.599f)
                    curveTo(1.69f, 8.599f, 1.422f, 8.329f, 1.422f, 7.998f)
                    curveTo(1.422f, 4.365f, 4.366f, 1.421f, 7.999f, 1.421f)
                    curveTo(9.659f, 1.421f, 11.176f, 2.037f, 12.333f, 3.052f)
                    verticalLineTo(1.928f)
                    curveTo(12.333f, 1.596f, 12.601f, 1.328f, 12.933f, 1.328f)
                    close()
                }.nodes,
                fill = SolidColor(Color(4287532686L)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            )
        }.build()
        // Caches the result so later reads skip the builder.
        FoundationReloadIcon.cachedIcon = imageVector
        return imageVector
    }
