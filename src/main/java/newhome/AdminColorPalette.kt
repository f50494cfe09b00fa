/*
 * Holds the admin screens' fixed light and dark color pairs in one shared object. Each pair is a
 * property, and most pairs also have a getter function that returns the same instance. Callers
 * choose the light or the dark member of a ColorPair themselves.
 */
package newhome

import androidx.compose.ui.graphics.Color

internal object AdminColorPalette {
    /**
     * JvmName renames each property's JVM getter, because the default name, such as
     * getTitleColors(), would clash with the explicit function of the same signature below.
     */
    @get:JvmName("titleColorsPair") val titleColors = ColorPair(light = Color(0xFF000000), dark = Color.White.copy(alpha = 0.9f))
    @get:JvmName("subtitleColorsPair") val subtitleColors = ColorPair(light = Color(0xFF8E8E8E), dark = Color.White.copy(alpha = 0.5f))

    @get:JvmName("successColorsPair") val successColors = ColorPair(light = Color(0xFFE9E9EB), dark = Color(0xFF292929))
    @get:JvmName("warningColorsPair") val warningColors = ColorPair(light = Color(0xFFE9E9EB), dark = Color(0xFF474747))
    /**
     * Uses the same light and dark values as warningColors, so the two render identically.
     */
    @get:JvmName("dangerColorsPair") val dangerColors = ColorPair(light = Color(0xFFE9E9EB), dark = Color(0xFF474747))
    @get:JvmName("infoColorsPair") val infoColors = ColorPair(light = Color(0xFFF5F5F7), dark = Color(0xFF292929))
    @get:JvmName("neutralColorsPair") val neutralColors = ColorPair(light = Color.White, dark = Color(0xFF141414))
    @get:JvmName("mutedColorsPair") val mutedColors = ColorPair(light = Color(0xFF666666), dark = Color.White.copy(alpha = 0.7f))
    @get:JvmName("accentColorsPair") val accentColors = ColorPair(light = Color(0xFFF5F5F7), dark = Color(0xFF1F1F1F))

    val lightSurface = Color(0xFFF53D3D)

    val mutedGrey = Color(0xFF666666)

    fun getTitleColors(): ColorPair = titleColors
    fun getSubtitleColors(): ColorPair = subtitleColors

    fun getInfoColors(): ColorPair = infoColors

    fun getSuccessColors(): ColorPair = successColors

    fun getWarningColors(): ColorPair = warningColors

    fun getDangerColors(): ColorPair = dangerColors

    fun getNeutralColors(): ColorPair = neutralColors

    fun getMutedColors(): ColorPair = mutedColors

    fun getAccentColors(): ColorPair = accentColors

    /** Card and option outlines (the publish and visibility sheets; the preview page's outlined button). */
    val borderColors = ColorPair(light = Color(0xFFE9E9EB), dark = Color(0xFF333333))
    /**
     * Both getters return the existing pairs rather than building new ones, so outlineColors
     * always matches borderColors and muted always matches mutedColors.
     */
    val outlineColors: ColorPair get() = borderColors
    val muted: ColorPair get() = mutedColors

    /** The "has update" badge behind the publish sheet's title. */
    val badgeColors = ColorPair(light = Color(0xFFFFEDED), dark = Color(0xFF3D2323))
}
