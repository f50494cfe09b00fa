/*
 * Holds one 100 by 100 icon in an object. A lazy delegate builds it on the first read of the
 * EnterpriseLoadFailedIcon property, and later reads return that same instance. It is drawn in a
 * single colour from four paths: a stroked closed outline, two small filled blobs, and a stroked
 * open line with a loop. Reads that go through the property share the cached vector, while direct
 * calls to the builder function do not.
 */
package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * 企业加载失败图标
 * Enterprise load failed icon, built once on first access.
 */
public object EnterpriseLoadFailedIcon {

    /**
     * lazy with no mode argument uses synchronized initialization, so concurrent first reads still
     * build the vector once.
     */
    private val lazyIcon: Lazy<ImageVector> = lazy { createEnterpriseLoadFailedIcon() }

    /**
     * This function is public and uncached: each direct call builds a fresh ImageVector.
     */
    fun createEnterpriseLoadFailedIcon(): ImageVector {
        return ImageVector.Builder(
            name = "EnterpriseLoadFailed",
            defaultWidth = 100.dp,
            defaultHeight = 100.dp,
            viewportWidth = 100f,
            viewportHeight = 100f,
        ).apply {
            // A closed outline, stroked 2.33333 wide with round caps and joins and no fill. It
            // alternates straight runs with short curves that round each corner.
            path(
                fill = null,
                fillAlpha = 1f,
                stroke = SolidColor(Color(0xFF191C1F)),
                strokeAlpha = 1f,
                strokeLineWidth = 2.33333f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType,
            ) {
                moveTo(38.05f, 22.64f)
                lineTo(19.74f, 67.59f)
                curveTo(19.11f, 69.14f, 19.97f, 70.89f, 21.57f, 71.34f)
                lineTo(30.33f, 73.82f)
                curveTo(32.08f, 74.32f, 33.96f, 73.75f, 35.15f, 72.36f)
                lineTo(41.06f, 65.43f)
                curveTo(41.78f, 64.59f, 43.08f, 64.56f, 43.84f, 65.37f)
                lineTo(54.32f, 76.52f)
                curveTo(55.63f, 77.91f, 57.49f, 78.67f, 59.41f, 78.57f)
                lineTo(66.61f, 78.21f)
                curveTo(69.09f, 78.08f, 70.76f, 75.62f, 69.95f, 73.27f)
                lineTo(64.01f, 55.91f)
                curveTo(63.75f, 55.16f, 63.99f, 54.34f, 64.61f, 53.84f)
                lineTo(77.86f, 43.31f)
                curveTo(79.79f, 41.77f, 80.19f, 38.99f, 78.76f, 36.97f)
                lineTo(76.14f, 33.25f)
                curveTo(75.0f, 31.64f, 72.97f, 30.91f, 71.07f, 31.44f)
                lineTo(53.99f, 36.2f)
                curveTo(52.97f, 36.48f, 51.92f, 35.86f, 51.67f, 34.83f)
                lineTo(49.0f, 23.54f)
                curveTo(48.63f, 21.97f, 47.3f, 20.82f, 45.7f, 20.68f)
                lineTo(41.84f, 20.33f)
                curveTo(40.2f, 20.18f, 38.66f, 21.12f, 38.05f, 22.64f)
                close()
            }
            // A filled blob of four curves. Its points span about x 43.44 to 47.15 and y 41.83 to
            // 47.16.
            path(
                fill = SolidColor(Color(0xFF191C1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType,
            ) {
                moveTo(46.71f, 44.97f)
                curveTo(46.26f, 46.30f, 45.27f, 47.16f, 44.49f, 46.90f)
                curveTo(43.71f, 46.64f, 43.44f, 45.35f, 43.88f, 44.02f)
                curveTo(44.32f, 42.70f, 45.32f, 41.83f, 46.10f, 42.09f)
                curveTo(46.88f, 42.35f, 47.15f, 43.64f, 46.71f, 44.97f)
                close()
            }
            // This repeats the previous blob moved by about (6.73, 2.09). For example, 46.71 +
            // 6.73 = 53.44 and 44.97 + 2.09 = 47.06.
            path(
                fill = SolidColor(Color(0xFF191C1F)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType,
            ) {
                moveTo(53.44f, 47.06f)
                curveTo(52.99f, 48.39f, 52.0f, 49.25f, 51.22f, 48.99f)
                curveTo(50.44f, 48.73f, 50.17f, 47.44f, 50.61f, 46.11f)
                curveTo(51.05f, 44.79f, 52.05f, 43.92f, 52.83f, 44.18f)
                curveTo(53.61f, 44.45f, 53.88f, 45.73f, 53.44f, 47.06f)
                close()
            }
            // Stroked only, 1.86667 wide with round caps. Its three subpaths all meet at (21.05,
            // 27.52).
            path(
                fill = null,
                fillAlpha = 1f,
                stroke = SolidColor(Color(0xFF191C1F)),
                strokeAlpha = 1f,
                strokeLineWidth = 1.86667f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType,
            ) {
                moveTo(31.29f, 19.67f)
                curveTo(27.77f, 27.79f, 23.27f, 29.52f, 21.05f, 27.52f)
                // The path restarts at the same point, so the loop below begins where the first
                // curve ended.
                moveTo(21.05f, 27.52f)
                curveTo(20.91f, 27.40f, 20.78f, 27.26f, 20.66f, 27.11f)
                curveTo(18.69f, 24.61f, 21.84f, 20.37f, 23.39f, 21.53f)
                curveTo(24.91f, 22.68f, 23.35f, 25.35f, 21.05f, 27.52f)
                // With no fill, close only joins the loop back to (21.05, 27.52), which the last
                // curve already reached.
                close()
                // The third subpath is an open tail running from the loop out to (15.58, 30.74).
                moveTo(21.05f, 27.52f)
                curveTo(19.31f, 29.17f, 17.15f, 30.53f, 15.58f, 30.74f)
            }
        }.build()
    }

    /**
     * It is read as EnterpriseLoadFailedIcon.EnterpriseLoadFailedIcon, because the property shares
     * the object's name.
     */
    public val EnterpriseLoadFailedIcon: ImageVector
        get() = lazyIcon.value
}
