package newhome

import androidx.compose.ui.text.font.FontWeight

/**
 * Whether this is a debuggable (test or debug) build. The ask sheets and cards leave the system back
 * key alone then; the names isBackNavigationBlocked/isSystemBackDisabled stood for this too.
 */
fun isTestOrDebug(): Boolean = DebugMode.isEnabled

/** The weight of the ask input sheet's header actions (the theme's title weight). */
fun headerFontWeight(): FontWeight = ColorTokens.titleFontWeight()
