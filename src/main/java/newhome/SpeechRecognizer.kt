package newhome

import kotlinx.coroutines.flow.StateFlow

/** Speech to text for the composer's voice input: one session from [start] to [stop] or [cancel]. */
interface SpeechRecognizer {
    val state: StateFlow<SpeechUiState>

    fun start()

    /** Ends listening; the last results still arrive in [state]. */
    fun stop()

    /** Ends the session and drops its text. */
    fun cancel()
}
