/*
 * Holds the expert and skill screens' colours as one immutable value. Nineteen base colours are
 * constructor fields, and every other name is a getter or function that returns one of them, so
 * changing a base colour changes each alias that points to it. @Immutable lets Compose skip
 * recomposition when an equal palette is passed again. The top-level Color.invoke returns the
 * colour itself, so colors.textSecondary() and colors.textSecondary give the same value.
 */
package newhome

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/** The expert and skill screens' colours, as [rememberExpertSkillColors] reads them from the theme. */
@Immutable
data class ExpertSkillPalette(
    val surfaceColor: Color,
    val backgroundColor: Color,
    val onSurfaceColor: Color,
    val onSurfaceVariant: Color,
    val surfaceTintColor: Color,
    val errorColor: Color,
    val onErrorColor: Color,
    val onBackgroundColor: Color,
    val containerLowestColor: Color,
    val textDarkColor: Color,
    val containerLowColor: Color,
    val containerHighestColor: Color,
    val containerHighColor: Color,
    val onTertiaryFixedColor: Color,
    val inverseOnSurfaceColor: Color,
    val chartPrimarySubduedColor: Color,
    val chartPrimaryGlowColor: Color,
    val royalBronzeColor: Color,
    val goldOortColor: Color,
) {
    // The names the expert and skill screens read the same colours by.
    val textColor: Color get() = onBackgroundColor
    val contentColor: Color get() = onSurfaceColor
    val iconColor: Color get() = onTertiaryFixedColor
    val emptyIconColor: Color get() = chartPrimarySubduedColor
    val containerColor: Color get() = backgroundColor
    /**
     * trackColor, containerColor, chipBackground, tagBackgroundColor and skillAvatarBackground all
     * return backgroundColor.
     */
    val trackColor: Color get() = backgroundColor
    val borderColor: Color get() = inverseOnSurfaceColor
    val placeholderColor: Color get() = goldOortColor
    val searchShadowColor: Color get() = chartPrimaryGlowColor
    /**
     * Both shadow names return chartPrimaryGlowColor.
     */
    val iconShadowColor: Color get() = chartPrimaryGlowColor
    val surface: Color get() = surfaceColor
    /**
     * primary and primaryColor are different colours: primary returns onSurfaceColor and
     * primaryColor returns goldOortColor.
     */
    val primary: Color get() = onSurfaceColor
    /**
     * selected and dangerColor both return errorColor, while unselected returns the same colour as
     * primary.
     */
    val selected: Color get() = errorColor
    val unselected: Color get() = onSurfaceColor
    val textPrimary: Color get() = onBackgroundColor
    val primaryTextColor: Color get() = onBackgroundColor
    val textSecondary: Color get() = textDarkColor
    val secondaryTextColor: Color get() = textDarkColor
    val descriptionColor: Color get() = textDarkColor
    val accentColor: Color get() = surfaceTintColor
    val linkColor: Color get() = surfaceTintColor
    val buttonColor: Color get() = surfaceTintColor
    /**
     * Text on a button uses surfaceColor against buttonColor's surfaceTintColor, the same pair as
     * selectedPillText on selectedPillBackground.
     */
    val buttonTextColor: Color get() = surfaceColor
    val switchTextColor: Color get() = onSurfaceColor
    val secondaryAccentColor: Color get() = onErrorColor
    val primaryColor: Color get() = goldOortColor
    val secondaryColor: Color get() = goldOortColor
    val disabledColor: Color get() = chartPrimarySubduedColor
    val dangerColor: Color get() = errorColor
    val chipBackground: Color get() = backgroundColor
    val tagBackgroundColor: Color get() = backgroundColor
    val skillAvatarBackground: Color get() = backgroundColor
    val avatarBackground: Color get() = containerHighColor
    val avatarText: Color get() = onSurfaceColor
    val cardBackground: Color get() = surfaceColor
    val cardBorder: Color get() = inverseOnSurfaceColor
    val blackColor: Color get() = surfaceColor
    val background: Color get() = surfaceColor
    /**
     * These four are functions rather than properties, so callers read them with a call, yet they
     * return base colours just like the getters.
     */
    fun fadeColor(): Color = surfaceColor
    fun noticeBackground(): Color = containerLowestColor
    fun selectedPillBackground(): Color = surfaceTintColor
    fun selectedPillText(): Color = surfaceColor
}

/** Some expert/skill files read a palette colour as a call (`colors.textSecondary()`): the colour itself. */
operator fun Color.invoke(): Color = this
