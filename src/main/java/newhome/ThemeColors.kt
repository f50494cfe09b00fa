package newhome

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

/**
 * The app's named colours, read from its colour scheme: text, surfaces, lines and accents.
 * [LocalThemeColors] hands the current set down; AppTheme provides one for the scheme in use.
 */
@Immutable
class ThemeColors(scheme: ColorScheme) {
    val background = scheme.background
    val surface = scheme.surface
    val surfaceVariant = scheme.surfaceVariant
    val surfaceL1 = scheme.surfaceContainerLow
    val surfaceL2 = scheme.surfaceContainer
    val primary = scheme.primary
    val onPrimary = scheme.onPrimary
    val secondary = scheme.secondary
    val onBackground = scheme.onBackground
    val onSurface = scheme.onSurface
    val onSurfaceVariant = scheme.onSurfaceVariant
    val outline = scheme.outline
    val outlineVariant = scheme.outlineVariant

    val textPrimary = scheme.onSurface
    val textBase = scheme.onSurface
    val textSecondary = scheme.onSurfaceVariant
    val textTertiary = scheme.onSurfaceVariant.copy(alpha = 0.6f)
    val textPlaceholder = scheme.onSurfaceVariant.copy(alpha = 0.5f)
    val textHint = textPlaceholder
    val hintColor = textHint
    val cursorColor = primary
    val textDisabled = scheme.onSurface.copy(alpha = 0.38f)
    val textInverse = scheme.inverseOnSurface
    val iconSecondary = scheme.onSurfaceVariant

    val accent = scheme.primary
    val onAccent = scheme.onPrimary
    val icon = scheme.onSurfaceVariant
    val divider = scheme.outlineVariant
    val border = scheme.outline
    val sheetBackground = scheme.surfaceContainerHigh
    val inputBackground = scheme.surfaceContainerHighest
    val avatarBackground = scheme.secondaryContainer
    /** The identity sheet's rows: pressed, the picked one's avatar, avatar initials, the check mark. */
    val pressedBackground = scheme.surfaceContainerHighest
    val selectedAvatarBackground = scheme.primaryContainer
    val avatarText = scheme.onSecondaryContainer
    val selectedIconTint = scheme.primary
    val toastBackground = scheme.inverseSurface
    val toastText = scheme.inverseOnSurface

    /** The rows of a dialog's action buttons, set off from its surface. */
    val actionBackground = scheme.surfaceContainerLow

    /** The filled dialog buttons: the confirming one and the other. */
    val primaryBackground = scheme.primaryContainer
    val secondaryBackground = scheme.surfaceContainerHigh

    /** The names the Mars widgets read through [LocalMarsColors]. */
    val backgroundColor = scheme.background
    val textColor = scheme.onSurface
    val toastContent = scheme.inverseOnSurface
    /** A pill button's neutral fill and its label: dialogs draw their accent or danger labels on it. */
    fun buttonBackground(): Color = buttonBackground
    fun buttonText(): Color = textPrimary
    fun checkedTrack(): Color = primary
    fun uncheckedTrack(): Color = outlineVariant
    fun thumb(): Color = surface
    fun secondaryText(): Color = textSecondary
    fun primaryText(): Color = textPrimary
    fun containerColor(): Color = sheetBackground

    /** Whether the scheme is a dark one: its background is darker than mid-grey. */
    @get:JvmName("isDarkValue")
    val isDark: Boolean = scheme.background.luminance() < 0.5f
    val isDarkTheme: Boolean get() = isDark
    fun isDark(): Boolean = isDark

    /** The same colours under the other names the screens read them by. */
    val primaryText = textPrimary
    val secondaryText = textSecondary
    val secondaryTextColor = textSecondary
    val disabledText = textDisabled
    val text = textPrimary
    val content = textPrimary
    val contentColor = textPrimary
    val primaryContent = textPrimary
    val onSurfaceColor = onSurface
    val onSurfaceVariantColor = onSurfaceVariant
    val iconColor = onSurfaceVariant
    val surfaceColor = surface
    val containerColor = scheme.surfaceContainer
    val backgroundPrimary = background
    val backgroundSecondary = surfaceL1
    val webViewBackground = background
    val cardBackground = surfaceL1
    val composerBackground = surfaceL2
    val menuBackground = sheetBackground
    val iconButtonBackground = inputBackground
    val surfacePressed = inputBackground
    val pressedColor = inputBackground
    val hoverColor = scheme.surfaceContainerLowest
    val unselectedBackground = inputBackground
    val selectedBackground = primary
    /** The ask card's option fill, and the fill of a chosen option. */
    val fillSecondary = inputBackground
    val fillSelected = scheme.secondaryContainer
    val markTint = onPrimary
    val iconOnAccent = onPrimary
    val outlineColor = outline
    val borderColor = outline
    val separatorColor = outlineVariant
    val scrim = scheme.scrim.copy(alpha = 0.4f)
    val primaryColor = primary
    val colorPrimary = primary
    val accentColor = primary
    val tintColor = primary
    val primaryButtonColor = primary
    val loadingIndicator = primary
    val progress = primary
    val statusActive = primary
    val statusInactive = outline
    val accentLight = scheme.primaryContainer
    val accentBackground = scheme.primaryContainer
    val secondaryContainer = scheme.secondaryContainer
    val onSecondaryContainer = scheme.onSecondaryContainer
    val errorColor = scheme.error
    val disabled = scheme.onSurface.copy(alpha = 0.12f)
    val onDisabled = textDisabled
    val toastSuccessIcon = scheme.inversePrimary
    /** The points allocation page's names: brand fill, progress track, zero balance, pressed button, toast icon. */
    val brand = primary
    val progressTrack = scheme.surfaceContainerHighest
    val textWarning = scheme.error
    val textPrimaryPressed = scheme.onSurface.copy(alpha = 0.8f)
    val toastIconTint = toastSuccessIcon
    val glassSurface = surface.copy(alpha = 0.9f)
    val glassTint = surface.copy(alpha = 0.6f)
    val glassBackground = surfaceL1.copy(alpha = 0.9f)
    val popupBackground = sheetBackground
    val pageBackground = background
    val chipBackground = inputBackground
    val chipContent = textPrimary
    val indicator = primary
    val loadingColor = primary
    val textError = scheme.error
    /** The web-app dialogs: body text, the pill buttons' fill, the destructive button's text. */
    val bodyColor = textSecondary
    val buttonColor = secondaryBackground
    val dangerColor = scheme.error
    val disabledColor = textDisabled
    val onPrimaryColor = onPrimary

    /** The function forms some screens call. */
    fun primary(): Color = primary
    fun primaryColor(): Color = primary
    fun onPrimary(): Color = onPrimary
    fun secondary(): Color = secondary
    fun surface(): Color = surface
    fun background(): Color = background
    fun onSurface(): Color = onSurface
    fun onSurfaceVariant(): Color = onSurfaceVariant
    fun textPrimary(): Color = textPrimary
    fun textSecondary(): Color = textSecondary
    fun textTertiary(): Color = textTertiary
    fun textColor(): Color = textColor
    fun titleColor(): Color = textPrimary
    fun contentColor(): Color = textPrimary
    fun backgroundColor(): Color = backgroundColor
    fun avatarBackground(): Color = avatarBackground
    fun badge(): Color = badgeColor
    fun glassTint(): Color = glassTint
    fun glassBackground(): Color = glassBackground
    fun vip(): Tone = vipTone
    /** The upgrade dialog's button text: its usual action, and the highlighted one. */
    fun actionColor(): Color = primary
    fun highlightColor(): Color = accent

    /** The side list's names: dialog card, neutral pill buttons, sheet, unread dot, badge, back-to-home chip. */
    val dialogSurface = sheetBackground
    val buttonBackground = inputBackground
    fun sheetBackgroundColor(): Color = sheetBackground
    /** The WeChat group dialog's names: dimmed overlay, card, image placeholder. */
    fun overlayColor(): Color = scrim
    fun cardColor(): Color = dialogSurface
    fun placeholderColor(): Color = inputBackground
    fun primaryTextColor(): Color = textPrimary
    fun secondaryTextColor(): Color = textSecondary
    fun secondaryColor(): Color = textSecondary
    fun unreadDotColor(): Color = badgeColor
    fun badgeBackground(): Color = accentBackground
    fun badgeTextColor(): Color = onAccentBackground
    private val onAccentBackground = scheme.onPrimaryContainer
    fun backToHomeBackground(): Color = surfaceL1
    fun backToHomeBorder(): Color = outlineVariant

    /** The library page's names: text, dialog card, brand button, hint row, active filter, round buttons, action bar. */
    val foreground = textPrimary
    val readColor = textSecondary
    val dialogBackground = sheetBackground
    val hintBackground = surfaceL1
    val fillActive = inputBackground
    fun circleBackground(): Color = surfaceL1
    fun iconTint(): Color = textPrimary
    fun labelTextColor(): Color = textPrimary
    fun dividerColor(): Color = divider
    fun dialogBackground(): Color = dialogBackground
    fun outline(): Color = outline
    fun accent(): Color = accent
    /** The brand colours: the scheme itself (its primary). */
    fun brand(): ThemeColors = this
    val error = scheme.error
    fun divider(): Color = divider
    fun foreground(): Color = foreground

    private val vipTone = Tone(scheme.tertiaryContainer, scheme.onTertiaryContainer)
    private val badgeColor = scheme.error

    /** A fill and the colour of what sits on it. */
    class Tone(private val background: Color, private val content: Color) {
        fun background(): Color = background
        fun content(): Color = content
    }

    companion object {
        /** Dims what lies under a bottom sheet. */
        val sheetScrim = Color(0x66000000)

        /** Dims what lies under a dialog. */
        val defaultScrim = Color(0x99000000)

        @JvmStatic
        fun from(scheme: ColorScheme): ThemeColors = ThemeColors(scheme)

        /** The current [LocalThemeColors], as the ask card reads it. */
        val current: ThemeColors
            @Composable @ReadOnlyComposable get() = LocalThemeColors.current
    }
}

/** The current [ThemeColors]: the local that [LocalStateProvider] declares. */
val LocalThemeColors: ProvidableCompositionLocal<ThemeColors>
    get() = LocalStateProvider.localState

/** The Mars widgets' names for [LocalThemeColors]. */
val LocalMarsColors: ProvidableCompositionLocal<ThemeColors>
    get() = LocalThemeColors

val LocalMarsTextColors: ProvidableCompositionLocal<ThemeColors>
    get() = LocalThemeColors
