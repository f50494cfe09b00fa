package newhome

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/** The expert and skill screens' colours, as [rememberExpertSkillColors] reads them from the theme. */
@Immutable
data class ThemeColors3(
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
    val trackColor: Color get() = backgroundColor
    val borderColor: Color get() = inverseOnSurfaceColor
    val placeholderColor: Color get() = goldOortColor
    val searchShadowColor: Color get() = chartPrimaryGlowColor
    val iconShadowColor: Color get() = chartPrimaryGlowColor
    val surface: Color get() = surfaceColor
    val primary: Color get() = onSurfaceColor
    val selected: Color get() = errorColor
    val unselected: Color get() = onSurfaceColor
}
