package newhome

/** Debug switch for the recompose highlighter that UiModifiers' default modifier carries; off unless a debug tool turns it on. */
object RecomposeHighlighterSettings {
    @JvmStatic
    var isEnabled: Boolean = false
}
