/*
 * Holds vector icons as lazily built ImageVector values, so each is created on first read and the
 * same instance is reused afterwards. The download icon comes from SVG-style path data parsed by
 * PathParser and is filled white. The mic icon is drawn through PathBuilder calls passed to
 * strokeIcon. Both use a 24×24 viewport.
 */
package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.unit.dp

/**
 * Lazily built vector icons.
 */
object ImageVideoIcons {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still run the builder once.
     */
    val imageVideoDownload: ImageVector by lazy { buildImageVideoDownload() }
    private val imageVideoMic: ImageVector by lazy { buildImageVideoMic() }

    /**
     * The viewport equals the 24dp default size, so one path unit maps to one dp at default size.
     * The path string is parsed into nodes each time this builder runs, which lazy limits to once.
     */
    private fun buildImageVideoDownload(): ImageVector = ImageVector.Builder(
        name = "ImageVideoDownload",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).addPath(
        pathData = PathParser().parsePathString(
            "M20.6665 13.3838C21.1083 13.3838 21.4663 13.7418 21.4663 14.1836V18C21.4663 20.0987 19.7652 21.7998 17.6665 21.7998H6.3335C4.23481 21.7998 2.53369 20.0987 2.53369 18V14.1836C2.53369 13.7418 2.89167 13.3838 3.3335 13.3838C3.77532 " +
                "13.3838 4.1333 13.7418 4.1333 14.1836V18C4.1333 19.215 5.11847 20.2002 6.3335 20.2002H17.6665C18.8815 20.2002 19.8667 19.215 19.8667 18V14.1836C19.8667 13.7418 20.2247 13.3838 20.6665 13.3838ZM11.9995 2.2002C12.4412 2.20027 12.7993 2.55826 12.7993 3V13.6562L16.2339 " +
                "10.2217C16.5463 9.9093 17.0523 9.90933 17.3647 10.2217C17.6772 10.5341 17.6771 11.0401 17.3647 11.3525L12.5659 16.1514C12.5295 16.1878 12.4898 16.2192 12.4487 16.2471C12.4468 16.2484 12.4448 16.2497 12.4429 16.251C12.4348 16.2564 12.4267 16.2615 12.4185 16.2666C12.4051 16.2749 12.3913 16.2825 12.3774 16.29C12.3758 16.2909 12.3742 16.2921 " +
                "12.3726 16.293C12.368 16.2954 12.3634 16.2975 12.3589 16.2998C12.3492 16.3047 12.3394 16.309 12.3296 16.3135C12.3208 16.3175 12.3121 16.3215 12.3032 16.3252C12.2993 16.3268 12.2954 16.3285 12.2915 16.3301C12.271 16.3382 12.2503 16.3461 12.229 16.3525C12.2239 16.3541 " +
                "12.2185 16.355 12.2134 16.3564C12.1452 16.3754 12.0737 16.3867 11.9995 16.3867C11.9242 16.3867 11.8518 16.3749 11.7827 16.3555C11.7782 16.3542 11.7735 16.3539 11.769 16.3525C11.7283 16.3403 11.6895 16.324 11.6519 16.3057C11.6418 16.3008 11.6315 16.2963 11.6216 16.291C11.5918 16.275 " +
                "11.564 16.2559 11.5366 16.2363C11.5044 16.2133 11.4731 16.1885 11.4438 16.1602C11.4391 16.1555 11.4339 16.1513 11.4292 16.1465L6.63525 11.3535C6.32285 11.0411 6.32284 10.5341 6.63525 10.2217C6.94767 9.90933 7.45469 9.9093 7.76709 10.2217L11.1997 13.6543V3C11.1998 " +
                "2.55822 11.5577 2.2002 11.9995 2.2002Z"
        ).toNodes(),
        fill = SolidColor(Color.White),
    ).build()

    /**
     * The geometry comes from drawMicStroke, applied as the PathBuilder receiver inside
     * strokeIcon.
     */
    private fun buildImageVideoMic(): ImageVector = strokeIcon("ImageVideoMic") {
        drawMicStroke()
    }

    /**
     * Draws three subpaths: a closed capsule spanning x 9.5–14.5 and y 3.5–14 with round ends of
     * radius 2.5, an open curve from (6.5, 11) down through (12, 16.5) to (17.5, 11), and a
     * vertical line from (12, 16.5) to (12, 20). Only the first subpath calls close(). The curve
     * and the line stay open, so they render as strokes, not filled shapes.
     */
    private fun PathBuilder.drawMicStroke() {
        moveTo(12f, 3.5f)
        curveTo(10.62f, 3.5f, 9.5f, 4.62f, 9.5f, 6f)
        lineTo(9.5f, 11.5f)
        curveTo(9.5f, 12.88f, 10.62f, 14f, 12f, 14f)
        curveTo(13.38f, 14f, 14.5f, 12.88f, 14.5f, 11.5f)
        lineTo(14.5f, 6f)
        curveTo(14.5f, 4.62f, 13.38f, 3.5f, 12f, 3.5f)
        close()
        moveTo(6.5f, 11f)
        curveTo(6.5f, 14.04f, 8.96f, 16.5f, 12f, 16.5f)
        curveTo(15.04f, 16.5f, 17.5f, 14.04f, 17.5f, 11f)
        // Starts a new subpath at the curve's lowest point so the stem is not joined back to
        // (17.5, 11).
        moveTo(12f, 16.5f)
        lineTo(12f, 20f)
    }
}
