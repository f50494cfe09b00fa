/*
 * Builds a 44 by 44 dp white speaker icon crossed by a diagonal bar and caches it in a private
 * file-level variable on first read. The getter fills the cache once and returns it on later
 * reads. Drawing order is a near-transparent full-size square, then the bar, then the speaker body
 * and the sound waves, which are split into pieces. Each piece that meets the bar ends in a
 * straight edge parallel to it, leaving a gap on both sides of the bar.
 */
package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val VideoVoiceUnmuteIcon: ImageVector
    get() {
        // Later reads return the stored vector without rebuilding any of the paths.
        if (_videoVoiceUnmuteIcon != null) return _videoVoiceUnmuteIcon!!
        _videoVoiceUnmuteIcon = ImageVector.Builder(
            name = "VideoVoiceUnmu",
            defaultWidth = 44.dp,
            defaultHeight = 44.dp,
            viewportWidth = 44f,
            viewportHeight = 44f
        ).apply {
            // Square covering the whole 0 to 44 viewport at alpha 0.01, so it is almost invisible
            // yet places drawn content out to every edge.
            path(
                fill = SolidColor(Color(0xFFFFCBB2)),
                fillAlpha = 0.01f,
                strokeLineMiter = 4f
            ) {
                moveTo(0f, 0f)
                horizontalLineToRelative(44f)
                verticalLineToRelative(44f)
                horizontalLineToRelative(-44f)
                close()
            }
            // Diagonal bar with rounded ends running from about (12, 16) down to (32, 28); its
            // long edge rises 11.656 over 18.722, a slope of about 0.62.
            path(
                fill = SolidColor(Color.White),
                strokeLineMiter = 4f
            ) {
                moveTo(11.96f, 15.921f)
                curveTo(12.194f, 15.546f, 12.687f, 15.432f, 13.062f, 15.665f)
                lineTo(31.784f, 27.321f)
                curveTo(32.159f, 27.555f, 32.274f, 28.048f, 32.041f, 28.423f)
                curveTo(31.807f, 28.798f, 31.313f, 28.913f, 30.938f, 28.68f)
                lineTo(12.216f, 17.023f)
                curveTo(11.841f, 16.79f, 11.727f, 16.296f, 11.96f, 15.921f)
                close()
            }
            path(
                fill = SolidColor(Color.White),
                strokeLineMiter = 4f
            ) {
                // Lower half of the speaker box and cone. The starting edge from (16.347, 17.712)
                // to (17.899, 18.678) rises 0.966 over 1.552, also about 0.62, so this cut runs
                // parallel to the bar.
                moveTo(17.899f, 18.678f)
                lineTo(17.244f, 19.368f)
                horizontalLineTo(14.748f)
                curveTo(14.163f, 19.368f, 13.69f, 19.842f, 13.689f, 20.427f)
                verticalLineTo(23.52f)
                curveTo(13.69f, 24.104f, 14.164f, 24.578f, 14.748f, 24.578f)
                horizontalLineTo(17.246f)
                lineTo(20.95f, 28.508f)
                curveTo(21.315f, 28.894f, 21.965f, 28.637f, 21.965f, 28.106f)
                verticalLineTo(21.209f)
                // The short diagonal from (21.965, 21.209) to (23.621, 22.24) is this piece's
                // other cut edge, where it meets the bar on the cone side.
                lineTo(23.621f, 22.24f)
                verticalLineTo(28.106f)
                curveTo(23.621f, 30.136f, 21.138f, 31.122f, 19.745f, 29.645f)
                lineTo(16.531f, 26.235f)
                horizontalLineTo(14.748f)
                curveTo(13.249f, 26.234f, 12.033f, 25.019f, 12.032f, 23.52f)
                verticalLineTo(20.427f)
                curveTo(12.032f, 18.928f, 13.249f, 17.712f, 14.748f, 17.712f)
                horizontalLineTo(16.347f)
                lineTo(17.899f, 18.678f)
                close()
            }
            path(
                fill = SolidColor(Color.White),
                strokeLineMiter = 4f
            ) {
                // Lower end of the outer wave; it stops at the edge from (29.255, 25.749) to
                // (30.661, 26.624), which rises 0.875 over 1.406, the bar's slope again.
                moveTo(30.661f, 26.624f)
                curveTo(29.831f, 27.975f, 28.651f, 29.092f, 27.246f, 29.85f)
                curveTo(26.844f, 30.066f, 26.341f, 29.915f, 26.124f, 29.513f)
                curveTo(25.907f, 29.11f, 26.059f, 28.608f, 26.461f, 28.391f)
                curveTo(27.615f, 27.769f, 28.579f, 26.853f, 29.255f, 25.749f)
                lineTo(30.661f, 26.624f)
                close()
            }
            path(
                fill = SolidColor(Color.White),
                strokeLineMiter = 4f
            ) {
                // Lower end of the inner wave, cut on the bar's slope between (26.593, 24.091) and
                // (28.006, 24.971).
                moveTo(28.006f, 24.971f)
                curveTo(27.491f, 25.662f, 26.803f, 26.217f, 26.005f, 26.566f)
                curveTo(25.586f, 26.749f, 25.097f, 26.558f, 24.914f, 26.139f)
                curveTo(24.731f, 25.72f, 24.922f, 25.231f, 25.341f, 25.048f)
                curveTo(25.832f, 24.833f, 26.26f, 24.502f, 26.593f, 24.091f)
                lineTo(28.006f, 24.971f)
                close()
            }
            path(
                fill = SolidColor(Color.White),
                strokeLineMiter = 4f
            ) {
                // Upper part of the outer wave, running from its top end round to the cut between
                // (31.374, 25.183) and (29.937, 24.288).
                moveTo(26.124f, 14.488f)
                curveTo(26.341f, 14.085f, 26.844f, 13.934f, 27.246f, 14.151f)
                curveTo(30.053f, 15.664f, 31.968f, 18.608f, 31.968f, 22f)
                curveTo(31.968f, 23.122f, 31.756f, 24.194f, 31.374f, 25.183f)
                lineTo(29.937f, 24.288f)
                curveTo(30.179f, 23.568f, 30.312f, 22.799f, 30.312f, 22f)
                curveTo(30.312f, 19.25f, 28.761f, 16.85f, 26.461f, 15.61f)
                curveTo(26.059f, 15.393f, 25.907f, 14.89f, 26.124f, 14.488f)
                close()
            }
            path(
                fill = SolidColor(Color.White),
                strokeLineMiter = 4f
            ) {
                // Upper part of the inner wave, ending at the cut between (28.745, 23.546) and
                // (27.273, 22.63).
                moveTo(24.914f, 17.861f)
                curveTo(25.097f, 17.442f, 25.586f, 17.251f, 26.005f, 17.434f)
                curveTo(27.762f, 18.202f, 28.993f, 19.957f, 28.993f, 22f)
                curveTo(28.993f, 22.54f, 28.904f, 23.059f, 28.745f, 23.546f)
                lineTo(27.273f, 22.63f)
                curveTo(27.313f, 22.426f, 27.336f, 22.216f, 27.336f, 22f)
                curveTo(27.336f, 20.638f, 26.517f, 19.465f, 25.341f, 18.951f)
                curveTo(24.922f, 18.768f, 24.731f, 18.279f, 24.914f, 17.861f)
                close()
            }
            path(
                fill = SolidColor(Color.White),
                strokeLineMiter = 4f
            ) {
                // Upper part of the speaker cone; its cut edges run from (23.621, 20.356) to
                // (21.965, 19.324) and from (19.024, 17.494) to (17.59, 16.601), both parallel to
                // the bar.
                moveTo(19.752f, 14.327f)
                curveTo(21.148f, 12.859f, 23.621f, 13.847f, 23.621f, 15.873f)
                verticalLineTo(20.356f)
                lineTo(21.965f, 19.324f)
                verticalLineTo(15.873f)
                curveTo(21.965f, 15.343f, 21.318f, 15.084f, 20.952f, 15.468f)
                lineTo(19.024f, 17.494f)
                lineTo(17.59f, 16.601f)
                lineTo(19.752f, 14.327f)
                close()
            }
        }.build()
        return _videoVoiceUnmuteIcon!!
    }

/**
 * Cached icon; it stays null until the getter's first read builds it.
 */
private var _videoVoiceUnmuteIcon: ImageVector? = null
