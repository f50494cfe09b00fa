package newhome

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The composer's mode: the expert it talks to (its skill id), while one is picked. */
data class ComposerMode(val id: String)

/**
 * The home composer's current mode, null for the plain composer. The composer VM writes it as
 * its expert pick changes; the home page hides its suggestions and guide while a mode is active.
 */
object ComposerModeStore {
    private val current = MutableStateFlow<ComposerMode?>(null)
    val mode: StateFlow<ComposerMode?> = current.asStateFlow()

    fun set(mode: ComposerMode?) {
        current.value = mode
    }
}
