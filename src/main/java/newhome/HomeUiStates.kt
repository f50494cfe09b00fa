package newhome

/**
 * What home asks of the composer: focus, blur, clear, send, or text to put in. Each blur request
 * carries a new dismissFocusCount, so two in a row are different values and both reach the composer.
 */
data class ComposerInput(
    val focusRequested: Boolean = false,
    val clearRequested: Boolean = false,
    val blurRequested: Boolean = false,
    val sendRequested: Boolean = false,
    val pendingText: String? = null,
    val dismissFocusCount: Long = 0L,
)

/** The composer request home has not yet seen consumed. */
data class HomeComposerUiState(val inputRequest: ComposerInput = ComposerInput())

/** The "press back again to leave" hint and its toast. */
data class HomeBackExitUiState(val showHint: Boolean = false, val toast: String? = null)
