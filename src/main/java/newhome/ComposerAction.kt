package newhome

/** Changes to the composer's commercial tip, applied in order. */
sealed interface ComposerAction {
    data class SetCommercialReason(val reason: String) : ComposerAction

    data object ClearCommercialReason : ComposerAction
}
