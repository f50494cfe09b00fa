package newhome

/**
 * Whether dialogs and sheets draw the liquid-glass variant. The glass effect is off in this build
 * (as for [LiquidGlassBox]), so they take their plain, animated variant.
 */
const val LiquidGlassEnabled: Boolean = false
